// Stand-in for OkHttp's Response (R8-renamed copy): Z the message, b0 the HTTP code.
package bc;

public final class Response {
    public final String Z;
    public final int b0;

    public Response(String message, int code) {
        this.Z = message;
        this.b0 = code;
    }
}
