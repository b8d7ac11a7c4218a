package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.ui.dialogs.DialogClickListener;
import app.veggie.ActionItem;
import app.veggie.ActionStyle;
import app.veggie.VeggieAdapter;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.AboutApisActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;

import lang.PairEntry;
import core.TripleEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class ActionListTest extends AppTest {
    private static void choose(AlertDialog.Builder builder, int which) {
        AlertDialog dialog = builder.show();
        Shadows.shadowOf(dialog).clickOnItem(which);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theActionListShowsOneButtonPerActionAndAClickRunsIt() {
        Activity activity = Robolectric.buildActivity(AboutApisActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        VeggieAdapter adapter = new VeggieAdapter();
        adapter.items = Arrays.asList(new ActionItem(R.string.scan_again_label, R.drawable.ic_album_24, () -> ran.add("scan")),
                new ActionItem(R.string.barcode_form_create_label, R.drawable.ic_bar_code_24, () -> ran.add("create")));
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        assertEquals(2, list.getChildCount());
        assertEquals("Create", ((TextView) list.getChildAt(1).findViewById(R.id.template_action_button_text)).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.template_action_button_icon)).getDrawable());
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("create"), ran);
    }

    @Test
    public void theActionDialogsRunTheirChoice() {
        Activity activity = Robolectric.buildActivity(AboutApisActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        PairEntry[] pairs = {new PairEntry("a", (ActionStyle) () -> ran.add("pair a")), new PairEntry("b", (ActionStyle) () -> ran.add("pair b"))};
        choose(new AlertDialog.Builder(activity).setItems(new CharSequence[]{"a", "b"}, new DialogClickListener(4, pairs)), 1);
        TripleEntry[] triples = {new TripleEntry("a", 0, (ActionStyle) () -> ran.add("triple a")), new TripleEntry("b", 0, (ActionStyle) () -> ran.add("triple b"))};
        choose(new AlertDialog.Builder(activity).setItems(new CharSequence[]{"a", "b"}, new DialogClickListener(5, triples)), 0);
        assertEquals(Arrays.asList("pair b", "triple a"), ran);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeDetailsActivity.class)
                .putExtra("barcodeKey", new Barcode("text", "QR_CODE", 1, "TEXT", "L", "note"));
        BarcodeDetailsActivity details = Robolectric.buildActivity(BarcodeDetailsActivity.class, intent).setup().get();
        AlertDialog leave = new AlertDialog.Builder(details).setPositiveButton("leave", new DialogClickListener(3, details)).show();
        leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
    }
}
