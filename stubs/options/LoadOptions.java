// Stand-in for Coil's Options (R8-renamed copy): what a load request runs with.
package options;

import android.content.Context;

public class LoadOptions {
    public final Context context;

    public LoadOptions(Context context) {
        this.context = context;
    }
}
