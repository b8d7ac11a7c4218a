package activities;

import android.app.Activity;
import android.widget.Toast;

import ui.CompatActivity;

/** The base of the app's screens. */
public class BaseActivity extends CompatActivity {
    /** Shows a short message at the bottom of the screen. */
    public static void showSnackbar(Activity activity, int textId) {
        Toast.makeText(activity, textId, Toast.LENGTH_SHORT).show();
    }
}
