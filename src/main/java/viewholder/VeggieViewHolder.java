/*
 * Keeps an item binding for a list row, hands its root view to the superclass and reads the root's
 * context once.
 */
package viewholder;

import android.content.Context;

import databinding.VeggieItemBinding;

import w2.ViewHolder;

public final class VeggieViewHolder extends ViewHolder {
    public final VeggieItemBinding binding;
    public final Context context;

    public VeggieViewHolder(VeggieItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.context = binding.root.getContext();
    }
}
