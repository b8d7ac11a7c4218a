/*
 * Builds a detail screen from the Barcode in the barcodeKey extra, reading it from the Intent
 * again each time getBarcode is called. onCreate fills in the title and properties text, places
 * the image fragment, wires up the three export buttons and builds the action list; if the
 * contents parse as a Wi-Fi configuration, it also adds WifiActionsFragment with the SSID and
 * password. The Observer given to the custom URL store assigns each value it receives to
 * customUrls, which search reads. Exporting takes two steps: export records the chosen
 * ExportAction and asks for a file, then onActivityResult hands the outcome to CallbackAdapter.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import activities.BaseActivity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ActionProducer;
import androidx.recyclerview.widget.RecyclerView;

import app.barcodescanner.di.DependencyProvider;
import app.callbacks.CallbackAdapter;
import app.scanner.BarcodeRepository;
import app.scanner.CustomUrlRepository;
import app.ui.dialogs.DialogClickListener;
import app.veggie.ActionItem;
import app.veggie.ActionStyle;
import app.veggie.VeggieAdapter;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.WifiParsedResult;

import font.support.FontUtils;

import fragments.BaseFragment;

import images.BarcodeImageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import kotlin.Lazy;
import kotlin.LazyKt;

import properties.BarcodeProperties;

import result.ActivityOutcome;

import wifi.WifiActionsFragment;

/**
 * A saved barcode: its image, its properties and their export to a file the user picks, its
 * actions (copy, share, web search, product page for product formats, delete) and, for a Wi-Fi
 * network, its add button.
 */
