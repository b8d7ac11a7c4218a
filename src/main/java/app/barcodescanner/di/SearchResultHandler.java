/*
 * Handles results for a details fragment as a one-argument Kotlin function. With selector 0 it
 * receives a list and copies it into the fragment's adapter when one exists. It then hides the
 * progress bar and shows the card. Any other selector takes an additive id string, formats a
 * search URL from a string resource, and starts an activity with the resulting intent. Both paths
 * return Unit.
 */
package app.barcodescanner.di;

import adapter.AdditiveListAdapter;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import app.util.IntentFactory;

import binding.DetailsBinding;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.customView.ExpandableCardView;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SearchResultHandler implements kotlin.jvm.functions.Function1 {

    public final int selector;
    public final DetailsFragment target;

    public SearchResultHandler(DetailsFragment fragment, int selector) {
        this.selector = selector;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DetailsFragment detailsFragment = target;
        switch (selector) {
            case 0:
                List list = (List) obj;
                AdditiveListAdapter additiveListAdapter = detailsFragment.adapter;
                // With no adapter, the list is neither null-checked nor kept, but the progress bar
                // and card are still updated.
                if (additiveListAdapter != null) {
                    Intrinsics.checkNotNull(list);
                    // The adapter's own ArrayList is cleared and refilled in place, so the adapter
                    // keeps the same list object.
                    ArrayList arrayList = additiveListAdapter.items;
                    arrayList.clear();
                    arrayList.addAll(list);
                    additiveListAdapter.notifyChanged();
                }
                DetailsBinding detailsBinding = detailsFragment.binding;
                // The binding must be non-null here, so this may only run while the fragment's
                // view exists.
                Intrinsics.checkNotNull(detailsBinding);
                ((ProgressBar) detailsBinding.progressBar).setVisibility(View.GONE);
                DetailsBinding detailsBinding2 = detailsFragment.binding;
                Intrinsics.checkNotNull(detailsBinding2);
                ((ExpandableCardView) detailsBinding2.cardView).setVisibility(View.VISIBLE);
                return unit;
            default:
                String str = (String) obj;
                // A null id fails here before any activity is looked up.
                Intrinsics.checkNotNullParameter(str, "additiveId");
                String string = detailsFragment.requireActivity().getString(R.string.search_engine_additive_url, str);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intent intent = IntentFactory.createIntent(string);
                detailsFragment.requireActivity().startActivity(intent);
                return unit;
        }
    }
}
