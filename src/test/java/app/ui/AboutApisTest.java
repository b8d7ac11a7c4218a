package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppTest;
import app.databinding.ListItemBinding;
import app.links.ItemViewHolder;
import app.links.LinkClickListener;
import app.links.LinkItem;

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
        AboutApisBinding binding = (AboutApisBinding) activity.binding.getValue();
        assertTrue(binding.getRoot().isShown());
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(activity.getString(R.string.about_apis_manual_search_description), binding.manualSearchDescription.getText().toString());
        assertTrue(binding.automaticSearchDescription.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue(((TextView) activity.findViewById(R.id.activity_about_apis_product_types_supported_book_text_view)).isShown());

        ConstraintLayout row = new ConstraintLayout(activity);
        TextView link = new TextView(activity);
        row.addView(link);
        ItemViewHolder holder = new ItemViewHolder(new ListItemBinding(row));
        LinkItem item = new LinkItem(R.string.source_code_link, R.string.search_engine_additive_url);
        link.setOnClickListener(new LinkClickListener(link, item, 0));
        ((ViewGroup) holder.itemView).getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(R.string.source_code_link), opened.getDataString());
        link.setOnClickListener(new LinkClickListener(link, item, 1));
        link.performClick();
        assertEquals("https://world.openfoodfacts.org/additive/%1$s", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
