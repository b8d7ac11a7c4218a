package com.atharok.barcodescanner.presentation.views.activities;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.g_2;

import activities.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import screenbinding.AboutApisBinding;

/** What the product search APIs are and how the app uses them. */
public final class AboutApisActivity extends BaseActivity {
    public final Lazy binding = LazyKt.lazy(new g_2(-1, this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutApisBinding aboutApisBinding = (AboutApisBinding) binding.getValue();
        aboutApisBinding.automaticSearchDescription.setMovementMethod(LinkMovementMethod.getInstance());
        aboutApisBinding.manualSearchDescription.setMovementMethod(LinkMovementMethod.getInstance());
        setContentView(aboutApisBinding.getRoot());
    }
}
