package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.g_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Copies text to and reads text from the system clipboard. */
public final class ClipboardHelper {
    public final Lazy clipboard;

    public ClipboardHelper(Context context) {
        clipboard = LazyKt.lazy(new g_2(27, context));
    }

    public void copy(String label, String text) {
        ((ClipboardManager) clipboard.getValue()).setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /** The clipboard's text, or null when it holds none. */
    public String paste() {
        ClipData clip = ((ClipboardManager) clipboard.getValue()).getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null ? null : clip.getItemAt(0).getText().toString();
    }
}
