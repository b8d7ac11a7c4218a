/*
 * getAll returns its list directly, while clear and insertAll take continuation objects and return
 * Object.
 */
package app.storage;

import java.util.List;

/** A stored list: read it, clear it, add to it. */
public interface ListStore {
    List getAll();

    Object clear(androidx.lifecycle.b_2 continuation);

    Object insertAll(List list, androidx.lifecycle.c_2 continuation);
}
