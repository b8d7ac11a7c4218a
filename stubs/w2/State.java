// Stand-in for RecyclerView.State (R8-renamed copy).
package w2;

public final class State {
}
