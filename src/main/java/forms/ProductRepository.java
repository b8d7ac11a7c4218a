/*
 * Holds a ListBinding and an ItemAdapter created along with the fragment; it declares no methods.
 */
package forms;

import bindings.ListBinding;

import lists.ItemAdapter;

/** A page listing items under a progress bar until they arrive. */
public final class ProductRepository extends fragments.BaseFragment {
    public ListBinding binding;
    public final ItemAdapter adapter = new ItemAdapter();
}
