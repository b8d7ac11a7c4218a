/*
 * Keeps the product's additive codes for the screen, and turns a code into a display name and a
 * description taken from the app's string arrays.
 */
package viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.atharok.barcodescanner.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The additives of the product on screen, and what the app knows of each. */
public final class SearchViewModel extends ViewModel {
    public final MutableLiveData additives = new MutableLiveData();

    /** Posts the additive codes once they are sorted, off the main thread. */
    public void search(Context context, List codes) {
        zb.DefaultIoScheduler.Z.execute(() -> {
            // A null list becomes empty. Copying leaves the caller's list unsorted, and sort(null)
            // uses natural order, so the codes must be mutually comparable.
            List sorted = new ArrayList(codes == null ? new ArrayList() : codes);
            sorted.sort(null);
            additives.postValue(sorted);
        });
    }

    /** The name and description of an additive code, from the app's table, or the code alone. */
    public static String[] describe(Context context, String code) {
        // The match is exact and case-sensitive. additive_names and additive_descriptions must
        // follow the order of additive_codes, because the same index reads all three.
        int index = Arrays.asList(context.getResources().getStringArray(R.array.additive_codes)).indexOf(code);
        if (index < 0) return new String[]{code, context.getString(R.string.additive_unknown_description)};
        return new String[]{code + " " + context.getResources().getStringArray(R.array.additive_names)[index],
                context.getResources().getStringArray(R.array.additive_descriptions)[index]};
    }
}
