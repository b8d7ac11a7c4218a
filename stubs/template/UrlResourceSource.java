// Stand-in for FreeMarker's URLTemplateSource (R8-renamed copy).
package template;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class UrlResourceSource {
    public final URL url;
    public URLConnection connection;
    public InputStream inputStream;

    public UrlResourceSource(URL url) throws IOException {
        this.url = url;
        this.connection = url.openConnection();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlResourceSource && url.equals(((UrlResourceSource) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
