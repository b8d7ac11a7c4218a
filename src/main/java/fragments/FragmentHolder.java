/*
 * Keeps the texts in items and builds a TextAdapter over that same list on first use, so later
 * changes to items reach the adapter.
 */
package fragments;

import holders.Container;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A page listing texts; binding.fourth frames the list. */
public final class FragmentHolder extends BaseFragment {
    public final ArrayList items = new ArrayList();
    public final Lazy adapter = LazyKt.lazy(() -> new adapters.TextAdapter(items));
    public Container binding;
}
