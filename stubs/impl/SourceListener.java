// Stand-in for an unidentified CameraX listener of a source.
package impl;

public interface SourceListener {
    void onResult(ListenerSource source);
}
