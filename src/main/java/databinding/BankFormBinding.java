/*
 * Inflates the bank form layout and finds its BIC, name and IBAN fields and its pick button once,
 * so the form code can read them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.atharok.barcodescanner.R;

/** View binding of fragment_bank_form. */
public final class BankFormBinding {
    public final View root;
    public final View bicField;
    public final View nameField;
    public final View ibanField;
    public final View pickButton;

    public BankFormBinding(View root) {
        this.root = root;
        this.bicField = root.findViewById(R.id.fragment_bank_form_bic_field);
        this.nameField = root.findViewById(R.id.fragment_bank_form_name_field);
        this.ibanField = root.findViewById(R.id.fragment_bank_form_iban_field);
        this.pickButton = root.findViewById(R.id.fragment_bank_form_pick_button);
    }

    public static BankFormBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller adds the root to the container itself. Any id
        // missing from the layout leaves its field null.
        return new BankFormBinding(inflater.inflate(R.layout.fragment_bank_form, container, false));
    }
}
