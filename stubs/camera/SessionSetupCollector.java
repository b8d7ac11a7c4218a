// Stand-in for CameraX's SessionConfig.ValidatingBuilder (R8-renamed copy): collects the configs.
package camera;

import java.util.ArrayList;
import java.util.List;

public final class SessionSetupCollector {
    public final List<SessionSetup> sessionSetups = new ArrayList<>();

    public void add(SessionSetup sessionSetup) {
        sessionSetups.add(sessionSetup);
    }
}
