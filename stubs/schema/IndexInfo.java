// Stand-in for androidx.room's TableInfo.Index (R8-renamed copy); names starting with "index_" only need to match that prefix.
package schema;

import java.util.List;

public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexInfo)) return false;
        IndexInfo index = (IndexInfo) other;
        boolean names = name.startsWith("index_") ? index.name.startsWith("index_") : name.equals(index.name);
        return names && unique == index.unique && columns.equals(index.columns) && orders.equals(index.orders);
    }

    @Override
    public int hashCode() {
        // Unlike Room, which also folds in orders, this hash stops at columns; equal indexes still
        // hash alike.
        return ((name.startsWith("index_") ? "index_".hashCode() : name.hashCode()) * 31 + (unique ? 1 : 0)) * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
