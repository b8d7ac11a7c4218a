/*
 * Sets viewModel before calling super.onCreate, so the inherited lookup is skipped. With no
 * "uriIntentKey" extra, the inherited onCreate opens the image picker on a first launch.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.os.Bundle;

import app.barcodescanner.di.DependencyProvider;

import viewmodels.ScanViewModel;

/** Scans the barcode in an image picked from the gallery, as the launcher shortcut asks. */
public final class BarcodeScanFromImageShortcutActivity extends BarcodeScanFromImageGalleryActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewModel = (ScanViewModel) new DependencyProvider(15, this).invoke();
        super.onCreate(savedInstanceState);
    }
}
