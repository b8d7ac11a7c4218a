// Stand-in for FreeMarker's ModelFactory lambdas (R8-renamed copy).
package app.util;

public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
