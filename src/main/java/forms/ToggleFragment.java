/*
 * Shows a switch for the camera permission, checked from the boolean stored under key in the app's
 * default-named preferences file. A tap asks the activity for CAMERA under request code 9. The
 * host forwards the answer to onRequestPermissionsResult, which passes true or false to
 * resultCallback. onEnabled and onDisabled store the new state and copy it onto the switch when
 * one exists.
 */
package forms;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import app.callbacks.CallbackAdapter;

import com.atharok.barcodescanner.R;

import result.ResultCallback;

import fragments.BaseFragment;

/** A switch whose state is turned on or off by the Boolean result of its request: the camera permission. */
public class ToggleFragment extends BaseFragment {
    public static final int PERMISSION_REQUEST = 9;
    public final ResultCallback resultCallback = new CallbackAdapter(9, this);
    public String key = "toggleKey";
    public Switch toggle;

    public SharedPreferences preferences() {
        Context context = requireContext();
        // packageName_preferences is the file getDefaultSharedPreferences also uses, so the value
        // is shared with it.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        // False until something is stored, so the switch starts off on a fresh install.
        return preferences().getBoolean(key, false);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        toggle = new Switch(requireContext());
        toggle.setText(R.string.preferences_camera_permission_label);
        toggle.setChecked(isEnabled());
        // The tap toggles the switch on screen but stores nothing; the saved value changes only in
        // onEnabled or onDisabled.
        toggle.setOnClickListener(v -> requireActivity().requestPermissions(new String[] {Manifest.permission.CAMERA}, PERMISSION_REQUEST));
        return toggle;
    }

    /** The host hands on the answer; granted is true. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as denied.
        if (requestCode == PERMISSION_REQUEST) resultCallback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    public void onEnabled() {
        preferences().edit().putBoolean(key, true).apply();
        // toggle is null before createView, yet the preference is still saved then.
        if (toggle != null) toggle.setChecked(true);
    }

    public void onDisabled() {
        preferences().edit().putBoolean(key, false).apply();
        if (toggle != null) toggle.setChecked(false);
    }
}
