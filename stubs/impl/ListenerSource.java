// Stand-in for an unidentified CameraX source handed to a SourceListener.
package impl;

public interface ListenerSource {
}
