/*
 * Holds a single mutable integer identifier for the date view layout.
 */
package com.selravan.picker;

public abstract class R$layout {
    public static int date_view_layout = 2131493020;
}