public class BarcodeDetailsActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult; results for any other request code are only passed
     * to the superclass.
     */
    public static final int EXPORT_REQUEST = 15;
    /**
     * Compared against Barcode.formatName; only these four names get the product page action.
     */
    public static final List<String> PRODUCT_FORMATS = Arrays.asList("EAN_13", "EAN_8", "UPC_A", "UPC_E");
    public final Lazy detailsViewModel = LazyKt.lazy(new DependencyProvider(12, this));
    public final Lazy barcodeImageFragment = LazyKt.lazy(() -> BarcodeImageFragment.newInstance(getBarcode()));
    public final Lazy clipboard = LazyKt.lazy(new ActionProducer(27, this));
    /**
     * Written by export just before the file picker opens, so it holds the format chosen last; it
     * starts as EXPORT_PNG.
     */
    public ExportAction exportAction = ExportAction.EXPORT_PNG;
    /**
     * Starts empty, so search opens the URL list screen until the store delivers saved URLs.
     */
    public List customUrls = Collections.emptyList();

    /** Ordinals 0 and 1 save the image (PNG, JPEG), 2 the properties as text. */
    public enum ExportAction {
        EXPORT_PNG("image/png", "barcode.png"), EXPORT_JPG("image/jpeg", "barcode.jpg"), EXPORT_TEXT("text/plain", "barcode.txt");

        public final String mimeType;
        public final String fileName;

        ExportAction(String mimeType, String fileName) {
            this.mimeType = mimeType;
            this.fileName = fileName;
        }
    }

    /**
     * Reads the Intent extra on every call; the Intent must carry barcodeKey, because callers use
     * the result without a null check.
     */
    public Barcode getBarcode() {
        return (Barcode) getIntent().getSerializableExtra("barcodeKey");
    }

    public BarcodeProperties getProperties() {
        Barcode barcode = getBarcode();
        // Each row pairs a localized label with one field; the date is shown in the user's short
        // date format, with scanDate read as epoch milliseconds and no time of day shown.
        return new BarcodeProperties().add(getString(R.string.properties_contents_label), barcode.getContents())
                .add(getString(R.string.properties_format_label), barcode.getFormatName())
                .add(getString(R.string.properties_type_label), barcode.getType())
                .add(getString(R.string.properties_error_correction_level_label), barcode.getErrorCorrectionLevel())
                .add(getString(R.string.properties_date_label), DateFormat.getDateFormat(this).format(barcode.getScanDate()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_details);
        ((TextView) findViewById(R.id.activity_barcode_details_title)).setText(getBarcode().getName());
        ((TextView) findViewById(R.id.activity_barcode_details_properties_text_view)).setText(getProperties().toText());
        getSupportFragmentManager().replace(R.id.activity_barcode_details_image_frame_layout, (BaseFragment) barcodeImageFragment.getValue());
        // Each button only records its format and opens the file picker; the chosen file is
        // handled once the picker's result returns in onActivityResult.
        findViewById(R.id.activity_barcode_details_export_png_button).setOnClickListener(v -> export(ExportAction.EXPORT_PNG));
        findViewById(R.id.activity_barcode_details_export_jpg_button).setOnClickListener(v -> export(ExportAction.EXPORT_JPG));
        findViewById(R.id.activity_barcode_details_export_text_button).setOnClickListener(v -> export(ExportAction.EXPORT_TEXT));
        VeggieAdapter actions = new VeggieAdapter();
        actions.items = getActions();
        ((RecyclerView) findViewById(R.id.activity_barcode_details_actions_recycler_view)).setAdapter(actions);
        // zxing's Wi-Fi parser looks only at the text, so the fixed QR_CODE format does not affect
        // this check.
        ParsedResult parsed = ResultParser.parseResult(new Result(getBarcode().getContents(), null, null, BarcodeFormat.QR_CODE));
        if (parsed instanceof WifiParsedResult) {
            WifiParsedResult wifi = (WifiParsedResult) parsed;
            getSupportFragmentManager().replace(R.id.activity_barcode_details_wifi_frame_layout, WifiActionsFragment.newInstance(wifi.getSsid(), wifi.getPassword()));
        }
        CustomUrlRepository urls = (CustomUrlRepository) FontUtils.getKoin(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomUrlRepository.class), null, null);
        // Each delivered value replaces customUrls; the cast assumes it is a List.
        urls.customUrlStore.e(this, (Observer) saved -> customUrls = (List) saved);
    }

    /** Copy, share and search for every barcode; the product page for a product format; delete. */
    public List<ActionItem> getActions() {
        // The lambdas below capture these values, so each action uses the barcode as it was read
        // when the list was built.
        Barcode barcode = getBarcode();
        String contents = barcode.getContents();
        List<ActionItem> actions = new ArrayList<>();
        actions.add(new ActionItem(R.string.action_copy_label, R.drawable.ic_action_copy_24,
                () -> ((ClipboardManager) clipboard.getValue()).setPrimaryClip(ClipData.newPlainText(barcode.getName(), contents))));
        actions.add(new ActionItem(R.string.action_share_label, R.drawable.ic_action_share_24,
                () -> startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, contents))));
        actions.add(new ActionItem(R.string.action_search_label, R.drawable.ic_action_search_24, () -> search(contents)));
        // Example: format EAN_13 adds the product action just before delete; QR_CODE does not.
        if (PRODUCT_FORMATS.contains(barcode.getFormatName())) {
            actions.add(new ActionItem(R.string.action_product_label, R.drawable.ic_action_product_24,
                    () -> startActivity(new Intent(this, BarcodeAnalysisActivity.class).putExtra("barcodeKey", barcode))));
        }
        actions.add(new ActionItem(R.string.action_delete_label, R.drawable.ic_action_delete_24, this::delete));
        return actions;
    }

    /** Opens the chosen saved URL, its %s replaced by the contents; with none saved, the URL list opens. */
    public void search(String contents) {
        // With no saved URLs, the URL list screen opens and nothing is searched.
        if (customUrls.isEmpty()) {
            startActivity(new Intent(this, CustomSearchUrlListActivity.class));
            return;
        }
        // choices[i] and names[i] describe the same URL, so the names shown and their actions stay
        // in the same order.
        Pair[] choices = new Pair[customUrls.size()];
        CharSequence[] names = new CharSequence[choices.length];
        for (int i = 0; i < choices.length; i++) {
            CustomUrl customUrl = (CustomUrl) customUrls.get(i);
            names[i] = customUrl.getName();
            // Example: a url ending in ?q=%s with contents "a b" ends in ?q=a%20b after
            // Uri.encode; every %s is replaced, and a url with no %s opens unchanged. customUrl is
            // a new local on each pass, so each lambda keeps its own URL.
            choices[i] = new Pair(names[i], (ActionStyle) () -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(customUrl.getUrl().replace("%s", Uri.encode(contents))))));
        }
        new AlertDialog.Builder(this).setTitle(R.string.action_search_label).setItems(names, new DialogClickListener(4, choices)).show();
    }

    /** Deletes the barcode from the history; the dialog that says so closes the screen. */
    public void delete() {
        // The delete is issued before the dialog appears; the dialog cannot be cancelled, so its
        // OK button is the only way to dismiss it.
        BarcodeRepository history = (BarcodeRepository) FontUtils.getKoin(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BarcodeRepository.class), null, null);
        history.component.delete(getBarcode(), null);
        new AlertDialog.Builder(this).setMessage(R.string.action_delete_done).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(3, this)).show();
    }

    /** Asks for the file to create; the result does the export. */
    public void export(ExportAction action) {
        exportAction = action;
        // ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE asks the system picker for a new file the
        // app can write to; the MIME type and suggested file name come from the chosen enum
        // constant.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(action.mimeType)
                .putExtra(Intent.EXTRA_TITLE, action.fileName);
        startActivityForResult(intent, EXPORT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result for this request, a cancelled one included, goes to CallbackAdapter
        // together with its result code and data.
        if (requestCode == EXPORT_REQUEST) new CallbackAdapter(15, this).onResult(new ActivityOutcome(resultCode, data));
    }
}
