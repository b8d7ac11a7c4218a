// Stand-in for coil-svg's css extra key (R8-renamed copy): style text laid over the SVG's own.
package vectordecode;

import imaging.OptionLookup;

public final class VectorKeys {
    public static final OptionLookup.Key STYLE_TEXT = new OptionLookup.Key(null);
}
