package com.atharok.barcodescanner.presentation.views.activities;

import android.os.Bundle;

import activities.BaseActivity;

import app.barcodescanner.di.DependencyProvider;

import viewmodels.ScanViewModel;

/** Scans the barcode in an image given to the app. */
public final class BarcodeScanFromImageShortcutActivity extends BaseActivity {
    public ScanViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (ScanViewModel) new DependencyProvider(15, this).invoke();
    }
}
