package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import activities.BaseActivity;

import app.AppTest;
import app.scanner.BankRepository;

import com.atharok.barcodescanner.domain.entity.bank.Bank;
import com.atharok.barcodescanner.presentation.views.activities.BankListActivity;

import font.support.FontUtils;

import forms.BankFormFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class BankScreensTest extends AppTest {
    @Test
    public void aBankPickedFromTheListFillsTheForm() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BankFormFragment form = new BankFormFragment();
        host.getSupportFragmentManager().add(android.R.id.content, form);
        form.binding.pickButton.performClick();
        Intent pick = Shadows.shadowOf(host).getNextStartedActivity();
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class, pick).setup().get();
        assertEquals(View.VISIBLE, list.getBinding().emptyView.getVisibility());
        assertEquals(View.GONE, list.getBinding().contentView.getVisibility());

        BankRepository banks = (BankRepository) FontUtils.getKoin(list).get(jvm.Reflection.getOrCreateKotlinClass(BankRepository.class), null, null);
        banks.appComponent.insert(new Bank("First", "BIC1", "FR76"), null);
        banks.appComponent.insert(new Bank("Second", "BIC2", "DE89"), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) list.getBinding().contentView;
        assertEquals(View.GONE, list.getBinding().emptyView.getVisibility());
        assertEquals(2, rows.getChildCount());
        assertEquals("Second\nDE89", ((TextView) rows.getChildAt(1)).getText().toString());

        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        Shadows.shadowOf(host).receiveResult(pick, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        assertEquals("BIC2", ((TextView) form.binding.bicField).getText().toString());
        assertEquals("Second", ((TextView) form.binding.nameField).getText().toString());
        assertEquals("DE89", ((TextView) form.binding.ibanField).getText().toString());

        Shadows.shadowOf(host).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().putExtra("bankKey", new Bank("Other", "BIC3", "IT60")));
        Shadows.shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals("BIC2", ((TextView) form.binding.bicField).getText().toString());
    }
}
