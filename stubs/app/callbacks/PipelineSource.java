// Stand-in for an unidentified CameraX pipeline source.
package app.callbacks;

import impl.ListenerSource;

public class PipelineSource implements ListenerSource {
}
