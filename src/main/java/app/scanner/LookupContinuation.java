/*
 * Coroutine frame that keeps a lookup's barcode, source, last result and state label between
 * suspensions of BarcodeLookupRepository.lookup.
 */
package app.scanner;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

public final class LookupContinuation extends ya.ContinuationImpl {

   public BarcodeSource barcodeSource;

   public Barcode barcode;

   public Object result;

   public int labelState;

   public final BarcodeLookupRepository owner;

   public LookupContinuation(BarcodeLookupRepository owner, ya.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object l(Object result) {
      // Stores the resumed value and sets the top bit of labelState. It then re-enters lookup with
      // null arguments and this frame.
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.lookup((Barcode) null, (BarcodeSource) null, this);
   }
}
