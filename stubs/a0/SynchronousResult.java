// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult (R8-renamed copy).
package a0;

public final class SynchronousResult {
    public final Object value;

    public SynchronousResult(Object value) {
        this.value = value;
    }
}
