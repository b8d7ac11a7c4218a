// Stand-in for an unidentified FreeMarker static (R8-renamed copy); only read.
package loaderutil;

public final class ClassLoaderHolder {
    public static int marker;
}
