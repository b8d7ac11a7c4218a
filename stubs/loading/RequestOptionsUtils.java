// Stand-in for Coil's toUri helpers (R8-renamed copy).
package loading;

public final class RequestOptionsUtils {
    public static ImageAddress parse(String text) {
        int colon = text.indexOf(':');
        int slash = text.indexOf('/');
        boolean hasScheme = colon > 0 && (slash < 0 || colon < slash);
        return new ImageAddress(text, hasScheme ? text.substring(0, colon) : null);
    }

    public static ImageAddress fromPath(String path) {
        return new ImageAddress(path, null);
    }
}
