// Stand-in for the AppCompat EditText that receives IME rich content (R8-renamed copy).
package widget;

import android.content.Context;
import android.widget.EditText;

public class ContentEditText extends EditText {
    public ContentEditText(Context context) {
        super(context);
    }
}
