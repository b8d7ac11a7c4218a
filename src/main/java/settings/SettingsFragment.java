/*
 * Adds two preference rows when the base screen builds its view. Each row gets a MultiCallback as
 * its click handler.
 */
package settings;

import android.content.Context;

import app.callbacks.MultiCallback;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.views.activities.CustomSearchUrlListActivity;

import data.ScanSettings;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The settings screen: the barcode-type filter and the custom search URLs. */
public class SettingsFragment extends SettingsFragmentBase {
    /**
     * The value is created on first use and calls requireContext, so read it only while the
     * fragment is attached.
     */
    public final Lazy scanSettings = LazyKt.lazy(() -> new ScanSettings(requireContext()));

    @Override
    public void createPreferences(Context context) {
        // The Lazy itself is passed, so no ScanSettings is built here.
        addPreference("barcodeTypeFilterKey", R.string.preferences_switch_scan_barcode_type_filter_label, new MultiCallback(this, scanSettings, 4));
        // The activity's Kotlin class, not an instance, goes to the callback.
        addPreference("customSearchUrlKey", R.string.preferences_custom_search_url_label,
                new MultiCallback(this, Reflection.getOrCreateKotlinClass(CustomSearchUrlListActivity.class), 5));
    }
}
