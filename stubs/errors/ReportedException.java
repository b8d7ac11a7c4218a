// Stand-in for an unidentified exception that prints its own trace format.
package errors;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ReportedException extends RuntimeException {
    public ReportedException(String message) {
        super(message);
    }

    public void printTo(PrintStream stream) {
        printStackTrace(stream);
    }

    public void printToWriter(PrintWriter writer) {
        printStackTrace(writer);
    }
}
