/*
 * Holds layout resource identifiers as static int fields, one per layout name.
 */
package com.android.template.app.lib_mvvm;

public abstract class R$layout {
    public static int activity_base = 2131492960;
    public static int app_bar_view = 2131492966;
    public static int layout_titlebar_view = 2131493202;
}
