/*
 * Implements ListStore over a plain ArrayList, where insertAll appends, clear empties and getAll
 * returns a copy. The continuation arguments are ignored and each call returns Unit at once.
 */
package forwarding;

import app.storage.ListStore;

import java.util.ArrayList;
import java.util.List;

/** A list kept in memory. */
public final class ForwardingClient implements ListStore {
    public final List items = new ArrayList();

    @Override
    public List getAll() {
        // A fresh copy, so callers can change it without touching items.
        return new ArrayList(items);
    }

    @Override
    public Object clear(androidx.lifecycle.b_2 continuation) {
        items.clear();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object insertAll(List list, androidx.lifecycle.c_2 continuation) {
        // Duplicates are kept, and the order of insertion is preserved.
        items.addAll(list);
        return kotlin.Unit.INSTANCE;
    }
}
