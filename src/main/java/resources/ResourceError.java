/*
 * Failure variant of Resource, holding both a data value and the throwable, fixed at construction.
 */
package resources;

/** data is what was known when error happened. */
public final class ResourceError extends Resource {
    public final Object data;
    public final Throwable error;

    public ResourceError(Object data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
