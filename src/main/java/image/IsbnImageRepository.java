package image;

/**
 * An ImageRepository subclass that adds no fields or methods.
 */
public final class IsbnImageRepository extends ImageRepository {
}
