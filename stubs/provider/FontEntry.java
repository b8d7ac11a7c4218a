// Stand-in for androidx.core's FontsContractCompat.FontInfo (R8-renamed copy).
package provider;

public final class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
