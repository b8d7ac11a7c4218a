// Stand-in for CanHub's CropImageActivity: takes a camera or gallery image, shows it and returns the crop as a content URI.
package com.canhub.cropper;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

import a.OnBackPressedCallback;

import app.action.ActionFunction;
import app.callbacks.CallbackAdapter;
import app.callbacks.ContentHolder;
import app.ui.dialogs.DialogClickListener;
import app.util.CompatUtils;

import com.atharok.barcodescanner.R;

import dialog.DialogBuilder;

import imagepick.PickSource;

import launcher.CropLauncher;

import result.ActivityOutcome;

import ui.CompatActivity;

public class CropImageActivity extends CompatActivity {
    public static final int ERROR_CODE = 204;
    public Uri w0;
    public CropImageView y0;
    public CropLauncher pickLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        y0 = new CropImageView(this);
        y0.setOnSetImageUriCompleteListener(new CallbackAdapter(0, y0));
        root.addView(y0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button cropButton = new Button(this);
        cropButton.setText(R.string.crop_image_menu_crop);
        cropButton.setOnClickListener(v -> cropImage());
        root.addView(cropButton);
        setContentView(root);
        getOnBackPressedDispatcher().a(this, new OnBackPressedCallback(callback -> new ActionFunction(2, this).invoke(callback)));
        ContentHolder sourceCallback = new ContentHolder(this);
        pickLauncher = new CropLauncher(sourceCallback, this, 1);
        Uri source = getIntent().getData();
        if (source != null) {
            w0 = source;
            y0.setImageUriAsync(source);
        } else {
            showImageSourceDialog(sourceCallback);
        }
    }

    public void showImageSourceDialog(ContentHolder sourceCallback) {
        String[] sources = {getString(R.string.pick_image_camera), getString(R.string.pick_image_gallery)};
        AlertDialog dialog = new DialogBuilder(this).setTitle(R.string.pick_image_chooser_title)
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sources), new DialogClickListener(1, sourceCallback)).show();
        dialog.setOnCancelListener(d -> E());
    }

    /** The camera writes to a cache file shared through a content URI; the gallery returns a picked one. */
    public void openSource(PickSource source) {
        if (source == PickSource.CAMERA) {
            Uri output = CompatUtils.toContentUri(this, new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg"));
            pickLauncher.pendingUri = output;
            pickLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output));
        } else {
            pickLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickLauncher.requestCode) new CallbackAdapter(5, pickLauncher).onResult(new ActivityOutcome(resultCode, data));
    }

    /** setResultCancel. */
    public void E() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void cropImage() {
        // Crops synchronously in this stub, whereas CanHub's activity crops through the view's
        // asynchronous call.
        Bitmap cropped = y0.getCroppedImage();
        if (cropped == null) {
            E();
            return;
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream output = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } catch (Exception e) {
            setResult(ERROR_CODE);
            finish();
            return;
        }
        // Only the URI is returned here, whereas CanHub's activity also puts a
        // CropImage.ActivityResult extra in the intent.
        setResult(RESULT_OK, new Intent().setData(CompatUtils.toContentUri(this, file)));
        finish();
    }
}
