package app.veggie;

import databinding.ActionButtonBinding;

import w2.h1_2;

public final class ActionButtonViewHolder extends h1_2 {
    
    /**
     * Kept so binding can set the icon, text and click listener.
     */
    public final ActionButtonBinding binding;
    
    public ActionButtonViewHolder(ActionButtonBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
