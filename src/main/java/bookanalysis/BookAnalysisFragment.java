/*
 * Fills a book's page from its analysis: the shared base step runs first, then the overview
 * section gets the title, cover URL, joined author names and publish date.
 */
package bookanalysis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.BookBarcodeAnalysis;

import ui.compat.ViewUtils;

/** The book page: cover, title, authors and publication date. */
public final class BookAnalysisFragment extends analysis.base.BarcodeAnalysisFragment<BookBarcodeAnalysis> {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Reuses the food page layout, whose frame layout is where showAnalysis places the
        // overview.
        return inflater.inflate(R.layout.fragment_food_page, container, false);
    }

    @Override
    public void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        super.showAnalysis(barcodeAnalysis);
        BookBarcodeAnalysis book = (BookBarcodeAnalysis) barcodeAnalysis;
        // A null title shows the unknown-title string instead; the cast above assumes the analysis
        // passed in is a book.
        showOverview(R.id.fragment_food_page_frame_layout, book.title == null ? getString(R.string.book_unknown_title) : book.title, book.coverUrl,
                ViewUtils.joinNonBlankStrings(book.authors), book.publishDate);
    }
}
