// Stand-in for Coil's Scale (R8-renamed copy).
package h4;

public enum g_2 {
    FILL, FIT
}
