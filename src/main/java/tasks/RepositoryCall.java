/*
 * A Function2 body that emits the properties' text into the CoroutineLiveData it receives as its
 * scope, then returns Unit. The text is built at emit time from the properties object held here.
 */
package tasks;

import androidx.lifecycle.CoroutineLiveData;

import kotlin.jvm.functions.Function2;

import properties.BarcodeProperties;

import repositories.ExportRepository;

/** The liveData{} block that emits the properties as text. */
public final class RepositoryCall implements Function2 {
    public final ExportRepository repository;
    public final BarcodeProperties properties;
    public final Object continuation;
    public final int kind;

    public RepositoryCall(ExportRepository repository, BarcodeProperties properties, Object continuation, int kind) {
        this.repository = repository;
        this.properties = properties;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((CoroutineLiveData) scope).emit(properties.toText());
        return kotlin.Unit.INSTANCE;
    }
}
