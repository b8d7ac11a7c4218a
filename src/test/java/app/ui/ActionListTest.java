/*
 * Robolectric tests of the action buttons on the barcode details screen. They check which actions
 * each barcode type gets and in what order, and what copy, share, product page, search and delete
 * do. open builds the details screen for a barcode, and actions finds its button list. get pulls
 * instances from the app's Koin container, so rows inserted through it are the ones the screen
 * reads.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppTest;
import app.scanner.BarcodeRepository;
import app.scanner.CustomUrlRepository;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeAnalysisActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;
import com.atharok.barcodescanner.presentation.views.activities.CustomSearchUrlListActivity;

import font.support.FontUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

public class ActionListTest extends AppTest {
    private static BarcodeDetailsActivity open(Barcode barcode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeDetailsActivity.class).putExtra("barcodeKey", barcode);
        // setup() runs through resume, so the action list is populated by the time the activity is
        // returned.
        return Robolectric.buildActivity(BarcodeDetailsActivity.class, intent).setup().get();
    }

    private static ViewGroup actions(BarcodeDetailsActivity details) {
        return details.findViewById(R.id.activity_barcode_details_actions_recycler_view);
    }

    private static <T> T get(Class<T> type) {
        // getOrCreateKotlinClass turns the Java class into the KClass that Koin looks up. The two
        // nulls ask for the definition with no qualifier and no parameters, and the cast is
        // unchecked.
        return (T) FontUtils.getKoin(RuntimeEnvironment.getApplication()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void theDetailsShowTheBarcodesActionsAndAClickRunsIt() {
        // A TEXT barcode gets exactly four actions in this order, and each button must have both a
        // label and an icon drawable.
        ViewGroup text = actions(open(new Barcode("hello", "QR_CODE", 1, "TEXT", "L", "note")));
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < text.getChildCount(); i++) {
            labels.add(((TextView) text.getChildAt(i).findViewById(R.id.template_action_button_text)).getText().toString());
            assertNotNull(((ImageView) text.getChildAt(i).findViewById(R.id.template_action_button_icon)).getDrawable());
        }
        assertEquals(Arrays.asList("Copy", "Share", "Search the web", "Delete"), labels);

        BarcodeDetailsActivity product = open(new Barcode("3017620422003", "EAN_13", 2, "PRODUCT", "", ""));
        ViewGroup list = actions(product);
        // A PRODUCT barcode gets a fifth action: index 0 copies, 1 shares and 3 opens the product
        // page.
        assertEquals(5, list.getChildCount());
        list.getChildAt(0).performClick();
        assertEquals("3017620422003", product.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        list.getChildAt(1).performClick();
        Intent share = Shadows.shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The send intent is checked directly, not through a chooser wrapper, and it carries the
        // raw contents as EXTRA_TEXT.
        assertEquals("3017620422003", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Product page", ((TextView) list.getChildAt(3).findViewById(R.id.template_action_button_text)).getText().toString());
        list.getChildAt(3).performClick();
        Intent page = Shadows.shadowOf(product).getNextStartedActivity();
        assertEquals(BarcodeAnalysisActivity.class.getName(), page.getComponent().getClassName());
        // The product page receives the same barcode under the same "barcodeKey" extra.
        assertEquals("3017620422003", ((Barcode) page.getSerializableExtra("barcodeKey")).getContents());
    }

    @Test
    public void searchOpensTheChosenSavedUrlOrTheUrlList() {
        BarcodeDetailsActivity details = open(new Barcode("a b", "QR_CODE", 1, "TEXT", "L", ""));
        actions(details).getChildAt(2).performClick();
        // With no saved URLs, search goes straight to the URL list screen and shows no chooser
        // dialog.
        assertEquals(CustomSearchUrlListActivity.class.getName(), Shadows.shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        CustomUrlRepository urls = get(CustomUrlRepository.class);
        urls.component.insert(new CustomUrl(0, "First", "https://a.example/?q=%s"), null);
        urls.component.insert(new CustomUrl(0, "Second", "https://b.example/search/%s/all"), null);
        // Idling the main looper runs the queued main-thread work from the inserts before the next
        // click reads the saved URLs.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        actions(details).getChildAt(2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Second", dialog.getListView().getAdapter().getItem(1).toString());
        // The dialog lists the URLs by name, so clicking item 1 picks "Second" and opens its
        // template filled with the contents.
        Shadows.shadowOf(dialog).clickOnItem(1);
        Intent opened = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://b.example/search/a%20b/all", opened.getDataString());
    }

    @Test
    public void deleteRemovesTheBarcodeAndItsDialogClosesTheScreen() {
        Barcode barcode = new Barcode("hello", "QR_CODE", 5, "TEXT", "L", "");
        BarcodeRepository history = get(BarcodeRepository.class);
        // The barcode is stored first, under id 5, so the delete action has a row to remove.
        history.component.insert(barcode, null);
        BarcodeDetailsActivity details = open(barcode);
        ViewGroup list = actions(details);
        // Delete is the last action in the list, as the label order in the first test shows.
        list.getChildAt(list.getChildCount() - 1).performClick();
        // The row is already gone as soon as Delete is clicked, before the dialog is confirmed.
        assertNull(history.component.find(5, null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(details.isFinishing());
        // Only the dialog's positive button closes the screen, and the idle lets that queued work
        // run before isFinishing is checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
    }
}
