// Stand-in for FreeMarker's BugException (R8-renamed copy).
package base;

import model.ErrorContext;

public final class InternalException extends RuntimeException {
    public InternalException(ErrorContext context) {
        super("A bug was detected in FreeMarker; please report it with stack-trace");
    }
}
