/*
 * Holds the bitmap and file-export sources and an initially empty MutableLiveData. BitmapSaver and
 * ContentWriter reach localSource's fileHelper through it to write to content URIs.
 */
package app.scanner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.x0_2;

import app.data.BitmapSource;
import app.data.FileExportSource;

import tb.Dispatchers;

public final class BarcodeViewModel {

   public final BitmapSource remoteSource;

   public final FileExportSource localSource;

   public final MutableLiveData liveData;

   public BarcodeViewModel(BitmapSource remoteSource, FileExportSource localSource) {
      this.remoteSource = remoteSource;
      this.localSource = localSource;
      this.liveData = new MutableLiveData();
   }

   /**
    * Wraps the block in a BackgroundCall, passes it with zb.DefaultIoScheduler.Z to x0_2.h, and
    * returns the CoroutineLiveData built there.
    */
   public static androidx.lifecycle.CoroutineLiveData toLiveData(kotlin.jvm.functions.Function0 block) {
      zb.ExecutorCoroutineDispatcher dispatcher = Dispatchers.a;
      return x0_2.h(zb.DefaultIoScheduler.Z, new BackgroundCall(block, null, 1));
   }
}
