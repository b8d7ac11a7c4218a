/*
 * Swaps the page in one frame whenever a bottom navigation item is clicked, starting with the scan
 * page. show is the only path. It removes every fragment the host holds and every view in the
 * frame, then adds either four settings fragments into an inflated settings layout or one page
 * fragment from Koin. Nothing is kept between switches, so each page is rebuilt.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import about.AboutFragment;

import activities.BaseActivity;

import com.atharok.barcodescanner.R;

import font.support.FontUtils;

import forms.ToggleFragment;

import fragments.BaseFragment;
import fragments.FragmentHost;

import holder.ScanHistoryItem;

import images.ImageSizeFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import scanner.QrDecoderHolder;

import settings.SettingsFragment;

/** The launcher: the scan screen, the history and the settings, chosen in the bottom navigation. */
public final class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window draws behind the system bars; the insets handler pads the app bar and the bottom navigation.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        setContentView(R.layout.activity_main);
        // Each lambda captures its own item id, so a click passes that id to show.
        for (int item : new int[] {R.id.activity_main_menu_scan, R.id.activity_main_menu_history, R.id.activity_main_menu_settings}) {
            findViewById(item).setOnClickListener(v -> show(item));
        }
        show(R.id.activity_main_menu_scan);
    }

    /** Shows the page of the item: the scan screen and the history come from Koin, the settings are four fragments. */
    public void show(int item) {
        FragmentHost manager = getSupportFragmentManager();
        // The list is copied first, since remove changes manager.fragments during the loop.
        for (BaseFragment fragment : new ArrayList<>(manager.fragments)) manager.remove(fragment);
        ViewGroup frame = findViewById(R.id.activity_main_frame_layout);
        // Clearing the views also removes the inflated settings layout, whose child frames would
        // otherwise stay behind.
        frame.removeAllViews();
        if (item == R.id.activity_main_menu_settings) {
            getLayoutInflater().inflate(R.layout.activity_main_settings, frame);
            manager.add(R.id.activity_main_settings_frame_layout, new SettingsFragment());
            manager.add(R.id.activity_main_image_size_frame_layout, new ImageSizeFragment());
            manager.add(R.id.activity_main_toggle_frame_layout, new ToggleFragment());
            manager.add(R.id.activity_main_about_frame_layout, new AboutFragment());
        } else {
            // Any id other than history, scan included, gets the scanner page.
            Class page = item == R.id.activity_main_menu_history ? ScanHistoryItem.class : QrDecoderHolder.class;
            // Koin's get looks the page up by its Kotlin class, with no qualifier or parameters.
            manager.add(R.id.activity_main_frame_layout, (BaseFragment) FontUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(page), null, null));
        }
    }
}
