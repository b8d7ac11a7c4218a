/*
 * Two-argument Kotlin function with three behaviours chosen by selector. Case 0 builds a dialog
 * with a single close button that shows an additive's name and description, and stores it on a
 * DetailsFragment. Case 1 and the default find delimiters. Given a char sequence and a start
 * index, they return a Pair of the first match's index and its length, or null when nothing
 * matches. Case 1 matches single characters from a char array; the default matches whole strings
 * from a list.
 */
package app.barcodescanner.di;

import kotlin.text.StringsKt;
import appcompat.AlertDialogBuilder;

import com.atharok.barcodescanner.R;

import dialog.DialogBuilder;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Pair;

import ranges.IntRange;


public final class StringSearchFunction implements Function2 {

    public final int selector;
    /**
     * Holds the fragment for case 0, the char array for case 1, and the list of delimiter strings
     * otherwise.
     */
    public final Object value;

    public StringSearchFunction(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (selector) {
            case 0:
                DetailsFragment detailsFragment = (DetailsFragment) value;
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "additiveName");
                Intrinsics.checkNotNullParameter(str2, "description");
                DialogBuilder dialogBuilder = new DialogBuilder(detailsFragment.requireActivity());
                AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) dialogBuilder.params;
                alertDialogBuilder.title = str;
                alertDialogBuilder.message = str2;
                dialogBuilder.setButton(R.string.close_dialog_label, new CancelDialogListener(0));
                // Only create() is called here. The dialog is stored on the fragment, and this
                // method does not show it.
                detailsFragment.dialog = dialogBuilder.create();
                return Unit.INSTANCE;
            case 1:
                char[] cArr = (char[]) value;
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                // Case-sensitive search from startIndex. With value {',', ';'} and "a;b" from 0,
                // it finds index 1 and returns (1, 1); the length is always 1 because each
                // delimiter is one character.
                int index = StringsKt.indexOfAny(charSequence, cArr, startIndex, false);
                if (index < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(index), 1);
            default:
                // Finds the first of the delimiters at or after the start index; returns its position and length
                List list = (List) value;
                CharSequence charSequence2 = (CharSequence) obj;
                int i = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                // Lists with several delimiters, or none, are scanned position by position, and a
                // list of exactly one uses a plain indexOf. An empty list takes this branch, tries
                // every position and returns null.
                if (list.size() != 1) {
                    // A negative start is clamped to 0 here. The single-delimiter branch does not
                    // clamp.
                    i = i < 0 ? 0 : i;
                    // The range includes length itself, so the position just past the last
                    // character is tried, where only an empty delimiter can match. A start beyond
                    // the length makes the range empty and the result null.
                    IntRange range = new IntRange(i, charSequence2.length(), 1);
                    boolean z = charSequence2 instanceof String;
                    int i2 = range.step;
                    int i3 = range.last;
                    if (z) {
                        if ((i2 > 0 && i <= i3) || (i2 < 0 && i3 <= i)) {
                            // The outer loop walks positions, and the inner loop tries delimiters
                            // in list order. The lowest position wins, and at a single position
                            // the earlier list entry wins even if it is shorter. For example,
                            // ["a", "ab"] on "xab" from 0 matches "a" at index 1.
                            while (true) {
                                Iterator it = list.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = it.next();
                                    String str3 = (String) obj;
                                    String str4 = (String) charSequence2;
                                    // String inputs use regionMatches and other CharSequences use
                                    // regionMatchesImpl. Both are called with ignoreCase false.
                                    if (StringsKt.regionMatches(str3, 0, str4, i, str3.length(), false)) {
                                        break;
                                    }
                                }
                                String str5 = (String) obj;
                                if (str5 != null) {
                                    obj = new Pair(Integer.valueOf(i), str5);
                                    break;
                                }
                                // Stops with null once the last position in the range has been
                                // tried without a match.
                                if (i == i3) {
                                    obj = null;
                                    break;
                                }
                                i += i2;
                            }
                        } else {
                            obj = null;
                        }
                    } else if ((i2 > 0 && i <= i3) || (i2 < 0 && i3 <= i)) {
                        while (true) {
                            Iterator it2 = list.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it2.next();
                                if (StringsKt.regionMatchesImpl((String) obj, 0, charSequence2, i, ((String) obj).length(), false)) {
                                    break;
                                }
                            }
                            String str6 = (String) obj;
                            if (str6 != null) {
                                obj = new Pair(Integer.valueOf(i), str6);
                                break;
                            }
                            if (i == i3) {
                                obj = null;
                                break;
                            }
                            i += i2;
                        }
                    } else {
                        obj = null;
                    }
                } else {
                    // This branch runs only when the list holds exactly one element, so neither
                    // exception is thrown. The delimiter is searched with indexOf from the start
                    // as given.
                    int size = list.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String str7 = (String) list.get(0);
                    int foundIndex = StringsKt.indexOf(charSequence2, str7, i, false);
                    obj = foundIndex < 0 ? null : new Pair(Integer.valueOf(foundIndex), str7);
                }
                if (obj == null) {
                    return null;
                }
                // Turns (position, matched string) into (position, length). For "a,,b" with [",,"]
                // from 0, this gives (1, 2).
                return new Pair(((Pair) obj).getFirst(), Integer.valueOf(((String) ((Pair) obj).getSecond()).length()));
        }
    }
}
