/*
 * Shows only the scanner: a QrDecoderHolder from a DependencyProvider is put into the layout's
 * frame with replace, with no navigation, history or settings. setContentView must come first so
 * that the frame exists.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.os.Bundle;

import activities.BaseActivity;

import app.barcodescanner.di.DependencyProvider;

import com.atharok.barcodescanner.R;

import scanner.QrDecoderHolder;

/** The launcher: the scan screen alone. */
public final class BarcodeScanOnlyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan_only);
        QrDecoderHolder scanner = (QrDecoderHolder) new DependencyProvider(16, this).invoke();
        getSupportFragmentManager().replace(R.id.activity_barcode_scan_only_frame_layout, scanner);
    }
}
