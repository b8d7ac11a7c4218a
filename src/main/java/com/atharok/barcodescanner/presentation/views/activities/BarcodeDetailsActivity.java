package com.atharok.barcodescanner.presentation.views.activities;

// Placeholder: the cam branch owns this activity.
public class BarcodeDetailsActivity extends activities.BaseActivity {
}
