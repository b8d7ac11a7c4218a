/*
 * A node in a layout graph that holds a float value and a list of dependent Row objects. When the
 * value is fixed or a change must spread, it notifies those rows. Listeners sit in a growable
 * array with no duplicates by identity. Both resolve and propagate empty the list after notifying
 * it. reset puts the node back to a default state so it can be reused, and nodes sort by sortKey.
 */
package app.layout;

//Represent a node in the layout graph.
public final class LayoutNode implements Comparable {
    public int resolvedIndex = -1;
    public int sortKey = -1;
    public int state = 0;
    public int type;

    public float constantValue;

    /**
     * Starts with room for 16 entries and grows as needed; only the first listenerCount slots are
     * meaningful.
     */
    public Row[] listeners = new Row[16];
    public int listenerCount = 0;
    public boolean resolved = false;
    public int flags = 0;

    public final float[] matrix = new float[9];
    public final float[] tempMatrix = new float[9];
    public boolean dirty;

    public LayoutNode(int type) { this.type = type; }

    /**
     * Duplicates are found by reference and ignored. When the array is full its size doubles, so
     * adding a 17th row moves the array from 16 slots to 32.
     */
    public void addListener(Row listener) {
        for (int i = 0; i < listenerCount; i++) {
            if (listeners[i] == listener) return;
        }
        if (listenerCount >= listeners.length) {
            Row[] newArray = new Row[listeners.length * 2];
            System.arraycopy(listeners, 0, newArray, 0, listeners.length);
            listeners = newArray;
        }
        listeners[listenerCount++] = listener;
    }

    /**
     * Shifts later entries one place left so the remaining listeners keep their order; does
     * nothing if the row is not present.
     */
    public void removeListener(Row listener) {
        for (int i = 0; i < listenerCount; i++) {
            if (listeners[i] == listener) {
                int end = listenerCount - 1;
                while (i < end) {
                    listeners[i] = listeners[i + 1];
                    i++;
                }
                listenerCount--;
                return;
            }
        }
    }

    /**
     * Sets type back to 5 and nulls only the slots in use before setting the count to zero.
     */
    public void reset() {
        this.type = 5;
        this.state = 0;
        this.sortKey = -1;
        this.resolvedIndex = -1;
        this.constantValue = 0f;
        this.resolved = false;
        for (int i = 0; i < listenerCount; i++) {
            listeners[i] = null;
        }
        listenerCount = 0;
        this.flags = 0;
        this.dirty = false;
        java.util.Arrays.fill(tempMatrix, 0.0f);
    }

    @Override
    public int compareTo(Object o) {
        // Orders nodes by the difference of their sortKey values; a node that was never assigned a
        // key still has -1.
        return sortKey - ((LayoutNode) o).sortKey;
    }

    /**
     * The count is read once before the loop, so rows added during the callbacks are not visited,
     * and every listener is dropped afterwards.
     */
    public void resolve(Solver ctx, float value) {
        this.constantValue = value;
        this.resolved = true;
        int count = listenerCount;
        this.resolvedIndex = -1;
        for (int i = 0; i < count; i++) {
            listeners[i].updateFromNode(ctx, this, false);
        }
        this.listenerCount = 0;
    }

    /**
     * Sends dep to each current listener through updateFromRow, then empties the list the same way
     * resolve does.
     */
    public void propagate(Solver ctx, Row dep) {
        int count = listenerCount;
        for (int i = 0; i < count; i++) {
            listeners[i].updateFromRow(ctx, dep, false);
        }
        this.listenerCount = 0;
    }

    @Override
    public String toString() {
        return "" + sortKey;
    }
}
