/*
 * Lists the saved barcodes from BarcodeRepository in a RecyclerView, with a message shown when
 * there are none. viewCreated resolves the repository from Koin and registers showBarcodes against
 * its barcodeStore, so each delivered list replaces the adapter's items. An export button records
 * the format in exportMode and opens the system create-document picker under request code 21. When
 * the host hands the chosen URI to onActivityResult, a ContentWriter writes the current items
 * there and a snackbar reports the outcome.
 */
package holder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activities.BaseActivity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.scanner.BarcodeRepository;
import app.scanner.BarcodeViewModel;
import app.scanner.ContentWriter;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;

import font.support.FontUtils;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import lists.ItemAdapter;

/** The history page: the saved barcodes, newest first, as they change; a tap opens one, and the list exports to a file. */
public class ScanHistoryItem extends savedstate.SavedStateHolder {
    public static final int EXPORT_REQUEST = 21;
    public final ItemAdapter adapter = new ItemAdapter();
    /**
     * Set in viewCreated, so an export result arriving before that would pass null to
     * ContentWriter.
     */
    public BarcodeRepository repository;
    /** The ContentWriter mode of the export asked for: 0 CSV, 1 JSON. */
    public int exportMode;
    public View emptyView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        emptyView = root.findViewById(R.id.fragment_history_empty_text_view);
        ((RecyclerView) root.findViewById(R.id.fragment_history_recycler_view)).setAdapter(adapter);
        root.findViewById(R.id.fragment_history_export_csv_button).setOnClickListener(v -> export(0, "text/csv", "history.csv"));
        root.findViewById(R.id.fragment_history_export_json_button).setOnClickListener(v -> export(1, "application/json", "history.json"));
        return root;
    }

    @Override
    public void viewCreated(View view) {
        adapter.onItemClick = item -> {
            // The tapped item is cast to Barcode and passed whole as the barcodeKey extra.
            requireActivity().startActivity(new Intent(requireContext(), BarcodeDetailsActivity.class).putExtra("barcodeKey", (Barcode) item));
            return kotlin.Unit.INSTANCE;
        };
        repository = (BarcodeRepository) FontUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(BarcodeRepository.class), null, null);
        // showBarcodes uses emptyView, so this registration must come after createView.
        repository.barcodeStore.e(this, (Observer) this::showBarcodes);
    }

    public void showBarcodes(Object list) {
        // The list is assigned, not copied, so the adapter and later exports share it.
        adapter.items = (List) list;
        adapter.notifyChanged();
        // The RecyclerView stays visible either way, and only the message toggles.
        emptyView.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Asks for the file to create; the result writes the history to it. */
    public void export(int mode, String mimeType, String fileName) {
        // Kept in a field because the mode is read only when the picker returns; a second export
        // started before then overwrites it.
        exportMode = mode;
        requireActivity().startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, fileName), EXPORT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel, another request code or a missing URI ends here with no snackbar.
        if (requestCode != EXPORT_REQUEST || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // Exports adapter.items as they are when the result arrives, not at the tap; saved true
        // shows success, and any other value, including null, shows the error label.
        BarcodeViewModel.toLiveData(new ContentWriter(repository, adapter.items, data.getData(), exportMode)).e(this, (Observer) saved ->
                BaseActivity.showSnackbar(requireActivity(), Boolean.TRUE.equals(saved) ? R.string.export_success_label : R.string.export_error_label));
    }
}
