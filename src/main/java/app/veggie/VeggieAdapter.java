/*
 * RecyclerView adapter that, by mode, builds and fills either action-button rows from ActionItem
 * entries or ingredient rows from IngredientAnalysis entries. g inflates the layout for the mode
 * and checks each required child view before building the binding and holder; f casts the holder
 * and the list entry to the types of that same mode and writes text, icon, click listener or
 * status colours. mode is fixed per instance by the constructor used, and any non-zero mode takes
 * the ingredient path.
 */
package app.veggie;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atharok.barcodescanner.R;
import com.google.android.material.card.MaterialCardView;

import databinding.ActionButtonBinding;
import databinding.VeggieItemBinding;

import font.support.ViewBindings;

import listener.OnItemClickListener;

import model.analysis.IngredientAnalysis;
import model.analysis.IngredientStatus;
import model.analysis.VegetarianStatus;

import java.util.List;

import kotlin.text.StringsKt;

import util.TextFormatter;

import viewholder.VeggieViewHolder;

import w2.Adapter;
import w2.ViewHolder;

/**
 * @noinspection rawtypes
 */
public final class VeggieAdapter extends Adapter {
    
    /** 0 shows action buttons, 1 shows veggie ingredient analyses. */
    public final int mode;
    /**
     * Raw list whose element type must match the mode: ActionItem for mode 0, IngredientAnalysis
     * otherwise; only the one-argument constructor assigns it.
     */
    public List items;

    public VeggieAdapter() {
        this.mode = 0;
    }

    /**
     * Any list given here puts the adapter in ingredient mode.
     */
    public VeggieAdapter(List veggieList) {
        this.mode = 1;
        
        this.items = veggieList;
    }
    
    /**
     * The switch uses mode, not viewType, so every holder one instance creates is of the same
     * kind.
     */
    @Override
    public ViewHolder g(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (mode) {
            case 0: {
                // With attachToRoot false the inflated root is returned unattached, since
                // RecyclerView adds item views itself.
                View view = inflater.inflate(R.layout.recycler_view_item_action_button, parent, false);
                // Id reported if a required child view is missing
                int missingId = R.id.template_action_button_icon;
                // missingId names whichever lookup failed: the icon id by default, switched to the
                // text id only once the icon was found.
                ImageView iconView = (ImageView) ViewBindings.q(view, R.id.template_action_button_icon);
                if (iconView != null) {
                    // The layout's top-level element must be a MaterialCardView for this cast to
                    // hold.
                    MaterialCardView root = (MaterialCardView) view;
                    TextView textView = (TextView) ViewBindings.q(view, R.id.template_action_button_text);
                    if (textView != null) {
                        return new ActionButtonViewHolder(new ActionButtonBinding(root, iconView, textView));
                    }
                    missingId = R.id.template_action_button_text;
                }
                // Reached only when a lookup returned null; the resource name makes the message
                // name the absent view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Same check chain for the ingredient row's three text views, with missingId moved
                // forward before each lookup.
                View view = inflater.inflate(R.layout.recycler_view_item_veggie, parent, false);
                // Id reported if a required child view is missing
                int missingId = R.id.recycler_view_item_veggie_ingredient_text_view;
                TextView ingredientView = (TextView) ViewBindings.q(view, R.id.recycler_view_item_veggie_ingredient_text_view);
                if (ingredientView != null) {
                    missingId = R.id.recycler_view_item_veggie_vegan_text_view;
                    TextView veganView = (TextView) ViewBindings.q(view, R.id.recycler_view_item_veggie_vegan_text_view);
                    if (veganView != null) {
                        missingId = R.id.recycler_view_item_veggie_vegetarian_text_view;
                        TextView vegetarianView = (TextView) ViewBindings.q(view,
                                R.id.recycler_view_item_veggie_vegetarian_text_view);
                        if (vegetarianView != null) {
                            // The layout's top-level element must be a LinearLayout for this cast
                            // to hold.
                            VeggieItemBinding binding = new VeggieItemBinding((LinearLayout) view, ingredientView,
                                    veganView, vegetarianView);
                            return new VeggieViewHolder(binding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
    
    /**
     * position indexes items directly, so the entry at that index must match the holder type g
     * made for the same mode.
     */
    @Override
    public void f(ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ActionButtonViewHolder viewHolder = (ActionButtonViewHolder) holder;
                ActionItem item = (ActionItem) items.get(position);
                ActionButtonBinding binding = viewHolder.binding;
                // A new listener is set on every bind, replacing the one left from the holder's
                // earlier item when it is recycled.
                binding.root.setOnClickListener(new OnItemClickListener(3, item));
                binding.iconView.setImageResource(item.iconRes);
                binding.textView.setText(item.textRes);
                return;
            }
            default: {
                VeggieViewHolder viewHolder = (VeggieViewHolder) holder;
                IngredientAnalysis veggieIngredientAnalysis = (IngredientAnalysis) items.get(position);
                Context context = viewHolder.context;
                VeggieItemBinding binding = viewHolder.binding;
                TextView ingredientView = binding.ingredientTextView;
                TextView vegetarianView = binding.vegetarianTextView;
                TextView veganView = binding.veganTextView;
                String ingredient = veggieIngredientAnalysis.ingredientName;
                // A null ingredient name shows as "?"; whitespace at either end is trimmed before
                // formatting.
                ingredientView.setText(TextFormatter.format(StringsKt.trim(ingredient == null ? "?" : ingredient).toString()));
                IngredientStatus veganStatus = veggieIngredientAnalysis.veganStatus;
                VegetarianStatus vegetarianStatus = veggieIngredientAnalysis.vegetarianStatus;
                // Status text comes from the holder's stored context, while its colour is resolved
                // through the text view's own context and theme.
                veganView.setText(context.getText(veganStatus.textRes));
                // Resolve the status colour attribute from the view's theme
                int veganColorAttr = veganStatus.colorAttr;
                Context veganContext = veganView.getContext();
                TypedValue veganValue = new TypedValue();
                // With resolveRefs true, a non-zero resourceId means the attribute led to a colour
                // resource, which is read; otherwise data holds the colour itself.
                veganContext.getTheme().resolveAttribute(veganColorAttr, veganValue, true);
                int veganResourceId = veganValue.resourceId;
                // ColorStateList.valueOf wraps the one resolved colour for every view state.
                veganView.setTextColor(ColorStateList.valueOf(
                        veganResourceId == 0 ? veganValue.data : veganContext.getColor(veganResourceId)));
                vegetarianView.setText(context.getText(vegetarianStatus.textRes));
                int vegetarianColorAttr = vegetarianStatus.colorAttr;
                Context vegetarianContext = vegetarianView.getContext();
                TypedValue vegetarianValue = new TypedValue();
                // Mirrors the vegan colour steps for the vegetarian status.
                vegetarianContext.getTheme().resolveAttribute(vegetarianColorAttr, vegetarianValue, true);
                int vegetarianResourceId = vegetarianValue.resourceId;
                vegetarianView.setTextColor(ColorStateList.valueOf(vegetarianResourceId == 0
                        ? vegetarianValue.data : vegetarianContext.getColor(vegetarianResourceId)));
                return;
            }
        }
    }
    
    @Override
    public int a() {
        // The count comes straight from items, whatever the mode.
        return items.size();
    }
}
