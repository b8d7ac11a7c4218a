/*
 * Product page section whose whole view is one TextView, filled with the barcode's contents and
 * format name once the analysis arrives.
 */
package analysis.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

/** About the barcode of a product page: its contents and format. */
public final class BarcodeAboutFragment extends analysis.base.BarcodeAnalysisFragment<BarcodeAnalysis> {
    public TextView textView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        textView = (TextView) inflater.inflate(R.layout.fragment_barcode_about, container, false);
        return textView;
    }

    @Override
    public void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        // The base stores the analysis first, so analysisData is set before the text is built.
        super.showAnalysis(barcodeAnalysis);
        Barcode barcode = barcodeAnalysis.getBarcode();
        // textView is only set in createView, so this needs the view to exist; the base calls it
        // from viewCreated.
        textView.setText(getString(R.string.barcode_about_text, barcode.getContents(), barcode.getFormatName()));
    }
}
