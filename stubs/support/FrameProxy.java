// Stand-in for CameraX's ImageProxy (R8-renamed copy): a camera frame made from its Y plane.
package support;

import app.callbacks.ImagePlane;

import java.nio.ByteBuffer;

public class FrameProxy implements AutoCloseable {
    /** The wrapped image; a frame made from a Y plane is its own. */
    public final FrameProxy image = this;
    public final int width;
    public final int height;
    public final ImagePlane[] planes;
    public boolean closed;

    public FrameProxy(byte[] yPlane, int width, int height, int rowStride) {
        this.width = width;
        this.height = height;
        // Only a Y plane is given, whereas a CameraX ImageProxy in YUV_420_888 format has three
        // planes.
        this.planes = new ImagePlane[]{new ImagePlane(ByteBuffer.wrap(yPlane), rowStride)};
    }

    public ImagePlane[] getPlanes() {
        if (closed) {
            throw new IllegalStateException("Image is already closed");
        }
        return planes;
    }

    @Override
    public void close() {
        closed = true;
    }
}
