// Stand-in for CoordinatorLayout.LayoutParams (R8-renamed copy): behavior is the child's behavior.
package coordinator;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }

    /**
     * Stores only, while CoordinatorLayout's version also detaches and attaches the behaviors.
     */
    public void setBehavior(Object behavior) {
        this.behavior = behavior;
    }
}
