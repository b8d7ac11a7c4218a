// Stand-in for androidx's ViewPager2: shows the current page's fragment; page changes reach
// the registered callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public FragmentStateAdapter adapter;
    public int currentItem;
    public int offscreenPageLimit = -1;
    public final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        if (getId() == NO_ID) setId(generateViewId());
        currentItem = -1;
        setCurrentItem(0);
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        // Only stored here; no neighbouring pages are kept ready.
        offscreenPageLimit = limit;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // An index out of range is ignored here, while the real ViewPager2 clamps it to the first
        // or last page.
        if (adapter == null || item == currentItem || item < 0 || item >= adapter.getItemCount()) return;
        currentItem = item;
        adapter.fragmentManager.replace(getId(), adapter.createFragment(item));
        for (OnPageChangeCallback callback : callbacks) callback.onPageSelected(item);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
