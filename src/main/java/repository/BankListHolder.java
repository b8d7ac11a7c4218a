/*
 * A Function0 that returns the fragment's activity when invoked. requireActivity throws an
 * IllegalStateException if the fragment is not attached at that moment.
 */
package repository;

import fragments.BaseFragment;

/** Gives the activity of a fragment, whose view models a page shares. */
public final class BankListHolder implements kotlin.jvm.functions.Function0 {
    public final BaseFragment fragment;

    public BankListHolder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity();
    }
}
