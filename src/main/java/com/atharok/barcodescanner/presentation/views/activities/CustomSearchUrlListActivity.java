/*
 * Lists the view model's custom URLs as clickable text rows and sends adding and editing through
 * CustomSearchUrlEditActivity. onCreate builds the layout and observes the view model's
 * customUrls, and showUrls redraws the whole list on every change. Tapping a row or the add button
 * calls openEditor. The edit screen's answer arrives in onActivityResult, which passes it to a
 * CallbackAdapter.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import activities.BaseActivity;

import androidx.lifecycle.Observer;

import app.barcodescanner.di.DependencyProvider;
import app.callbacks.CallbackAdapter;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import result.ActivityOutcome;

import viewmodels.CustomUrlViewModel;

/** The custom search URLs: the list, and the edit screen's result saved as an added or updated URL. */
public class CustomSearchUrlListActivity extends BaseActivity {
    public static final int EDIT_REQUEST = 19;
    /**
     * Lazy, so the view model is created at the first getViewModel call in onCreate, not when the
     * activity object is built.
     */
    public final Lazy viewModel = LazyKt.lazy(new DependencyProvider(18, this));
    public LinearLayout listLayout;

    public CustomUrlViewModel getViewModel() {
        return (CustomUrlViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_search_url_list);
        listLayout = findViewById(R.id.activity_custom_search_url_list_layout);
        findViewById(R.id.activity_custom_search_url_list_add_button).setOnClickListener(v -> openEditor(null));
        getViewModel().customUrls.e(this, (Observer) this::showUrls);
    }

    public void showUrls(Object customUrls) {
        // The rows are rebuilt from scratch each time, so a removed URL disappears without any old
        // rows being tracked.
        listLayout.removeAllViews();
        // The observed value arrives untyped, so each element is cast to CustomUrl.
        for (Object item : (List) customUrls) {
            CustomUrl customUrl = (CustomUrl) item;
            TextView row = new TextView(this);
            row.setText(customUrl.getName() + "\n" + customUrl.getUrl());
            row.setPadding(48, 24, 48, 24);
            // Each row's listener captures its own customUrl, so the edit screen opens with that
            // entry.
            row.setOnClickListener(v -> openEditor(customUrl));
            listLayout.addView(row);
        }
    }

    /** The edit screen returns the URL under "customUrlKey", with result code 0 when added and 1 when updated. */
    public void openEditor(CustomUrl customUrl) {
        Intent intent = new Intent(this, CustomSearchUrlEditActivity.class);
        // A null customUrl leaves the extra out, and the edit screen treats that as a new entry.
        if (customUrl != null) intent.putExtra("customUrlKey", customUrl);
        startActivityForResult(intent, EDIT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only EDIT_REQUEST results are forwarded, with the result code and data wrapped in an
        // ActivityOutcome.
        if (requestCode == EDIT_REQUEST) new CallbackAdapter(19, this).onResult(new ActivityOutcome(resultCode, data));
    }
}
