// Stand-in for an R8-merged CameraX callback that completes its completer with the surface result.
package callbacks;

public final class CompleterCallback {
    public final int kind;
    public final Object completer;

    public CompleterCallback(int kind, Object completer) {
        this.kind = kind;
        this.completer = completer;
    }
}
