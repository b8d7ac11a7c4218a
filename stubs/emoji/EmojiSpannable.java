// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable (R8-renamed copy).
package emoji;

import android.text.Spannable;
import android.text.SpannableString;

public final class EmojiSpannable extends SpannableString {
    public EmojiSpannable(Spannable text) {
        super(text);
    }
}
