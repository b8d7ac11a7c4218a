// Stand-in for AppCompat's AppCompatActivity: back presses go through its dispatcher.
package ui;

import a.OnBackPressedDispatcher;

import appcompat.ActivityScope;

public class CompatActivity extends ActivityScope {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
