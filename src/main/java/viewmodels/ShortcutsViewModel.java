package viewmodels;

import androidx.lifecycle.ViewModel;

/** The launcher shortcuts screen. */
public final class ShortcutsViewModel extends ViewModel {
}
