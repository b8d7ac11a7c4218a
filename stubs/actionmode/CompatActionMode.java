// Stand-in for AppCompat's ActionMode (R8-renamed copy).
package actionmode;

public abstract class CompatActionMode {
}
