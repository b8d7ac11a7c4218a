// Stand-in for a CameraX UseCase (R8-renamed copy): made from a checked config.
package shared;

import camerasettings.UseCaseConfig;

public final class UseCase {
    public final UseCaseConfig config;

    public UseCase(UseCaseConfig config) {
        this.config = config;
    }
}
