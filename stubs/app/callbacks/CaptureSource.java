// Stand-in for an unidentified CameraX capture source.
package app.callbacks;

import impl.ListenerSource;

public class CaptureSource implements ListenerSource {
}
