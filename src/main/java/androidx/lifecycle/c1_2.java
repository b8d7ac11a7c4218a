package androidx.lifecycle;

// Placeholder: the cam branch owns this switchMap observer.
public final class c1_2 implements functions.Function1 {
    @Override
    public Object invoke(Object value) {
        return sa.l_2.a;
    }
}
