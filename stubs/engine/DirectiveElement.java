// Stand-in for FreeMarker's Macro (R8-renamed copy).
package engine;

public class DirectiveElement {
}
