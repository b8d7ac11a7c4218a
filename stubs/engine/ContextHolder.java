// Stand-in for FreeMarker's Environment (R8-renamed copy): invokeWith hands on to invokeFunction.
package engine;

import java.util.List;

import model.CameraEntry;
import model.EvaluationException;

public abstract class ContextHolder {
    public abstract CameraEntry invokeFunction(DirectiveElement function, FunctionDefinition call, List arguments)
            throws EvaluationException;

    public static CameraEntry invokeWith(ContextHolder environment, DirectiveElement function, FunctionDefinition call,
            List arguments) throws EvaluationException {
        return environment.invokeFunction(function, call, arguments);
    }
}
