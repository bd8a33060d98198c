/*
 * Holds lookup tables for the attributes of custom views. Each int[] near the end lists attribute
 * resource IDs for one view. Each int field whose name starts with that array's name plus an
 * underscore is a position in that array. Under Android's styleable convention, the array goes to
 * obtainStyledAttributes and the returned TypedArray is read at these positions, so a constant
 * only has meaning next to its own array. There are no methods; everything is static data set when
 * the class initializes, and one ID can sit at different positions in different arrays.
 */
package com.telnevio.sinworing.app;

/**
 * The class is abstract but has no abstract members, so it cannot be instantiated and every member
 * is reached through the class name. The fields are static but not final, so they are not
 * compile-time constants. As a result javac does not inline them into callers, they cannot be used
 * as switch case labels, and an assignment at runtime is seen by every reader.
 */
public abstract class R$styleable {
    /**
     * The AppTitleView2 group runs from 0 to 21, which is 22 constants for the 22 entries of the
     * array declared under the same name below. For example, AppTitleView2_center_text = 1 selects
     * AppTitleView2[1], which is 2130968758. Inserting an ID into that array shifts every later
     * entry, so each constant after the insertion point would need to grow by one to keep pointing
     * at the same ID.
     */
    public static int AppTitleView2_atv_center_text_gravity = 0;
    public static int AppTitleView2_center_text = 1;
    public static int AppTitleView2_center_text_color = 2;
    public static int AppTitleView2_left_click_type2 = 3;
    public static int AppTitleView2_left_icon = 4;
    public static int AppTitleView2_left_icon_height = 5;
    public static int AppTitleView2_left_icon_padding_horizontal = 6;
    public static int AppTitleView2_left_icon_padding_vertical = 7;
    public static int AppTitleView2_left_icon_show = 8;
    public static int AppTitleView2_left_icon_width = 9;
    public static int AppTitleView2_right_icon = 10;
    public static int AppTitleView2_right_icon_height = 11;
    public static int AppTitleView2_right_icon_margin_right = 12;
    public static int AppTitleView2_right_icon_padding = 13;
    public static int AppTitleView2_right_icon_padding_horizontal = 14;
    public static int AppTitleView2_right_icon_padding_vertical = 15;
    public static int AppTitleView2_right_icon_show = 16;
    public static int AppTitleView2_right_icon_width = 17;
    public static int AppTitleView2_right_text = 18;
    public static int AppTitleView2_right_text_color = 19;
    public static int AppTitleView2_right_text_show = 20;
    public static int AppTitleView2_sf_in_status_bar = 21;
    /**
     * This group has a single constant at position 0 of a one-element array. DeviceCharingNewView,
     * DrawView, HealthInfoTopView, LoadImageView and WeekImageView follow the same shape. For any
     * of them, an index other than 0 would fall outside the array.
     */
    public static int BleConnectStatusView_ble_connect_status = 0;
    /**
     * auto_select_last_value = 0 points at 2130968649, which is also position 0 in the
     * HeartRateChartView and PressureChartView arrays. chart_grid_color is 1 here but 2 in
     * HeartRateChartView, because that array places chart_fill_res at position 1 and pushes the
     * rest down by one. A group's own constant must therefore be used, even when the suffix
     * matches another group's.
     */
    public static int BloodOxygenChartView2_auto_select_last_value = 0;
    public static int BloodOxygenChartView2_chart_grid_color = 1;
    public static int BloodOxygenChartView2_chart_line_color = 2;
    public static int BloodOxygenChartView2_chart_margin_bottom = 3;
    public static int BloodOxygenChartView2_chart_margin_left = 4;
    public static int BloodOxygenChartView2_chart_margin_right = 5;
    public static int BloodOxygenChartView2_chart_margin_top = 6;
    public static int BloodOxygenChartView2_right_text_bottom_color = 7;
    public static int BloodOxygenChartView2_right_text_size = 8;
    public static int BloodOxygenChartView2_touch_offset_x = 9;
    public static int BloodOxygenChartView2_x_margin_top = 10;
    public static int BloodOxygenChartView2_x_text_color = 11;
    public static int BloodOxygenChartView2_x_text_size = 12;
    public static int BloodOxygenChartView2_y_text_color = 13;
    public static int BloodOxygenChartView2_y_text_size = 14;
    /**
     * The seven BoCardChartView IDs run in consecutive order from 2130969096 to 2130969102, so
     * each position equals its ID minus 2130969096. For example, health_card_style = 6 maps to
     * 2130969102.
     */
    public static int BoCardChartView_health_card_line_bg_color = 0;
    public static int BoCardChartView_health_card_line_color = 1;
    public static int BoCardChartView_health_card_line_max = 2;
    public static int BoCardChartView_health_card_line_min = 3;
    public static int BoCardChartView_health_card_line_num = 4;
    public static int BoCardChartView_health_card_line_weigth = 5;
    public static int BoCardChartView_health_card_style = 6;
    /**
     * The nine CircularProgressView IDs are also consecutive, from 2130968908 to 2130968916. For
     * example, cr_progress = 8 maps to 2130968916 and cr_bgColor = 0 maps to 2130968908.
     */
    public static int CircularProgressView_cr_bgColor = 0;
    public static int CircularProgressView_cr_bgWidth = 1;
    public static int CircularProgressView_cr_direction = 2;
    public static int CircularProgressView_cr_nullType = 3;
    public static int CircularProgressView_cr_progColor = 4;
    public static int CircularProgressView_cr_progEndColor = 5;
    public static int CircularProgressView_cr_progStartColor = 6;
    public static int CircularProgressView_cr_progWidth = 7;
    public static int CircularProgressView_cr_progress = 8;
    /**
     * The positions follow the alphabetical order of the suffixes, and the IDs rise with them. For
     * example, circle_radii = 0 maps to 2130968811 and stroke_width = 7 maps to 2130969848, the
     * last of the eight entries.
     */
    public static int ClipImageView_circle_radii = 0;
    public static int ClipImageView_clip_box_type = 1;
    public static int ClipImageView_masking_color = 2;
    public static int ClipImageView_rect_height = 3;
    public static int ClipImageView_rect_radius = 4;
    public static int ClipImageView_rect_width = 5;
    public static int ClipImageView_stroke_color = 6;
    public static int ClipImageView_stroke_width = 7;
    public static int DescTextView_desc_text = 0;
    public static int DescTextView_desc_text_color = 1;
    public static int DescTextView_desc_text_size = 2;
    public static int DescTextView_desc_text_style = 3;
    public static int DeviceCharingNewView_dcn_show_type = 0;
    public static int DrawView_draw_color = 0;
    /**
     * The eight positions map to IDs that are not consecutive. For example, can_touch = 0 gives
     * 2130968739 and y_stop = 7 gives 2130970092, so the consecutive-ID arithmetic used for
     * BoCardChartView does not apply here.
     */
    public static int ECGRealTimeChartView_can_touch = 0;
    public static int ECGRealTimeChartView_draw_unit = 1;
    public static int ECGRealTimeChartView_each_grid_data = 2;
    public static int ECGRealTimeChartView_horizontal_line_count = 3;
    public static int ECGRealTimeChartView_line_offset_on_y = 4;
    public static int ECGRealTimeChartView_unit_bottom_offset = 5;
    public static int ECGRealTimeChartView_vertical_line_count = 6;
    public static int ECGRealTimeChartView_y_stop = 7;
    public static int EcgChart_draw_x_label = 0;
    public static int EcgChart_draw_y_label = 1;
    public static int EcgChart_support_touch = 2;
    public static int EmotionDescView_content_text = 0;
    public static int EmotionDescView_indicator_color = 1;
    public static int EmotionDescView_title_text = 2;
    public static int GluTrendCardView_glu_can_touch = 0;
    public static int GluTrendCardView_glu_max_value = 1;
    public static int GluTrendCardView_glu_min_value = 2;
    public static int GluTrendCardView_glu_padding_left = 3;
    public static int GluTrendCardView_glu_padding_right = 4;
    public static int GluTrendCardView_glu_show_right_all_range = 5;
    public static int GluTrendCardView_glu_show_slider = 6;
    public static int GluTrendCardView_glu_show_x = 7;
    public static int GluTrendCardView_glu_trend_type = 8;
    public static int HealthInfoTopView_hit_type = 0;
    /**
     * This group has 20 constants. chart_y_max = 9 maps to 2130968772, the same ID that sits at
     * position 0 in HrCardChartView and LineChart, where it is also named chart_y_max. Reading
     * those four-entry arrays with this group's 9 would land outside them.
     */
    public static int HeartRateChartView_auto_select_last_value = 0;
    public static int HeartRateChartView_chart_fill_res = 1;
    public static int HeartRateChartView_chart_grid_color = 2;
    public static int HeartRateChartView_chart_line_color = 3;
    public static int HeartRateChartView_chart_margin_bottom = 4;
    public static int HeartRateChartView_chart_margin_left = 5;
    public static int HeartRateChartView_chart_margin_right = 6;
    public static int HeartRateChartView_chart_margin_top = 7;
    public static int HeartRateChartView_chart_touch = 8;
    public static int HeartRateChartView_chart_y_max = 9;
    public static int HeartRateChartView_chart_y_min = 10;
    public static int HeartRateChartView_draw_res = 11;
    public static int HeartRateChartView_right_text_bottom_color = 12;
    public static int HeartRateChartView_right_text_size = 13;
    public static int HeartRateChartView_right_text_top_color = 14;
    public static int HeartRateChartView_x_margin_top = 15;
    public static int HeartRateChartView_x_text_color = 16;
    public static int HeartRateChartView_x_text_size = 17;
    public static int HeartRateChartView_y_text_color = 18;
    public static int HeartRateChartView_y_text_size = 19;
    /**
     * This group has no auto_select_last_value, so chart_grid_color moves to 0. chart_type = 6
     * maps to 2130968771, an ID that appears only in this array.
     */
    public static int HeartRateHistoryChartView_chart_grid_color = 0;
    public static int HeartRateHistoryChartView_chart_line_color = 1;
    public static int HeartRateHistoryChartView_chart_margin_bottom = 2;
    public static int HeartRateHistoryChartView_chart_margin_left = 3;
    public static int HeartRateHistoryChartView_chart_margin_right = 4;
    public static int HeartRateHistoryChartView_chart_margin_top = 5;
    public static int HeartRateHistoryChartView_chart_type = 6;
    public static int HeartRateHistoryChartView_right_text_bottom_color = 7;
    public static int HeartRateHistoryChartView_right_text_size = 8;
    public static int HeartRateHistoryChartView_right_text_top_color = 9;
    public static int HeartRateHistoryChartView_x_margin_top = 10;
    public static int HeartRateHistoryChartView_x_text_color = 11;
    public static int HeartRateHistoryChartView_x_text_size = 12;
    public static int HeartRateHistoryChartView_y_text_color = 13;
    public static int HeartRateHistoryChartView_y_text_size = 14;
    public static int HeartRateScopeView_hrsv_max_color = 0;
    public static int HeartRateScopeView_hrsv_max_end = 1;
    public static int HeartRateScopeView_hrsv_max_start = 2;
    public static int HeartRateScopeView_hrsv_min_color = 3;
    public static int HeartRateScopeView_hrsv_min_end = 4;
    public static int HeartRateScopeView_hrsv_min_start = 5;
    public static int HeartRateScopeView_hrsv_normal_color = 6;
    public static int HeartRateScopeView_hrsv_normal_end = 7;
    public static int HeartRateScopeView_hrsv_normal_start = 8;
    /**
     * HorizontalProgressView and UpdataProgressView use the same twelve suffixes at the same
     * positions 0 to 11. Their arrays hold different IDs, starting at 2130969119 and 2130970030.
     * The position numbers match, but the arrays cannot be swapped for one another.
     */
    public static int HorizontalProgressView_hl_bgColor = 0;
    public static int HorizontalProgressView_hl_bgHeight = 1;
    public static int HorizontalProgressView_hl_direction = 2;
    public static int HorizontalProgressView_hl_low_color = 3;
    public static int HorizontalProgressView_hl_low_num = 4;
    public static int HorizontalProgressView_hl_progColor = 5;
    public static int HorizontalProgressView_hl_progEndColor = 6;
    public static int HorizontalProgressView_hl_progHeight = 7;
    public static int HorizontalProgressView_hl_progStartColor = 8;
    public static int HorizontalProgressView_hl_progress = 9;
    public static int HorizontalProgressView_hl_show_low = 10;
    public static int HorizontalProgressView_hl_show_round = 11;
    /**
     * HrCardChartView and LineChart have the same four suffixes at the same positions, and their
     * arrays hold the same four IDs in the same order. Each group is still a separate array
     * object, so changing one does not change the other.
     */
    public static int HrCardChartView_chart_y_max = 0;
    public static int HrCardChartView_chart_y_min = 1;
    public static int HrCardChartView_fill_drawable_res = 2;
    public static int HrCardChartView_line_color = 3;
    public static int ItemCardView_item_card_desc = 0;
    public static int ItemCardView_item_card_right_text = 1;
    public static int ItemCardView_item_card_show_desc = 2;
    public static int ItemCardView_item_card_show_right_icon = 3;
    public static int ItemCardView_item_card_title = 4;
    /**
     * ItemProgressNewView and ItemProgressView have matching constants and arrays with equal
     * contents. low_color = 1 maps to 2130969394, which is a different ID from the one behind
     * HorizontalProgressView_hl_low_color, despite the similar name.
     */
    public static int ItemProgressNewView_android_text = 0;
    public static int ItemProgressNewView_low_color = 1;
    public static int ItemProgressNewView_low_num = 2;
    public static int ItemProgressNewView_show_low = 3;
    public static int ItemProgressView_android_text = 0;
    public static int ItemProgressView_low_color = 1;
    public static int ItemProgressView_low_num = 2;
    public static int ItemProgressView_show_low = 3;
    /**
     * The IDs are shared with other groups at different positions. 2130969244 is position 0 here
     * but position 1 in ItemCardView. 2130969247 is position 1 here but 4 there.
     * rv_backgroundColor = 2 maps to 2130969625, which is position 0 in each Round array.
     */
    public static int ItemSportCardView_item_card_right_text = 0;
    public static int ItemSportCardView_item_card_title = 1;
    public static int ItemSportCardView_rv_backgroundColor = 2;
    /**
     * draw_color = 1 maps to 2130968968. The same ID appears as DrawView[0] and
     * VitalityProgressView[1], and each of those is also named draw_color.
     */
    public static int ItemTimeView_android_text = 0;
    public static int ItemTimeView_draw_color = 1;
    public static int ItemTimeView_titles_right_text_show = 2;
    public static int LineChart_chart_y_max = 0;
    public static int LineChart_chart_y_min = 1;
    public static int LineChart_fill_drawable_res = 2;
    public static int LineChart_line_color = 3;
    public static int LoadImageView_image_id = 0;
    /**
     * The declarations are out of numeric order, with drawableLeft = 1 written before text = 0. A
     * position follows the array's order, {16843087, 16843119}, and not the order of the names.
     * TabDescView below shows the same pattern.
     */
    public static int MainDrawerLayoutItem_android_drawableLeft = 1;
    public static int MainDrawerLayoutItem_android_text = 0;
    /**
     * maxHeight is 0 in both this group and MaxHeightScrollView, and both point at 2130969430.
     * Only this group has maxWidth, at 1.
     */
    public static int MaxHeightRecyclerView_maxHeight = 0;
    public static int MaxHeightRecyclerView_maxWidth = 1;
    public static int MaxHeightScrollView_maxHeight = 0;
    /**
     * This group has 20 constants, like HeartRateChartView. Its fill and touch entries are
     * pressure_chart_fill_res = 10 and pressure_chart_touch = 11, in place of positions 1 and 8
     * there. As a result chart_y_max is 7 here against 9 in HeartRateChartView, although both map
     * to 2130968772.
     */
    public static int PressureChartView_auto_select_last_value = 0;
    public static int PressureChartView_chart_grid_color = 1;
    public static int PressureChartView_chart_line_color = 2;
    public static int PressureChartView_chart_margin_bottom = 3;
    public static int PressureChartView_chart_margin_left = 4;
    public static int PressureChartView_chart_margin_right = 5;
    public static int PressureChartView_chart_margin_top = 6;
    public static int PressureChartView_chart_y_max = 7;
    public static int PressureChartView_chart_y_min = 8;
    public static int PressureChartView_draw_res = 9;
    public static int PressureChartView_pressure_chart_fill_res = 10;
    public static int PressureChartView_pressure_chart_touch = 11;
    public static int PressureChartView_right_text_bottom_color = 12;
    public static int PressureChartView_right_text_size = 13;
    public static int PressureChartView_right_text_top_color = 14;
    public static int PressureChartView_x_margin_top = 15;
    public static int PressureChartView_x_text_color = 16;
    public static int PressureChartView_x_text_size = 17;
    public static int PressureChartView_y_text_color = 18;
    public static int PressureChartView_y_text_size = 19;
    /**
     * This group has 14 constants. It lacks auto_select_last_value, so chart_grid_color is 0, as
     * in HeartRateHistoryChartView. It also lacks chart_type, so every later suffix sits one
     * position earlier than in that group. For example, right_text_size is 7 here and 8 there.
     */
    public static int PressureHistoryChartView_chart_grid_color = 0;
    public static int PressureHistoryChartView_chart_line_color = 1;
    public static int PressureHistoryChartView_chart_margin_bottom = 2;
    public static int PressureHistoryChartView_chart_margin_left = 3;
    public static int PressureHistoryChartView_chart_margin_right = 4;
    public static int PressureHistoryChartView_chart_margin_top = 5;
    public static int PressureHistoryChartView_right_text_bottom_color = 6;
    public static int PressureHistoryChartView_right_text_size = 7;
    public static int PressureHistoryChartView_right_text_top_color = 8;
    public static int PressureHistoryChartView_x_margin_top = 9;
    public static int PressureHistoryChartView_x_text_color = 10;
    public static int PressureHistoryChartView_x_text_size = 11;
    public static int PressureHistoryChartView_y_text_color = 12;
    public static int PressureHistoryChartView_y_text_size = 13;
    /**
     * The positions follow the alphabetical order of the suffixes, so bg_end_color = 0 comes
     * before bg_start_color = 1. The seven IDs are consecutive, from 2130969556 to 2130969562.
     */
    public static int ProgressPictureView_ppv_bg_end_color = 0;
    public static int ProgressPictureView_ppv_bg_start_color = 1;
    public static int ProgressPictureView_ppv_end_color = 2;
    public static int ProgressPictureView_ppv_progress = 3;
    public static int ProgressPictureView_ppv_progress_width = 4;
    public static int ProgressPictureView_ppv_res_id = 5;
    public static int ProgressPictureView_ppv_start_color = 6;
    /**
     * Seven Round groups share suffixes rv_backgroundColor through rv_strokeWidth at positions 0
     * to 12. Their arrays begin with the same consecutive IDs, 2130969625 to 2130969637. For
     * example, rv_cornerRadius = 2 selects 2130969627 in each of them.
     */
    public static int RoundConstraintLayout_rv_backgroundColor = 0;
    public static int RoundConstraintLayout_rv_backgroundPressColor = 1;
    public static int RoundConstraintLayout_rv_cornerRadius = 2;
    public static int RoundConstraintLayout_rv_cornerRadius_BL = 3;
    public static int RoundConstraintLayout_rv_cornerRadius_BR = 4;
    public static int RoundConstraintLayout_rv_cornerRadius_TL = 5;
    public static int RoundConstraintLayout_rv_cornerRadius_TR = 6;
    public static int RoundConstraintLayout_rv_isRadiusHalfHeight = 7;
    public static int RoundConstraintLayout_rv_isRippleEnable = 8;
    public static int RoundConstraintLayout_rv_isWidthHeightEqual = 9;
    public static int RoundConstraintLayout_rv_strokeColor = 10;
    public static int RoundConstraintLayout_rv_strokePressColor = 11;
    public static int RoundConstraintLayout_rv_strokeWidth = 12;
    public static int RoundEditView_rv_backgroundColor = 0;
    public static int RoundEditView_rv_backgroundPressColor = 1;
    public static int RoundEditView_rv_cornerRadius = 2;
    public static int RoundEditView_rv_cornerRadius_BL = 3;
    public static int RoundEditView_rv_cornerRadius_BR = 4;
    public static int RoundEditView_rv_cornerRadius_TL = 5;
    public static int RoundEditView_rv_cornerRadius_TR = 6;
    public static int RoundEditView_rv_isRadiusHalfHeight = 7;
    public static int RoundEditView_rv_isRippleEnable = 8;
    public static int RoundEditView_rv_isWidthHeightEqual = 9;
    public static int RoundEditView_rv_strokeColor = 10;
    public static int RoundEditView_rv_strokePressColor = 11;
    public static int RoundEditView_rv_strokeWidth = 12;
    public static int RoundFrameLayout_rv_backgroundColor = 0;
    public static int RoundFrameLayout_rv_backgroundPressColor = 1;
    public static int RoundFrameLayout_rv_cornerRadius = 2;
    public static int RoundFrameLayout_rv_cornerRadius_BL = 3;
    public static int RoundFrameLayout_rv_cornerRadius_BR = 4;
    public static int RoundFrameLayout_rv_cornerRadius_TL = 5;
    public static int RoundFrameLayout_rv_cornerRadius_TR = 6;
    public static int RoundFrameLayout_rv_isRadiusHalfHeight = 7;
    public static int RoundFrameLayout_rv_isRippleEnable = 8;
    public static int RoundFrameLayout_rv_isWidthHeightEqual = 9;
    public static int RoundFrameLayout_rv_strokeColor = 10;
    public static int RoundFrameLayout_rv_strokePressColor = 11;
    public static int RoundFrameLayout_rv_strokeWidth = 12;
    public static int RoundLinearLayout_rv_backgroundColor = 0;
    public static int RoundLinearLayout_rv_backgroundPressColor = 1;
    public static int RoundLinearLayout_rv_cornerRadius = 2;
    public static int RoundLinearLayout_rv_cornerRadius_BL = 3;
    public static int RoundLinearLayout_rv_cornerRadius_BR = 4;
    public static int RoundLinearLayout_rv_cornerRadius_TL = 5;
    public static int RoundLinearLayout_rv_cornerRadius_TR = 6;
    public static int RoundLinearLayout_rv_isRadiusHalfHeight = 7;
    public static int RoundLinearLayout_rv_isRippleEnable = 8;
    public static int RoundLinearLayout_rv_isWidthHeightEqual = 9;
    public static int RoundLinearLayout_rv_strokeColor = 10;
    public static int RoundLinearLayout_rv_strokePressColor = 11;
    public static int RoundLinearLayout_rv_strokeWidth = 12;
    public static int RoundRelativeLayout_rv_backgroundColor = 0;
    public static int RoundRelativeLayout_rv_backgroundPressColor = 1;
    public static int RoundRelativeLayout_rv_cornerRadius = 2;
    public static int RoundRelativeLayout_rv_cornerRadius_BL = 3;
    public static int RoundRelativeLayout_rv_cornerRadius_BR = 4;
    public static int RoundRelativeLayout_rv_cornerRadius_TL = 5;
    public static int RoundRelativeLayout_rv_cornerRadius_TR = 6;
    public static int RoundRelativeLayout_rv_isRadiusHalfHeight = 7;
    public static int RoundRelativeLayout_rv_isRippleEnable = 8;
    public static int RoundRelativeLayout_rv_isWidthHeightEqual = 9;
    public static int RoundRelativeLayout_rv_strokeColor = 10;
    public static int RoundRelativeLayout_rv_strokePressColor = 11;
    public static int RoundRelativeLayout_rv_strokeWidth = 12;
    public static int RoundTextView_rv_backgroundColor = 0;
    public static int RoundTextView_rv_backgroundPressColor = 1;
    public static int RoundTextView_rv_cornerRadius = 2;
    public static int RoundTextView_rv_cornerRadius_BL = 3;
    public static int RoundTextView_rv_cornerRadius_BR = 4;
    public static int RoundTextView_rv_cornerRadius_TL = 5;
    public static int RoundTextView_rv_cornerRadius_TR = 6;
    public static int RoundTextView_rv_isRadiusHalfHeight = 7;
    public static int RoundTextView_rv_isRippleEnable = 8;
    public static int RoundTextView_rv_isWidthHeightEqual = 9;
    public static int RoundTextView_rv_strokeColor = 10;
    public static int RoundTextView_rv_strokePressColor = 11;
    public static int RoundTextView_rv_strokeWidth = 12;
    /**
     * rv_textPressColor = 13 exists only in RoundTextView and RoundView. Their arrays are the only
     * ones with a fourteenth entry, 2130969638, so position 13 falls outside the other five Round
     * arrays.
     */
    public static int RoundTextView_rv_textPressColor = 13;
    public static int RoundView_rv_backgroundColor = 0;
    public static int RoundView_rv_backgroundPressColor = 1;
    public static int RoundView_rv_cornerRadius = 2;
    public static int RoundView_rv_cornerRadius_BL = 3;
    public static int RoundView_rv_cornerRadius_BR = 4;
    public static int RoundView_rv_cornerRadius_TL = 5;
    public static int RoundView_rv_cornerRadius_TR = 6;
    public static int RoundView_rv_isRadiusHalfHeight = 7;
    public static int RoundView_rv_isRippleEnable = 8;
    public static int RoundView_rv_isWidthHeightEqual = 9;
    public static int RoundView_rv_strokeColor = 10;
    public static int RoundView_rv_strokePressColor = 11;
    public static int RoundView_rv_strokeWidth = 12;
    public static int RoundView_rv_textPressColor = 13;
    /**
     * This group has no chart_line_color, so chart_margin_bottom = 1 maps to 2130968764. That same
     * ID is position 3 in BloodOxygenChartView2. The four scale_ entries occupy positions 5 to 8,
     * with consecutive IDs from 2130969671.
     */
    public static int SleepView_chart_grid_color = 0;
    public static int SleepView_chart_margin_bottom = 1;
    public static int SleepView_chart_margin_left = 2;
    public static int SleepView_chart_margin_right = 3;
    public static int SleepView_chart_margin_top = 4;
    public static int SleepView_scale_fix_height = 5;
    public static int SleepView_scale_fix_width = 6;
    public static int SleepView_scale_radio = 7;
    public static int SleepView_scale_type = 8;
    public static int SleepView_x_margin_top = 9;
    public static int SleepView_x_text_color = 10;
    public static int SleepView_x_text_size = 11;
    /**
     * fill_drawable = 6 maps to 2130969038. This is a different ID from 2130969039, which is used
     * by HrCardChartView_fill_drawable_res and LineChart_fill_drawable_res. x_unit = 12 and y_unit
     * = 15 fall between and after the shared x and y text IDs.
     */
    public static int SportInfoChartView_chart_grid_color = 0;
    public static int SportInfoChartView_chart_line_color = 1;
    public static int SportInfoChartView_chart_margin_bottom = 2;
    public static int SportInfoChartView_chart_margin_left = 3;
    public static int SportInfoChartView_chart_margin_right = 4;
    public static int SportInfoChartView_chart_margin_top = 5;
    public static int SportInfoChartView_fill_drawable = 6;
    public static int SportInfoChartView_max_y = 7;
    public static int SportInfoChartView_min_y = 8;
    public static int SportInfoChartView_x_margin_top = 9;
    public static int SportInfoChartView_x_text_color = 10;
    public static int SportInfoChartView_x_text_size = 11;
    public static int SportInfoChartView_x_unit = 12;
    public static int SportInfoChartView_y_text_color = 13;
    public static int SportInfoChartView_y_text_size = 14;
    public static int SportInfoChartView_y_unit = 15;
    public static int TabDescView_android_text = 1;
    public static int TabDescView_android_textColor = 0;
    public static int UpdataProgressView_up_bgColor = 0;
    public static int UpdataProgressView_up_bgHeight = 1;
    public static int UpdataProgressView_up_direction = 2;
    public static int UpdataProgressView_up_low_color = 3;
    public static int UpdataProgressView_up_low_num = 4;
    public static int UpdataProgressView_up_progColor = 5;
    public static int UpdataProgressView_up_progEndColor = 6;
    public static int UpdataProgressView_up_progHeight = 7;
    public static int UpdataProgressView_up_progStartColor = 8;
    public static int UpdataProgressView_up_progress = 9;
    public static int UpdataProgressView_up_show_low = 10;
    public static int UpdataProgressView_up_show_round = 11;
    /**
     * bg_color = 0 maps to 2130968683, which appears in no other array here. draw_color = 1 shares
     * its ID with DrawView and ItemTimeView.
     */
    public static int VitalityProgressView_bg_color = 0;
    public static int VitalityProgressView_draw_color = 1;
    public static int WeekImageView_image_type = 0;
    /**
     * The lower-case prefix matches the array declared under the same name at the end. Its five
     * positions run from axisMaximum = 0 to sleep_chart_type = 4.
     */
    public static int sleepNightChartView_axisMaximum = 0;
    public static int sleepNightChartView_bar_offset = 1;
    public static int sleepNightChartView_enable_render = 2;
    public static int sleepNightChartView_label_count = 3;
    public static int sleepNightChartView_sleep_chart_type = 4;
    /**
     * The arrays are filled by the static initializer in declaration order, after the index fields
     * above. Their elements stay writable, so a write to any slot changes what every later reader
     * of that array sees.
     */
    public static int[] AppTitleView2 = {2130968637, 2130968758, 2130968759, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969610, 2130969611, 2130969703};
    public static int[] BleConnectStatusView = {2130968685};
    public static int[] BloodOxygenChartView2 = {2130968649, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130969609, 2130969612, 2130970004, 2130970087, 2130970088, 2130970089, 2130970093, 2130970094};
    public static int[] BoCardChartView = {2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102};
    public static int[] CircularProgressView = {2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916};
    public static int[] ClipImageView = {2130968811, 2130968821, 2130969397, 2130969590, 2130969591, 2130969592, 2130969847, 2130969848};
    public static int[] DescTextView = {2130968949, 2130968950, 2130968951, 2130968952};
    public static int[] DeviceCharingNewView = {2130968941};
    public static int[] DrawView = {2130968968};
    public static int[] ECGRealTimeChartView = {2130968739, 2130968970, 2130968986, 2130969164, 2130969356, 2130970026, 2130970046, 2130970092};
    public static int[] EcgChart = {2130968971, 2130968972, 2130969860};
    public static int[] EmotionDescView = {2130968887, 2130969205, 2130969974};
    public static int[] GluTrendCardView = {2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089};
    public static int[] HealthInfoTopView = {2130969117};
    public static int[] HeartRateChartView = {2130968649, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968770, 2130968772, 2130968773, 2130968969, 2130969609, 2130969612, 2130969613, 2130970087, 2130970088, 2130970089, 2130970093, 2130970094};
    public static int[] HeartRateHistoryChartView = {2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968771, 2130969609, 2130969612, 2130969613, 2130970087, 2130970088, 2130970089, 2130970093, 2130970094};
    public static int[] HeartRateScopeView = {2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174};
    public static int[] HorizontalProgressView = {2130969119, 2130969120, 2130969128, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969151, 2130969152};
    public static int[] HrCardChartView = {2130968772, 2130968773, 2130969039, 2130969355};
    public static int[] ItemCardView = {2130969243, 2130969244, 2130969245, 2130969246, 2130969247};
    public static int[] ItemProgressNewView = {16843087, 2130969394, 2130969395, 2130969722};
    public static int[] ItemProgressView = {16843087, 2130969394, 2130969395, 2130969722};
    public static int[] ItemSportCardView = {2130969244, 2130969247, 2130969625};
    public static int[] ItemTimeView = {16843087, 2130968968, 2130969988};
    public static int[] LineChart = {2130968772, 2130968773, 2130969039, 2130969355};
    public static int[] LoadImageView = {2130969193};
    public static int[] MainDrawerLayoutItem = {16843087, 16843119};
    public static int[] MaxHeightRecyclerView = {2130969430, 2130969435};
    public static int[] MaxHeightScrollView = {2130969430};
    public static int[] PressureChartView = {2130968649, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968772, 2130968773, 2130968969, 2130969568, 2130969569, 2130969609, 2130969612, 2130969613, 2130970087, 2130970088, 2130970089, 2130970093, 2130970094};
    public static int[] PressureHistoryChartView = {2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130969609, 2130969612, 2130969613, 2130970087, 2130970088, 2130970089, 2130970093, 2130970094};
    public static int[] ProgressPictureView = {2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562};
    public static int[] RoundConstraintLayout = {2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637};
    public static int[] RoundEditView = {2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637};
    public static int[] RoundFrameLayout = {2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637};
    public static int[] RoundLinearLayout = {2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637};
    public static int[] RoundRelativeLayout = {2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637};
    public static int[] RoundTextView = {2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638};
    public static int[] RoundView = {2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638};
    public static int[] SleepView = {2130968762, 2130968764, 2130968765, 2130968766, 2130968767, 2130969671, 2130969672, 2130969673, 2130969674, 2130970087, 2130970088, 2130970089};
    public static int[] SportInfoChartView = {2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130969038, 2130969438, 2130969457, 2130970087, 2130970088, 2130970089, 2130970090, 2130970093, 2130970094, 2130970095};
    public static int[] TabDescView = {16842904, 16843087};
    public static int[] UpdataProgressView = {2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041};
    public static int[] VitalityProgressView = {2130968683, 2130968968};
    public static int[] WeekImageView = {2130969194};
    /**
     * This is the last array. Its five IDs line up with positions 0 to 4 of the
     * sleepNightChartView constants, so sleep_chart_type = 4 reads 2130969728.
     */
    public static int[] sleepNightChartView = {2130968650, 2130968666, 2130968995, 2130969257, 2130969728};
}
