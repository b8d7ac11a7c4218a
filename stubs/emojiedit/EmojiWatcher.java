// Stand-in for emoji2's EmojiTextWatcher: passes the text through unchanged.
package emojiedit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Empty in this stub; emoji2's watcher runs EmojiCompat over the changed range here.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
