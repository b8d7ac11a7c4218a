/*
 * Controls the one-time attaching of saved state to an owner. It keeps a map of providers, the
 * restored Bundle and flags for attached, restored and saving allowed. performRestore checks that
 * the owner's lifecycle value is still at t_2.INITIALIZED and that the controller is not attached
 * yet. It then invokes the ActionProducer, registers a LifecycleCallback of kind 2 that refers
 * back to this controller, and marks itself attached.
 */
package app.savedstate;

import callbacks.LifecycleCallback;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ActionProducer;
import androidx.lifecycle.t_2;

import stateowner.SavedStateOwner;

import java.util.LinkedHashMap;

import store.ComponentStore;

public final class SavedStateController {

    public final SavedStateOwner owner;
    public final ComponentStore lock;
    public Bundle restoredState;
    public final ActionProducer controller;
    public final LinkedHashMap providers;
    public boolean attached;
    public boolean restored;
    public boolean savingAllowed;

    public SavedStateController(SavedStateOwner lifecycleOwner, ActionProducer lifecycle) {
        this.owner = lifecycleOwner;
        this.controller = lifecycle;
        this.lock = new ComponentStore(17, (byte) 0);
        // LinkedHashMap keeps providers in the order they were inserted.
        this.providers = new LinkedHashMap();
        this.savingAllowed = true;
    }

    public final void performRestore() {
        LifecycleOwner lifecycleOwner = this.owner;
        // Both checks come before any side effect, so a call at the wrong time or a second call
        // throws without invoking the controller again.
        if (lifecycleOwner.j().d != t_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            this.controller.invoke();
            lifecycleOwner.j().a(new LifecycleCallback(2, this));
            this.attached = true;
        }
    }
}
