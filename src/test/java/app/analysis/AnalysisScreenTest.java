/*
 * Opens the barcode analysis screen for several barcodes and checks what it shows for food, music,
 * book, unknown and failed lookups. Before each test, JSON fixtures are written into a new
 * temporary directory, one file per category and barcode. That directory's path is set as the
 * barcodescanner.products property. Every open waits until background work has settled and the
 * progress view is gone, and the tests then read the visible texts of the window.
 */
package app.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeAnalysisActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

public class AnalysisScreenTest extends AppTest {
    private File products;

    @Before
    public void products() throws Exception {
        products = Files.createTempDirectory("products").toFile();
        // The property is set before any activity starts, and a new directory is made for every
        // test, so fixtures do not carry over between tests.
        System.setProperty("barcodescanner.products", products.getPath());
        // Food fixture: two ingredients with vegan and vegetarian flags, fat and salt but no
        // sugars, and the two additive tags e322 and e999.
        write("food/3017620422003", "{\"status\":1,\"product\":{\"product_name\":\"Spread\",\"ingredients\":["
                + "{\"text\":\"sugar\",\"vegan\":\"yes\",\"vegetarian\":\"yes\"},{\"text\":\"milk\",\"vegan\":\"no\",\"vegetarian\":\"yes\"}],"
                + "\"nutriments\":{\"fat_100g\":30.9,\"salt_100g\":0.1},\"additives_tags\":[\"en:e322\",\"en:e999\"]}}");
        // Music fixture: three artist credits with a blank one in the middle, and two tracks, only
        // the first of which has a length (61000 ms).
        write("music/0602547670342", "{\"releases\":[{\"id\":\"r1\",\"title\":\"Album\",\"date\":\"2015-10-30\","
                + "\"artist-credit\":[{\"name\":\"Band\"},{\"name\":\" \"},{\"name\":\"Guest\"}],\"track-count\":2,"
                + "\"media\":[{\"tracks\":[{\"number\":\"1\",\"title\":\"Intro\",\"length\":61000},{\"number\":\"2\",\"title\":\"Song\"}]}]}]}");
        // A release with no media and a track count of 0.
        write("music/0602547670343", "{\"releases\":[{\"id\":\"r2\",\"title\":\"Single\",\"track-count\":0,\"media\":[]}]}");
        // The JSON is cut off, so parsing fails and the failed-lookup page is expected.
        write("food/5000000000000", "{\"status\":1,\"product\":");
        // Book fixture keyed by ISBN, with a title, one author and a publish date.
        write("book/9780140449136", "{\"ISBN:9780140449136\":{\"title\":\"The Odyssey\",\"authors\":[{\"name\":\"Homer\"}],\"publish_date\":\"2003\"}}");
    }

    private void write(String name, String json) throws Exception {
        File file = new File(products, name + ".json");
        // Category folders such as food and music must exist before the write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
    }

