/*
 * Shows a food barcode analysis as three swipeable pages under a tab strip. onCreateView inflates
 * the layout and keeps a binding to the tab layout and the pager. bindAnalysis needs that binding:
 * it builds overview, ingredients and nutrition fragments that each receive the same analysis
 * under "barcodeAnalysisKey", puts them in a pager adapter and links the tabs to it. onDestroyView
 * drops the binding, so bindAnalysis must run while the view exists.
 */
package app.ui.foodanalysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import adapters.FragmentPagesAdapter;

import analysis.BarcodeAnalysisFragment;

import app.callbacks.CallbackAdapter;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.FoodBarcodeAnalysis;
import com.google.android.material.tabs.TabLayout;

import databinding.FragmentFoodAnalysisBinding;

import fragments.BaseFragment;
import fragments.FragmentHost;

import ingredients.FoodIngredientsFragment;

import nutrition.NutritionFactsFragment;

import overview.FoodOverviewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import font.support.CursorUtils;
import font.support.FontUtils;

import tabs.TabMediator;

/**
 * Màn hình hiển thị chi tiết phân tích mã vạch thực phẩm.
 * Chia thành ba tab: tổng quan, thành phần và giá trị dinh dưỡng.
 */
public final class FoodAnalysisFragment extends BarcodeAnalysisFragment<FoodBarcodeAnalysis> {
    /**
     * Set by onCreateView and cleared by onDestroyView; it is null at any other time.
     */
    public FragmentFoodAnalysisBinding binding;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		final View view = inflater.inflate(R.layout.fragment_food_analysis, container, false);
		// i holds the id being looked up, so an error names the view that is missing: the tab
		// layout id if that lookup fails, otherwise the pager id.
		int i = R.id.fragment_food_analysis_tab_layout;
		TabLayout tabLayout = (TabLayout) CursorUtils.findChildView(view, i);
		if (tabLayout != null) {
			i = R.id.fragment_food_analysis_view_pager;
			ViewPager2 viewPager2 = (ViewPager2) CursorUtils.findChildView(view, i);
			if (viewPager2 != null) {
				// The layout's root view must be a RelativeLayout, or this cast throws.
				RelativeLayout root = (RelativeLayout) view;
				this.binding = new FragmentFoodAnalysisBinding(root, tabLayout, viewPager2);
				Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
				return root;
			}
		}
		// Reached only when one of the two views is missing; the message carries the resource name
		// of the id left in i.
		String missingId = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

    @Override
    public final void onDestroyView() {
        // Sets the inherited called flag and releases the binding, so this fragment no longer
        // holds the destroyed view hierarchy.
        called = true;
        binding = null;
    }

    @Override
    public final void bindAnalysis(BarcodeAnalysis barcodeAnalysis) {
        FoodBarcodeAnalysis foodBarcodeAnalysis = (FoodBarcodeAnalysis)barcodeAnalysis;
        // The superclass handles the analysis first; the binding must already exist here, or
        // checkNotNull throws.
        super.bindAnalysis(foodBarcodeAnalysis);

        FragmentFoodAnalysisBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        // With three pages, a limit of 2 keeps up to two pages built on each side of the current
        // one, so all three stay alive.
        currentBinding.viewPager.setOffscreenPageLimit(2);

        BaseFragment overviewFragment = new FoodOverviewFragment();
        // Each page fragment gets a Bundle looked up by the Bundle class through
        // FontUtils.getKoin, and the analysis is stored in it under barcodeAnalysisKey.
        Bundle overviewArgs = (Bundle)FontUtils.getKoin(overviewFragment).get(Reflection.getOrCreateKotlinClass(Bundle.class), null, null);
        overviewArgs.putSerializable("barcodeAnalysisKey", foodBarcodeAnalysis);
        overviewFragment.setArguments(overviewArgs);

        BaseFragment ingredientsFragment = new FoodIngredientsFragment();
        Bundle ingredientsArgs = (Bundle)FontUtils.getKoin(ingredientsFragment).get(Reflection.getOrCreateKotlinClass(Bundle.class), null, null);
        ingredientsArgs.putSerializable("barcodeAnalysisKey", foodBarcodeAnalysis);
        ingredientsFragment.setArguments(ingredientsArgs);

        BaseFragment nutritionFragment = new NutritionFactsFragment();
        Bundle nutritionArgs = (Bundle)FontUtils.getKoin(nutritionFragment).get(Reflection.getOrCreateKotlinClass(Bundle.class), null, null);
        nutritionArgs.putSerializable("barcodeAnalysisKey", foodBarcodeAnalysis);
        nutritionFragment.setArguments(nutritionArgs);

        FragmentHost childManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childManager, "getChildFragmentManager(...)");
        LifecycleRegistry pageLifecycle = this.lifecycle;
        Intrinsics.checkNotNullExpressionValue(pageLifecycle, "<get-lifecycle>(...)");
        // The array order sets the page order (0 overview, 1 ingredients, 2 nutrition) and must
        // match the label order in tabLabels.
        FragmentPagesAdapter pagesAdapter = new FragmentPagesAdapter(childManager, pageLifecycle, new BaseFragment[]{overviewFragment, ingredientsFragment, nutritionFragment});
        String[] tabLabels = new String[3];
        Intrinsics.checkNotNullExpressionValue(tabLabels[0] = this.getString(R.string.overview_tab_label), "getString(...)");
        Intrinsics.checkNotNullExpressionValue(tabLabels[1] = this.getString(R.string.ingredients_label), "getString(...)");
        Intrinsics.checkNotNullExpressionValue(tabLabels[2] = this.getString(R.string.nutrition_facts_tab_label), "getString(...)");

        FragmentFoodAnalysisBinding pagerBinding = binding;
        Intrinsics.checkNotNull(pagerBinding);
        ViewPager2 viewPager2 = pagerBinding.viewPager;

        FragmentFoodAnalysisBinding tabsBinding = binding;
        Intrinsics.checkNotNull(tabsBinding);
        TabLayout tabLayout = tabsBinding.tabLayout;

        viewPager2.setAdapter(pagesAdapter);
        // Liên kết TabLayout với ViewPager2.
        CallbackAdapter tabLabelStrategy = new CallbackAdapter(3, tabLabels);
        // The three labels are handed to CallbackAdapter in mode 3, in the same order as the
        // pages.
        new TabMediator(tabLayout, viewPager2, tabLabelStrategy).attach();
        // The tabs are shown only once they are linked to the pages.
        tabLayout.setVisibility(View.VISIBLE);
    }
}
