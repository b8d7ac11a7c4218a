// Stand-in for kotlinx.coroutines' Dispatchers (R8-renamed copy): a is Default.
package tb;

public final class g0_2 {
    public static final zb.e_2 a = new zb.e_2();
}
