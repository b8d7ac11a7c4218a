// Stand-in for CameraX's ImageProxy (R8-renamed copy).
package app.callbacks;

public interface ImageFrame extends AutoCloseable {
    @Override
    void close();
}
