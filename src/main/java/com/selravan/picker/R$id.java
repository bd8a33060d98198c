/*
 * Holds mutable integer identifiers for the day, month and year date elements.
 */
package com.selravan.picker;

public abstract class R$id {
    public static int dayPicker_layout_date = 2131296651;
    public static int monthPicker_layout_date = 2131297329;
    public static int yearPicker_layout_date = 2131298487;
}
