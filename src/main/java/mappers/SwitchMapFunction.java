/*
 * A Function1 that takes the properties text and returns the LiveData of a fresh export of it to
 * the fixed uri, through the view model's exportRepository.
 */
package mappers;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import viewmodels.BarcodeDetailsViewModel;

/** Maps the properties text to the LiveData of its export to uri. */
public final class SwitchMapFunction implements Function1 {
    public final BarcodeDetailsViewModel viewModel;
    public final Uri uri;
    public final int kind;

    public SwitchMapFunction(BarcodeDetailsViewModel viewModel, Uri uri, int kind) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // A non-String argument fails the cast with a ClassCastException.
        return viewModel.exportRepository.exportText((String) text, uri);
    }
}
