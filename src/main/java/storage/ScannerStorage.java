/*
 * Opens the private shared preferences file named scanner once, in the constructor, and exposes
 * it.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The scanner's stored settings. */
public final class ScannerStorage {
    public final SharedPreferences preferences;

    public ScannerStorage(Context context) {
        this.preferences = context.getSharedPreferences("scanner", Context.MODE_PRIVATE);
    }
}
