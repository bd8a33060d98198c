/*
 * Handles two requests, each of which first checks that the UID from Binder.getCallingUid belongs
 * to Google Play services and otherwise throws SecurityException. One request loads the stored
 * account and its options from Storage and builds a GoogleApiClient for the Auth sign-in API. It
 * then calls one of two operations, depending on whether an account was stored, and finally runs
 * hDFhMZopLRUloM on the client. The other request passes the Context to zzp and calls
 * ertGN98ME9JzpBagYpa on the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.GoogleApiClient;

public final class zzw extends zzr {
    private final Context UMg5;

    public zzw(Context context2) {
        this.UMg5 = context2;
    }

    /**
     * This check runs before any stored data is read. Outside an incoming Binder transaction,
     * getCallingUid returns this process's own UID.
     */
    private final void k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY() {
        if (!GooglePlayServicesUtilLight.sM9HQgMk6tLsyfwL(this.UMg5, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            StringBuilder sb = new StringBuilder(52);
            sb.append("Calling UID ");
            sb.append(callingUid);
            sb.append(" is not Google Play services.");
            throw new SecurityException(sb.toString());
        }
    }

    @Override // com.google.android.gms.auth.api.signin.internal.zzr
    public final void S4rlQRH4ajmVXCiIb2NHMrc931nREszQDk1Vwjd4e() {
        k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY();
        Storage storage = Storage.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(this.UMg5);
        GoogleSignInAccount account = storage.qA6pXEv5yrgt();
        // Without a stored account, the default options in LmxZuq5oOqSZpq8Evr1FP2rm3y9LW are used.
        // With one, the options saved alongside it replace them.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.LmxZuq5oOqSZpq8Evr1FP2rm3y9LW;
        if (account != null) {
            googleSignInOptions = storage.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY();
        }
        GoogleApiClient client = new GoogleApiClient.Builder(this.UMg5).Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(Auth.sM9HQgMk6tLsyfwL, googleSignInOptions).UMg5();
        try {
            if (client.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY().C7f86PfwCu8UREJHsVyDqVTc()) {
                if (account != null) {
                    Auth.G7CWeLyfa.ertGN98ME9JzpBagYpa(client);
                } else {
                    client.UMg5();
                }
            }
        } finally {
            // Runs even when the check on the client or the chosen call throws, so hDFhMZopLRUloM
            // is reached on every path once the client is built.
            client.hDFhMZopLRUloM();
        }
    }

    @Override // com.google.android.gms.auth.api.signin.internal.zzr
    public final void zcwkmKMzjko2jSFh() {
        k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY();
        zzp.qA6pXEv5yrgt(this.UMg5).ertGN98ME9JzpBagYpa();
    }
}
