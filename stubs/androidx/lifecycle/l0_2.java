// Stand-in for androidx.lifecycle's MediatorLiveData (R8-renamed copy): l() adds a source,
// observed while this one is active.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class l0_2 extends m0_2 {
    public final LinkedHashMap<i0_2, Observer> sources = new LinkedHashMap<>();
    public collections.SafeMap l;

    public l0_2() {
    }

    public l0_2(Object value) {
        super(value);
    }

    public void l(i0_2 source, Observer observer) {
        sources.put(source, observer);
        if (hasActiveObservers()) source.observeForever(observer);
    }

    public void removeSource(i0_2 source) {
        Observer observer = sources.remove(source);
        if (observer != null) source.removeObserver(observer);
    }

    @Override
    public void onActive() {
        sources.forEach((source, observer) -> source.observeForever(observer));
    }

    @Override
    public void onInactive() {
        sources.forEach((source, observer) -> source.removeObserver(observer));
    }
}
