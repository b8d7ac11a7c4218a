// Stand-in for coil3.Uri (R8-renamed copy): an image's address and its scheme, null for a bare path.
package loading;

public final class ImageAddress {
    public final String value;
    public final String scheme;

    public ImageAddress(String value, String scheme) {
        this.value = value;
        this.scheme = scheme;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageAddress && value.equals(((ImageAddress) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
