package bookanalysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.BookBarcodeAnalysis;

import details.OverviewFragment;

import ui.compat.ViewUtils;

/** The book page: cover, title, authors and publication date. */
public final class BookAnalysisFragment extends analysis.base.BarcodeAnalysisFragment<BookBarcodeAnalysis> {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_food_page, container, false);
    }

    @Override
    public void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        super.showAnalysis(barcodeAnalysis);
        BookBarcodeAnalysis book = (BookBarcodeAnalysis) barcodeAnalysis;
        Bundle arguments = new Bundle();
        arguments.putString("titleKey", book.title == null ? getString(R.string.book_unknown_title) : book.title);
        arguments.putString("imageUrlKey", book.coverUrl);
        arguments.putString("subtitle1Key", ViewUtils.joinNonBlankStrings(book.authors));
        arguments.putString("subtitle2Key", book.publishDate);
        OverviewFragment overview = new OverviewFragment();
        overview.setArguments(arguments);
        showFragment(R.id.fragment_food_page_frame_layout, overview);
    }
}
