/*
 * Robolectric test of AboutApisActivity. It checks that the screen's binding root is the content
 * view and that the description texts and the link behaviour are set. It also checks the list of
 * five data-source rows, in which clicking a row's site name or its licence opens that URL through
 * ACTION_VIEW.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.views.activities.AboutApisActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import screenbinding.AboutApisBinding;

public class AboutApisTest extends AppTest {
    @Test
    public void theAboutApisPageShowsAndLinkRowsOpenTheirUrl() {
        AboutApisActivity activity = Robolectric.buildActivity(AboutApisActivity.class).setup().get();
        // binding is a lazy value, and getValue() returns the binding instance. The assertSame on
        // the next line proves that this same root was installed as the content view rather than a
        // second inflation.
        AboutApisBinding binding = (AboutApisBinding) activity.binding.getValue();
        assertTrue(binding.getRoot().isShown());
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(activity.getString(R.string.about_apis_manual_search_description), binding.manualSearchDescription.getText().toString());
        // LinkMovementMethod is what makes links inside the automatic-search text react to taps.
        assertTrue(binding.automaticSearchDescription.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue(((TextView) activity.findViewById(R.id.activity_about_apis_product_types_supported_book_text_view)).isShown());

        RecyclerView links = activity.findViewById(R.id.activity_about_apis_recycler_view);
        // getChildCount counts only attached rows, so 5 means every row was laid out in the test
        // window.
        assertEquals(5, links.getChildCount());
        View music = links.getChildAt(2);
        assertEquals("MusicBrainz (music)", ((TextView) music.findViewById(R.id.list_item_site_text_view)).getText().toString());
        // Each row has two separate click targets: the site name opens the site, and the licence
        // text opens the data licence.
        music.findViewById(R.id.list_item_site_text_view).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://musicbrainz.org", opened.getDataString());
        music.findViewById(R.id.list_item_licence_text_view).performClick();
        assertEquals("https://musicbrainz.org/doc/About/Data_License", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
