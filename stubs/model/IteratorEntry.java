// Stand-in for FreeMarker's TemplateModelException (R8-renamed copy).
package model;

public class IteratorEntry extends EvaluationException {
    public IteratorEntry(String message) {
        super(message);
    }
}
