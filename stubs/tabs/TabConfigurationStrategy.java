// Stand-in for Material's TabLayoutMediator.TabConfigurationStrategy (R8-renamed copy).
package tabs;

import com.google.android.material.tabs.TabLayout;

public interface TabConfigurationStrategy {
    void onConfigureTab(TabLayout.Tab tab, int position);
}
