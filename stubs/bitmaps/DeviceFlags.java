// Stand-in for Coil's hardware bitmap device blocklist flag (R8-renamed copy).
package bitmaps;

public final class DeviceFlags {
    public static boolean limited;
}
