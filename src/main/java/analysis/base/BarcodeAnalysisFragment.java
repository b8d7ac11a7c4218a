package analysis.base;

import android.content.Context;
import android.view.View;

import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;

import fragments.BaseFragment;

/** A product page: its view shows the analysis stored under "barcodeAnalysisKey". */
public abstract class BarcodeAnalysisFragment<T extends BarcodeAnalysis> extends savedstate.SavedStateHolder {
    public BarcodeAnalysis analysisData;

    @Override
    public void viewCreated(View view) {
        BarcodeAnalysis analysis = arguments == null ? null : (BarcodeAnalysis) arguments.getSerializable("barcodeAnalysisKey");
        if (analysis != null) showAnalysis(analysis);
    }

    public void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        analysisData = barcodeAnalysis;
    }

    public final void showFragment(int containerId, BaseFragment fragment) {
        getChildFragmentManager().replace(containerId, fragment);
    }

    public final String getFormattedString(int resId, String value) {
        return getString(resId, value);
    }

    public final Context requireHostContext() {
        return requireContext();
    }
}
