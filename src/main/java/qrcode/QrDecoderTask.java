/*
 * invoke calls l directly with Unit, and l asks the holder to resume scanning, then returns Unit.
 * No step here suspends, so the block finishes in one pass.
 */
package qrcode;

import kotlin.jvm.functions.Function2;

import scanner.QrDecoderHolder;

import ya.ContinuationImpl;
import ya.Continuation;

/** The suspend block that the scan result dialog launches on the main dispatcher: scanning goes on. */
public final class QrDecoderTask extends ContinuationImpl implements Function2 {
    public final QrDecoderHolder holder;

    public QrDecoderTask(QrDecoderHolder holder, Continuation completion, int kind) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return l(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object l(Object result) {
        // In the holder, this only clears resultDialog.
        holder.resumeScanning();
        return kotlin.Unit.INSTANCE;
    }
}
