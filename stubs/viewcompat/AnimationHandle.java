// Stand-in for androidx.core's ViewPropertyAnimatorCompat (R8-renamed copy): hands on to the
// view's own animator.
package viewcompat;

import android.animation.Animator;
import android.view.View;

public final class AnimationHandle {
    /**
     * The view is held strongly, where ViewPropertyAnimatorCompat keeps only a WeakReference to
     * it.
     */
    public final View view;

    public AnimationHandle(View view) {
        this.view = view;
    }

    public AnimationHandle alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public AnimationHandle setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }
}
