// Stand-in for androidx.core's ShortcutInfoCompat helpers (R8-renamed copy).
package shortcut;

import android.content.pm.ShortcutInfo;

public final class ShortcutHelper {
    public static boolean readEnabled(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isEnabled();
    }

    public static boolean readKeyFieldsOnly(ShortcutInfo shortcutInfo) {
        return shortcutInfo.hasKeyFieldsOnly();
    }
}
