// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult (R8-renamed copy).
package a0;

public final class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
