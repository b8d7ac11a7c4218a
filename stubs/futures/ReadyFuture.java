// Stand-in for CameraX's ImmediateFuture (R8-renamed copy).
package futures;

import concurrent.CompleterFuture;
import concurrent.PendingResult;

public final class ReadyFuture extends CompleterFuture implements PendingResult {
    public static final ReadyFuture NULL_FUTURE = new ReadyFuture(null);

    public ReadyFuture(Object value) {
        complete(value, null);
    }
}
