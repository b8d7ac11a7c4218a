// Stand-in for kotlin.Unit (R8-renamed copy): the single value a.
package sa;

public final class l_2 {
    public static final l_2 a = new l_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
