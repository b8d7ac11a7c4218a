/*
 * Shows the food page's overview in one frame once an analysis arrives. It passes the name,
 * picture URL and barcode contents to the inherited showOverview.
 */
package overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.FoodBarcodeAnalysis;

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
        // A null name is replaced by the food_unknown_name string, while imageUrl is passed on as
        // it is, null included.
        showOverview(R.id.fragment_food_page_frame_layout, food.name == null ? getString(R.string.food_unknown_name) : food.name, food.imageUrl,
                food.getBarcode().getContents());
    }
}
