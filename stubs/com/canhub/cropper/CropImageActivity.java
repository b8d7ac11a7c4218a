// Placeholder: Stand-in for the image cropper's activity (owned by the cam branch).
package com.canhub.cropper;

public class CropImageActivity extends ui.CompatActivity {
    public static int D0;

    public void E() {
    }
}
