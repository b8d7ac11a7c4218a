// Stand-in for CameraX's AsyncFunction (R8-renamed copy).
package futures;

public interface AsyncTransform {
    Object apply(Object input);
}
