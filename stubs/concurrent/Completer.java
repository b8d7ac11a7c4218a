// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (R8-renamed copy).
package concurrent;

public class Completer {
    public CompleterFuture future = new CompleterFuture();

    public boolean set(Object value) {
        return future.complete(value, null);
    }

    public boolean setException(Throwable error) {
        return future.complete(null, error);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
