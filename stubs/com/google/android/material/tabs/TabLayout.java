// Stand-in for Material's TabLayout: a row of labelled tabs, the selected one in bold.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public Tab selected;
    public OnTabSelectedListener listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (selected == null) selectTab(tab);
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /**
     * Reselecting the current tab calls onTabSelected again, and no onTabUnselected is ever sent,
     * unlike Material's TabLayout, which sends onTabUnselected and reports a reselect through
     * onTabReselected.
     */
    public void selectTab(Tab tab) {
        if (selected != null) selected.view.setTypeface(null, android.graphics.Typeface.NORMAL);
        selected = tab;
        tab.view.setTypeface(null, android.graphics.Typeface.BOLD);
        if (listener != null) listener.onTabSelected(tab);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    public static final class Tab {
        public final TabLayout parent;
        public final TextView view;
        public int position = -1;

        public Tab(TabLayout parent) {
            this.parent = parent;
            this.view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(16, 24, 16, 24);
            view.setOnClickListener(v -> parent.selectTab(this));
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public int getPosition() {
            return position;
        }
    }
}
