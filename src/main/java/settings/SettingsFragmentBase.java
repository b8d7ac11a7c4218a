/*
 * Builds a plain vertical list of preferences in code. createView clears the list, lets
 * createPreferences add entries through addPreference, and then renders each entry as a padded
 * TextView whose click forwards to that preference. findPreference searches the same list by key.
 */
package settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.Preference;

import fragment.BaseFragment;

import java.util.ArrayList;

import prefs.PreferenceClickHandler;

/** A screen of preference rows; a click on a row goes to its preference. */
public class SettingsFragmentBase extends BaseFragment {
    public final ArrayList<Preference> preferences = new ArrayList<>();

    public final Context requireHostContext() {
        return requireContext();
    }

    /** Subclasses add their rows here. */
    public void createPreferences(Context context) {
    }

    public final Preference addPreference(String key, int titleId, PreferenceClickHandler listener) {
        // Uses requireContext and getString, so the fragment must be attached.
        Preference preference = new Preference(requireContext(), key, getString(titleId));
        preference.setOnPreferenceClickListener(listener);
        preferences.add(preference);
        return preference;
    }

    public final Preference findPreference(String key) {
        for (Preference preference : preferences) {
            // A linear scan that returns the first match. With duplicate keys the later entries
            // are never found, and a missing key gives null.
            if (preference.key.equals(key)) return preference;
        }
        return null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Context context = requireContext();
        // Cleared first, so a rebuilt view doesn't repeat rows from an earlier createView.
        preferences.clear();
        createPreferences(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Preference preference : preferences) {
            TextView row = new TextView(context);
            row.setText(preference.title);
            // These values are raw pixels, not dp.
            row.setPadding(48, 36, 48, 36);
            // Each lambda captures its own row's preference.
            row.setOnClickListener(v -> preference.performClick());
            list.addView(row);
        }
        return list;
    }
}
