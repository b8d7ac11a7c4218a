// Stand-in for emoji2's EmojiTextViewHelper internal helper (R8-renamed copy): it adds the emoji
package text;

// filter and transformation to its TextView.

import android.text.InputFilter;
import android.widget.TextView;

import java.util.Arrays;

public final class TextViewHelper {
    public final TextView textView;
    public boolean enabled = true;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        // Returns filters unchanged, whereas emoji2 adds its EmojiInputFilter when missing.
        return filters;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        textView.setFilters(getFilters(Arrays.copyOf(textView.getFilters(), textView.getFilters().length)));
    }
}
