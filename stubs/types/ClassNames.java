// Stand-in for FreeMarker's ClassUtil.getShortClassName (R8-renamed copy): java.lang and java.util names lose their package.
package types;

public final class ClassNames {
    public static String nameOf(Class type, boolean shortenFreeMarkerClasses) {
        if (type == null) return null;
        if (type.isArray()) return nameOf(type.getComponentType(), shortenFreeMarkerClasses) + "[]";
        String name = type.getName();
        if (name.startsWith("java.lang.") || name.startsWith("java.util.")) return name.substring(10);
        // FreeMarker also abbreviates subpackages, such as f.t. for freemarker.template.
        if (shortenFreeMarkerClasses && name.startsWith("freemarker.")) return "f." + name.substring(11);
        return name;
    }
}
