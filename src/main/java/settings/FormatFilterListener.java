/*
 * On OK, walks the format names alongside the parallel checked flags and hands the checked names,
 * in array order, to ScanSettings.
 */
package settings;

import android.content.DialogInterface;

import data.ScanSettings;

import java.util.LinkedHashSet;

/** The filter dialog's OK button: stores the names of the checked formats. */
public final class FormatFilterListener implements DialogInterface.OnClickListener {
    public final boolean[] checked;
    public final String[] formatNames;
    public final ScanSettings scanSettings;

    public FormatFilterListener(boolean[] checked, String[] formatNames, ScanSettings scanSettings) {
        this.checked = checked;
        this.formatNames = formatNames;
        this.scanSettings = scanSettings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The LinkedHashSet drops repeated names and keeps array order. With nothing checked, an
        // empty set is stored.
        LinkedHashSet<String> selected = new LinkedHashSet<>();
        for (int index = 0; index < formatNames.length; index++) {
            // checked must be at least as long as formatNames, or this throws an
            // ArrayIndexOutOfBoundsException. For example, names {QR_CODE, EAN_13} with flags
            // {true, false} store {QR_CODE}.
            if (checked[index]) selected.add(formatNames[index]);
        }
        scanSettings.setSelectedFormats(selected);
    }
}
