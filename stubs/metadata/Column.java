// Stand-in for androidx.room's TableInfo.Column (R8-renamed copy); columns match by name,
// primary-key position, NOT NULL and type affinity.
package metadata;

import java.util.Locale;

public final class Column {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    // SQLite's type affinity rules, in their order.
    public String affinity() {
        String upper = type == null ? "" : type.toUpperCase(Locale.US);
        if (upper.contains("INT")) return "INTEGER";
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) return "TEXT";
        if (upper.isEmpty() || upper.contains("BLOB")) return "BLOB";
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) return "REAL";
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Column)) return false;
        Column column = (Column) other;
        // Room's Column.equals also compares defaultValue, depending on createdFrom; this stub
        // ignores both defaultValue and createdFrom.
        return primaryKeyPosition == column.primaryKeyPosition && name.equals(column.name)
                && notNull == column.notNull && affinity().equals(column.affinity());
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + affinity().hashCode()) * 31 + (notNull ? 1231 : 1237) + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
