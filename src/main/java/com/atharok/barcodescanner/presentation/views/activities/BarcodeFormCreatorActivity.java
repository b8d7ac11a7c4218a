package com.atharok.barcodescanner.presentation.views.activities;

import activities.BaseActivity;

/** The barcode creation screen. */
public class BarcodeFormCreatorActivity extends BaseActivity {
}
