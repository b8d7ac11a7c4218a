// Stand-in for FreeMarker's TemplateModel (R8-renamed copy).
package model;

public interface CameraEntry {
}
