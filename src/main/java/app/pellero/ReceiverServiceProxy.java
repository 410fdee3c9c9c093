/*
 * Client-side Binder proxy. send marshals a Bundle under the receiver interface token, makes
 * transaction 1 and returns the int reply, rethrowing any exception the remote side reported.
 */
package app.pellero;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final int send(Bundle bundle) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
         // The 1 before the bundle is the usual AIDL marker for a non-null parcelable.
         data.writeInt(1);
         bundle.writeToParcel(data, 0);
         if (!this.remote.transact(1, data, reply, 0)) {
            // Failed transactions only touch the stub's constant; the reply is still read below.
            int ignored = ReceiverServiceStub.TRANSACTION_SEND;
         }

         reply.readException();
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
