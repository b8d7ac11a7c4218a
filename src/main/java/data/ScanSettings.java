/*
 * Keeps the selected barcode formats in memory and in the shared preferences file named after the
 * package plus "_preferences". The constructor loads them once. setSelectedFormats updates the
 * in-memory copy and writes asynchronously with apply.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Scan settings in the app's shared preferences; an empty format selection means every format. */
public final class ScanSettings {
    public static final String FORMATS_KEY = "barcodeTypeFilterKey";
    public final SharedPreferences preferences;
    public Set<String> selectedFormats;

    public ScanSettings(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // Copied because the set returned by getStringSet must not be modified.
        selectedFormats = new LinkedHashSet<>(preferences.getStringSet(FORMATS_KEY, Collections.emptySet()));
    }

    public void setSelectedFormats(Set<String> formats) {
        selectedFormats = new LinkedHashSet<>(formats);
        preferences.edit().putStringSet(FORMATS_KEY, new LinkedHashSet<>(formats)).apply();
    }
}
