// Stand-in for CameraX's option keys (R8-renamed copy).
package camerasettings;

public final class OptionKeys {
    public static final String SELECTOR = "camerax.core.useCase.cameraSelector";
}
