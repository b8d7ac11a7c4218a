// Stand-in for androidx.preference's Preference.OnPreferenceClickListener (R8-renamed copy).
package prefs;

import androidx.preference.Preference;

public interface PreferenceClickHandler {
    void onPreferenceClicked(Preference preference);
}
