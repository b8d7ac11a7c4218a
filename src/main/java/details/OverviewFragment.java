/*
 * Inflates the overview layout and fills it straight from the argument bundle every time the view
 * is built, so nothing is kept between calls. The title is always set, while each subtitle view
 * shows or hides by itself, and the image is handed to the shared loader.
 */
package details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.database.util.ViewUtilsBase;

import com.atharok.barcodescanner.R;

/** A product's picture, title and up to three subtitles, from its arguments. */
public final class OverviewFragment extends screens.SavedStateHolder {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_overview, container, false);
        ((TextView) view.findViewById(R.id.fragment_overview_title_text_view)).setText(arguments.getString("titleKey"));
        int[] subtitleIds = {R.id.fragment_overview_subtitle_1_text_view, R.id.fragment_overview_subtitle_2_text_view, R.id.fragment_overview_subtitle_3_text_view};
        for (int i = 0; i < subtitleIds.length; i++) {
            // The key comes from the 1-based index, so i = 0 reads subtitle1Key and i = 2 reads
            // subtitle3Key; the ids array and the keys must stay in the same order.
            String subtitle = arguments.getString("subtitle" + (i + 1) + "Key");
            TextView subtitleView = view.findViewById(subtitleIds[i]);
            subtitleView.setText(subtitle);
            // Only a null subtitle hides its view, with GONE so it takes no space; an empty string
            // still leaves the view visible.
            subtitleView.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        }
        ImageView imageView = view.findViewById(R.id.fragment_overview_image_view);
        // The same image view is passed both as the target and as the view to hide.
        ViewUtilsBase.loadImageOrHide(imageView, arguments.getString("imageUrlKey"), imageView);
        return view;
    }
}
