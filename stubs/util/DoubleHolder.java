// Stand-in for one of FreeMarker's OverloadedNumberUtil number classes (R8-renamed copy); only its class is used.
package util;

public final class DoubleHolder {
}
