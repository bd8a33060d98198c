/*
 * Base for service-side Binder objects. The constructor registers this object as the local
 * interface for the descriptor, and onTransact checks each incoming call before handing it to the
 * abstract dispatcher.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zab extends Binder implements IInterface {
    protected zab(String str) {
        attachInterface(this, str);
    }

    protected abstract boolean rYl5lh4po7FwwZVuRRR8a2wrpkipSonpyq6dW7GHnK(int i, Parcel parcel, Parcel parcel2, int i2);

    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z;
        // Codes above 16777215 go to Binder's own onTransact first. Lower codes must carry a
        // matching interface token, or enforceInterface throws SecurityException before dispatch.
        if (i > 16777215) {
            z = super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
            z = false;
        }
        if (z) {
            return true;
        }
        return rYl5lh4po7FwwZVuRRR8a2wrpkipSonpyq6dW7GHnK(i, parcel, parcel2, i2);
    }

    public IBinder asBinder() {
        return this;
    }
}
