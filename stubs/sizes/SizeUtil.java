// Stand-in for CameraX's SizeUtil (R8-renamed copy).
package sizes;

import android.util.Size;

public final class SizeUtil {
    public static final Size BASE_SIZE = new Size(640, 480);

    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
