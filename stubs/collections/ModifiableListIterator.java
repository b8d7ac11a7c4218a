// Stand-in for kotlin.collections.builders.ListBuilder's iterator (R8-renamed copy).
package collections;

import java.util.ListIterator;

public final class ModifiableListIterator implements ListIterator {
    public final ua.c_2 list;
    public int index;

    public ModifiableListIterator(ua.c_2 list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.Y;
    }

    @Override
    public Object next() {
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        // remove, set and add throw in this stub, whereas Kotlin's ListBuilder iterator changes
        // the list.
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
