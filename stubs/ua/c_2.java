// Stand-in for kotlin.collections.builders.ListBuilder (R8-renamed copy): Y is the length, Z
// read-only, f() checks it is still mutable, b0 the empty list.
package ua;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

import collections.ModifiableListIterator;

/**
 * Only add is implemented, so set and remove throw, unlike Kotlin's ListBuilder.
 */
public class c_2 extends AbstractList {
    public static final c_2 b0 = new c_2(0);
    public final ArrayList items;
    public int Y;
    public boolean Z;

    static {
        b0.Z = true;
    }

    public c_2(int capacity) {
        items = new ArrayList(capacity);
    }

    public final void f() {
        if (Z) throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(Object element) {
        f();
        items.add(element);
        Y = items.size();
        return true;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return Y;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ModifiableListIterator(this, index);
    }
}
