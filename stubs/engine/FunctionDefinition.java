// Stand-in for FreeMarker's Expression (R8-renamed copy).
package engine;

public class FunctionDefinition {
}
