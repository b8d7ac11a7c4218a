/*
 * A StoreSource subclass that keeps the ScannerStorage passed to its constructor in a public final
 * field.
 */
package datasource;

import storage.ScannerStorage;

public final class ScannerStorageDataSource extends app.data.StoreSource {
    public final ScannerStorage storage;

    public ScannerStorageDataSource(ScannerStorage storage) {
        this.storage = storage;
    }
}
