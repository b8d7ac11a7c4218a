/*
 * Holds one ingredient row's root and its three text views: ingredient, vegan and vegetarian. The
 * constructor only stores the views passed in.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of recycler_view_item_veggie. */
public final class VeggieItemBinding {
    public final LinearLayout root;
    public final TextView ingredientTextView;
    public final TextView veganTextView;
    public final TextView vegetarianTextView;

    public VeggieItemBinding(LinearLayout root, TextView ingredientTextView, TextView veganTextView, TextView vegetarianTextView) {
        this.root = root;
        this.ingredientTextView = ingredientTextView;
        this.veganTextView = veganTextView;
        this.vegetarianTextView = vegetarianTextView;
    }
}
