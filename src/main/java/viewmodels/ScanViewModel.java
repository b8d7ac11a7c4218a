/*
 * Turns a decoded ZXing result into a stored history entry. save checks the format against the
 * saved selection, builds a Barcode, inserts it through the repository and then vibrates. The
 * vibrator comes from one VibrationHelper made per view model.
 */
package viewmodels;

import android.content.Context;
import android.os.Vibrator;

import androidx.lifecycle.ViewModel;

import app.scanner.BarcodeRepository;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.result.ResultParser;

import data.ScanSettings;

import haptics.VibrationHelper;

/** The view model the scan screens share: a decoded barcode that the format filter takes goes to the history, with a short vibration. */
public final class ScanViewModel extends ViewModel {
    public final BarcodeRepository repository;
    public final Context context;
    public final VibrationHelper vibrationHelper;

    public ScanViewModel(BarcodeRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
        this.vibrationHelper = new VibrationHelper(context);
    }

    /** False, and nothing saved, when the format is not among the selected ones; an empty selection takes all. */
    public boolean save(Result result) {
        String format = result.getBarcodeFormat().name();
        // Settings are read again on every save, so a changed format selection applies to the very
        // next scan.
        ScanSettings settings = new ScanSettings(context);
        if (!settings.selectedFormats.isEmpty() && !settings.selectedFormats.contains(format)) return false;
        // The metadata map may be absent, and so may the level in it; either way an empty string
        // is stored.
        Object level = result.getResultMetadata() == null ? null : result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        // Stores the text, the format name, the time in milliseconds, ZXing's parsed result type
        // (such as PRODUCT or URI) and the level; null is passed as the insert's continuation.
        repository.component.insert(new Barcode(result.getText(), format, System.currentTimeMillis(), ResultParser.parseResult(result).getType().name(),
                level == null ? "" : level.toString(), ""), null);
        ((Vibrator) vibrationHelper.vibrator.getValue()).vibrate(100);
        return true;
    }
}
