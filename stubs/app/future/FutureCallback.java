// Stand-in for guava's FutureCallback (R8-renamed copy).
package app.future;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
