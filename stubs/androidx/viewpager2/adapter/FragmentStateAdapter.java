// Stand-in for androidx.viewpager2's FragmentStateAdapter: makes each page's fragment, shown
// through the given fragment manager.
package androidx.viewpager2.adapter;

import androidx.lifecycle.LifecycleRegistry;

import fragments.BaseFragment;
import fragments.FragmentHost;

public abstract class FragmentStateAdapter {
    public final FragmentHost fragmentManager;
    public final LifecycleRegistry lifecycle;

    public FragmentStateAdapter(FragmentHost fragmentManager, LifecycleRegistry lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract int getItemCount();

    public abstract BaseFragment createFragment(int position);
}
