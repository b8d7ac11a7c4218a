// Stand-in for androidx.lifecycle's MutableLiveData (R8-renamed copy).
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
    public MutableLiveData() {
    }

    public MutableLiveData(Object value) {
        super(value);
    }
}
