/*
 * Fills the food page's ingredients tab once an analysis arrives. A RecyclerView gets a
 * VeggieAdapter over the ingredients, then a DetailsFragment, given a copy of the additives in its
 * arguments bundle, is shown in the additives frame.
 */
package ingredients;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.barcodescanner.di.DetailsFragment;
import app.veggie.VeggieAdapter;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.FoodBarcodeAnalysis;

import java.util.ArrayList;

/** The food page's ingredients tab: each ingredient's vegan and vegetarian status, then the additives. */
public final class FoodIngredientsFragment extends analysis.base.BarcodeAnalysisFragment<FoodBarcodeAnalysis> {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_food_ingredients, container, false);
    }

    @Override
    public void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        super.showAnalysis(barcodeAnalysis);
        // Any analysis that is not a FoodBarcodeAnalysis fails here with a ClassCastException.
        FoodBarcodeAnalysis food = (FoodBarcodeAnalysis) barcodeAnalysis;
        ((RecyclerView) view.findViewById(R.id.fragment_food_ingredients_recycler_view)).setAdapter(new VeggieAdapter(food.ingredients));
        Bundle arguments = new Bundle();
        // A new ArrayList is used because it is Serializable whatever List type food.additives is,
        // and later changes to food.additives don't reach this copy.
        arguments.putSerializable("additivesKey", new ArrayList(food.additives));
        DetailsFragment additives = new DetailsFragment();
        additives.setArguments(arguments);
        showFragment(R.id.fragment_food_ingredients_additives_frame_layout, additives);
    }
}
