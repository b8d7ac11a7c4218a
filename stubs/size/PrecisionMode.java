// Stand-in for Coil's Precision (R8-renamed copy).
package size;

public enum PrecisionMode {
    EXACT, INEXACT
}
