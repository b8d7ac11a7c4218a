// Stand-in for OkHttp's HttpUrl (R8-renamed copy): url is the whole address.
package http;

public final class HttpUrl {
    public final String url;

    /**
     * Keeps any string unchecked, while OkHttp's HttpUrl parses the address and rejects a
     * malformed one.
     */
    public HttpUrl(String url) {
        this.url = url;
    }
}
