/*
 * Base for client-side Binder proxies: it keeps the remote IBinder and an interface descriptor and
 * builds request parcels stamped with that descriptor. Requests are sent in three ways: one
 * returns the reply for the caller to read and recycle, one waits for the reply only to surface
 * remote exceptions, and one sends with flag 1 without a reply parcel. Every send recycles the
 * request, so a request parcel must not be reused after sending.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zaa implements IInterface {
    private final IBinder UMg5;
    private final String ozU0ucG8fg2yd;

    protected zaa(IBinder iBinder, String str) {
        this.UMg5 = iBinder;
        this.ozU0ucG8fg2yd = str;
    }

    public IBinder asBinder() {
        return this.UMg5;
    }

    /**
     * readException rethrows an exception written by the remote side. On a RuntimeException the
     * reply is recycled here; otherwise the caller owns it.
     */
    protected final Parcel k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.UMg5.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    protected final void ozU0ucG8fg2yd(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.UMg5.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    protected final Parcel qA6pXEv5yrgt() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.ozU0ucG8fg2yd);
        return obtain;
    }

    protected final void sM9HQgMk6tLsyfwL(int i, Parcel parcel) throws RemoteException {
        try {
            this.UMg5.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
