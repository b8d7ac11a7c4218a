// Stand-in for androidx.lifecycle's switchMap observers (R8-merged copy): kind 0 maps each source
package androidx.lifecycle;

// value to a LiveData and makes the result follow it; kind 1 copies a value into the result.


import util.ValueRef;

public final class c1_2 implements kotlin.jvm.functions.Function1, kotlin.Function {
    public final Object transform;
    public final ValueRef current;
    public final MediatorLiveData result;
    public final int kind;

    public c1_2(Object transform, ValueRef current, MediatorLiveData result, int kind) {
        this.transform = transform;
        this.current = current;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 0) {
            result.k(value);
            return kotlin.Unit.INSTANCE;
        }
        LiveData next = (LiveData) ((kotlin.jvm.functions.Function1) transform).invoke(value);
        if (current.element != next) {
            if (current.element != null) result.removeSource((LiveData) current.element);
            current.element = next;
            if (next != null) result.l(next, new d1_2(new c1_2(null, null, result, 1), 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
