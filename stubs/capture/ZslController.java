// Stand-in for camera-camera2's ZslControlImpl (R8-renamed copy).
package capture;

import java.util.ArrayDeque;

import app.callbacks.ImageFrame;

public class ZslController {
    public final RingBuffer ringBuffer = new RingBuffer();

    public static final class RingBuffer {
        public final ArrayDeque<ImageFrame> images = new ArrayDeque<>();

        /**
         * Unbounded here, whereas CameraX's ring buffer drops its oldest image.
         */
        public void enqueue(ImageFrame image) {
            images.add(image);
        }
    }
}
