// Stand-in for AppCompat's action mode fade-out listener (R8-merged copy).
package appcompat;

import android.animation.AnimatorListenerAdapter;

public final class ClickListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
