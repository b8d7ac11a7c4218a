// Stand-in for D8 synthetics: AutoCloseable close dispatch and string concatenation.
package common;

public final class CommonUtils {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
