/*
 * View holder keeping the action-button binding so bind code can reach its icon and text views.
 */
package app.veggie;

import databinding.ActionButtonBinding;

import w2.ViewHolder;

public final class ActionButtonViewHolder extends ViewHolder {
    
    public final ActionButtonBinding binding;
    
    public ActionButtonViewHolder(ActionButtonBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
