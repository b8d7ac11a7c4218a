// Stand-in for Coil's ViewTargetRequestManager (R8-renamed copy): the request running for a view.
package g4;

import android.view.View;

public final class ViewTargetRequestManager implements View.OnAttachStateChangeListener {
    public Object currentRequest;

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Only forgets the request in this stub; Coil disposes it here.
        currentRequest = null;
    }
}
