// Stand-in for FreeMarker's _DelayedJQuote (R8-renamed copy): the quoted text of a value, made when shown.
package core;

public final class ObjectRef {
    public final int kind;
    public final Object value;

    public ObjectRef(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        // Escapes only backslash and quote, while FreeMarker's jQuote also escapes control
        // characters.
        return value == null ? "null" : "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
