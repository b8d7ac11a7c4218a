/*
 * Given an OutputStream, writes a fixed header and then one CSV line per Barcode as UTF-8, quoting
 * every text field, and flushes the writer before returning Unit. The writer is not closed, so the
 * stream stays open for its owner to close.
 */
package app.writers;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;


/** Writes the history as CSV, one scan a line under a header. */
public final class ListWriteBlock implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List list;

    public ListWriteBlock(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            Writer writer = new OutputStreamWriter((OutputStream) obj, StandardCharsets.UTF_8);
            writer.write("contents,format_name,scan_date,type,error_correction_level,name\n");
            for (Object item : list) {
                Barcode barcode = (Barcode) item;
                // scan_date is written as a bare number, the other five fields go through quote,
                // and every line ends in \n whatever the platform.
                writer.write(quote(barcode.getContents()) + "," + quote(barcode.getFormatName()) + "," + barcode.getScanDate() + ","
                        + quote(barcode.getType()) + "," + quote(barcode.getErrorCorrectionLevel()) + "," + quote(barcode.getName()) + "\n");
            }
            writer.flush();
        } catch (java.io.IOException e) {
            // I/O errors are rethrown unchecked, so they can pass out through the invoke method of
            // Function1.
            throw new java.io.UncheckedIOException(e);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static String quote(String value) {
        // Doubles each quote mark and wraps the result in quotes, so say "hi" becomes "say
        // ""hi""". value must not be null, because replace is called on it.
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }
}
