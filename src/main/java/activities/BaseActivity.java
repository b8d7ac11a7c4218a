/*
 * Base screen class that attaches an insets listener to the content root each time the content
 * changes, and offers a static helper showing a short toast for a string resource.
 */
package activities;

import android.app.Activity;
import android.widget.Toast;

import app.callbacks.CallbackAdapter;

import ui.CompatActivity;

import viewcompat.ViewCompatStore;

/** The base of the app's screens. */
public class BaseActivity extends CompatActivity {
    /** Each content view gets the system bar insets: the app bar and the bottom navigation take them as padding. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ViewCompatStore.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new CallbackAdapter(0, this));
    }

    /** Shows a short message at the bottom of the screen. */
    public static void showSnackbar(Activity activity, int textId) {
        Toast.makeText(activity, textId, Toast.LENGTH_SHORT).show();
    }
}
