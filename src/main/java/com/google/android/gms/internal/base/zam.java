/*
 * Exposes a shared zal factory through a volatile static field that starts as a zao instance.
 */
package com.google.android.gms.internal.base;

public abstract class zam {
    private static final zal ertGN98ME9JzpBagYpa = new zao();
    private static volatile zal Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg = ertGN98ME9JzpBagYpa;

    public static zal ertGN98ME9JzpBagYpa() {
        return Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg;
    }
}
