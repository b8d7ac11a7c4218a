/*
 * List adapter for additive codes: each row shows one code string, a tap on the row passes that
 * code to the fragment's showAdditive, and the row's search button runs
 * SearchResultHandler(fragment, 1) with the same code.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.barcodescanner.di.DetailsFragment;
import app.barcodescanner.di.SearchResultHandler;

import com.atharok.barcodescanner.R;

import java.util.ArrayList;

import w2.Adapter;
import w2.ViewHolder;

/** The additives: a row opens its info dialog, its search button a web search. */
public final class AdditiveListAdapter extends Adapter {
    public final DetailsFragment fragment;
    /**
     * Raw list whose elements f casts to String, so any other element throws ClassCastException
     * when its row binds.
     */
    public final ArrayList items = new ArrayList();

    public AdditiveListAdapter(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolder g(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_additive, parent, false));
    }

    @Override
    public void f(ViewHolder holder, int position) {
        String code = (String) items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.recycler_view_item_additive_text_view)).setText(code);
        // Listeners are set again on every bind, so a recycled row replaces the previous code's
        // click handlers instead of keeping them.
        view.setOnClickListener(v -> fragment.showAdditive(code));
        view.findViewById(R.id.recycler_view_item_additive_search_button).setOnClickListener(v -> new SearchResultHandler(fragment, 1).invoke(code));
    }

    @Override
    public int a() {
        return items.size();
    }
}
