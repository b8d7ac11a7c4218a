/*
 * Drives the bank form of the barcode form creator through Robolectric. Picking a stored bank from
 * the list screen fills the form, a cancelled pick changes nothing, and saving a complete bank
 * returns its joined text and stores that bank only once. openForm builds the creator with the
 * form key naming the bank fragment. create types the three fields and presses the create button.
 * The list screen shows banks inserted through the repository fetched from the Koin container, so
 * rows appear only after the main looper is idled.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.scanner.BankRepository;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.bank.Bank;
import com.atharok.barcodescanner.presentation.views.activities.BankListActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeFormCreatorActivity;

import font.support.FontUtils;

import forms.BankFormFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class BankScreensTest extends AppTest {
    private static BarcodeFormCreatorActivity openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeFormCreatorActivity.class)
                .putExtra(BarcodeFormCreatorActivity.FORM_KEY, "BankFormFragment");
        return Robolectric.buildActivity(BarcodeFormCreatorActivity.class, intent).setup().get();
    }

    /**
     * Writes into the fragment's bindings directly, so the caller must pass a creator whose form
     * is a BankFormFragment, as openForm gives.
     */
    private static void create(BarcodeFormCreatorActivity creator, String name, String bic, String iban) {
        BankFormFragment form = (BankFormFragment) creator.form;
        ((TextView) form.binding.nameField).setText(name);
        ((TextView) form.binding.bicField).setText(bic);
        ((TextView) form.binding.ibanField).setText(iban);
        creator.findViewById(R.id.activity_barcode_form_creator_button).performClick();
    }

    @Test
    public void aPickedBankFillsTheFormAndACreatedOneJoinsTheListOnce() {
        BarcodeFormCreatorActivity creator = openForm();
        BankFormFragment form = (BankFormFragment) creator.form;
        form.binding.pickButton.performClick();
        Intent pick = Shadows.shadowOf(creator).getNextStartedActivity();
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class, pick).setup().get();
        assertEquals(View.VISIBLE, list.getBinding().emptyView.getVisibility());

        // Looks up the repository in the Koin container by its class reflected as a Kotlin class,
        // with no qualifier or parameters. Inserts through it are what the list screen observes.
        BankRepository banks = (BankRepository) FontUtils.getKoin(list).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BankRepository.class), null, null);
        banks.appComponent.insert(new Bank("First", "BIC1", "FR76"), null);
        banks.appComponent.insert(new Bank("Second", "BIC2", "DE89"), null);
        // Inserts post their updates to the main looper; without this idle the list would still
        // show the empty view.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) list.getBinding().contentView;
        assertEquals(View.GONE, list.getBinding().emptyView.getVisibility());
        // Child 1 is the second inserted bank, so the form is expected to receive Second, BIC2 and
        // DE89.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        // Robolectric does not route a finishing activity's result back by itself, so the list's
        // code and intent are handed to the creator against the same pick intent.
        Shadows.shadowOf(creator).receiveResult(pick, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        assertEquals("BIC2", ((TextView) form.binding.bicField).getText().toString());
        assertEquals("Second", ((TextView) form.binding.nameField).getText().toString());
        assertEquals("DE89", ((TextView) form.binding.ibanField).getText().toString());
        // A cancelled result must be ignored even when it carries a bank, so the BIC stays BIC2.
        Shadows.shadowOf(creator).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().putExtra("bankKey", new Bank("Other", "BIC3", "IT60")));
        assertEquals("BIC2", ((TextView) form.binding.bicField).getText().toString());

        // An empty IBAN must keep the creator open, so the blank field blocks the create.
        create(creator, "Third", "BIC4", "");
        assertFalse(creator.isFinishing());
        create(creator, "Third", "BIC4", "ES91");
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(creator).getResultCode());
        // The expected contents join BIC, name and IBAN in that order, separated by newlines.
        assertEquals("BIC4\nThird\nES91", Shadows.shadowOf(creator).getResultIntent().getStringExtra(BarcodeFormCreatorActivity.CONTENTS_KEY));
        // A second form saving the same bank still finishes, yet the list afterwards holds three
        // rows (First, Second, Third), not four.
        BarcodeFormCreatorActivity again = openForm();
        create(again, "Third", "BIC4", "ES91");
        assertTrue(again.isFinishing());
        rows = (RecyclerView) Robolectric.buildActivity(BankListActivity.class).setup().get().getBinding().contentView;
        assertEquals(3, rows.getChildCount());
        assertEquals("Third\nES91", ((TextView) rows.getChildAt(2)).getText().toString());
    }
}
