/*
 * On click, acts only when kind is 3: the item is cast to ActionItem and its style's perform()
 * runs, and every other kind ignores the tap.
 */
package listener;

import android.view.View;

import app.veggie.ActionItem;

/** Click listener of a list item; kind 3 runs an action button's action. */
public final class OnItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;

    public OnItemClickListener(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) ((ActionItem) item).style.perform();
    }
}
