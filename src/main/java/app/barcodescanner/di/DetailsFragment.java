/*
 * Shows a food product's additives. createView inflates the layout, wraps its progress bar and
 * card view in a DetailsBinding, and attaches an AdditiveListAdapter built with this fragment.
 * viewCreated then gets a SearchViewModel, registers a handler for its additives and starts the
 * search with the list stored under "additivesKey" in the arguments. showAdditive looks up one
 * additive's two strings, hands them to a StringSearchFunction and then shows the dialog field.
 */
package app.barcodescanner.di;

import adapter.AdditiveListAdapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.DetailsBinding;

import com.atharok.barcodescanner.R;

import java.util.ArrayList;

import viewmodels.SearchViewModel;

/** The additives of a food product ("additivesKey"): a progress bar until the list arrives. */
public final class DetailsFragment extends savedstate.SavedStateHolder {
    public AdditiveListAdapter adapter;
    public DetailsBinding binding;
    public AlertDialog dialog;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_additives, container, false);
        binding = new DetailsBinding(root, root.findViewById(R.id.fragment_additives_progress_bar), root.findViewById(R.id.fragment_additives_card_view));
        adapter = new AdditiveListAdapter(this);
        ((RecyclerView) root.findViewById(R.id.fragment_additives_recycler_view)).setAdapter(adapter);
        return root;
    }

    @Override
    public void viewCreated(View view) {
        SearchViewModel viewModel = (SearchViewModel) new DependencyFactory(this, new DependencyProvider(0, this), 0).invoke();
        // The handler is registered with this fragment as owner before the search below is
        // started.
        viewModel.additives.e(this, new ObserverDelegate(new SearchResultHandler(this, 0), 0));
        viewModel.search(requireContext(), (ArrayList) arguments.getSerializable("additivesKey"));
    }

    @Override
    public void destroyView() {
        called = true;
        // Dropping the binding lets the destroyed view be collected; anything that reads binding
        // after this point sees null.
        binding = null;
    }

    /** The additive's name and description in a dialog. */
    public void showAdditive(String code) {
        String[] info = SearchViewModel.describe(requireContext(), code);
        new StringSearchFunction(0, this).invoke(info[0], info[1]);
        // showAdditive never assigns dialog itself, so the field must already hold a dialog when
        // this line runs.
        dialog.show();
    }
}
