// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under a second R8 name.
package adapter;

public class FutureCompleter extends concurrent.FutureCompleter {
}
