/*
 * Pager adapter backed by a fixed array of fragments: the page count is the array length and page
 * n is element n.
 */
package adapters;

import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fragments.BaseFragment;
import fragments.FragmentHost;

/** A pager's pages: the given fragments, in order. */
public final class FragmentPagesAdapter extends FragmentStateAdapter {
    public final BaseFragment[] fragments;

    public FragmentPagesAdapter(FragmentHost fragmentManager, LifecycleRegistry lifecycle, BaseFragment[] fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }

    @Override
    public BaseFragment createFragment(int position) {
        // Returns the stored instance rather than a new one; a position outside the array throws
        // ArrayIndexOutOfBoundsException.
        return fragments[position];
    }
}
