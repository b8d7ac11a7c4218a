// Stand-in for emoji2's EmojiEditableFactory: a plain Editable.Factory singleton.
package emojiedit;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class watcherClass;
}
