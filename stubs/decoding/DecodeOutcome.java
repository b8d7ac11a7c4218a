// Stand-in for Coil's DecodeResult (R8-renamed copy).
package decoding;

import imaging.Drawing;

public final class DecodeOutcome {
    public final Drawing image;
    public final boolean isSampled;

    public DecodeOutcome(Drawing image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }
}
