package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

/** The additives of the product on screen. */
public final class SearchViewModel extends ViewModel {
    public final m0_2 additives = new m0_2();
}
