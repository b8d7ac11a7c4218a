// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver under another R8 name.
package concurrent;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
