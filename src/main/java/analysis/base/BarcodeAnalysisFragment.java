/*
 * Base of product page fragments: once the view exists it reads a serializable analysis from the
 * arguments and hands it to showAnalysis, which subclasses extend. It also places child fragments
 * into containers by id, including an overview built from a title, an image URL and numbered
 * subtitles.
 */
package analysis.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;

import details.OverviewFragment;

import fragments.BaseFragment;

/** A product page: its view shows the analysis stored under "barcodeAnalysisKey". */
public abstract class BarcodeAnalysisFragment<T extends BarcodeAnalysis> extends savedstate.SavedStateHolder {
    public BarcodeAnalysis analysisData;

    @Override
    public void viewCreated(View view) {
        BarcodeAnalysis analysis = arguments == null ? null : (BarcodeAnalysis) arguments.getSerializable("barcodeAnalysisKey");
        // With no arguments or no stored analysis, showAnalysis is never called and analysisData
        // stays null.
        if (analysis != null) showAnalysis(analysis);
    }

    public void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        analysisData = barcodeAnalysis;
    }

    public final void showFragment(int containerId, BaseFragment fragment) {
        getChildFragmentManager().replace(containerId, fragment);
    }

    /** The overview (picture, title, subtitles) in the container of that id. */
    public final void showOverview(int containerId, String title, String imageUrl, String... subtitles) {
        Bundle arguments = new Bundle();
        arguments.putString("titleKey", title);
        arguments.putString("imageUrlKey", imageUrl);
        // Subtitles are numbered from 1: two subtitles give the keys subtitle1Key and
        // subtitle2Key, and none gives no subtitle keys at all.
        for (int i = 0; i < subtitles.length; i++) arguments.putString("subtitle" + (i + 1) + "Key", subtitles[i]);
        OverviewFragment overview = new OverviewFragment();
        overview.setArguments(arguments);
        showFragment(containerId, overview);
    }

    public final String getFormattedString(int resId, String value) {
        return getString(resId, value);
    }

    public final Context requireHostContext() {
        return requireContext();
    }
}
