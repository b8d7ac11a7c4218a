/*
 * A ListStore that passes every call straight to another ListStore and keeps no state of its own.
 */
package app.scanner;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.storage.ListStore;

import java.util.List;

public final class ForwardingDao implements ListStore {

   public final ListStore delegate;

   public ForwardingDao(ListStore delegate) {
      this.delegate = delegate;
   }

   @Override
   public final List getAll() {
      return this.delegate.getAll();
   }

   @Override
   public final Object clear(androidx.lifecycle.b_2 continuation) {
      // For clear and insertAll, a suspension marker from the delegate is passed up unchanged. Any
      // other delegate result is replaced by Unit, so callers never see the delegate's own value.
      Object result = this.delegate.clear(continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object insertAll(List list, androidx.lifecycle.c_2 continuation) {
      Object result = this.delegate.insertAll(list, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return kotlin.Unit.INSTANCE;
   }
}
