package com.atharok.barcodescanner.presentation.views.activities;

import activities.BaseActivity;

/** Placeholder for the barcode details screen (owned by the cam group). */
public class BarcodeDetailsActivity extends BaseActivity {
}
