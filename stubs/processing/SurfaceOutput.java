// Stand-in for CameraX's SurfaceOutputImpl (R8-renamed copy).
package processing;

import concurrent.FutureCompleter;

public class SurfaceOutput {
    public FutureCompleter closeCompleter;
}
