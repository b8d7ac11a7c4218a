// Stand-in for camera-camera2's Camera2PresenceSource (R8-renamed copy).
package app.callbacks;

public class FetchTask {
    public Object executor;
}
