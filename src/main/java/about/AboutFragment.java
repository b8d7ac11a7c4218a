/*
 * Builds the about screen's two preference rows: the source code row hands its click to
 * CallbackAdapter(0, this), while the APIs row starts AboutApisActivity.
 */
package about;

import android.content.Context;
import android.content.Intent;

import app.callbacks.CallbackAdapter;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.views.activities.AboutApisActivity;

import settings.SettingsFragmentBase;

/** The about screen; its "source code" row opens the project's source link, and a row opens the page about the product databases. */
public class AboutFragment extends SettingsFragmentBase {
    @Override
    public void createPreferences(Context context) {
        addPreference("sourceCodeKey", R.string.about_source_code_label, new CallbackAdapter(0, this));
        // The lambda captures the context given to createPreferences, so the activity is started
        // from that context, not from the preference.
        addPreference("aboutApisKey", R.string.about_apis_label, preference -> context.startActivity(new Intent(context, AboutApisActivity.class)));
    }
}
