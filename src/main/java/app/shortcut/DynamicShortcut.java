/*
 * Immutable value holding one dynamic shortcut's id, its label, drawable and icon ints, its target
 * class and its action; equality, hash and text form all cover these six fields.
 */
package app.shortcut;

/**
 * Một shortcut động: định danh, nhãn, drawable, icon, lớp đích và action.
 */
public final class DynamicShortcut {
    public final String id;

    public final int label;

    public final int drawable;

    public final int icon;

    public final Class targetClass;

    public final String action;

    public DynamicShortcut(String id, int label, int drawable, int icon, Class targetClass, String action) {
        this.id = id;
        this.label = label;
        this.drawable = drawable;
        this.icon = icon;
        this.targetClass = targetClass;
        this.action = action;
    }

    /**
     * Two shortcuts are equal only when all six fields match; id, targetClass and action are
     * compared with equals, so a null in any of them on this object throws NullPointerException.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DynamicShortcut) {
                DynamicShortcut dynamicShortcut = (DynamicShortcut)object;
                if (id.equals(dynamicShortcut.id) && label == dynamicShortcut.label && drawable == dynamicShortcut.drawable && icon == dynamicShortcut.icon && targetClass.equals(dynamicShortcut.targetClass) && action.equals(dynamicShortcut.action)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, using the same fields as
     * equals; for example an id hash of 1 and a label of 2 give 1 * 31 + 2 = 33 before drawable is
     * folded in. Null reference fields throw here too.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = result * 31 + label;
        result = result * 31 + drawable;
        result = result * 31 + icon;
        result = result * 31 + targetClass.hashCode();
        result = result * 31 + action.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DynamicShortcut(id=" + id
                + ", label=" + label
                + ", drawable=" + drawable
                + ", icon=" + icon
                + ", targetClass=" + targetClass
                + ", action=" + action + ")";
    }
}
