// Stand-in for AppCompat's AppCompatActivity: a lifecycle owner whose state follows the activity's.
package ui;

import android.app.Activity;
import android.os.Bundle;

import a.q0_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.t_2;

public class CompatActivity extends Activity implements a0_2 {
    public final c0_2 lifecycle = new c0_2(this);
    public final q0_2 onBackPressedDispatcher = new q0_2(this::finish);

    @Override
    public c0_2 j() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setState(t_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setState(t_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setState(t_2.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setState(t_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setState(t_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setState(t_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
