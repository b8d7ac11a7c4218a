// Stand-in for androidx.activity's OnBackPressedCallback built by addCallback (R8-renamed copy).
package a;

import hb.l_2;

public final class r0_2 {
    public final l_2 onBackPressed;
    public boolean enabled = true;

    public r0_2(l_2 onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    public void handleOnBackPressed() {
        onBackPressed.h(this);
    }
}