    private static void idle() throws InterruptedException {
        // About 600 ms of short sleeps, each followed by running the main looper's queue, so work
        // finished on other threads can post back and be shown.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private BarcodeAnalysisActivity open(String contents) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeAnalysisActivity.class)
                .putExtra("barcodeKey", new Barcode(contents, "EAN_13", 1, "PRODUCT", "", ""));
        // Every barcode is opened as an EAN_13 product, the ISBN and music codes included; only
        // the digits differ.
        BarcodeAnalysisActivity activity = Robolectric.buildActivity(BarcodeAnalysisActivity.class, intent).setup().get();
        idle();
        // The progress view being gone means the lookup has finished before any check reads the
        // screen.
        assertEquals(View.GONE, activity.getBinding().progressView.getVisibility());
        return activity;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown needs the view and all its ancestors to be visible, so texts of hidden tabs and
        // cards are left out; empty texts are kept.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void aFoodProductGivesThreeLabelledTabs() throws Exception {
        BarcodeAnalysisActivity activity = open("3017620422003");
        TabLayout tabs = activity.findViewById(R.id.fragment_food_analysis_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Overview", tabs.getTabAt(0).getText());
        assertEquals("Ingredients", tabs.getTabAt(1).getText());
        assertEquals("Nutrition facts", tabs.getTabAt(2).getText());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Spread"));

        // Switches to the third tab, whose texts are read straight away without idling.
        tabs.getTabAt(2).view.performClick();
        List<String> nutrition = texts(activity.getWindow().getDecorView());
        assertTrue(nutrition.toString(), nutrition.contains("Fat: 30.9 g (high)"));
        assertTrue(nutrition.toString(), nutrition.contains("Salt: 0.1 g (low)"));
        // Sugars has no value in the fixture, so a dash and no level are expected.
        assertTrue(nutrition.toString(), nutrition.contains("Sugars: - (no level)"));
    }

    @Test
    public void theIngredientsShowTheirStatusesAndTheAdditives() throws Exception {
        BarcodeAnalysisActivity activity = open("3017620422003");
        ((TabLayout) activity.findViewById(R.id.fragment_food_analysis_tab_layout)).getTabAt(1).view.performClick();
        idle();
        RecyclerView ingredients = activity.findViewById(R.id.fragment_food_ingredients_recycler_view);
        // One row per ingredient; row 1 is milk, shown with a capital first letter.
        assertEquals(2, ingredients.getChildCount());
        List<String> milk = texts(ingredients.getChildAt(1));
        // In the fixture, milk is vegetarian but not vegan.
        assertTrue(milk.toString(), milk.contains("Milk") && milk.contains("Not vegan") && milk.contains("Vegetarian"));
        // The vegan status text of a non-vegan ingredient must use exactly this ARGB colour.
        assertEquals(0xFFC62828, ((TextView) ingredients.getChildAt(1).findViewById(R.id.recycler_view_item_veggie_vegan_text_view)).getCurrentTextColor());

        assertEquals(View.GONE, activity.findViewById(R.id.fragment_additives_progress_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_additives_card_view).getVisibility());
        RecyclerView additives = activity.findViewById(R.id.fragment_additives_recycler_view);
        // One row for each additive tag, e322 and e999.
        assertEquals(2, additives.getChildCount());
        additives.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking a row opens a dialog whose title is the code followed by the name.
        assertEquals("E322 Lecithins", Shadows.shadowOf(dialog).getTitle().toString());
        // The neutral button closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        additives.getChildAt(1).findViewById(R.id.recycler_view_item_additive_search_button).performClick();
        // Robolectric records the started intent instead of opening it; the code appears
        // upper-cased in the URL.
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("https://world.openfoodfacts.org/additive/E999", search.getDataString());
    }

    @Test
    public void aMusicProductShowsItsTracks() throws Exception {
        BarcodeAnalysisActivity activity = open("0602547670342");
        List<String> screen = texts(activity.getWindow().getDecorView());
        // The blank credit is dropped from the artist line.
        assertTrue(screen.toString(), screen.contains("Album") && screen.contains("Band, Guest") && screen.contains("2 tracks"));
        RecyclerView tracks = activity.findViewById(R.id.fragment_music_analysis_tracks_recycler_view);
        assertEquals(2, tracks.getChildCount());
        // The 61000 ms length is shown as 1:01.
        assertTrue(texts(tracks).containsAll(List.of("Intro", "1:01", "Song")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_music_analysis_tracks_card_view).getVisibility());

        BarcodeAnalysisActivity empty = open("0602547670343");
        // With no tracks the tracks card is hidden, yet the count still reads 0 tracks.
        assertEquals(View.GONE, empty.findViewById(R.id.fragment_music_analysis_tracks_card_view).getVisibility());
        assertTrue(texts(empty.getWindow().getDecorView()).contains("0 tracks"));
    }

    @Test
    public void anIsbnGivesTheBookPage() throws Exception {
        List<String> screen = texts(open("9780140449136").getWindow().getDecorView());
        assertTrue(screen.toString(), screen.containsAll(List.of("The Odyssey", "Homer", "2003")));
    }

    @Test
    public void anUnknownOrFailedLookupGivesTheUnknownProductPage() throws Exception {
        // No fixture exists for this barcode.
        BarcodeAnalysisActivity unknown = open("4006381333931");
        assertEquals("No product found for this barcode", unknown.getBinding().unknownProductView.getText().toString());

        BarcodeAnalysisActivity failed = open("5000000000000");
        String text = failed.getBinding().unknownProductView.getText().toString();
        // The failed page shows its message, a line break, then the exception's text, which must
        // begin with the JSONException class name.
        assertTrue(text, text.startsWith("The product could not be looked up\norg.json.JSONException"));
    }
}
