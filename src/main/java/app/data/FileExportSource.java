/*
 * Holds only a FileHelper, set once at construction; it defines no methods.
 */
package app.data;

import app.files.FileHelper;

/** Where a barcode's image or text is saved to. */
public class FileExportSource {
    public final FileHelper fileHelper;

    public FileExportSource(FileHelper fileHelper) {
        this.fileHelper = fileHelper;
    }
}
