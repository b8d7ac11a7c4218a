package resources;

/** A lookup's state: loading, failed or done. */
public abstract class Resource {
}
