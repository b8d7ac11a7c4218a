// Stand-in for androidx.viewpager2's FragmentStateAdapter: makes each page's fragment, shown
// through the given fragment manager.
package androidx.viewpager2.adapter;

import androidx.lifecycle.c0_2;

import fragments.BaseFragment;
import fragments.FragmentHost;

public abstract class FragmentStateAdapter {
    public final FragmentHost fragmentManager;
    public final c0_2 lifecycle;

    public FragmentStateAdapter(FragmentHost fragmentManager, c0_2 lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract int getItemCount();

    public abstract BaseFragment createFragment(int position);
}
