// Stand-in for OkHttp's closeQuietly (R8-renamed copy).
package closeables;

import java.io.Closeable;

public final class CloseableUtils {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
