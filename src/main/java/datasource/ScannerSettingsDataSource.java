/*
 * Wraps the ScannerStorage given at construction and exposes it as a public final field.
 */
package datasource;

import storage.ScannerStorage;

public final class ScannerSettingsDataSource {
    public final ScannerStorage storage;

    public ScannerSettingsDataSource(ScannerStorage storage) {
        this.storage = storage;
    }
}
