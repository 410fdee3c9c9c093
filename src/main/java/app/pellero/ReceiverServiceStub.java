/*
 * asInterface returns null for a null binder, returns the local object when the binder lives in
 * this process and implements ReceiverService, and otherwise returns a ReceiverServiceProxy that
 * sends calls through the binder.
 */
package app.pellero;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
   public static final int TRANSACTION_SEND;

   static {
      TRANSACTION_SEND = 0;
   }

   public static ReceiverService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
      if (local != null && local instanceof ReceiverService) {
         return (ReceiverService) local;
      }
      ReceiverServiceProxy proxy = new ReceiverServiceProxy();
      proxy.remote = binder;
      return proxy;
   }
}
