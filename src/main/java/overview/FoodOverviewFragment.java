package overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.FoodBarcodeAnalysis;

import details.OverviewFragment;

/** The food page's first tab: picture, name and barcode. */
public final class FoodOverviewFragment extends analysis.base.BarcodeAnalysisFragment<FoodBarcodeAnalysis> {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_food_page, container, false);
    }

    @Override
    public void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        super.showAnalysis(barcodeAnalysis);
        FoodBarcodeAnalysis food = (FoodBarcodeAnalysis) barcodeAnalysis;
        Bundle arguments = new Bundle();
        arguments.putString("titleKey", food.name == null ? getString(R.string.food_unknown_name) : food.name);
        arguments.putString("imageUrlKey", food.imageUrl);
        arguments.putString("subtitle1Key", food.getBarcode().getContents());
        OverviewFragment overview = new OverviewFragment();
        overview.setArguments(arguments);
        showFragment(R.id.fragment_food_page_frame_layout, overview);
    }
}
