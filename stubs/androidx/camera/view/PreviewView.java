// Stand-in for CameraX's PreviewView: shows the frames the camera stand-in hands on.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows nothing here, while the real PreviewView renders camera frames.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
