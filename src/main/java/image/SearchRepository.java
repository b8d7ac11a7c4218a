package image;

/**
 * An ImageRepository subclass that adds no fields or methods.
 */
public final class SearchRepository extends ImageRepository {
}
