// Stand-in for Coil's Scale (R8-renamed copy).
package h4;

public enum Scale {
    FILL, FIT
}
