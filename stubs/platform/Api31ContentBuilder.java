// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (R8-renamed copy).
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import viewcompat.ContentBuilder;

public final class Api31ContentBuilder implements ContentBuilder {
    public final ContentInfo.Builder builder;

    public Api31ContentBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfo build() {
        return builder.build();
    }
}
