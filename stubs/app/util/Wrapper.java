// Stand-in for FreeMarker's BeansWrapper (R8-renamed copy).
package app.util;

public class Wrapper {
}
