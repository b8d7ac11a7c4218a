/*
 * Bridges the base product page to subclasses: the base hooks are final here and forward to
 * onCreateView, onDestroyView and bindAnalysis, which subclasses override instead.
 */
package analysis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;

/** The product page base under the hook names the food page uses. */
public abstract class BarcodeAnalysisFragment<T extends BarcodeAnalysis> extends analysis.base.BarcodeAnalysisFragment<T> {
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public void onDestroyView() {
        // A subclass override that skips super leaves called unset.
        called = true;
    }

    public void bindAnalysis(BarcodeAnalysis barcodeAnalysis) {
        // Calls the base showAnalysis through super; calling the final override would loop back
        // into bindAnalysis.
        super.showAnalysis(barcodeAnalysis);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void destroyView() {
        onDestroyView();
    }

    @Override
    public final void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        bindAnalysis(barcodeAnalysis);
    }
}
