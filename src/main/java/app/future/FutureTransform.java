/*
 * Adapts a source future into a Transformer whose attachCompleter links the source to the given
 * Completer and returns a label describing it. Kind 0 links them through Futures.chain on the
 * direct executor, and any other kind registers an Invoker holding the completer as a listener on
 * the source.
 */
package app.future;

import concurrent.Completer;
import concurrent.Transformer;

import logging.CameraLogger;

import listenable.ListenableFuture;

import shared.Invoker;

public final class FutureTransform implements Transformer {

    @Override
    public final Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 0:
                ListenableFuture future = this.source;
                Futures.chain(false, future, completer, CameraLogger.directExecutor());
                return "nonCancellationPropagating[" + future + "]";

            default:
                this.source.addListener(new Invoker(14, completer), CameraLogger.directExecutor());
                return "transformVoidFuture [" + this.source + "]";
        }
    }

    public FutureTransform(ListenableFuture future, int kind) {
        this.kind = kind;
        this.source = future;
    }

    public final int kind;
    public final ListenableFuture source;

}
