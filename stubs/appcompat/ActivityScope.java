// Stand-in for androidx.fragment's FragmentActivity (R8-renamed copy): a lifecycle owner with
// a view model store and a fragment manager that follows its state.
package appcompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.t_2;

import fragments.BaseFragment;
import fragments.FragmentHost;

import viewmodel.extras.DefaultCreationExtras;
import viewmodel.extras.MutableCreationExtras;

import java.util.ArrayList;

public class ActivityScope extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final FragmentHost supportFragmentManager = new FragmentHost(this, null);

    @Override
    public LifecycleRegistry j() {
        return lifecycle;
    }

    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Starts from empty extras here; ComponentActivity also adds the application, itself as store
     * and saved-state owner, and the intent's extras.
     */
    public final MutableCreationExtras getDefaultViewModelCreationExtras() {
        return new MutableCreationExtras(DefaultCreationExtras.INSTANCE);
    }

    public final FragmentHost getSupportFragmentManager() {
        return supportFragmentManager;
    }

    public void moveTo(t_2 state) {
        lifecycle.setState(state);
        supportFragmentManager.moveTo(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moveTo(t_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveTo(t_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveTo(t_2.RESUMED);
    }

    @Override
    protected void onPause() {
        moveTo(t_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveTo(t_2.CREATED);
        super.onStop();
    }

    /** A result, or a permission answer, goes on to the fragments, as a fragment's own request would. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result here, unlike FragmentActivity, which delivers it only
        // to the fragment whose request it answers.
        for (BaseFragment fragment : new ArrayList<>(supportFragmentManager.fragments)) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (BaseFragment fragment : new ArrayList<>(supportFragmentManager.fragments)) fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        moveTo(t_2.DESTROYED);
        if (!isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }
}
