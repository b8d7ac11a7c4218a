// Stand-in for an androidx.core lambda class (R8-renamed copy); created and dropped.
package hashing;

public final class Hashing {
    public final int kind;

    public Hashing(int kind) {
        this.kind = kind;
    }
}
