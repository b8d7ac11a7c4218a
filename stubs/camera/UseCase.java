// Stand-in for CameraX's CameraInternal (R8-renamed copy).
package camera;

import listenable.ListenableResult;

public interface UseCase {
    ListenableResult release();
}
