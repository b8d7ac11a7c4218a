/*
 * Holds the root layout, tab layout and view pager of the food analysis layout, as passed in. The
 * constructor stores them without inflating or looking anything up.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFoodAnalysisBinding {
    public final RelativeLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentFoodAnalysisBinding(RelativeLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
