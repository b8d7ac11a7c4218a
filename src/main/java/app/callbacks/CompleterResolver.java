/*
 * Stores the completer passed to attachCompleter in a shared AtomicReference, where other code
 * holding that reference can reach it, and returns a tag made of the label plus a suffix chosen by
 * kind.
 */
package app.callbacks;

import java.util.concurrent.atomic.AtomicReference;

import adapter.FutureCompleter;
import adapter.FutureResolver;

public final class CompleterResolver implements FutureResolver {
    public final int kind;
    public final java.util.concurrent.atomic.AtomicReference reference;
    public final String label;

    public CompleterResolver(AtomicReference reference, String label, int kind) {
        this.kind = kind;
        this.reference = reference;
        this.label = label;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        // Every branch stores the completer in the same way and only the suffix differs: 0 gives
        // -cancellation, 1 gives -status and any other value gives -Surface.
        switch (kind) {
            case 0: {
                reference.set(completer);
                return label + "-cancellation";
            }
            case 1: {
                reference.set(completer);
                return label + "-status";
            }
            default: {
                reference.set(completer);
                return label + "-Surface";
            }
        }
    }
}
