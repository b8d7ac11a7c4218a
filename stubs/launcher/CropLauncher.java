// Stand-in for CanHub's image-source launcher (R8-renamed copy): owner is the source callback,
package launcher;

// pendingUri the camera's output file.

import android.app.Activity;
import android.content.Intent;

public final class CropLauncher {
    public final Object owner;
    public final Activity activity;
    public final int requestCode;
    public Object pendingUri;

    public CropLauncher(Object owner, Activity activity, int requestCode) {
        this.owner = owner;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
