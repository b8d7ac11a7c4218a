// Stand-in for CameraX's ContextUtil.Api30Impl (R8-renamed copy).
package platform;

import android.content.Context;

public final class ContextCompatApi {
    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static Context createAttributionContext(Context context, String attributionTag) {
        return context.createAttributionContext(attributionTag);
    }
}
