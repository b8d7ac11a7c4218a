// Stand-in for FreeMarker's TemplateHashModelEx2.KeyValuePair (R8-renamed copy).
package model;

public interface EntryPair {
    CameraEntry getKey();

    CameraEntry getValue();
}
