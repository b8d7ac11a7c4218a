// Stand-in for CameraX's Futures.immediateFuture (R8-renamed copy).
package futures;

import concurrent.PendingResult;

public final class FutureUtils {
    public static PendingResult immediate(Object value) {
        return new ReadyFuture(value);
    }
}
