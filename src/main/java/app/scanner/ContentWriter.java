/*
 * A Function0 whose mode decides how the two untyped fields are cast and what goes to the target
 * Uri: a barcode list through one of two write blocks, or a plain string.
 */
package app.scanner;

import android.net.Uri;

import app.data.BarcodeExportSource;
import app.exports.SourceListWriteBlock;
import app.files.FileHelper;
import app.writers.ListWriteBlock;

import java.io.OutputStream;
import java.util.List;

public final class ContentWriter implements kotlin.jvm.functions.Function0 {

   public final int mode;

   public final Object primary;

   public final Object secondary;

   public final Uri uri;

   /**
    * Callers must match primary and secondary to the mode. Modes 0 and 1 expect a
    * BarcodeRepository and a List; any other mode expects a String and a BarcodeViewModel. A
    * mismatch throws ClassCastException in invoke.
    */
   public ContentWriter(Object primary, Object secondary, Uri uri, int mode) {
      this.mode = mode;
      this.primary = primary;
      this.secondary = secondary;
      this.uri = uri;
   }

   @Override
   public final Object invoke() {
      boolean written;
      switch (this.mode) {
         case 0: {
            BarcodeRepository repository = (BarcodeRepository) this.primary;
            List list = (List) this.secondary;
            FileHelper fileHelper = repository.dataSource.fileHelper;
            // Mode 0 passes the list to a plain ListWriteBlock, while mode 1 builds a
            // SourceListWriteBlock that also receives the export source. In both cases the boolean
            // from writeToUri becomes the result.
            ListWriteBlock block = new ListWriteBlock(9, list);
            written = fileHelper.writeToUri(this.uri, block);
            break;
         }
         case 1: {
            BarcodeRepository repository = (BarcodeRepository) this.primary;
            List list = (List) this.secondary;
            BarcodeExportSource dataSource = repository.dataSource;
            FileHelper fileHelper = dataSource.fileHelper;
            SourceListWriteBlock block = new SourceListWriteBlock(dataSource, list, 9);
            written = fileHelper.writeToUri(this.uri, block);
            break;
         }
         default: {
            String text = (String) this.primary;
            BarcodeViewModel viewModel = (BarcodeViewModel) this.secondary;
            boolean result = false;
            // The text branch writes the UTF-8 bytes itself and returns directly; a null text or
            // any exception yields false.
            if (text != null) {
               FileHelper fileHelper = viewModel.localSource.fileHelper;

               try (OutputStream stream = fileHelper.context.getContentResolver().openOutputStream(this.uri)) {
                  if (stream != null) {
                     byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
                     stream.write(bytes);
                     stream.flush();
                  }

                  result = true;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            return result;
         }
      }

      return written;
   }
}
