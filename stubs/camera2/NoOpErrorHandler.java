// Stand-in for an R8-merged CameraX error consumer that ignores the error.
package camera2;

public final class NoOpErrorHandler {
}
