// Stand-in for androidx.constraintlayout.core's LinearSystem (R8-renamed copy), compile-only.
package app.layout;

public class Solver {
}
