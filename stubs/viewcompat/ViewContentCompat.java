// Stand-in for androidx.core's ViewCompat.performReceiveContent (R8-renamed copy).
package viewcompat;

import android.view.ContentInfo;
import android.view.View;

public final class ViewContentCompat {
    public static ContentInfo performReceiveContent(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}
