/*
 * Base class for the single-field barcode forms, where each subclass only passes its validator
 * kind. The kind goes to an ActionProducer wrapped in a Lazy, so the check function is built on
 * the first call to check and reused after that. createView inflates the shared form layout and
 * viewCreated finds its input. getText and validateInput therefore need viewCreated to have run
 * first, because input is null until then.
 */
package forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ActionProducer;

import com.atharok.barcodescanner.R;

import fragments.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import validation.FormValidator;

/**
 * A barcode-creation form: one text field, checked by the validator lambda that ActionProducer gives for
 * the form's kind (ActionProducer kinds 8 to 25).
 */
public abstract class FormFragment extends BaseFragment {
    /**
     * Lazy holder of the check function for this form's kind; it is built once, on first use.
     */
    public final Lazy checker;
    public FormValidator validator;
    public EditText input;

    protected FormFragment(int validatorKind) {
        checker = LazyKt.lazy(new ActionProducer(validatorKind, this));
    }

    public FormValidator getValidator() {
        // Created on the first call and reused after that; requireContext throws if the fragment
        // isn't attached yet.
        if (validator == null) validator = new FormValidator(requireContext());
        return validator;
    }

    /** The error message for the text, or null when it is valid. */
    public final String check(String text) {
        // The Lazy's value is treated as a one-argument function, and its result is cast to
        // String.
        return (String) ((Function1) checker.getValue()).invoke(text);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_barcode_form, container, false);
    }

    @Override
    public void viewCreated(View view) {
        input = view.findViewById(R.id.fragment_barcode_form_input);
    }

    public final String getText() {
        return input.getText().toString();
    }

    /** Checks the field and shows the error on it; returns the error, or null. */
    public final String validateInput() {
        String error = check(getText());
        // A null error clears any message already shown on the field.
        input.setError(error);
        return error;
    }
}
