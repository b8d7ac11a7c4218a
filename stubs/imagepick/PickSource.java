// Stand-in for CanHub's CropImageActivity.Source (R8-renamed copy).
package imagepick;

public enum PickSource {
    CAMERA, GALLERY
}
