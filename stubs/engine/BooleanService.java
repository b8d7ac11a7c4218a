// Stand-in for Coil's ImmutableHardwareBitmapService (R8-renamed copy).
package engine;

import bitmaps.HardwareBitmapGate;

import size.ResourceKey;

public final class BooleanService implements HardwareBitmapGate {
    public final boolean allowHardware;

    public BooleanService(boolean allowHardware) {
        this.allowHardware = allowHardware;
    }

    @Override
    public boolean allowHardwareMainThread(ResourceKey size) {
        return allowHardware;
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        return allowHardware;
    }
}
