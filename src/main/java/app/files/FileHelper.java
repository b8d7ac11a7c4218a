/*
 * Opens a content URI for writing and lets a caller's block write to the stream. It then flushes
 * and closes the stream and reports success as a boolean.
 */
package app.files;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;


/** Writes files the user picked through the content resolver. */
public class FileHelper {
    public final Context context;

    public FileHelper(Context context) {
        this.context = context;
    }

    /** The block writes to the stream; false when the file can't be opened or writing fails. */
    public final boolean writeToUri(Uri uri, kotlin.jvm.functions.Function1 block) {
        // Try-with-resources closes the stream even when the block throws.
        try (OutputStream stream = context.getContentResolver().openOutputStream(uri)) {
            if (stream == null) {
                return false;
            }
            block.invoke(stream);
            stream.flush();
            return true;
        } catch (Exception e) {
            // Every failure, including one thrown by the block, is printed and reported only as
            // false.
            e.printStackTrace();
            return false;
        }
    }
}
