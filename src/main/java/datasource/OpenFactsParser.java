/*
 * Turns an Open Facts product response into a FoodBarcodeAnalysis with the name, image,
 * ingredients, nutrient levels and additive codes. parse returns null unless status is 1 and a
 * product object exists. It maps each ingredient's vegan and vegetarian strings through
 * veganStatus and vegetarianStatus, builds levels only when food is true, and strips the prefix
 * from additive tags.
 */
package datasource;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.analysis.FoodBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.util.ArrayList;
import java.util.List;

import model.analysis.IngredientAnalysis;
import model.analysis.IngredientStatus;
import model.analysis.Label;
import model.analysis.LevelAnalysis;
import model.analysis.Thresholds;
import model.analysis.ValueFormatter;
import model.analysis.VegetarianStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads a product of the Open Facts databases: {"status": 1, "product": {...}}. */
public final class OpenFactsParser {
    // Per 100 g, low and high, as on UK front-of-pack labels; drinks use half.
    public static final String[] NUTRIENTS = {"fat", "saturated-fat", "sugars", "salt"};
    /**
     * The rows follow NUTRIENTS in order, and Label.values() is indexed by the same position, so
     * all three must stay aligned.
     */
    public static final float[][] THRESHOLDS = {{3f, 17.5f}, {1.5f, 5f}, {5f, 22.5f}, {0.3f, 1.5f}};

    public static FoodBarcodeAnalysis parse(Barcode barcode, BarcodeSource source, String json, boolean food) throws JSONException {
        if (json == null) return null;
        JSONObject root = new JSONObject(json);
        JSONObject product = root.optJSONObject("product");
        // Any status other than 1, or a missing product, returns null, just as a null response
        // does.
        if (root.optInt("status") != 1 || product == null) return null;
        List ingredients = new ArrayList();
        JSONArray ingredientArray = product.optJSONArray("ingredients");
        for (int i = 0; ingredientArray != null && i < ingredientArray.length(); i++) {
            JSONObject ingredient = ingredientArray.getJSONObject(i);
            // A missing flag gives optString's default, which matches no case and maps to UNKNOWN.
            ingredients.add(new IngredientAnalysis(ingredient.optString("text", null), veganStatus(ingredient.optString("vegan")),
                    vegetarianStatus(ingredient.optString("vegetarian"))));
        }
        List levels = new ArrayList();
        JSONObject nutriments = product.optJSONObject("nutriments");
        // A product counts as a drink when the JSON text of its category tags contains
        // "beverages", for example "en:beverages". Thresholds then gets drink set to true.
        boolean drink = product.optJSONArray("categories_tags") != null && product.getJSONArray("categories_tags").toString().contains("beverages");
        // With food false or no nutriments, levels stays empty.
        for (int i = 0; food && nutriments != null && i < NUTRIENTS.length; i++) {
            String key = NUTRIENTS[i] + "_100g";
            // A nutrient missing from nutriments, such as "sugars_100g", still gets a level with a
            // null value, so a food product with nutriments always has four levels.
            Number value = nutriments.has(key) ? (Number) nutriments.getDouble(key) : null;
            levels.add(new LevelAnalysis(Label.values()[i], new ValueFormatter(value, null, " g"),
                    new Thresholds(THRESHOLDS[i][0], THRESHOLDS[i][1], drink)));
        }
        List additives = new ArrayList();
        JSONArray tags = product.optJSONArray("additives_tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            String tag = tags.getString(i);
            // Keeps the text after the first colon, upper-cased: "en:e330" becomes "E330". A tag
            // without a colon is kept whole, since indexOf gives -1 and substring then starts at
            // 0.
            additives.add(tag.substring(tag.indexOf(':') + 1).toUpperCase());
        }
        return new FoodBarcodeAnalysis(barcode, source, product.optString("product_name", null), product.optString("image_url", null),
                ingredients, levels, additives);
    }

    public static IngredientStatus veganStatus(String value) {
        // Only the exact lower-case strings match, so "Yes" or any other value maps to UNKNOWN.
        switch (value) {
            case "yes": return IngredientStatus.VEGAN;
            case "no": return IngredientStatus.NON_VEGAN;
            case "maybe": return IngredientStatus.MAYBE_VEGAN;
            default: return IngredientStatus.UNKNOWN;
        }
    }

    public static VegetarianStatus vegetarianStatus(String value) {
        switch (value) {
            case "yes": return VegetarianStatus.VEGETARIAN;
            case "no": return VegetarianStatus.NON_VEGETARIAN;
            case "maybe": return VegetarianStatus.MAYBE_VEGETARIAN;
            default: return VegetarianStatus.UNKNOWN;
        }
    }
}
