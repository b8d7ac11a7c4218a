// Stand-in for androidx.lifecycle's MutableLiveData (R8-renamed copy).
package androidx.lifecycle;

public class m0_2 extends i0_2 {
    public m0_2() {
    }

    public m0_2(Object value) {
        super(value);
    }
}
