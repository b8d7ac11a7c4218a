// Stand-in for Coil's CachePolicy (R8-renamed copy).
package request;

public enum CachingPolicy {
    ENABLED, READ_ONLY, WRITE_ONLY, DISABLED
}
