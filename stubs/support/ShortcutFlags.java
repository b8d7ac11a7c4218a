// Stand-in for androidx.core's ShortcutInfoCompat API 30 helper (R8-renamed copy).
package support;

import android.content.pm.ShortcutInfo;

public final class ShortcutFlags {
    public static boolean readCached(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }
}
