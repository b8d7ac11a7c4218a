// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under another R8 name.
package concurrent;

public class FutureCompleter extends Completer {
}
