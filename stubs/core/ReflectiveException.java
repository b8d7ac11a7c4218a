// Stand-in for FreeMarker's _TemplateModelException (R8-renamed copy): the message is its parts joined, nested arrays flattened.
package core;

public final class ReflectiveException extends Exception {
    public final Object[] parts;

    public ReflectiveException(Throwable cause, Object[] parts, int kind) {
        super(join(parts, new StringBuilder()).toString(), cause);
        this.parts = parts;
    }

    private static StringBuilder join(Object[] parts, StringBuilder builder) {
        for (Object part : parts) {
            if (part instanceof Object[]) join((Object[]) part, builder);
            else builder.append(part);
        }
        return builder;
    }
}
