// Stand-in for FreeMarker's BuiltInsForSequences ElementTransformer (R8-renamed copy).
package engine;

import model.CameraEntry;
import model.EvaluationException;

public interface Evaluable {
    CameraEntry apply(CameraEntry element, ContextHolder environment) throws EvaluationException;
}
