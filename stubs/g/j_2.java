// Stand-in for the context type ActivityResultContract.createIntent takes (R8-renamed copy).
package g;

public interface j_2 {
}
