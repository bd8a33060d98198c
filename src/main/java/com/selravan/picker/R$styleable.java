/*
 * Groups attribute values for three picker widgets as int arrays, each paired with index constants
 * that give an attribute's position within its own array. Code reading attributes must pair each
 * array with its own constants, so the two have to stay aligned. All fields are non-final, so they
 * could be reassigned at runtime.
 */
package com.selravan.picker;

public abstract class R$styleable {
    public static int DatePicker_halfVisibleItemCount = 0;
    public static int DatePicker_itemHeightSpace = 1;
    public static int DatePicker_itemTextColor = 2;
    public static int DatePicker_itemTextSize = 3;
    public static int DatePicker_itemWidthSpace = 4;
    public static int DatePicker_selectedTextColor = 5;
    public static int DatePicker_selectedTextSize = 6;
    public static int DatePicker_textGradual = 7;
    public static int DatePicker_wheelCurtain = 8;
    public static int DatePicker_wheelCurtainBorder = 9;
    public static int DatePicker_wheelCurtainBorderColor = 10;
    public static int DatePicker_wheelCurtainColor = 11;
    public static int DatePicker_wheelCyclic = 12;
    public static int DatePicker_zoomInSelectedItem = 13;
    /**
     * Fourteen entries, matching indices 0 to 13 above; halfVisibleItemCount is index 0 here and
     * reaches 2130969092, the same value WheelPicker holds at index 1.
     */
    public static int[] DatePicker = {2130969092, 2130969217, 2130969240, 2130969241, 2130969242, 2130969695, 2130969696, 2130969928, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970120};
    public static int WheelPicker_currentItemPosition = 0;
    public static int WheelPicker_halfVisibleItemCount = 1;
    public static int WheelPicker_indicatorText = 2;
    public static int WheelPicker_indicatorTextColor = 3;
    public static int WheelPicker_indicatorTextSize = 4;
    public static int WheelPicker_itemHeightSpace = 5;
    public static int WheelPicker_itemMaximumWidthText = 6;
    public static int WheelPicker_itemTextColor = 7;
    public static int WheelPicker_itemTextSize = 8;
    public static int WheelPicker_itemWidthSpace = 9;
    public static int WheelPicker_selectedBoldText = 10;
    public static int WheelPicker_selectedTextColor = 11;
    public static int WheelPicker_selectedTextSize = 12;
    public static int WheelPicker_textGradual = 13;
    public static int WheelPicker_wheelCurtain = 14;
    public static int WheelPicker_wheelCurtainBorder = 15;
    public static int WheelPicker_wheelCurtainBorderColor = 16;
    public static int WheelPicker_wheelCurtainColor = 17;
    public static int WheelPicker_wheelCyclic = 18;
    public static int WheelPicker_zoomInSelectedItem = 19;
    /**
     * Twenty entries for indices 0 to 19; entries shared with DatePicker sit at shifted positions,
     * so itemTextSize is 8 here but 3 there, both reaching 2130969241.
     */
    public static int[] WheelPicker = {2130968918, 2130969092, 2130969202, 2130969203, 2130969204, 2130969217, 2130969224, 2130969240, 2130969241, 2130969242, 2130969694, 2130969695, 2130969696, 2130969928, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970120};
    /**
     * endYear is index 0 and startYear index 1 in the two-entry YearPicker array below.
     */
    public static int YearPicker_endYear = 0;
    public static int YearPicker_startYear = 1;
    public static int[] YearPicker = {2130969002, 2130969835};
}
