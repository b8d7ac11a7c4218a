/*
 * Shows a list of rows. Each row is a CheckedTextView with the entry's label, its icon at the
 * start and a check-box drawable at the end. The choices live in the boolean array given to the
 * constructor, and row i of items pairs with checked[i], so the array must be at least as long as
 * the list. Clicks write straight into that same array, so the caller that passed it in can read
 * the choices back afterwards.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import kotlin.Triple;

/** Rows of (name, label, icon) with a check box each; a click toggles that row's flag in checked. */
public final class FilterAdapter extends BaseAdapter {
    public final Context context;
    public final List<Triple> items;
    public final boolean[] checked;

    public FilterAdapter(Context context, List<Triple> items, boolean[] checked) {
        this.context = context;
        this.items = items;
        this.checked = checked;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView : new CheckedTextView(context);
        Triple item = items.get(position);
        row.setText((CharSequence) item.getSecond());
        row.setCompoundDrawablePadding(24);
        row.setPadding(48, 24, 48, 24);
        showChecked(row, (Integer) item.getThird(), checked[position]);
        // The listener is set again on every bind, so a recycled row toggles the position it now
        // shows, not the one it was first built for.
        row.setOnClickListener(v -> {
            checked[position] = !checked[position];
            showChecked(row, (Integer) item.getThird(), checked[position]);
        });
        return row;
    }

    public static void showChecked(CheckedTextView row, int iconId, boolean isChecked) {
        row.setChecked(isChecked);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0,
                isChecked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background, 0);
    }
}
