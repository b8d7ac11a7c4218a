// Stand-in for FreeMarker's ExpressionWithFixedResult (R8-renamed copy).
package engine;

import model.CameraEntry;

public final class ArgumentNode extends FunctionDefinition {
    public final CameraEntry fixedResult;
    public final FunctionDefinition sourceExpression;

    public ArgumentNode(CameraEntry fixedResult, FunctionDefinition sourceExpression) {
        this.fixedResult = fixedResult;
        this.sourceExpression = sourceExpression;
    }
}
