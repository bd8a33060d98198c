/*
 * Holds the attribute set for TitleView as an int array, plus one index constant per attribute.
 * Each index gives the attribute's position in that array.
 */
package com.android.template.app.lib_mvvm;

public abstract class R$styleable {
    /**
     * Indices run from 0 to 13 with no gaps, matching the 14 array entries. For example,
     * TitleView_titles_text = 9 selects the tenth entry of TitleView.
     */
    public static int TitleView_android_background = 0;
    public static int TitleView_titles_in_status_bar = 1;
    public static int TitleView_titles_left_icon = 2;
    public static int TitleView_titles_left_icon_height = 3;
    public static int TitleView_titles_left_icon_show = 4;
    public static int TitleView_titles_left_icon_width = 5;
    public static int TitleView_titles_right_text = 6;
    public static int TitleView_titles_right_text_color = 7;
    public static int TitleView_titles_right_text_show = 8;
    public static int TitleView_titles_text = 9;
    public static int TitleView_titles_text_bold = 10;
    public static int TitleView_titles_text_color = 11;
    public static int TitleView_titles_text_gravity = 12;
    public static int TitleView_titles_text_size = 13;
    public static int[] TitleView = new int[]{16842964, 2130969975, 2130969976, 2130969977, 2130969980, 2130969981, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993};
}
