package activities;

import ui.CompatActivity;

/** The base of the app's screens. */
public class BaseActivity extends CompatActivity {
}
