// Stand-in for androidx.arch.core's Function (R8-renamed copy); apply is CameraX's AsyncFunction
package functions;

// method, which R8 merged into the same classes.

public interface ValueFunction {
    Object applyTo(Object value);

    default Object apply(Object input) {
        return applyTo(input);
    }
}
