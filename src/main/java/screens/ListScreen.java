/*
 * A screen whose view is a vertical RecyclerView built in code. Its adapter comes from a lazy,
 * made on the first createView and reused afterwards.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ActionProducer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.ItemsAdapter;
import fragments.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;

/** A screen listing its items, one line each. */
public final class ListScreen extends BaseFragment {
    public final ArrayList items = new ArrayList();
    /**
     * Because the value is cached, a rebuilt view gets the same adapter instance.
     */
    public final Lazy adapter = LazyKt.lazy(new ActionProducer(4, this));

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        RecyclerView list = new RecyclerView(requireContext());
        // 1 matches LinearLayoutManager.VERTICAL, so the rows stack top to bottom.
        list.setLayoutManager(new LinearLayoutManager(1));
        list.setAdapter((ItemsAdapter) adapter.getValue());
        return list;
    }
}
