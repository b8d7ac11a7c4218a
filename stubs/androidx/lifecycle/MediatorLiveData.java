// Stand-in for androidx.lifecycle's MediatorLiveData (R8-renamed copy): l() adds a source,
// observed while this one is active.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class MediatorLiveData extends MutableLiveData {
    public final LinkedHashMap<LiveData, Observer> sources = new LinkedHashMap<>();
    public collections.SafeMap l;

    public MediatorLiveData() {
    }

    public MediatorLiveData(Object value) {
        super(value);
    }

    public void l(LiveData source, Observer observer) {
        // Re-adding a source replaces its observer, while the real addSource throws if the
        // observer differs.
        sources.put(source, observer);
        if (hasActiveObservers()) source.observeForever(observer);
    }

    public void removeSource(LiveData source) {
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
