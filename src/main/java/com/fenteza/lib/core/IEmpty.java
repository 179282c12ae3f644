/*
 * Declares a Binder interface with no methods of its own, identified only by its descriptor. Stub
 * registers itself under that descriptor, and asInterface hands back the same-process object or
 * wraps a remote binder in Proxy. Default is a no-op implementation whose binder is null.
 */
package com.fenteza.lib.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEmpty extends IInterface {
   String DESCRIPTOR = "com.fenteza.lib.core.IEmpty";

   abstract class Stub extends Binder implements IEmpty {
      public Stub() {
         this.attachInterface(this, "com.fenteza.lib.core.IEmpty");
      }

      public static IEmpty asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iIn = obj.queryLocalInterface("com.fenteza.lib.core.IEmpty");
            // An object registered locally under the descriptor is returned directly; anything
            // else, including a local interface of another type, is wrapped in Proxy.
            return iIn != null && iIn instanceof IEmpty ? (IEmpty)iIn : new IEmpty.Stub.Proxy(obj);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Only this one code is answered here, by writing the descriptor into reply; every other
         // code goes to Binder's default handling.
         if (code != 1598968902) {
            return super.onTransact(code, data, reply, flags);
         } else {
            reply.writeString("com.fenteza.lib.core.IEmpty");
            return true;
         }
      }

      public static class Proxy implements IEmpty {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return "com.fenteza.lib.core.IEmpty";
         }
      }
   }

   class Default implements IEmpty {
      @Override
      public IBinder asBinder() {
         return null;
      }
   }
}
