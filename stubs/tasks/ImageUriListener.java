// Stand-in for CanHub's CropImageView.OnSetImageUriCompleteListener (R8-renamed copy).
package tasks;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

public interface ImageUriListener {
    void onImageUriSet(CropImageView view, Uri uri, Exception error);
}
