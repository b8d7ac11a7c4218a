package com.atharok.barcodescanner.presentation.views.activities;

import android.os.Bundle;

import activities.BaseActivity;

import app.barcodescanner.di.DependencyProvider;

import viewmodels.ShortcutsViewModel;

/** Publishes the app's launcher shortcuts. */
public final class ShortcutsActivity extends BaseActivity {
    public ShortcutsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (ShortcutsViewModel) new DependencyProvider(19, this).invoke();
    }
}
