/*
 * Declares two remote calls on a Binder interface, each taking a zzs callback together with a
 * GoogleSignInOptions. Both can fail with RemoteException when the cross-process call cannot be
 * completed.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface zzu extends IInterface {
    void HsMUOoB8cfyvcQ4Y8FgXUiG8sC55KmbA40R(zzs callback, GoogleSignInOptions googleSignInOptions) throws RemoteException;

    void SaCZwQptxafMp8KCo3sAjrHswNaccX8M(zzs callback, GoogleSignInOptions googleSignInOptions) throws RemoteException;
}
