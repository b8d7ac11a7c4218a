/*
 * Publishes a fixed set of dynamic launcher shortcuts through ShortcutManager and shows one text
 * row per shortcut in a vertical list built in code. Each DynamicShortcut becomes a ShortcutInfo
 * that opens its target activity. That info goes through a ShortcutBuilder, which sets the icon,
 * and is collected with the others. All of them are then published in a single call.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import activities.BaseActivity;

import app.barcodescanner.di.DependencyProvider;
import app.future.ListenerAdapter;
import app.shortcut.DynamicShortcut;

import com.atharok.barcodescanner.R;

import java.util.ArrayList;

import shortcut.ShortcutBuilder;

import viewmodels.ShortcutsViewModel;

/** Publishes the app's launcher shortcuts and lists them. */
public final class ShortcutsActivity extends BaseActivity {
    /**
     * Each entry holds an id, a label string, two drawables (one for the list row, one for the
     * launcher icon), the target activity and an intent action.
     */
    public static final DynamicShortcut[] SHORTCUTS = {
            new DynamicShortcut("scanShortcut", R.string.shortcut_scan_label, R.drawable.shortcut_scan_24, R.drawable.ic_shortcut_scan, BarcodeScanOnlyActivity.class, Intent.ACTION_VIEW),
            new DynamicShortcut("scanImageShortcut", R.string.shortcut_scan_image_label, R.drawable.shortcut_scan_image_24, R.drawable.ic_shortcut_scan_image,
                    BarcodeScanFromImageShortcutActivity.class, Intent.ACTION_VIEW)};
    public ShortcutsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (ShortcutsViewModel) new DependencyProvider(19, this).invoke();
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
        for (DynamicShortcut shortcut : SHORTCUTS) {
            // Shortcut ids must be unique within the app. setIntent requires an intent with an
            // action, which is why each entry carries one. The explicit class makes the intent
            // open that activity.
            ShortcutInfo info = new ShortcutInfo.Builder(this, shortcut.id).setShortLabel(getString(shortcut.label))
                    .setIntent(new Intent(shortcut.action).setClass(this, shortcut.targetClass)).build();
            // The ListenerAdapter wraps the info, and its target is cast to ShortcutBuilder, which
            // gets the icon before build.
            ShortcutBuilder builder = (ShortcutBuilder) new ListenerAdapter(this, info).target;
            builder.icon = Icon.createWithResource(this, shortcut.icon);
            shortcuts.add(builder.build());
            TextView row = new TextView(this);
            row.setText(shortcut.label);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(shortcut.drawable, 0, 0, 0);
            row.setCompoundDrawablePadding(24);
            row.setPadding(48, 36, 48, 36);
            list.addView(row);
        }
        // setDynamicShortcuts replaces every dynamic shortcut the app published before, so after
        // this screen opens the published set matches SHORTCUTS.
        getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts);
        // The content view is the list built in code, not a layout resource.
        setContentView(list);
    }
}
