// Stand-in for Coil's maxBitmapSize extra key (R8-renamed copy).
package requests;

import imaging.OptionLookup;
import measure.SizeSpec;

public final class RequestKeys {
    public static final OptionLookup.Key SIZE_LIMIT = new OptionLookup.Key(new SizeSpec(4096, 4096));
}
