// Stand-in for CameraX's ImmediateFuture.ImmediateFailedFuture (R8-renamed copy).
package futures;

import concurrent.CompleterFuture;
import concurrent.PendingResult;

public final class ImmediateResult extends CompleterFuture implements PendingResult {
    public ImmediateResult(int kind, Throwable error) {
        complete(null, error);
    }
}
