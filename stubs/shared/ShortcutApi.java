// Stand-in for androidx.core's ShortcutInfoCompat API 28 helper (R8-renamed copy).
package shared;

import android.content.pm.ShortcutInfo;

public final class ShortcutApi {
    public static int readDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }
}
