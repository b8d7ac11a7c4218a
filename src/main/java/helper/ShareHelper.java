/*
 * Only stores the Context passed to its constructor and has no other behaviour.
 */
package helper;

import android.content.Context;

public final class ShareHelper {
    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }
}
