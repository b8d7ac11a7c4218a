// Stand-in for Coil's transformations extras key (R8-renamed copy).
package request;

import java.util.Collections;

import extras.ExtrasKey;

public final class TransformationKeys {
    public static final ExtrasKey transformations = new ExtrasKey(Collections.emptyList());
}
