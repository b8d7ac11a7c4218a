// Stand-in for CameraX's ImageReaderProxy (R8-renamed copy).
package camera;

import app.callbacks.ImageFrame;

public interface ImageReaderSource {
    ImageFrame acquireLatestImage();
}
