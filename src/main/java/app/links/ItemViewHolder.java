/*
 * Wraps one ListItemBinding as a ViewHolder, passing the binding's root view to the superclass and
 * keeping the root's Context for later use.
 */
package app.links;

import android.content.Context;

import app.databinding.ListItemBinding;

import w2.ViewHolder;

public final class ItemViewHolder extends ViewHolder {

   public final ListItemBinding binding;

   public final Context context;

   public ItemViewHolder(ListItemBinding binding) {
      super(binding.root);
      this.binding = binding;
      this.context = binding.root.getContext();
   }
}
