// Stand-in for CameraX's SurfaceEdge.SettableSurface (R8-renamed copy).
package processing;

import concurrent.FutureCompleter;

public class FutureHolder {
    public FutureCompleter completer;
}
