package com.atharok.barcodescanner.presentation.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import activities.BaseActivity;

import app.barcodescanner.di.DependencyProvider;
import app.callbacks.CallbackAdapter;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import fragments.BaseFragment;

import images.BarcodeImageFragment;

import lazy.LazyValue;

import properties.BarcodeProperties;

import result.ActivityOutcome;

/** A saved barcode: its image, its properties, and their export to a file the user picks. */
public class BarcodeDetailsActivity extends BaseActivity {
    public static final int EXPORT_REQUEST = 15;
    public final LazyValue detailsViewModel = new LazyValue(new DependencyProvider(12, this));
    public final LazyValue barcodeImageFragment = new LazyValue(() -> BarcodeImageFragment.newInstance(getBarcode()));
    public ExportAction exportAction = ExportAction.EXPORT_PNG;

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

    public Barcode getBarcode() {
        return (Barcode) getIntent().getSerializableExtra("barcodeKey");
    }

    public BarcodeProperties getProperties() {
        Barcode barcode = getBarcode();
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
        findViewById(R.id.activity_barcode_details_export_png_button).setOnClickListener(v -> export(ExportAction.EXPORT_PNG));
        findViewById(R.id.activity_barcode_details_export_jpg_button).setOnClickListener(v -> export(ExportAction.EXPORT_JPG));
        findViewById(R.id.activity_barcode_details_export_text_button).setOnClickListener(v -> export(ExportAction.EXPORT_TEXT));
    }

    /** Asks for the file to create; the result does the export. */
    public void export(ExportAction action) {
        exportAction = action;
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(action.mimeType)
                .putExtra(Intent.EXTRA_TITLE, action.fileName);
        startActivityForResult(intent, EXPORT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EXPORT_REQUEST) new CallbackAdapter(15, this).onResult(new ActivityOutcome(resultCode, data));
    }
}
