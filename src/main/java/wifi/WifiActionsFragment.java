/*
 * Shows one button that asks the system to add the Wi-Fi network given to newInstance, then routes
 * the answer to addNetworkCallback. The SSID and password travel in the fragment arguments under
 * ssidKey and passwordKey, so the fragment must be made through newInstance before addNetwork
 * runs. The request is started from the host activity, so the answer reaches onActivityResult only
 * when the host passes it on.
 */
package wifi;

import android.content.Intent;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import app.callbacks.CallbackAdapter;

import com.atharok.barcodescanner.R;

import fragments.BaseFragment;

import java.util.ArrayList;

import result.ActivityOutcome;
import result.ResultCallback;

/** Adds the scanned Wi-Fi network through the system's add-networks screen and tells the outcome. */
public class WifiActionsFragment extends BaseFragment {
    /**
     * The same value, 20, is given to the CallbackAdapter below, and onActivityResult acts only on
     * this code.
     */
    public static final int ADD_NETWORK_REQUEST = 20;
    public final ResultCallback addNetworkCallback = new CallbackAdapter(20, this);

    public static WifiActionsFragment newInstance(String ssid, String password) {
        WifiActionsFragment fragment = new WifiActionsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ssidKey", ssid);
        arguments.putString("passwordKey", password);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Button addButton = new Button(requireContext());
        addButton.setText(R.string.action_wifi_add_network_label);
        addButton.setOnClickListener(v -> addNetwork());
        return addButton;
    }

    public void addNetwork() {
        WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(getArguments().getString("ssidKey"));
        String password = getArguments().getString("passwordKey");
        // A null or empty password leaves the suggestion without a passphrase; any other password
        // is set as WPA2.
        if (password != null && !password.isEmpty()) builder.setWpa2Passphrase(password);
        ArrayList<WifiNetworkSuggestion> networks = new ArrayList<>();
        networks.add(builder.build());
        // The system add-networks screen takes a list, here holding one suggestion.
        Intent intent = new Intent(Settings.ACTION_WIFI_ADD_NETWORKS).putParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, networks);
        requireActivity().startActivityForResult(intent, ADD_NETWORK_REQUEST);
    }

    /** The host hands on the add-networks screen's result. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ADD_NETWORK_REQUEST) addNetworkCallback.onResult(new ActivityOutcome(resultCode, data));
    }

    /**
     * requireContext throws when the fragment is detached, so call this only while it is attached.
     */
    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
