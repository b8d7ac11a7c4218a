// Stand-in for Coil's HardwareBitmapService (R8-renamed copy).
package bitmaps;

import size.ResourceKey;

public interface HardwareBitmapGate {
    boolean allowHardwareMainThread(ResourceKey size);

    boolean allowHardwareWorkerThread();
}
