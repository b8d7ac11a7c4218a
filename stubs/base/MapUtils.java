// Stand-in for Kotlin's CharsKt.checkRadix (R8-renamed copy).
package base;

public final class MapUtils {
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
