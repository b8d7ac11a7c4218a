// Stand-in for Kotlin's Ref.ObjectRef (R8-renamed copy).
package util;

public final class ValueRef {
    public Object element;
}
