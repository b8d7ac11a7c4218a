package about;

import android.content.Context;

import app.callbacks.CallbackAdapter;

import com.atharok.barcodescanner.R;

import settings.SettingsFragmentBase;

/** The about screen; its "source code" row opens the project's source link. */
public class AboutFragment extends SettingsFragmentBase {
    @Override
    public void createPreferences(Context context) {
        addPreference("sourceCodeKey", R.string.about_source_code_label, new CallbackAdapter(0, this));
    }
}
