// Stand-in for androidx.activity's OnBackPressedCallback (R8-renamed copy).
package base;

public abstract class BackCallback {
    public boolean enabled = true;

    public abstract void handleOnBackPressed();
}
