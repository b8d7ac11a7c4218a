// Stand-in for androidx.activity's OnBackPressedCallback built by addCallback (R8-renamed copy).
package a;

import kotlin.jvm.functions.Function1;

public final class OnBackPressedCallback extends base.BackCallback {
    public final Function1 onBackPressed;

    /**
     * Takes no enabled flag, unlike androidx's addCallback, whose enabled argument defaults to
     * true.
     */
    public OnBackPressedCallback(Function1 onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
