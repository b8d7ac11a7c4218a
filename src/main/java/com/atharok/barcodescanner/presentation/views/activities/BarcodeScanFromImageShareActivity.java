/*
 * Copies the shared image's EXTRA_STREAM URI into the "uriIntentKey" extra and sets viewModel
 * before calling super.onCreate. The inherited onCreate therefore scans that image at once and
 * skips both the Koin lookup and the picker.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.barcodescanner.di.DependencyProvider;

import viewmodels.ScanViewModel;

/** Scans the barcode in an image given to the app. */
public final class BarcodeScanFromImageShareActivity extends BarcodeScanFromImageGalleryActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("uriIntentKey", (Uri) getIntent().getParcelableExtra(Intent.EXTRA_STREAM));
        viewModel = (ScanViewModel) new DependencyProvider(14, this).invoke();
        super.onCreate(savedInstanceState);
    }
}
