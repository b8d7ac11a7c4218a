/*
 * Holds the Android Context passed to its constructor in one public final field.
 */
package datasource;

import android.content.Context;

public final class ResourcesDataSource {
    public final Context context;

    public ResourcesDataSource(Context context) {
        this.context = context;
    }
}
