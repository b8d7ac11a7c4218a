// Stand-in for kotlinx.coroutines' Dispatchers.IO scheduler (R8-renamed copy).
package zb;

public final class d_2 extends e_2 {
    public static final d_2 Z = new d_2();
}
