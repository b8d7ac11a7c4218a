/*
 * Fills two text fields from the passed CustomUrl and reads them again only when save is clicked,
 * so the returned object always carries the fields' current text. The click lambda captures
 * edited, which decides both the id and the result code.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import activities.BaseActivity;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

/** Edits the URL given under "customUrlKey", or a new one; saving returns it, code 0 when new and 1 when updated. */
public final class CustomSearchUrlEditActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_search_url_edit);
        CustomUrl edited = (CustomUrl) getIntent().getSerializableExtra("customUrlKey");
        EditText name = findViewById(R.id.activity_custom_search_url_edit_name_field);
        EditText url = findViewById(R.id.activity_custom_search_url_edit_url_field);
        if (edited != null) {
            name.setText(edited.getName());
            url.setText(edited.getUrl());
        }
        findViewById(R.id.activity_custom_search_url_edit_save_button).setOnClickListener(v -> {
            // An edited URL keeps its id, and a new one gets id 0. Empty fields are returned as
            // empty strings, not rejected.
            CustomUrl saved = new CustomUrl(edited == null ? 0 : edited.getId(), name.getText().toString(), url.getText().toString());
            // Result code 0 has the same value as RESULT_CANCELED, which back also returns, with
            // no data. A caller must therefore check the data instead of treating 0 as a cancel.
            setResult(edited == null ? 0 : 1, new Intent().putExtra("customUrlKey", saved));
            finish();
        });
    }
}
