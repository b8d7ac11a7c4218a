// Stand-in for guava's ListenableFuture under a second R8 name.
package listenable;

public interface ListenableResult extends ListenableFuture {
}
