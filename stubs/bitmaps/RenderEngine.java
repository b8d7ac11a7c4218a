// Stand-in for Coil's LimitedFileDescriptorHardwareBitmapService (R8-renamed copy).
package bitmaps;

import size.ResourceKey;

public final class RenderEngine implements HardwareBitmapGate {
    @Override
    public boolean allowHardwareMainThread(ResourceKey size) {
        return true;
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        // Always true here, while Coil first checks that file descriptors remain.
        return true;
    }
}
