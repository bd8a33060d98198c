/*
 * Holds a table of integer identifiers, one per named string resource, for Android resource
 * lookups such as Context.getString. Each field is a public static int that is not final, so reads
 * happen at run time instead of being inlined into callers, and any code with access can reassign
 * a value. No methods read or combine the fields; callers take one value and pass it to a lookup.
 * The fields are declared in alphabetical order, and their values rise in that same order, but not
 * always by one.
 */
package com.google.android.material;

/**
 * Being abstract, the class cannot be instantiated with new, only subclassed. Its fields are
 * static, so nothing needs an instance to read them.
 */
public abstract class R$string {

    /**
     * Every value in the table shares the upper bits 0x7f10 and differs only in the low bits.
     * Because the fields are not final, they cannot be used as case labels in a switch; callers
     * must compare them with if/else chains instead.
     */
    public static int abc_action_bar_home_description = 0x7f100000;

    public static int abc_action_bar_up_description = 0x7f100001;

    public static int abc_action_menu_overflow_description = 0x7f100002;

    public static int abc_action_mode_done = 0x7f100003;

    public static int abc_activity_chooser_view_see_all = 0x7f100004;

    public static int abc_activitychooserview_choose_application = 0x7f100005;

    public static int abc_capital_off = 0x7f100006;

    public static int abc_capital_on = 0x7f100007;

    public static int abc_menu_alt_shortcut_label = 0x7f100008;

    public static int abc_menu_ctrl_shortcut_label = 0x7f100009;

    public static int abc_menu_delete_shortcut_label = 0x7f10000a;

    public static int abc_menu_enter_shortcut_label = 0x7f10000b;

    public static int abc_menu_function_shortcut_label = 0x7f10000c;

    public static int abc_menu_meta_shortcut_label = 0x7f10000d;

    public static int abc_menu_shift_shortcut_label = 0x7f10000e;

    public static int abc_menu_space_shortcut_label = 0x7f10000f;

    public static int abc_menu_sym_shortcut_label = 0x7f100010;

    public static int abc_prepend_shortcut_label = 0x7f100011;

    public static int abc_search_hint = 0x7f100012;

    public static int abc_searchview_description_clear = 0x7f100013;

    public static int abc_searchview_description_query = 0x7f100014;

    public static int abc_searchview_description_search = 0x7f100015;

    public static int abc_searchview_description_submit = 0x7f100016;

    public static int abc_searchview_description_voice = 0x7f100017;

    public static int abc_shareactionprovider_share_with = 0x7f100018;

    public static int abc_shareactionprovider_share_with_application = 0x7f100019;

    public static int abc_toolbar_collapse_description = 0x7f10001a;

    /**
     * The values are not contiguous. This one is 0x7f1000b3 and the one before is 0x7f10001a, a
     * jump of 0x99 (153). Code must never derive one identifier by adding an offset to another. It
     * must read each named field.
     */
    public static int appbar_scrolling_view_behavior = 0x7f1000b3;

    public static int bottom_sheet_behavior = 0x7f100178;

    public static int bottomsheet_action_expand_halfway = 0x7f10017a;

    /**
     * The four values from here through chip_text run one after another, 0x7f1001ef to 0x7f1001f2.
     * The next value, 0x7f1001f4, skips 0x7f1001f3, so even neighbouring names are not guaranteed
     * adjacent values.
     */
    public static int character_counter_content_description = 0x7f1001ef;

    public static int character_counter_overflowed_content_description = 0x7f1001f0;

    public static int character_counter_pattern = 0x7f1001f1;

    public static int chip_text = 0x7f1001f2;

    public static int clear_text_end_icon_content_description = 0x7f1001f4;

    public static int error_icon_content_description = 0x7f100332;

    public static int exposed_dropdown_menu_content_description = 0x7f100339;

    public static int fab_transformation_scrim_behavior = 0x7f10033e;

    public static int fab_transformation_sheet_behavior = 0x7f10033f;

    public static int hide_bottom_view_on_scroll_behavior = 0x7f1003a7;

    public static int icon_content_description = 0x7f1003c1;

    public static int item_view_role_description = 0x7f1003d7;

    public static int material_clock_display_divider = 0x7f100434;

    public static int material_clock_toggle_content_description = 0x7f100435;

    public static int material_hour_selection = 0x7f100436;

    public static int material_hour_suffix = 0x7f100437;

    public static int material_minute_selection = 0x7f100438;

    public static int material_minute_suffix = 0x7f100439;

