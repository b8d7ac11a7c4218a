/*
 * Reads a typed Serializable extra, using the class-taking getter from API 33 on and the untyped
 * one before that.
 */
package extensions;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

/** Intent helpers that work on every API level. */
public final class IntentExtensions {
    /** The Serializable extra under name when it is of that class, else null. */
    public static Serializable getSerializableExtraCompat(Intent intent, String name, Class type) {
        Serializable value = Build.VERSION.SDK_INT >= 33 ? intent.getSerializableExtra(name, type) : intent.getSerializableExtra(name);
        // The isInstance check gives older APIs the same type filter; a missing extra comes back
        // null and also yields null.
        return type.isInstance(value) ? value : null;
    }
}
