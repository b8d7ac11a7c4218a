/*
 * Builds the bank form from BankFormBinding, and its pick button opens the bank list activity,
 * named by class, for a result under request code 8. When the host forwards that result to
 * onActivityResult, bankResultCallback receives the outcome. createBank checks the IBAN, builds a
 * Bank from the three fields, inserts it through the BankRepository taken from Koin and returns
 * its text. binding is only valid between createView and destroyView.
 */
package forms;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callbacks.CallbackAdapter;
import app.scanner.BankRepository;

import com.atharok.barcodescanner.domain.entity.bank.Bank;

import databinding.BankFormBinding;

import font.support.FontUtils;

import fragments.BaseFragment;

import result.ActivityOutcome;
import result.ResultCallback;

import validation.FormValidator;

/**
 * The bank-transfer form; a bank picked from the bank list fills its BIC, name and IBAN, and a
 * created one joins the bank list.
 */
public class BankFormFragment extends BaseFragment {
    public static final int PICK_BANK_REQUEST = 8;
    public static final String BANK_LIST_ACTIVITY = "com.atharok.barcodescanner.presentation.views.activities.BankListActivity";
    /**
     * Receives the bank list's outcome from onActivityResult, wrapped as an ActivityOutcome.
     */
    public final ResultCallback bankResultCallback = new CallbackAdapter(8, this);
    public BankFormBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = BankFormBinding.inflate(inflater, container);
        // The activity, not this fragment, starts the request, so the result reaches the activity
        // first and comes here only if the activity forwards it.
        binding.pickButton.setOnClickListener(v -> requireActivity().startActivityForResult(new Intent().setClassName(requireContext(), BANK_LIST_ACTIVITY), PICK_BANK_REQUEST));
        return binding.root;
    }

    /** The host hands on the bank list's result. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored; the result code and data pass on as they came,
        // including a cancel with null data.
        if (requestCode == PICK_BANK_REQUEST) bankResultCallback.onResult(new ActivityOutcome(resultCode, data));
    }

    /** Saves the typed bank (a known IBAN is ignored) and gives its BIC, name and IBAN, one a line; null, with the error shown, without an IBAN. */
    public String createBank() {
        TextView iban = (TextView) binding.ibanField;
        // Only the IBAN is validated, with the FormValidator text check; the name and BIC go in as
        // typed, even when empty.
        String error = new FormValidator(requireContext()).checkText(iban.getText().toString());
        // Set before the early return so a null error also clears a message left from an earlier
        // failed try.
        iban.setError(error);
        if (error != null) return null;
        // The constructor takes name, BIC, IBAN in that order, while the returned text puts the
        // BIC first.
        Bank bank = new Bank(((TextView) binding.nameField).getText().toString(), ((TextView) binding.bicField).getText().toString(), iban.getText().toString());
        ((BankRepository) FontUtils.getKoin(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BankRepository.class), null, null)).appComponent.insert(bank, null);
        // Example: BIC X, name Y and IBAN Z give "X\nY\nZ".
        return bank.getBic() + "\n" + bank.getName() + "\n" + bank.getIban();
    }

    @Override
    public void destroyView() {
        super.destroyView();
        // Dropping the binding releases the view tree; createBank must not run after this, since
        // binding is then null.
        binding = null;
    }
}
