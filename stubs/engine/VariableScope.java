// Stand-in for FreeMarker's LocalContext (R8-renamed copy).
package engine;

import model.CameraEntry;

public interface VariableScope {
    CameraEntry getByEntryName(String name);
}
