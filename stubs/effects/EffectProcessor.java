// Stand-in for an unidentified CameraX effect processor (R8-renamed copy).
package effects;

public class EffectProcessor {
    public void execute(Runnable task, Object errorHandler) {
        task.run();
    }
}
