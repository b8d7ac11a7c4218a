/*
 * Holds the card root and the icon and text views of one action button item, as passed in. The
 * constructor only stores them and looks nothing up.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** View binding of recycler_view_item_action_button. */
public final class ActionButtonBinding {
    public final MaterialCardView root;
    public final ImageView iconView;
    public final TextView textView;

    public ActionButtonBinding(MaterialCardView root, ImageView iconView, TextView textView) {
        this.root = root;
        this.iconView = iconView;
        this.textView = textView;
    }
}
