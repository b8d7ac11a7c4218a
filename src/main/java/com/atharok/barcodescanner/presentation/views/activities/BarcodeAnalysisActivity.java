/*
 * Shows a barcode's contents as the title, resolves a ProductViewModel through Koin and starts the
 * lookup with the barcode and the optional source taken from the Intent. The view model's product
 * holder is connected to this activity through ObserverDelegate and ActionFunction. showAnalysis
 * records a found product's type and name on the stored barcode, showFragment places a product
 * page, and showUnknownProduct fills in the not-found text.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import activities.BaseActivity;

import app.action.ActionFunction;
import app.barcodescanner.di.ObserverDelegate;
import app.model.BarcodeSource;
import app.scanner.BarcodeRepository;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.BookBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.FoodBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.MusicBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.UnknownProductBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import font.support.FontUtils;

import fragments.BaseFragment;

import resolver.ViewModelResolver;

import status.LookupStatus;

import type.ContentType;

import viewmodels.ProductViewModel;

/** The product page of a barcode ("barcodeKey"), looked up in "barcodeSourceKey" or everywhere. */
public final class BarcodeAnalysisActivity extends BaseActivity {
    public Binding binding;

    public static final class Binding {
        public final View progressView;
        public final TextView titleView;
        public final TextView unknownProductView;

        public Binding(View progressView, TextView titleView, TextView unknownProductView) {
            this.progressView = progressView;
            this.titleView = titleView;
            this.unknownProductView = unknownProductView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_analysis);
        binding = new Binding(findViewById(R.id.activity_barcode_analysis_progress_bar), findViewById(R.id.activity_barcode_analysis_title_text_view),
                findViewById(R.id.activity_barcode_analysis_unknown_product_text_view));
        // The Intent must carry a Barcode under barcodeKey; without it, getContents on the next
        // line throws a NullPointerException.
        Barcode barcode = (Barcode) getIntent().getSerializableExtra("barcodeKey");
        binding.titleView.setText(barcode.getContents());
        ProductViewModel viewModel = (ProductViewModel) ViewModelResolver.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProductViewModel.class),
                getViewModelStore(), getDefaultViewModelCreationExtras(), null, FontUtils.getKoin(this), null);
        viewModel.product.e(this, new ObserverDelegate(new ActionFunction(29, this), 3));
        // A missing barcodeSourceKey extra yields null, which is passed to the view model
        // unchanged.
        viewModel.lookup(barcode, (BarcodeSource) getIntent().getSerializableExtra("barcodeSourceKey"));
    }

    public Binding getBinding() {
        return binding;
    }

    /** A found product: its type and name go to the barcode in the history. */
    public void showAnalysis(BarcodeAnalysis analysis) {
        binding.unknownProductView.setVisibility(View.GONE);
        // Music and book analyses map to MUSIC and BOOK; any other analysis, including food,
        // becomes PRODUCT.
        ContentType type = analysis instanceof MusicBarcodeAnalysis ? ContentType.MUSIC : analysis instanceof BookBarcodeAnalysis ? ContentType.BOOK : ContentType.PRODUCT;
        // Precondition: the analysis is music, book or food; any other type fails the food cast
        // with a ClassCastException.
        String name = analysis instanceof MusicBarcodeAnalysis ? ((MusicBarcodeAnalysis) analysis).album
                : analysis instanceof BookBarcodeAnalysis ? ((BookBarcodeAnalysis) analysis).title : ((FoodBarcodeAnalysis) analysis).name;
        BarcodeRepository repository = (BarcodeRepository) FontUtils.getKoin(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BarcodeRepository.class), null, null);
        // The row is chosen by scan date, and a null name is stored as an empty string, so
        // Barcode.toString then falls back to the contents; for example, a book with no title is
        // saved as type BOOK with name "".
        repository.component.updateTypeAndName(type.name(), name == null ? "" : name, analysis.getBarcode().getScanDate(), null);
    }

    public void showFragment(BaseFragment fragment, BarcodeAnalysis analysis) {
        // Replaces the frame layout's current fragment, so only the latest page is shown.
        getSupportFragmentManager().replace(R.id.activity_barcode_analysis_frame_layout, fragment);
    }

    public void showUnknownProduct(UnknownProductBarcodeAnalysis analysis) {
        // Example: status ERROR with message "HTTP 500" shows the error text, a newline, then HTTP
        // 500; any other status shows the no-result text.
        String text = getString(analysis.status == LookupStatus.ERROR ? R.string.barcode_analysis_error : R.string.barcode_analysis_no_result);
        binding.unknownProductView.setText(analysis.message == null ? text : text + "\n" + analysis.message);
        // Only this method makes the view visible and showAnalysis hides it, so whichever of the
        // two runs last decides whether it shows.
        binding.unknownProductView.setVisibility(View.VISIBLE);
    }
}
