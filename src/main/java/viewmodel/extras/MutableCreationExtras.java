/*
 * A CreationExtras whose map starts as a copy of another instance's entries.
 */
package viewmodel.extras;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap initialMap = initialExtras.extras;
        Intrinsics.checkNotNullParameter(initialMap, "initialExtras");
        // putAll copies the entries, so later puts or removes on this map leave initialExtras' map
        // unchanged.
        extras.putAll(initialMap);
    }

    /**
     * Seeds the map from DefaultCreationExtras.INSTANCE, whatever int is passed.
     */
    public MutableCreationExtras(int unused) {
        this(DefaultCreationExtras.INSTANCE);
    }
}
