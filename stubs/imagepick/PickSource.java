// Stand-in for the CanHub cropper's CropImageActivity.Source (placeholder; the cam group's copy wins).
package imagepick;

public enum PickSource {
    CAMERA,
    GALLERY
}
