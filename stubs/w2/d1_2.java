// Stand-in for RecyclerView.State (R8-renamed copy).
package w2;

public final class d1_2 {
}
