// Stand-in for Material's TabLayoutMediator (R8-renamed copy): one tab per page, labelled by
// the strategy, kept in step with the pager both ways.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void attach() {
        tabLayout.removeAllTabs();
        // Tabs are built once here, while Material's mediator rebuilds them when adapter data
        // changes.
        for (int position = 0; position < viewPager.getAdapter().getItemCount(); position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab);
        }
        tabLayout.listener = tab -> viewPager.setCurrentItem(tab.getPosition());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (tabLayout.getSelectedTabPosition() != position) tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }
}
