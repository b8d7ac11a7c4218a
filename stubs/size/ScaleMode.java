// Stand-in for Coil's Scale (R8-renamed copy).
package size;

public enum ScaleMode {
    FILL, FIT
}
