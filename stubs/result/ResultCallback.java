// Stand-in for androidx.activity's ActivityResultCallback (R8-renamed copy).
package result;

public interface ResultCallback {
    void onResult(Object result);
}
