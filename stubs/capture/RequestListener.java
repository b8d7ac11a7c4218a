// Stand-in for camera-camera2's RequestMonitor.RequestCompleteListener (R8-renamed copy).
package capture;

import concurrent.FutureCompleter;

public class RequestListener {
    public FutureCompleter completer;
}
