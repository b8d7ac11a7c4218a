// Stand-in for AppCompat's AppCompatActivity: back presses go through its dispatcher.
package ui;

import a.q0_2;

import appcompat.ActivityScope;

public class CompatActivity extends ActivityScope {
    public final q0_2 onBackPressedDispatcher = new q0_2(this::finish);

    public final q0_2 getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
