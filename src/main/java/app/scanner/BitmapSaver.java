/*
 * A Function0 that writes a Bitmap to a content Uri through the context of the view model's local
 * fileHelper. The mode chooses the image format, and the result tells whether the write finished.
 */
package app.scanner;

import android.graphics.Bitmap;
import android.net.Uri;

import app.files.FileHelper;

import java.io.OutputStream;

public final class BitmapSaver implements kotlin.jvm.functions.Function0 {

   public final int mode;

   public final Bitmap bitmap;

   public final BarcodeViewModel viewModel;

   public final Uri uri;

   public BitmapSaver(Bitmap bitmap, BarcodeViewModel viewModel, Uri uri, int mode) {
      this.mode = mode;
      this.bitmap = bitmap;
      this.viewModel = viewModel;
      this.uri = uri;
   }

   @Override
   public final Object invoke() {
      // Mode 0 encodes JPEG and any other mode encodes PNG, both at quality 100; the two branches
      // are otherwise identical.
      switch (this.mode) {
         case 0: {
            Uri target = this.uri;
            boolean saved = false;
            Bitmap image = this.bitmap;
            // A null bitmap skips the write entirely, so the result stays false.
            if (image != null) {
               FileHelper fileHelper = this.viewModel.localSource.fileHelper;

               // try-with-resources closes the stream whether the write succeeds or fails. Any
               // exception, including one from opening the Uri, is printed and leaves saved false.
               try (OutputStream stream = fileHelper.context.getContentResolver().openOutputStream(target)) {
                  if (stream != null) {
                     image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                     stream.flush();
                  }

                  saved = true;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // Boxed to Boolean here because invoke must return Object.
            return saved;
         }
         default: {
            Uri target = this.uri;
            boolean saved = false;
            Bitmap image = this.bitmap;
            if (image != null) {
               FileHelper fileHelper = this.viewModel.localSource.fileHelper;

               try (OutputStream stream = fileHelper.context.getContentResolver().openOutputStream(target)) {
                  if (stream != null) {
                     image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                     stream.flush();
                  }

                  saved = true;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            return saved;
         }
      }
   }
}
