package forms;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.CallbackAdapter;

import databinding.BankFormBinding;

import fragments.BaseFragment;

import result.ActivityOutcome;
import result.ResultCallback;

/** The bank-transfer form; a bank picked from the bank list fills its BIC, name and IBAN. */
public class BankFormFragment extends BaseFragment {
    public static final int PICK_BANK_REQUEST = 8;
    public static final String BANK_LIST_ACTIVITY = "com.atharok.barcodescanner.presentation.views.activities.BankListActivity";
    public final ResultCallback bankResultCallback = new CallbackAdapter(8, this);
    public BankFormBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = BankFormBinding.inflate(inflater, container);
        binding.pickButton.setOnClickListener(v -> requireActivity().startActivityForResult(new Intent().setClassName(requireContext(), BANK_LIST_ACTIVITY), PICK_BANK_REQUEST));
        return binding.root;
    }

    /** The host hands on the bank list's result. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_BANK_REQUEST) bankResultCallback.onResult(new ActivityOutcome(resultCode, data));
    }

    @Override
    public void destroyView() {
        super.destroyView();
        binding = null;
    }
}
