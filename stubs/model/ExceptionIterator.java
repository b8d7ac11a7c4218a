// Stand-in for FreeMarker's TemplateModelIterator (R8-renamed copy).
package model;

public interface ExceptionIterator {
    CameraEntry next() throws IteratorEntry;
}
