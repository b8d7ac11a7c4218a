// Stand-in for CameraX's MetadataImageReader (R8-renamed copy).
package app.callbacks;

import camera.ImageReaderSource;

public class ImageQueue {
    public final Object lock = new Object();
    public int pendingCount;

    public void processImages(ImageReaderSource reader) {
    }
}
