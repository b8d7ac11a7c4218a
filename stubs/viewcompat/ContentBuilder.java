// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (R8-renamed copy).
package viewcompat;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfo build();
}
