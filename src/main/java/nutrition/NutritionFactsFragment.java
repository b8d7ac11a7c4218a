/*
 * Builds the nutrition tab in code. For each LevelAnalysis in the food analysis's levels, a padded
 * TextView row is appended to the root LinearLayout. The row's text fills a template with the
 * nutrient name, the formatted value and the level name, and the level picks its colour.
 */
package nutrition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.FoodBarcodeAnalysis;

import model.analysis.Level;
import model.analysis.LevelAnalysis;

/** The food page's nutrition tab: each nutrient's value per 100 g and its level. */
public final class NutritionFactsFragment extends analysis.base.BarcodeAnalysisFragment<FoodBarcodeAnalysis> {
    /**
     * Indexed by Label ordinal, so the entries must stay in the order FAT, SATURATED_FAT, SUGARS,
     * SALT.
     */
    public static final int[] LABELS = {R.string.nutrient_fat, R.string.nutrient_saturated_fat, R.string.nutrient_sugars, R.string.nutrient_salt};
    /**
     * Indexed by Level ordinal. For example, MODERATE, ordinal 2, picks level_moderate.
     */
    public static final int[] LEVELS = {R.string.level_none, R.string.level_low, R.string.level_moderate, R.string.level_high};
    /**
     * Also indexed by Level ordinal, so MODERATE takes the third colour, and the four entries must
     * line up with LEVELS.
     */
    public static final int[] COLORS = {0xFF757575, 0xFF2E7D32, 0xFFEF6C00, 0xFFC62828};

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_nutrition_facts, container, false);
    }

    @Override
    public void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        super.showAnalysis(barcodeAnalysis);
        // Rows are appended to the existing view, so a second showAnalysis on the same view adds a
        // second set of rows.
        LinearLayout list = (LinearLayout) view;
        for (Object item : ((FoodBarcodeAnalysis) barcodeAnalysis).levels) {
            LevelAnalysis levelAnalysis = (LevelAnalysis) item;
            Level level = levelAnalysis.level();
            TextView row = new TextView(requireContext());
            // setPadding takes raw pixels, not dp.
            row.setPadding(16, 12, 16, 12);
            row.setText(getString(R.string.nutrient_level_row, getString(LABELS[levelAnalysis.label.ordinal()]),
                    levelAnalysis.value.format(levelAnalysis.value.value), getString(LEVELS[level.ordinal()])));
            row.setTextColor(COLORS[level.ordinal()]);
            list.addView(row);
        }
    }
}
