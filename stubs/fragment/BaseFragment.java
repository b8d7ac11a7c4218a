// Stand-in for androidx.fragment's Fragment under a second R8 name; hands on to fragments.BaseFragment.
package fragment;

import android.content.Intent;
import android.os.Bundle;

public class BaseFragment extends fragments.BaseFragment {
    public void startActivity(Intent intent, Bundle options) {
        requireContext().startActivity(intent, options);
    }
}
