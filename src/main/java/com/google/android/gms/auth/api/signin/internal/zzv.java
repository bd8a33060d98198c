/*
 * Client-side proxy for the ISignInService Binder interface. Each method takes a request parcel
 * from the base class, writes the callback and then the options, and sends it with its own
 * transaction code. The two methods differ only in that code, 102 or 103.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zzv extends com.google.android.gms.internal.auth_api.zzc implements zzu {
    zzv(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    @Override // com.google.android.gms.auth.api.signin.internal.zzu
    public final void HsMUOoB8cfyvcQ4Y8FgXUiG8sC55KmbA40R(zzs callback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = qA6pXEv5yrgt();
        // The write order, callback then options, must match the order in which the receiving side
        // reads the parcel, since Parcel data carries no field names.
        com.google.android.gms.internal.auth_api.zze.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(parcel, callback);
        com.google.android.gms.internal.auth_api.zze.qA6pXEv5yrgt(parcel, googleSignInOptions);
        k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY(102, parcel);
    }

    @Override // com.google.android.gms.auth.api.signin.internal.zzu
    public final void SaCZwQptxafMp8KCo3sAjrHswNaccX8M(zzs callback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = qA6pXEv5yrgt();
        com.google.android.gms.internal.auth_api.zze.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(parcel, callback);
        com.google.android.gms.internal.auth_api.zze.qA6pXEv5yrgt(parcel, googleSignInOptions);
        k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY(103, parcel);
    }
}
