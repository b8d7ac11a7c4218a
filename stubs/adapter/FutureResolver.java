// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver under a second R8 name.
package adapter;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
