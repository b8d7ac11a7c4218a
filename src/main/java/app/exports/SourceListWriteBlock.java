/*
 * Takes the OutputStream as its argument and builds one JSON object per Barcode in the list. It
 * writes the whole array as UTF-8, indented by two spaces, and returns Unit. Flushing and closing
 * the stream are left to the caller, as FileHelper.writeToUri does both after its block returns.
 */
package app.exports;

import app.data.BarcodeExportSource;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/** Writes the history as a JSON array, in the table's own field names. */
public final class SourceListWriteBlock implements kotlin.jvm.functions.Function1 {
    public final BarcodeExportSource source;
    public final List list;
    public final int kind;

    public SourceListWriteBlock(BarcodeExportSource source, List list, int kind) {
        this.source = source;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            JSONArray array = new JSONArray();
            for (Object item : list) {
                Barcode barcode = (Barcode) item;
                // org.json drops a key whose value is null, so a barcode with no name gets an
                // object with no name field.
                array.put(new JSONObject().put("contents", barcode.getContents()).put("format_name", barcode.getFormatName())
                        .put("scan_date", barcode.getScanDate()).put("type", barcode.getType())
                        .put("error_correction_level", barcode.getErrorCorrectionLevel()).put("name", barcode.getName()));
            }
            ((OutputStream) obj).write(array.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | java.io.IOException e) {
            // JSON and I/O errors leave as an unchecked exception, which the catch in writeToUri
            // turns into false.
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
