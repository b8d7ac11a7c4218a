package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

/** The last scan result of a scan screen. */
public final class ScanViewModel extends ViewModel {
    public final m0_2 result = new m0_2();
}
