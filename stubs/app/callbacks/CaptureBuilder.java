// Stand-in for CameraX's ImageCapture.Builder (R8-renamed copy).
package app.callbacks;

import impl.MutableOptions;

public final class CaptureBuilder {
    public final MutableOptions options = new MutableOptions();

    public CaptureBuilder(int kind) {
    }
}
