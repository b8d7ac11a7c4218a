// Stand-in for androidx.fragment's FragmentManager (R8-renamed copy): commits run at once;
// a fragment's view goes into the container of that id in the host's view.
package fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.t_2;

import appcompat.ActivityScope;

import java.util.ArrayList;

public final class FragmentHost {
    public final ActivityScope activity;
    public final BaseFragment parent;
    public final ArrayList<BaseFragment> fragments = new ArrayList<>();
    public final ArrayList<Integer> containers = new ArrayList<>();
    public t_2 state = t_2.INITIALIZED;

    public FragmentHost(ActivityScope activity, BaseFragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public View findContainer(int containerId) {
        if (parent == null) return activity.findViewById(containerId);
        return parent.view == null ? null : parent.view.findViewById(containerId);
    }

    /** Shows the fragment in the container of that id, in place of the one shown there. */
    public void replace(int containerId, BaseFragment fragment) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (containers.get(i) == containerId) remove(fragments.get(i));
        }
        add(containerId, fragment);
    }

    /** Adds the fragment; a container id of 0 adds it without a view. */
    public void add(int containerId, BaseFragment fragment) {
        fragment.attach(activity, this);
        fragments.add(fragment);
        containers.add(containerId);
        fragment.moveTo(t_2.CREATED);
        ViewGroup container = containerId == 0 ? null : (ViewGroup) findContainer(containerId);
        if (containerId != 0 && container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
        }
        View view = fragment.createView(LayoutInflater.from(activity), container);
        fragment.view = view;
        if (view != null && container != null) {
            // Clears the container first in this stub; a real add leaves other views in place, and
            // only replace removes earlier fragments.
            container.removeAllViews();
            container.addView(view);
        }
        if (view != null) fragment.viewCreated(view);
        fragment.moveTo(state == t_2.INITIALIZED ? t_2.CREATED : state);
    }

    public void remove(BaseFragment fragment) {
        int index = fragments.indexOf(fragment);
        if (index < 0) return;
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.moveTo(t_2.DESTROYED);
        fragments.remove(index);
        containers.remove(index);
    }

    public void moveTo(t_2 newState) {
        state = newState;
        for (BaseFragment fragment : new ArrayList<>(fragments)) fragment.moveTo(newState);
    }

    public BaseFragment findFragmentById(int containerId) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (containers.get(i) == containerId) return fragments.get(i);
        }
        return null;
    }
}
