// Stands in for Google Play Services' Base64Utils (com.google.android.gms.common.util, not served
// from Maven Central): Base64 text to bytes with the platform codec.
package com.google.android.gms.common.util;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decode(String encoded) {
        return encoded == null ? null : Base64.decode(encoded, Base64.DEFAULT);
    }
}
