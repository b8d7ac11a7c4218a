// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver (R8-renamed copy).
package concurrent;

public interface Transformer {
    Object attachCompleter(Completer completer);
}
