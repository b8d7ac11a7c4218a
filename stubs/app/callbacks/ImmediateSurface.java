// Stand-in for CameraX's ImmediateSurface (R8-renamed copy).
package app.callbacks;

import impl.DeferredSurface;

public class ImmediateSurface extends DeferredSurface {
}
