/*
 * A Runnable carrying one decoded result. When run, it passes the result to the holder's onResult,
 * which may drop it.
 */
package scanner;

import decoding.QrResult;

/** Hands a decoded frame's result to the scan screen, on the main thread. */
public final class ScanTask implements Runnable {
    public final QrDecoderHolder holder;
    public final QrResult result;
    public final int kind;

    public ScanTask(QrDecoderHolder holder, QrResult result, int kind) {
        this.holder = holder;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.onResult(result);
    }
}
