// Stand-in for Coil's Size (R8-renamed copy).
package size;

public final class ResourceKey {
}
