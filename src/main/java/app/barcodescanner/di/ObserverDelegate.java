/*
 * Adapts Kotlin one-argument functions to the androidx Observer interface. onChanged forwards each
 * value to the wrapped function and drops its result. equals and hashCode delegate to the wrapped
 * function, and getFunctionDelegate exposes it, so equality between wrappers follows the wrapped
 * function's own equals. The selector changes only which cast is applied; every branch of every
 * method does the same work.
 */
package app.barcodescanner.di;

import androidx.lifecycle.Observer;
import androidx.lifecycle.c1_2;

import app.action.ActionFunction;


import jvm.FunctionAdapter;


import preferences.PreferenceHolder;

import scan.ScanFlowHandler;

/**
 * Wraps a kotlin.jvm.functions.Function1 as an Observer. Selector records the delegate's concrete type, and every
 * method casts delegate to it. A mismatched selector throws ClassCastException on first use.
 */
public final class ObserverDelegate implements Observer, FunctionAdapter {

    /**
     * Cases 0 to 7 are explicit. Value 8 and any other value use the ScanFlowHandler cast.
     */
    public final int selector;
    /**
     * Never reassigned, so equals and hashCode stay stable for as long as the wrapped function's
     * own results do.
     */
    public final kotlin.jvm.functions.Function1 delegate;

    public ObserverDelegate(kotlin.jvm.functions.Function1 delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    /**
     * Accepts only objects that are both Observer and FunctionAdapter. It compares this delegate
     * with the other object's function delegate, so the other object's selector and class do not
     * matter. Anything else, null included, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        // Cases 3, 4, 6 and 7 share the ActionFunction cast, and cases 1 and 5 share c1_2. They
        // differ only by selector.
        switch (selector) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((SearchResultHandler) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((c1_2) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((PreferenceHolder) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionFunction) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionFunction) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((c1_2) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionFunction) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionFunction) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ScanFlowHandler) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Hashes the delegate alone, which matches equals, since equals also looks only at the
     * delegate.
     */
    @Override
    public final int hashCode() {
        switch (selector) {
            case 0:
                return ((SearchResultHandler) this.delegate).hashCode();
            case 1:
                return ((c1_2) this.delegate).hashCode();
            case 2:
                return ((PreferenceHolder) this.delegate).hashCode();
            case 3:
                return ((ActionFunction) this.delegate).hashCode();
            case 4:
                return ((ActionFunction) this.delegate).hashCode();
            case 5:
                return ((c1_2) this.delegate).hashCode();
            case 6:
                return ((ActionFunction) this.delegate).hashCode();
            case 7:
                return ((ActionFunction) this.delegate).hashCode();
            default:
                return ((ScanFlowHandler) this.delegate).hashCode();
        }
    }

    /**
     * Returns the same delegate object under a cast. Other wrappers' equals calls read it through
     * this method.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (selector) {
            case 0:
                return (SearchResultHandler) this.delegate;
            case 1:
                return (c1_2) this.delegate;
            case 2:
                return (PreferenceHolder) this.delegate;
            case 3:
                return (ActionFunction) this.delegate;
            case 4:
                return (ActionFunction) this.delegate;
            case 5:
                return (c1_2) this.delegate;
            case 6:
                return (ActionFunction) this.delegate;
            case 7:
                return (ActionFunction) this.delegate;
            default:
                return (ScanFlowHandler) this.delegate;
        }
    }

    /**
     * The function's return value is discarded, and the observed value is passed through
     * unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (selector) {
            case 0:
                ((SearchResultHandler) this.delegate).invoke(obj);
                break;
            case 1:
                ((c1_2) this.delegate).invoke(obj);
                break;
            case 2:
                ((PreferenceHolder) this.delegate).invoke(obj);
                break;
            case 3:
                ((ActionFunction) this.delegate).invoke(obj);
                break;
            case 4:
                ((ActionFunction) this.delegate).invoke(obj);
                break;
            case 5:
                ((c1_2) this.delegate).invoke(obj);
                break;
            case 6:
                ((ActionFunction) this.delegate).invoke(obj);
                break;
            case 7:
                ((ActionFunction) this.delegate).invoke(obj);
                break;
            default:
                ((ScanFlowHandler) this.delegate).invoke(obj);
                break;
        }
    }
}
