// Stand-in for camera-view's TextureViewImplementation (R8-renamed copy).
package texture;

import java.util.concurrent.atomic.AtomicReference;

public class TextureHolder {
    public final AtomicReference nextFrameCompleter = new AtomicReference();
}
