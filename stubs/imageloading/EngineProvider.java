// Stand-in for Coil's ImageLoader (R8-renamed copy).
package imageloading;

public interface EngineProvider {
}
