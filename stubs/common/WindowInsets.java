// Stand-in for CameraX's ContextUtil.Api34Impl (R8-renamed copy).
package common;

import android.content.Context;

public final class WindowInsets {
    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }
}
