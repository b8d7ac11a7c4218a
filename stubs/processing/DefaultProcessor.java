// Stand-in for CameraX's DefaultSurfaceProcessor (R8-renamed copy).
package processing;

public class DefaultProcessor {
    public Renderer renderer;

    public void execute(Runnable task, Object errorHandler) {
        // Runs at once on the calling thread and ignores errorHandler; CameraX posts to its GL
        // thread.
        task.run();
    }
}
