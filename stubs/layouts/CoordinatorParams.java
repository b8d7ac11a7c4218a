// Stand-in for CoordinatorLayout.LayoutParams under a second R8 name.
package layouts;

public class CoordinatorParams extends coordinator.CoordinatorParams {
    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
