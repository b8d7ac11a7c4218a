// Stand-in for androidsvg's SVGParser.parseLength and SVG.Length (R8-renamed copy): px, pt, in, cm, mm and %.
package vector;

public final class LengthParser {
    public static Length parse(String text) {
        String value = text.trim();
        if (value.endsWith("%")) return new Length(Float.parseFloat(value.substring(0, value.length() - 1)), true);
        float scale = 1f;
        // Text ending in em, ex or pc, which androidsvg accepts, fails in Float.parseFloat here.
        String[][] units = {{"px", "1"}, {"pt", "1.3333334"}, {"in", "96"}, {"cm", "37.795277"}, {"mm", "3.7795277"}};
        for (String[] unit : units) {
            if (value.endsWith(unit[0])) {
                value = value.substring(0, value.length() - 2);
                scale = Float.parseFloat(unit[1]);
            }
        }
        return new Length(Float.parseFloat(value.trim()) * scale, false);
    }

    public static final class Length {
        public final float value;
        public final boolean percent;

        public Length(float value, boolean percent) {
            this.value = value;
            this.percent = percent;
        }

        /** Pixels, percentages taken of the reference length. */
        public float toPixels(float reference) {
            return percent ? value * reference / 100f : value;
        }
    }
}
