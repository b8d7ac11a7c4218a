// Stand-in for guava's ListenableFuture under another R8 name.
package concurrent;

public interface PendingResult extends listenable.ListenableFuture {
}
