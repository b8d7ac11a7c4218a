package forms;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import app.callbacks.CallbackAdapter;

import result.ResultCallback;

import fragments.BaseFragment;

/** A switch whose state is turned on or off by the Boolean result of its request (for example a permission). */
public class ToggleFragment extends BaseFragment {
    public final ResultCallback resultCallback = new CallbackAdapter(9, this);
    public String key = "toggleKey";
    public Switch toggle;

    public SharedPreferences preferences() {
        Context context = requireContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences().getBoolean(key, false);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        toggle = new Switch(requireContext());
        toggle.setChecked(isEnabled());
        return toggle;
    }

    public void onEnabled() {
        preferences().edit().putBoolean(key, true).apply();
        if (toggle != null) toggle.setChecked(true);
    }

    public void onDisabled() {
        preferences().edit().putBoolean(key, false).apply();
        if (toggle != null) toggle.setChecked(false);
    }
}
