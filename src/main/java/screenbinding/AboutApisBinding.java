/*
 * Holds the views of one inflated about-APIs layout as final fields, and getRoot returns rootView.
 */
package screenbinding;

import android.widget.TextView;

import com.atharok.barcodescanner.presentation.customView.ActivityLayout;

/** The view binding of activity_about_apis. */
public final class AboutApisBinding {
    public final ActivityLayout rootView;
    public final ActivityLayout activityAboutApisLayout;
    public final TextView automaticSearchDescription;
    public final TextView manualSearchDescription;

    /**
     * Stores what it is given without checks, so callers must pass the views they found. rootView
     * and activityAboutApisLayout may be the same view.
     */
    public AboutApisBinding(ActivityLayout rootView, ActivityLayout activityAboutApisLayout, TextView automaticSearchDescription,
            TextView manualSearchDescription) {
        this.rootView = rootView;
        this.activityAboutApisLayout = activityAboutApisLayout;
        this.automaticSearchDescription = automaticSearchDescription;
        this.manualSearchDescription = manualSearchDescription;
    }

    public ActivityLayout getRoot() {
        return rootView;
    }
}
