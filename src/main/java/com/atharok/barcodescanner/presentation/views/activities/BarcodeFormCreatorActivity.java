/*
 * Hosts one form fragment, chosen by reflection from the intent, and turns its checked text into
 * an activity result. onCreate must run first: it builds the form, puts it in the frame, wires the
 * button to create() and sends back presses to a cancelled result. create() then reads the shared
 * form field. The caller gets RESULT_OK with the text under CONTENTS_KEY, or RESULT_CANCELED.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.content.Intent;
import android.os.Bundle;

import activities.BaseActivity;
import com.atharok.barcodescanner.R;
import forms.BankFormFragment;
import forms.FormFragment;
import fragments.BaseFragment;
import ui.compat.ViewUtils;

/**
 * The barcode creation screen: shows the form named by FORM_KEY (a class of the forms package,
 * TextFormFragment by default); "create" returns the contents when the form's validator passes
 * them (the bank form also saves its bank), and back cancels.
 */
public class BarcodeFormCreatorActivity extends BaseActivity {
    public static final String FORM_KEY = "formKey";
    public static final String CONTENTS_KEY = "barcodeContents";
    public BaseFragment form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_form_creator);
        String formName = getIntent().getStringExtra(FORM_KEY);
        try {
            // The extra is a simple class name that gets the "forms." prefix, and a null extra
            // picks TextFormFragment. The class needs an accessible no-argument constructor. A
            // missing class or constructor becomes an IllegalArgumentException, so a bad name
            // fails in onCreate.
            form = (BaseFragment) Class.forName("forms." + (formName == null ? "TextFormFragment" : formName)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown form: " + formName, e);
        }
        getSupportFragmentManager().replace(R.id.activity_barcode_form_creator_frame_layout, form);
        findViewById(R.id.activity_barcode_form_creator_button).setOnClickListener(view -> create());
        ViewUtils.launchForResult(getOnBackPressedDispatcher(), this, callback -> {
            setResult(RESULT_CANCELED);
            finish();
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    /** Returns the form's contents if they are valid; otherwise the form shows the error. */
    public void create() {
        // The bank form's createBank result is used as it is. Any other form is cast to
        // FormFragment, and a null from validateInput means the input is valid, so its text is
        // used. A null contents leaves the screen open.
        String contents = form instanceof BankFormFragment ? ((BankFormFragment) form).createBank()
                : ((FormFragment) form).validateInput() == null ? ((FormFragment) form).getText() : null;
        if (contents != null) {
            setResult(RESULT_OK, new Intent().putExtra(CONTENTS_KEY, contents));
            finish();
        }
    }
}
