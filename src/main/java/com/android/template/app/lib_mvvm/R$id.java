/*
 * Holds view identifier constants as public static int fields, one per view name, for ID lookups
 * such as findChildViewById.
 */
package com.android.template.app.lib_mvvm;

public abstract class R$id {
    public static int baseContentView = 2131296426;
    public static int baseRootView = 2131296427;
    public static int center = 2131296556;
    public static int customToolBar = 2131296638;
    public static int left = 2131297102;
    public static int left_view = 2131297107;
    public static int right_view = 2131297572;
    public static int titleRoot = 2131298034;
    public static int tvTitle = 2131298191;
    public static int tv_right = 2131298291;
}
