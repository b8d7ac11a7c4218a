// Stand-in for androidx.preference's Preference (placeholder; the cam group's copy wins).
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context context;

    public Preference(Context context) {
        this.context = context;
    }
}
