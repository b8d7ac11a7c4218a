// Stand-in for androidx.core's ShortcutInfoCompat getters (R8-renamed copy).
package shortcutcompat;

import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

public final class ShortcutCompat {
    public static String readPackage(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getPackage();
    }

    public static UserHandle readUserHandle(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getUserHandle();
    }

    public static long readLastChangedTimestamp(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLastChangedTimestamp();
    }

    public static boolean readDynamic(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDynamic();
    }

    public static boolean readPinned(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isPinned();
    }

    public static boolean readDeclaredInManifest(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isDeclaredInManifest();
    }

    public static boolean readImmutable(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isImmutable();
    }
}
