/*
 * Loading variant of Resource, with no fields of its own.
 */
package resources;

public final class ResourceLoading extends Resource {
}
