/*
 * Groups references for several unrelated uses behind one type: the Koin constructor sets koin and
 * both registry fields, and each view constructor sets root plus its own views. Fields that a
 * constructor does not touch stay null, so code reading a binding must read only the fields set by
 * the constructor that built it.
 */
package binding;

import android.view.View;

import org.koin.core.Koin;

import registry.ScopeRegistry;

/**
 * One class in several roles, as the build merged them: the started Koin (koin, registry) and
 * the view bindings of the music page, the scan screen and the additives page.
 */
public final class DetailsBinding {
    public Koin koin;
    public Object registry;
    public Object scopeRegistry;
    public View root;
    public Object outerView;
    public Object overviewLayout;
    public Object tracksCardView;
    public Object tracksRecyclerView;
    public Object aboutOverviewLayout;
    public Object preview;
    public Object progressBar;
    public Object cardView;

    public DetailsBinding(Koin koin) {
        this.koin = koin;
        this.registry = new ScopeRegistry(koin.getScopeRegistry().getRootScope());
        // Both names refer to the one ScopeRegistry built above, which wraps the root scope of
        // koin's scope registry.
        this.scopeRegistry = registry;
    }

    /**
     * Apart from root, these views are kept as Object, so readers cast them back to the view types
     * they expect.
     */
    public DetailsBinding(View root, View aboutOverviewLayout, View outerView, View overviewLayout, View tracksCardView, View tracksRecyclerView) {
        this.root = root;
        this.aboutOverviewLayout = aboutOverviewLayout;
        this.outerView = outerView;
        this.overviewLayout = overviewLayout;
        this.tracksCardView = tracksCardView;
        this.tracksRecyclerView = tracksRecyclerView;
    }

    /** The additives page: its root, progress bar and card. */
    public DetailsBinding(View root, View progressBar, View cardView) {
        this.root = root;
        this.progressBar = progressBar;
        this.cardView = cardView;
    }

    /** The scan screen: its root and camera preview. */
    public DetailsBinding(View root, View preview) {
        this.root = root;
        this.preview = preview;
    }
}
