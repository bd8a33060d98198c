/*
 * Rebuilds a SignInConfiguration from a Parcel in the safe-parcel format. It reads field headers
 * up to the end position taken at the start, keeping field 2 as a string and field 5 as a
 * GoogleSignInOptions. It then passes both to the constructor.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzx implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        GoogleSignInOptions googleSignInOptions = null;
        int end = SafeParcelReader.taJ7OMGj7FqeUB(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C7f86PfwCu8UREJHsVyDqVTc(parcel);
            switch (SafeParcelReader.WVLpEt2hFwithX(header)) {
                case 2:
                    str = SafeParcelReader.IGFx10GBG(parcel, header);
                    break;
                case 5:
                    googleSignInOptions = (GoogleSignInOptions) SafeParcelReader.XHEwVKSq4aY1GYzAlpBjf(parcel, header, GoogleSignInOptions.CREATOR);
                    break;
                // Any other field id is skipped using its header, so unexpected fields do not stop
                // parsing. Fields never seen stay null.
                default:
                    SafeParcelReader.smR6TiTomXZ9ZYIanVMKFU8TgkBDXueYZXLrD7(parcel, header);
                    break;
            }
        }
        SafeParcelReader.eTvfkFhVpaL6WxTWNisXqnhOna6XP(parcel, end);
        return new SignInConfiguration(str, googleSignInOptions);
    }

    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
