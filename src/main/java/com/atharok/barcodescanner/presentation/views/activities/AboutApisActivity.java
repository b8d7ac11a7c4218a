/*
 * Shows two descriptions with tappable links and a list of rows built from two parallel arrays:
 * API_LABELS gives each row's site text and API_LINKS its site and licence links, matched by
 * position. The adapter inflates a list_item row for each entry, and the row's site and licence
 * views each get a click listener carrying that row's LinkItem, with 0 for the site and 1 for the
 * licence.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ActionProducer;
import androidx.recyclerview.widget.RecyclerView;

import activities.BaseActivity;
import app.databinding.ListItemBinding;
import app.links.ItemViewHolder;
import app.links.LinkClickListener;
import app.links.LinkItem;
import com.atharok.barcodescanner.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import screenbinding.AboutApisBinding;
import w2.Adapter;
import w2.ViewHolder;

/** What the product search APIs are and how the app uses them; a link row per product database opens its site and its data licence. */
public final class AboutApisActivity extends BaseActivity {
    public static final int[] API_LABELS = {R.string.about_apis_food_label, R.string.about_apis_beauty_label, R.string.about_apis_music_label,
            R.string.about_apis_cover_art_label, R.string.about_apis_book_label};
    /**
     * Must keep the same order as API_LABELS, since one position indexes both arrays; the beauty
     * row shares the food licence link.
     */
    public static final LinkItem[] API_LINKS = {new LinkItem(R.string.about_apis_food_link, R.string.about_apis_food_licence_link),
            new LinkItem(R.string.about_apis_beauty_link, R.string.about_apis_food_licence_link),
            new LinkItem(R.string.about_apis_music_link, R.string.about_apis_music_licence_link),
            new LinkItem(R.string.about_apis_cover_art_link, R.string.about_apis_cover_art_licence_link),
            new LinkItem(R.string.about_apis_book_link, R.string.about_apis_book_licence_link)};
    /**
     * Built on the first getValue(), which onCreate makes before setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new ActionProducer(-1, this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutApisBinding aboutApisBinding = (AboutApisBinding) binding.getValue();
        // LinkMovementMethod makes the links inside these texts respond to taps.
        aboutApisBinding.automaticSearchDescription.setMovementMethod(LinkMovementMethod.getInstance());
        aboutApisBinding.manualSearchDescription.setMovementMethod(LinkMovementMethod.getInstance());
        // The binding's root becomes the content view, which is what lets findViewById on the next
        // line find the recycler view.
        setContentView(aboutApisBinding.getRoot());
        ((RecyclerView) findViewById(R.id.activity_about_apis_recycler_view)).setAdapter(new Adapter() {
            @Override
            public ViewHolder g(ViewGroup parent, int viewType) {
                return new ItemViewHolder(new ListItemBinding((ConstraintLayout) getLayoutInflater().inflate(R.layout.list_item, parent, false)));
            }

            @Override
            public void f(ViewHolder holder, int position) {
                ConstraintLayout row = ((ItemViewHolder) holder).binding.root;
                TextView site = row.findViewById(R.id.list_item_site_text_view);
                TextView licence = row.findViewById(R.id.list_item_licence_text_view);
                // The row count is API_LINKS.length, so API_LABELS must be at least as long, or
                // this index throws ArrayIndexOutOfBoundsException.
                site.setText(API_LABELS[position]);
                site.setOnClickListener(new LinkClickListener(site, API_LINKS[position], 0));
                licence.setOnClickListener(new LinkClickListener(licence, API_LINKS[position], 1));
            }

            @Override
            public int a() {
                return API_LINKS.length;
            }
        });
    }
}
