// Stand-in for Coil's CachePolicy (R8-renamed copy).
package policies;

public enum CacheMode {
    ENABLED, READ_ONLY, WRITE_ONLY, DISABLED;

    public static final CacheMode DEFAULT = ENABLED;
}
