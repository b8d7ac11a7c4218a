/*
 * Success variant of Resource, holding its result, fixed at construction.
 */
package resources;

public final class ResourceSuccess extends Resource {
    public final Object data;

    public ResourceSuccess(Object data) {
        this.data = data;
    }
}
