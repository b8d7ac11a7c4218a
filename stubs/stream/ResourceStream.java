// Stand-in for FreeMarker's TemplateLoader (R8-renamed copy).
package stream;

public interface ResourceStream {
}
