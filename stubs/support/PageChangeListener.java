// Stand-in for an unidentified page-change listener (R8-renamed copy).
package support;

public interface PageChangeListener {
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
