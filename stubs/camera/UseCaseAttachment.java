// Stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo (R8-renamed copy).
package camera;

import java.util.List;

public final class UseCaseAttachment {
    public final SessionSetup sessionSetup;
    public final UseCaseSetup useCaseSetup;
    public final StreamSettings streamSettings;
    public final List captureTypes;
    public boolean attached;
    public boolean active;

    public UseCaseAttachment(SessionSetup sessionSetup, UseCaseSetup useCaseSetup, StreamSettings streamSettings,
            List captureTypes) {
        this.sessionSetup = sessionSetup;
        this.useCaseSetup = useCaseSetup;
        this.streamSettings = streamSettings;
        this.captureTypes = captureTypes;
    }
}
