// Stand-in for androidx.activity's OnBackPressedCallback built by addCallback (R8-renamed copy).
package a;

import hb.l_2;

public final class r0_2 extends base.BackCallback {
    public final l_2 onBackPressed;

    public r0_2(l_2 onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.h(this);
    }
}
