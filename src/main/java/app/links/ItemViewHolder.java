package app.links;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ListItemBinding;

import w2.h1_2;

public final class ItemViewHolder extends h1_2 {

   public final ListItemBinding binding;

   public final Context context;

   public ItemViewHolder(ListItemBinding binding) {
      // The binding root must be a ConstraintLayout, or this cast throws.
      super((ConstraintLayout) binding.root);
      this.binding = binding;
      this.context = ((ConstraintLayout) binding.root).getContext();
   }
}
