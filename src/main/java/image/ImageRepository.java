package image;

/** The page that shows a barcode's picture, one kind for each type of barcode. */
public class ImageRepository extends savedstate.SavedStateHolder {
}
