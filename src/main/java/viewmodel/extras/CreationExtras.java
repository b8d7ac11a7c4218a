/*
 * Base class for holders of extra objects kept in a LinkedHashMap; equality, hash code and text
 * form all come from that map.
 */
package viewmodel.extras;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds extra objects keyed in insertion order; equality is based on the stored extras.
 */
public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap<>();

    @Override
    public final boolean equals(Object o) {
        // Any CreationExtras subclass with equal map contents counts as equal, whatever its
        // concrete class; null or another type gives false.
        if (o instanceof CreationExtras) {
            LinkedHashMap otherExtras = ((CreationExtras) o).extras;
            if (Intrinsics.areEqual(this.extras, otherExtras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }
}
