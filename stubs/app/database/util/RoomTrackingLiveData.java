// Stand-in for androidx.room's RoomTrackingLiveData (R8-renamed copy): while observed it holds
// the query's result and runs the query again when its tables change.
package app.database.util;

import android.os.Looper;

import androidx.lifecycle.LiveData;

public final class RoomTrackingLiveData extends LiveData {
    public final InvalidationTracker tracker;
    public final String[] tables;
    public final kotlin.jvm.functions.Function1 query;
    public final TablesObserver observer;

    public RoomTrackingLiveData(InvalidationTracker tracker, String[] tables, kotlin.jvm.functions.Function1 query) {
        this.tracker = tracker;
        this.tables = tables;
        this.query = query;
        this.observer = new TablesObserver(tables, tracker);
    }

    @Override
    public void onActive() {
        tracker.liveQueries.add(this);
        tracker.addObserver(observer);
        refresh();
    }

    @Override
    public void onInactive() {
        tracker.liveQueries.remove(this);
        tracker.removeObserver(observer);
    }

    /**
     * The query runs here on the calling thread, the main thread included; Room runs it on the
     * database's query executor instead.
     */
    public void refresh() {
        Object result = tracker.database.perform(true, true, query);
        if (Looper.getMainLooper().isCurrentThread()) k(result);
        else postValue(result);
    }
}
