// Stand-in for camera-camera2's CameraDeviceStateCallbacks.ComboDeviceStateCallback (R8-renamed copy): hands each event to every callback.
package camera;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CombinedStateCallback extends CameraDevice.StateCallback {
    public final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    public CombinedStateCallback(List callbacks) {
        for (Object callback : callbacks) {
            if (!(callback instanceof EmptyStateCallback)) this.callbacks.add((CameraDevice.StateCallback) callback);
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) callback.onOpened(camera);
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) callback.onClosed(camera);
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) callback.onDisconnected(camera);
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : callbacks) callback.onError(camera, error);
    }
}
