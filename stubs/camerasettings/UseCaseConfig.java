// Stand-in for a CameraX UseCaseConfig (R8-renamed copy); which boolean option FLAG_OPTION is can't be told from the code.
package camerasettings;

public final class UseCaseConfig {
    public static final String FLAG_OPTION = "camerax.core.useCase.flag";
    public final Options options;

    public UseCaseConfig(Options options) {
        this.options = options;
    }
}
