package app.error;

import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import bc.Response;

import java.io.IOException;

/**
 * Exception for a failed HTTP response, carrying its status code and error type.
 */
public final class ApiException extends IOException {

    public final int statusCode;
    public final ErrorType errorType;

    /**
     * Create an exception around a HTTP failure code response
     */
    public ApiException(Response response) {
        // The message comes from the response; the status code is kept separately.
        super(response.Z);
        int code = response.b0;
        // Only 401, 426, 403 and 404 get their own type; any other code, such as 500, becomes
        // OTHER while statusCode keeps the raw value.
        this.errorType = switch (code) {
            case HTTP_UNAUTHORIZED -> ErrorType.UNAUTHORISED;
            case 426 -> ErrorType.UPDATE_REQUIRED;
            case HTTP_FORBIDDEN -> ErrorType.FORBIDDEN;
            case HTTP_NOT_FOUND -> ErrorType.NOT_FOUND;
            default -> ErrorType.OTHER;
        };
        this.statusCode = code;
    }

    /**
     * Describes the error type and status code, followed by the default description.
     */
    @Override
    public String toString() {
        // A 404 gives "Error type: NOT_FOUND (Error 404)" on its own line above the default
        // description.
        return "Error type: " + errorType + " (Error " + statusCode + ")\n" + super.toString();
    }
}
