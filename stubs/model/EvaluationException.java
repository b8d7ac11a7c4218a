// Stand-in for FreeMarker's TemplateException (R8-renamed copy).
package model;

public class EvaluationException extends Exception {
    public EvaluationException(String message) {
        super(message);
    }
}
