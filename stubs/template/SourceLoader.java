// Stand-in for FreeMarker's TemplateLoader (R8-renamed copy), also named ResourceStream.
package template;

import java.io.IOException;
import java.io.Reader;

import stream.ResourceStream;

public interface SourceLoader extends ResourceStream {
    Object findSource(String name) throws IOException;

    long getLastModified(Object source);

    Reader getReader(Object source, String encoding) throws IOException;

    void closeSource(Object source) throws IOException;
}
