// Stand-in for androidx.preference's Preference: a titled row whose click goes to its listener.
package androidx.preference;

import android.content.Context;

import prefs.PreferenceClickHandler;

public class Preference {
    public final Context context;
    public final String key;
    public CharSequence title;
    public PreferenceClickHandler clickListener;

    public Preference(Context context) {
        this(context, null, null);
    }

    public Preference(Context context, String key, CharSequence title) {
        this.context = context;
        this.key = key;
        this.title = title;
    }

    public void setOnPreferenceClickListener(PreferenceClickHandler listener) {
        this.clickListener = listener;
    }

    public void performClick() {
        // Calls only the listener, skipping the real enabled check and intent fallback.
        if (clickListener != null) clickListener.onPreferenceClicked(this);
    }
}
