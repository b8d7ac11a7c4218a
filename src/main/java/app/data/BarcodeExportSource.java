/*
 * Holds only a FileHelper, fixed at construction; it has no methods of its own.
 */
package app.data;

import app.files.FileHelper;

/** Where the history is exported to and read back from. */
public class BarcodeExportSource {
    public final FileHelper fileHelper;

    public BarcodeExportSource(FileHelper fileHelper) {
        this.fileHelper = fileHelper;
    }
}
