/*
 * Only stores the Context passed to its constructor and has no other behaviour.
 */
package helper;

import android.content.Context;

public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