    /**
     * Within each prefix group, such as these five easing entries, the values rise by exactly one
     * in name order. That pattern holds for the names shown here, but the rest of the table shows
     * it is not a rule to rely on.
     */
    public static int material_motion_easing_accelerated = 0x7f10043a;

    public static int material_motion_easing_decelerated = 0x7f10043b;

    public static int material_motion_easing_emphasized = 0x7f10043c;

    public static int material_motion_easing_linear = 0x7f10043d;

    public static int material_motion_easing_standard = 0x7f10043e;

    public static int material_slider_range_end = 0x7f10043f;

    public static int material_slider_range_start = 0x7f100440;

    public static int material_timepicker_am = 0x7f100441;

    public static int material_timepicker_clock_mode_description = 0x7f100442;

    public static int material_timepicker_hour = 0x7f100443;

    public static int material_timepicker_minute = 0x7f100444;

    public static int material_timepicker_pm = 0x7f100445;

    public static int material_timepicker_select_time = 0x7f100446;

    public static int material_timepicker_text_input_mode_description = 0x7f100447;

    /**
     * There is another gap here. The previous value is 0x7f100447 and this one is 0x7f1004c5, a
     * jump of 0x7e (126).
     */
    public static int mtrl_badge_numberless_content_description = 0x7f1004c5;

    public static int mtrl_chip_close_icon_content_description = 0x7f1004c6;

    public static int mtrl_exceed_max_badge_number_content_description = 0x7f1004c7;

    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1004c8;

    public static int mtrl_picker_a11y_next_month = 0x7f1004c9;

    public static int mtrl_picker_a11y_prev_month = 0x7f1004ca;

    public static int mtrl_picker_announce_current_selection = 0x7f1004cb;

    public static int mtrl_picker_cancel = 0x7f1004cc;

    public static int mtrl_picker_confirm = 0x7f1004cd;

    public static int mtrl_picker_date_header_selected = 0x7f1004ce;

    public static int mtrl_picker_date_header_title = 0x7f1004cf;

    public static int mtrl_picker_date_header_unselected = 0x7f1004d0;

    public static int mtrl_picker_day_of_week_column_header = 0x7f1004d1;

    public static int mtrl_picker_invalid_format = 0x7f1004d2;

    public static int mtrl_picker_invalid_format_example = 0x7f1004d3;

    public static int mtrl_picker_invalid_format_use = 0x7f1004d4;

    public static int mtrl_picker_invalid_range = 0x7f1004d5;

    public static int mtrl_picker_navigate_to_year_description = 0x7f1004d6;

    public static int mtrl_picker_out_of_range = 0x7f1004d7;

    public static int mtrl_picker_range_header_only_end_selected = 0x7f1004d8;

    public static int mtrl_picker_range_header_only_start_selected = 0x7f1004d9;

    public static int mtrl_picker_range_header_selected = 0x7f1004da;

    public static int mtrl_picker_range_header_title = 0x7f1004db;

    public static int mtrl_picker_range_header_unselected = 0x7f1004dc;

    public static int mtrl_picker_save = 0x7f1004dd;

    public static int mtrl_picker_text_input_date_hint = 0x7f1004de;

    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1004df;

    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1004e0;

    public static int mtrl_picker_text_input_day_abbr = 0x7f1004e1;

    public static int mtrl_picker_text_input_month_abbr = 0x7f1004e2;

    public static int mtrl_picker_text_input_year_abbr = 0x7f1004e3;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1004e4;

    public static int mtrl_picker_toggle_to_day_selection = 0x7f1004e5;

    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1004e6;

    public static int mtrl_picker_toggle_to_year_selection = 0x7f1004e7;

    /**
     * This value jumps from 0x7f1004e7 to 0x7f100537, a difference of 0x50 (80), then resumes
     * stepping by one through the entries that follow.
     */
    public static int password_toggle_content_description = 0x7f100537;

    public static int path_password_eye = 0x7f100538;

    public static int path_password_eye_mask_strike_through = 0x7f100539;

    public static int path_password_eye_mask_visible = 0x7f10053a;

    public static int path_password_strike_through = 0x7f10053b;

    public static int search_menu_title = 0x7f1005d1;

    /**
     * This is the largest value in the table and follows the biggest gap: 0x7f10078a minus
     * 0x7f1005d1 is 0x1b9 (441). Sorting by value therefore gives the same order as sorting by
     * name.
     */
    public static int status_bar_notification_info_overflow = 0x7f10078a;

    /**
     * The constructor is public but only reachable through a subclass, because the class is
     * abstract. It sets no state, since all data lives in the static fields.
     */
    public R$string() {}
}
