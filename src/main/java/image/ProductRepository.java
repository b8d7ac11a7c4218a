package image;

/**
 * An ImageRepository subclass that adds no fields or methods.
 */
public final class ProductRepository extends ImageRepository {
}
