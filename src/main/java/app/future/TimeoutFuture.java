/*
 * Copies an input future's outcome into a Completer and fails that Completer with a timeout if the
 * input has not finished in time. attachCompleter first links the outcome through Futures.setFrom.
 * Only when the input is still pending does it schedule a TimeoutTask after timeoutMillis and
 * register an Invoker holding that scheduled task as a listener on the input.
 */
package app.future;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import concurrent.Completer;
import concurrent.Transformer;

import listenable.ListenableFuture;

import logging.CameraLogger;

import shared.Invoker;

public final class TimeoutFuture implements Transformer {

    @Override
    public final Object attachCompleter(Completer completer) {
        ListenableFuture future = this.inputFuture;
        Futures.setFrom(future, completer);
        // An input that is already done when attached schedules no TimeoutTask.
        if (!future.isDone()) {
            TimeoutTask callable = new TimeoutTask(completer, future, this.timeoutMillis);
            // With timeoutMillis = 500 the task runs 500 ms after this call and then sets a
            // TimeoutException on the completer.
            ScheduledFuture schedule = this.scheduler.schedule(callable, this.timeoutMillis, TimeUnit.MILLISECONDS);
            future.addListener(new Invoker(13, schedule), CameraLogger.directExecutor());
        }
        return "TimeoutFuture[" + future + "]";
    }

    public TimeoutFuture(ListenableFuture listenableFuture, ScheduledExecutorService scheduledExecutorService, long timeoutMillis) {
        this.inputFuture = listenableFuture;
        this.scheduler = scheduledExecutorService;
        this.timeoutMillis = timeoutMillis;
    }

    public final long timeoutMillis;
    public final ListenableFuture inputFuture;
    public final ScheduledExecutorService scheduler;
}
