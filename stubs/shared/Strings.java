// Stand-in for an unidentified helper that builds the error for an unexpected element.
package shared;

import java.util.Iterator;

public final class Strings {
    public static IllegalArgumentException excessElementError(Iterator iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
