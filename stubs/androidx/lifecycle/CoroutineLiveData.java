// Stand-in for androidx.lifecycle's CoroutineLiveData (R8-renamed copy): once active, it runs
// its block on the dispatcher; the block's emit() posts to the main looper. m is the runner.
package androidx.lifecycle;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public class CoroutineLiveData extends MediatorLiveData {
    public final Executor dispatcher;
    public final Function2 block;
    public Object m;
    public boolean started;

    public CoroutineLiveData(Executor dispatcher, Function2 block) {
        this.dispatcher = dispatcher;
        this.block = block;
    }

    public void emit(Object value) {
        postValue(value);
    }

    @Override
    public void onActive() {
        super.onActive();
        // Runs the block only on the first activation and never cancels it when inactive, unlike
        // the real one.
        if (started) return;
        started = true;
        Runnable runner = () -> {
            block.invoke(this, null);
            m = null;
        };
        m = runner;
        dispatcher.execute(runner);
    }
}
