/*
 * Wraps a holder and an error message in a Runnable, so the message can be queued now and is
 * handed to holder.onError only when it runs.
 */
package base;

import scanner.QrDecoderHolder;

/** Hands an analyzer failure's text to the scan screen, on the main thread. */
public final class Task implements Runnable {
    public final QrDecoderHolder holder;
    public final String message;
    public final int kind;

    public Task(QrDecoderHolder holder, String message, int kind) {
        this.holder = holder;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.onError(message);
    }
}
