// Stand-in for CameraX's ImageProxy.PlaneProxy (R8-renamed copy).
package app.callbacks;

import java.nio.ByteBuffer;

/**
 * Lacks getPixelStride, which CameraX's PlaneProxy also has.
 */
public final class ImagePlane {
    public final ByteBuffer buffer;
    public final int rowStride;

    public ImagePlane(ByteBuffer buffer, int rowStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getRowStride() {
        return rowStride;
    }
}
