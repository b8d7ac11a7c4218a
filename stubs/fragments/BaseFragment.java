// Stand-in for androidx.fragment's Fragment (R8-renamed copy): a FragmentHost attaches it,
// inflates its view (createView) into a container and moves its lifecycle with the host's.
package fragments;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.t_2;

import appcompat.ActivityScope;

public class BaseFragment implements ComponentCallbacks, LifecycleOwner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public Bundle arguments;
    public ActivityScope activity;
    public FragmentHost parentManager;
    public FragmentHost childManager;
    public View view;
    public boolean called;

    @Override
    public LifecycleRegistry j() {
        return lifecycle;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** The fragment's view, or null; container is where it will be added. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void viewCreated(View view) {
    }

    /** The result of an activity started for one; the host hands it on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The answer to a permission request; the host hands it on. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void destroyView() {
        called = true;
    }

    public final void attach(ActivityScope activity, FragmentHost manager) {
        this.activity = activity;
        this.parentManager = manager;
        this.childManager = new FragmentHost(activity, this);
    }

    /** Follows the host's state; the view goes with DESTROYED. */
    public final void moveTo(t_2 state) {
        if (lifecycle.d == state) return;
        if (state == t_2.DESTROYED) {
            childManager.moveTo(state);
            if (view != null) destroyView();
            view = null;
        }
        lifecycle.setState(state);
        if (state != t_2.DESTROYED) childManager.moveTo(state);
    }

    public final ActivityScope requireActivity() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public final Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        // A plain inflater from the context in this stub; a real Fragment's inflater comes from
        // its host and carries its child manager's factory.
        return LayoutInflater.from(requireContext());
    }

    public final FragmentHost getChildFragmentManager() {
        if (childManager == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        return childManager;
    }

    public final View getView() {
        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
    }
}
