/*
 * Holds named int identifiers, one public static field per name, which other code reads directly
 * as R$layout.name without needing an instance. Every value shares the upper 16 bits 0x7f0c, and
 * the values rise strictly in the same ASCII order as the field names, so no two fields in the
 * class hold the same value. The fields are not final, so they are shared mutable state: a write
 * from any code changes what every later reader sees, and none of them is a compile-time constant.
 */
package com.telnevio.sinworing.app;

/**
 * Being abstract, the class cannot be created with new R$layout() directly, and every field shown
 * is static, so reads never need an instance.
 */
public abstract class R$layout
{

    /**
     * Like every field below, this one is public, static and non-final, so it cannot be used as a
     * switch case label or an annotation element value, because both need a constant expression.
     * Reads also go to the field at run time rather than being inlined into callers. The lowest
     * value in the class is 0x7f0c001c, which is 28 in its low 16 bits, so the low half does not
     * start at zero.
     */
    public static int ac_add_ring_alarm = 0x7f0c001c;
    public static int ac_app_debug_config = 0x7f0c001d;
    public static int ac_app_privacy = 0x7f0c001e;
    public static int ac_app_setting = 0x7f0c001f;
    public static int ac_app_update_record = 0x7f0c0020;
    public static int ac_app_version = 0x7f0c0021;
    public static int ac_blood_glu_detail = 0x7f0c0022;
    public static int ac_blood_glu_history = 0x7f0c0023;
    public static int ac_blood_glu_measure = 0x7f0c0024;
    public static int ac_blood_glu_measure_result = 0x7f0c0025;
    public static int ac_body_comp_history = 0x7f0c0026;
    public static int ac_body_comp_info = 0x7f0c0027;
    public static int ac_body_comp_information = 0x7f0c0028;
    public static int ac_cadendar = 0x7f0c0029;
    public static int ac_care_dia = 0x7f0c002a;
    public static int ac_care_freq_custom = 0x7f0c002b;
    public static int ac_care_item = 0x7f0c002c;
    public static int ac_care_medicine_freq = 0x7f0c002d;
    public static int ac_care_medicine_remider = 0x7f0c002e;
    public static int ac_care_record = 0x7f0c002f;
    public static int ac_care_relatives_edit = 0x7f0c0030;
    public static int ac_care_remider = 0x7f0c0031;
    public static int ac_care_schedule = 0x7f0c0032;
    public static int ac_contact_us = 0x7f0c0033;
    public static int ac_custom_gesture_setting = 0x7f0c0034;
    public static int ac_device_info = 0x7f0c0035;
    public static int ac_device_setting = 0x7f0c0036;
    public static int ac_ecg_history = 0x7f0c0037;
    public static int ac_ecg_measure_x = 0x7f0c0038;
    public static int ac_ecg_report = 0x7f0c0039;
    public static int ac_emotion = 0x7f0c003a;
    public static int ac_emotion_frequency = 0x7f0c003b;
    public static int ac_exhibition_test = 0x7f0c003c;
    public static int ac_forgrt_psw = 0x7f0c003d;
    public static int ac_keep_active = 0x7f0c003e;
    public static int ac_language = 0x7f0c003f;
    public static int ac_lanterns_manager = 0x7f0c0040;
    public static int ac_learn_blood_glu = 0x7f0c0041;
    public static int ac_local_info = 0x7f0c0042;
    public static int ac_login_type = 0x7f0c0043;
    public static int ac_love_userinfo_edit = 0x7f0c0044;
    public static int ac_loving_report = 0x7f0c0045;
    public static int ac_measure_continuous = 0x7f0c0046;
    public static int ac_more = 0x7f0c0047;
    public static int ac_pressure_bind_test = 0x7f0c0048;
    public static int ac_pressure_ota_test = 0x7f0c0049;
    public static int ac_privacy = 0x7f0c004a;
    public static int ac_psw_login = 0x7f0c004b;
    public static int ac_register = 0x7f0c004c;
    public static int ac_remind_method_setting = 0x7f0c004d;
    public static int ac_ring_alarm = 0x7f0c004e;
    public static int ac_rtl_ota = 0x7f0c004f;
    public static int ac_schedule_time_select = 0x7f0c0050;
    public static int ac_schedule_x = 0x7f0c0051;
    public static int ac_sort_care = 0x7f0c0052;
    public static int ac_sos_record = 0x7f0c0053;
    public static int ac_splash = 0x7f0c0054;
    public static int ac_sport = 0x7f0c0055;
    public static int ac_sport_adjust = 0x7f0c0056;
    public static int ac_sport_info = 0x7f0c0057;
    public static int ac_sport_recoed = 0x7f0c0058;
    public static int ac_start_sport = 0x7f0c0059;
    public static int ac_user_info = 0x7f0c005a;
    public static int ac_warning_manager = 0x7f0c005b;
    public static int ac_warning_record = 0x7f0c005c;
    public static int active_sport_his_view = 0x7f0c005d;
    public static int active_target_v = 0x7f0c005e;
    public static int active_top_view = 0x7f0c005f;
    /**
     * The values step by one from 0x7f0c001c up to active_top_view at 0x7f0c005f, but this field
     * jumps to 0x7f0c0061 and no field holds 0x7f0c0060. Because of gaps like this, one field's
     * value can never be derived by adding an offset to another's.
     */
    public static int activity_card_lay = 0x7f0c0061;
    public static int activity_main = 0x7f0c0062;
    public static int alarm_clock_repeat_act = 0x7f0c0063;
    public static int alarm_clock_repeat_lay_item = 0x7f0c0064;
    public static int answer_item = 0x7f0c0065;
    /**
     * The value here is 0x7f0c0067, two past answer_item at 0x7f0c0065, and the next field,
     * 0x7f0c0069, skips one more value. Neighbouring names therefore do not imply neighbouring
     * values.
     */
    public static int app_notifi_layout = 0x7f0c0067;
    public static int app_unit_set_ac = 0x7f0c0069;
    public static int be_connect_ac = 0x7f0c006a;
    public static int birth_date_dia = 0x7f0c006b;
    public static int blood_glu_trend_main_card_view = 0x7f0c006c;
    public static int blood_oxygen_ac = 0x7f0c006d;
    public static int blood_oxygen_card_lay = 0x7f0c006e;
    public static int blood_oxygen_chart_view_layout = 0x7f0c006f;
    public static int blood_oxygen_day_chart = 0x7f0c0070;
    public static int blood_oxygen_ex_ac = 0x7f0c0071;
    public static int blood_oxygen_frag = 0x7f0c0072;
    public static int blood_oxygen_new_ac = 0x7f0c0073;
    public static int blood_oxygen_week_chart = 0x7f0c0074;
    public static int blood_sugar_measure_progress = 0x7f0c0075;
    public static int bmi_day_chart = 0x7f0c0076;
    public static int bmi_ecg_top_view = 0x7f0c0077;
    public static int bo_measure_ac = 0x7f0c0078;
    public static int body_active_score_view = 0x7f0c0079;
    public static int body_blood_oxygen_view = 0x7f0c007a;
    public static int body_comp_ac = 0x7f0c007b;
    public static int body_comp_demonstrate_ac = 0x7f0c007c;
    public static int body_comp_explain_ac = 0x7f0c007d;
    public static int body_comp_explain_frag = 0x7f0c007e;
    public static int body_comp_info_ac = 0x7f0c007f;
    /**
     * This field and body_comp_meassure_ac2 below hold the adjacent values 0x7f0c0080 and
     * 0x7f0c0081. Names that differ only by a suffix still get distinct values.
     */
    public static int body_comp_meassure_ac = 0x7f0c0080;
    public static int body_comp_meassure_ac2 = 0x7f0c0081;
    public static int body_hr_view = 0x7f0c0082;
    public static int body_recovered_ac = 0x7f0c0083;
    public static int body_sleep_score_view = 0x7f0c0084;
    public static int body_temperature_view = 0x7f0c0085;
    public static int bodyfat_frag = 0x7f0c0086;
    public static int bodyfat_main_ac = 0x7f0c0087;
    public static int bodyfat_measure_ac = 0x7f0c0088;
    public static int bottom_nav_bar = 0x7f0c0089;
    /**
     * The value here is 0x7f0c008b, one past the skipped 0x7f0c008a that follows bottom_nav_bar at
     * 0x7f0c0089.
     */
    public static int care_anniversary_reminder = 0x7f0c008b;
    public static int care_date_dia = 0x7f0c008c;
    public static int care_day_dia = 0x7f0c008d;
    public static int care_days_in_advance_dia = 0x7f0c008e;
    public static int care_freq_common_dia = 0x7f0c008f;
    public static int care_general_reminder_stub = 0x7f0c0090;
    public static int care_home_holiday = 0x7f0c0091;
    public static int care_medicine_card_item = 0x7f0c0092;
    public static int care_notification_item = 0x7f0c0093;
    public static int care_rel_dia = 0x7f0c0094;
    public static int care_time_dia = 0x7f0c0095;
    public static int comm_setting_item = 0x7f0c0096;
    public static int common_setting_view = 0x7f0c0097;
    public static int crop_img_act = 0x7f0c0098;
    /**
     * The largest gap so far: the value jumps from crop_img_act at 0x7f0c0098 to 0x7f0c00ac, a
     * step of 0x14 (20), and nothing in between is declared.
     */
    public static int device_base_dial_tips_item = 0x7f0c00ac;
    public static int device_guide_view = 0x7f0c00ad;
    public static int device_touch_sleep_delay_item = 0x7f0c00ae;
    public static int device_touch_sleep_delay_set = 0x7f0c00af;
    public static int device_user_guide_detail = 0x7f0c00b0;
    public static int dia_app_updata = 0x7f0c00b1;
    public static int dia_bottom_permission = 0x7f0c00b2;
    public static int dia_calendar = 0x7f0c00b3;
    public static int dia_com_bottom_lay = 0x7f0c00b4;
    public static int dia_com_center_lay = 0x7f0c00b5;
    public static int dia_desc_bottom_lay = 0x7f0c00b6;
    public static int dia_desc_bottom_lay_new = 0x7f0c00b7;
    public static int dia_desc_lay = 0x7f0c00b8;
    public static int dia_privacy = 0x7f0c00b9;
    public static int dia_recycler_bottom_lay = 0x7f0c00ba;
    public static int dia_ring_update = 0x7f0c00bb;
    public static int dia_vibrate = 0x7f0c00bc;
    public static int diabetes_dia = 0x7f0c00bd;
    public static int dialog_common = 0x7f0c00be;
    public static int dialog_common_with_param = 0x7f0c00bf;
    public static int dialog_measure_states = 0x7f0c00c0;
    public static int dialog_request_notify_permission = 0x7f0c00c1;
    public static int dialog_singer_picked = 0x7f0c00c2;
    public static int dialog_sport_dist_adjust = 0x7f0c00c3;
    public static int dialog_sport_states = 0x7f0c00c4;
    /**
     * The ecg_ fields form one unbroken run of 15 values, from 0x7f0c00c5 here through 0x7f0c00d3
     * at ecg_summary_view.
     */
    public static int ecg_ac = 0x7f0c00c5;
    public static int ecg_chart_widget_layout = 0x7f0c00c6;
    public static int ecg_ex_ac = 0x7f0c00c7;
    public static int ecg_frag = 0x7f0c00c8;
    public static int ecg_full_screem = 0x7f0c00c9;
    public static int ecg_introduction_view = 0x7f0c00ca;
    public static int ecg_line_chart = 0x7f0c00cb;
    public static int ecg_main_ac = 0x7f0c00cc;
    public static int ecg_main_chart_view = 0x7f0c00cd;
    public static int ecg_measure_ac = 0x7f0c00ce;
    public static int ecg_measure_full = 0x7f0c00cf;
    public static int ecg_measure_view = 0x7f0c00d0;
    public static int ecg_report_detail = 0x7f0c00d1;
    public static int ecg_result_explain_view = 0x7f0c00d2;
    public static int ecg_summary_view = 0x7f0c00d3;
    public static int emotion_desc_view = 0x7f0c00d4;
    public static int emotion_distribution_map_view = 0x7f0c00d5;
    public static int emotion_fm_top_view = 0x7f0c00d6;
    public static int emotion_overall = 0x7f0c00d7;
    public static int emotion_pressure_card = 0x7f0c00d8;
    public static int emotion_pressure_chart = 0x7f0c00d9;
    public static int emotion_pressure_chart_view_layout = 0x7f0c00da;
    public static int emotion_pressure_score_proportion_view = 0x7f0c00db;
    public static int emotion_rpe_card = 0x7f0c00dc;
    public static int emotion_rpe_chart = 0x7f0c00dd;
    public static int emotion_rpe_score_proportion_view = 0x7f0c00de;
    public static int emotion_valence_chart_view_layout = 0x7f0c00df;
    public static int emotion_valence_view = 0x7f0c00e0;
    public static int emotion_week_preview_proportion_view = 0x7f0c00e1;
    public static int entry_ac = 0x7f0c00e2;
    /**
     * The value here is 0x7f0c00e4, after entry_ac at 0x7f0c00e2. From here the fm_ fields run
     * without a break through fm_total_log at 0x7f0c0101, which is 30 fields across 30 consecutive
     * values.
     */
    public static int fm_active = 0x7f0c00e4;
    public static int fm_active_child = 0x7f0c00e5;
    public static int fm_active_new = 0x7f0c00e6;
    public static int fm_anniversary_reminder = 0x7f0c00e7;
    public static int fm_care = 0x7f0c00e8;
    public static int fm_care_home_page = 0x7f0c00e9;
    public static int fm_care_page_item_divider = 0x7f0c00ea;
    public static int fm_care_page_item_effective_title = 0x7f0c00eb;
    public static int fm_care_page_item_invalid_title = 0x7f0c00ec;
    public static int fm_care_page_item_vibrat_tip = 0x7f0c00ed;
    public static int fm_cycle_reminder = 0x7f0c00ee;
    public static int fm_device = 0x7f0c00ef;
    public static int fm_emotion_page = 0x7f0c00f0;
    public static int fm_general_reminder = 0x7f0c00f1;
    public static int fm_home = 0x7f0c00f2;
    public static int fm_home_new = 0x7f0c00f3;
    public static int fm_log = 0x7f0c00f4;
    public static int fm_log_file = 0x7f0c00f5;
    public static int fm_medicine_reminder = 0x7f0c00f6;
    public static int fm_recover = 0x7f0c00f7;
    public static int fm_recover_child = 0x7f0c00f8;
    public static int fm_sleep = 0x7f0c00f9;
    public static int fm_sleep_child = 0x7f0c00fa;
    public static int fm_sleep_new = 0x7f0c00fb;
    public static int fm_sleep_type_day = 0x7f0c00fc;
    public static int fm_sleep_type_month = 0x7f0c00fd;
    public static int fm_sleep_type_week = 0x7f0c00fe;
    public static int fm_sleep_x = 0x7f0c00ff;
    public static int fm_test_data = 0x7f0c0100;
    public static int fm_total_log = 0x7f0c0101;
    public static int fragment_body_recovered = 0x7f0c0102;
    public static int fragment_emotion = 0x7f0c0103;
    public static int gender_dia = 0x7f0c0104;
    public static int google_health_connect_ac = 0x7f0c0105;
    public static int head_loading = 0x7f0c0106;
    public static int health_info_top_view = 0x7f0c0107;
    public static int healther_add_card_lay = 0x7f0c0108;
    public static int healther_card_bottom = 0x7f0c0109;
    public static int healther_frag = 0x7f0c010a;
    public static int heart_interval = 0x7f0c010b;
    public static int heart_interval_ac = 0x7f0c010c;
    public static int heart_rate_ac = 0x7f0c010d;
    public static int heart_rate_card_lay = 0x7f0c010e;
    public static int heart_rate_chart_view_layout = 0x7f0c010f;
    public static int heart_rate_day_chart = 0x7f0c0110;
    public static int heart_rate_ex_ac = 0x7f0c0111;
    public static int heart_rate_frag = 0x7f0c0112;
    public static int heart_rate_history_chart_view_layout = 0x7f0c0113;
    public static int heart_rate_new_ac = 0x7f0c0114;
    public static int heart_rate_week_chart = 0x7f0c0115;
    public static int height_dia = 0x7f0c0116;
    public static int home_tab_item = 0x7f0c0117;
    public static int hr_measure_ac = 0x7f0c0118;
    /**
     * The value here is 0x7f0c011b, three past hr_measure_ac at 0x7f0c0118, so 0x7f0c0119 and
     * 0x7f0c011a belong to no field.
     */
    public static int input_name_dia = 0x7f0c011b;
    /**
     * The item_ fields are the longest contiguous block in the class: 53 fields from 0x7f0c011c
     * here to 0x7f0c0150 at item_vibrate_manager, each one more than the one before.
     */
    public static int item_add_device_search = 0x7f0c011c;
    public static int item_alarm_empty_view = 0x7f0c011d;
    public static int item_app_update_record = 0x7f0c011e;
    public static int item_avatar_view = 0x7f0c011f;
    public static int item_blood_glu_detail = 0x7f0c0120;
    public static int item_blood_glu_history = 0x7f0c0121;
    public static int item_blood_glu_status = 0x7f0c0122;
    public static int item_body_comp_card = 0x7f0c0123;
    public static int item_body_comp_history_ada = 0x7f0c0124;
    public static int item_body_comp_history_item_ada = 0x7f0c0125;
    public static int item_bottom_dia_lay = 0x7f0c0126;
    public static int item_bottom_lay = 0x7f0c0127;
    public static int item_calendar_month = 0x7f0c0128;
    public static int item_calendar_parent = 0x7f0c0129;
    public static int item_calendar_view = 0x7f0c012a;
    public static int item_card_view = 0x7f0c012b;
    public static int item_care_holiday = 0x7f0c012c;
    public static int item_care_medicine = 0x7f0c012d;
    public static int item_care_schedule_content = 0x7f0c012e;
    public static int item_care_schedule_title = 0x7f0c012f;
    public static int item_care_time_select = 0x7f0c0130;
    public static int item_center_dia_lay = 0x7f0c0131;
    public static int item_custom_gerture = 0x7f0c0132;
    public static int item_ecg_his_child_detail = 0x7f0c0133;
    public static int item_ecg_his_event = 0x7f0c0134;
    public static int item_emotion_frequency = 0x7f0c0135;
    public static int item_empty_view = 0x7f0c0136;
    public static int item_language = 0x7f0c0137;
    public static int item_lanterns_manager = 0x7f0c0138;
    public static int item_log = 0x7f0c0139;
    public static int item_log_file = 0x7f0c013a;
    public static int item_love_climax = 0x7f0c013b;
    public static int item_love_temperature = 0x7f0c013c;
    public static int item_main_view = 0x7f0c013d;
    public static int item_privacy_view = 0x7f0c013e;
    public static int item_progress = 0x7f0c013f;
    public static int item_recover_top_view = 0x7f0c0140;
    public static int item_recycler_dia_lay = 0x7f0c0141;
    public static int item_relative_view = 0x7f0c0142;
    public static int item_report_report = 0x7f0c0143;
    public static int item_ring_alarm = 0x7f0c0144;
    public static int item_schedule_event = 0x7f0c0145;
    public static int item_schedule_time = 0x7f0c0146;
    public static int item_sleep_naps_record = 0x7f0c0147;
    public static int item_sleep_top_view = 0x7f0c0148;
    public static int item_sport_card_view = 0x7f0c0149;
    public static int item_sport_his = 0x7f0c014a;
    public static int item_sport_his_new = 0x7f0c014b;
    public static int item_sport_record = 0x7f0c014c;
    public static int item_sport_type = 0x7f0c014d;
    public static int item_start_sport = 0x7f0c014e;
    public static int item_test = 0x7f0c014f;
    public static int item_vibrate_manager = 0x7f0c0150;
    public static int lay_ota_progress = 0x7f0c0151;
    /**
     * The value here is 0x7f0c0153, two past lay_ota_progress at 0x7f0c0151.
     */
    public static int layout_webview = 0x7f0c0153;
    public static int load_dialog = 0x7f0c0154;
    /**
     * The value here is 0x7f0c0158, four past load_dialog at 0x7f0c0154.
     */
    public static int login_splash_ac = 0x7f0c0158;
    public static int loving_card_view = 0x7f0c0159;
    public static int loving_record_ac = 0x7f0c015a;
    public static int loving_record_item = 0x7f0c015b;
    public static int marquee_item_notification = 0x7f0c015c;
    /**
     * The value here is 0x7f0c016b, which is 15 past marquee_item_notification at 0x7f0c015c. The
     * menstrual_ fields then run contiguously through 0x7f0c0170.
     */
    public static int menstrual_calendar_ac = 0x7f0c016b;
    public static int menstrual_config_ac = 0x7f0c016c;
    public static int menstrual_cycle_days_dia = 0x7f0c016d;
    public static int menstrual_date_dia = 0x7f0c016e;
    public static int menstrual_day_dia = 0x7f0c016f;
    public static int menstrual_settings_ac = 0x7f0c0170;
    public static int msg_load_dialog = 0x7f0c0172;
    /**
     * The value here is 0x7f0c0190, a jump of 0x1e (30) from msg_load_dialog at 0x7f0c0172.
     */
    public static int navigation_container = 0x7f0c0190;
    public static int navigation_title_layout2 = 0x7f0c0191;
    public static int nick_name_dia = 0x7f0c0192;
    public static int notifi_set_act = 0x7f0c0193;
    /**
     * The value here is 0x7f0c019a, seven past notifi_set_act at 0x7f0c0193, so the six values
     * from 0x7f0c0194 to 0x7f0c0199 are unused.
     */
    public static int null_frag = 0x7f0c019a;
    public static int null_lay = 0x7f0c019b;
    /**
     * The value here is 0x7f0c019f, after null_lay at 0x7f0c019b. The pressure_ fields then hold
     * 11 consecutive values, through 0x7f0c01a9.
     */
    public static int pressure_ac = 0x7f0c019f;
    public static int pressure_chart_view_layout = 0x7f0c01a0;
    public static int pressure_day_chart = 0x7f0c01a1;
    public static int pressure_desc_view = 0x7f0c01a2;
    public static int pressure_ex_ac = 0x7f0c01a3;
    public static int pressure_frag = 0x7f0c01a4;
    public static int pressure_history_chart_view_layout = 0x7f0c01a5;
    public static int pressure_measure_ac = 0x7f0c01a6;
    public static int pressure_reconnect_ac = 0x7f0c01a7;
    public static int pressure_score_proportion_view = 0x7f0c01a8;
    public static int pressure_week_chart = 0x7f0c01a9;
    public static int question_ac = 0x7f0c01aa;
    public static int question_frag_1 = 0x7f0c01ab;
    public static int question_frag_2 = 0x7f0c01ac;
    public static int question_frag_3 = 0x7f0c01ad;
    public static int question_frag_4 = 0x7f0c01ae;
    public static int question_frag_5 = 0x7f0c01af;
    public static int radio_option = 0x7f0c01b0;
    public static int radio_set_lay = 0x7f0c01b1;
    public static int read_mode_dia = 0x7f0c01b2;
    public static int recover_score_view = 0x7f0c01b3;
    public static int recover_top_view = 0x7f0c01b4;
    /**
     * The value here is 0x7f0c01b6, two past recover_top_view at 0x7f0c01b4.
     */
    public static int revover_card_lay = 0x7f0c01b6;
    public static int ring_status_card = 0x7f0c01b7;
    public static int search_ac = 0x7f0c01b8;
    public static int search_bef_ac = 0x7f0c01b9;
    /**
     * The value here is 0x7f0c01be, five past search_bef_ac at 0x7f0c01b9. The sleep_ fields then
     * run unbroken for 21 values, through sleep_top_view at 0x7f0c01d2.
     */
    public static int sleep_card_lay = 0x7f0c01be;
    public static int sleep_fm_top_view = 0x7f0c01bf;
    public static int sleep_hrvx_month_view = 0x7f0c01c0;
    public static int sleep_hrvx_top_info_x = 0x7f0c01c1;
    public static int sleep_hrvx_week_view = 0x7f0c01c2;
    public static int sleep_hrx_month_view = 0x7f0c01c3;
    public static int sleep_hrx_top_info_x = 0x7f0c01c4;
    public static int sleep_hrx_week_view = 0x7f0c01c5;
    public static int sleep_night_detail_month_view = 0x7f0c01c6;
    public static int sleep_night_detail_top_info = 0x7f0c01c7;
    public static int sleep_night_detail_week_view = 0x7f0c01c8;
    public static int sleep_pre_view = 0x7f0c01c9;
    public static int sleep_qua_month_view = 0x7f0c01ca;
    public static int sleep_qua_top_info = 0x7f0c01cb;
    public static int sleep_qua_week_view = 0x7f0c01cc;
    public static int sleep_stage_new_view = 0x7f0c01cd;
    public static int sleep_stage_view = 0x7f0c01ce;
    public static int sleep_time_distribution_month_view = 0x7f0c01cf;
    public static int sleep_time_distribution_top_info = 0x7f0c01d0;
    public static int sleep_time_distribution_week_view = 0x7f0c01d1;
    public static int sleep_top_view = 0x7f0c01d2;
    public static int slide_show_ac = 0x7f0c01d3;
    public static int smart_touch_switch_view = 0x7f0c01d4;
    public static int smart_touch_view = 0x7f0c01d5;
    public static int sort_care_item = 0x7f0c01d6;
    public static int sos_contact_ac = 0x7f0c01d7;
    public static int sos_history_ac = 0x7f0c01d8;
    public static int sos_info_item = 0x7f0c01d9;
    public static int sos_record_item = 0x7f0c01da;
    public static int sos_touch_tip_dia = 0x7f0c01db;
    public static int sos_view = 0x7f0c01dc;
    public static int sport_card_lay = 0x7f0c01dd;
    public static int sport_info_candances_chart_view_layout = 0x7f0c01de;
    public static int sport_info_chart_view_layout = 0x7f0c01df;
    public static int sport_info_tip_dia = 0x7f0c01e0;
    public static int sport_total_lay = 0x7f0c01e1;
    /**
     * The value here is 0x7f0c01e4, three past sport_total_lay at 0x7f0c01e1.
     */
    public static int start_sport_dia = 0x7f0c01e4;
    public static int status_dia = 0x7f0c01e5;
    public static int tab_desc_view = 0x7f0c01e7;
    public static int tab_desc_view_new = 0x7f0c01e8;
    public static int target_ac = 0x7f0c01e9;
    public static int temp_ac = 0x7f0c01ea;
    public static int temperature_card_lay = 0x7f0c01eb;
    public static int temperature_day_chart = 0x7f0c01ec;
    public static int temperature_ex_ac = 0x7f0c01ed;
    public static int temperature_frag = 0x7f0c01ee;
    public static int temperature_new_ac = 0x7f0c01ef;
    public static int temperature_week_chart = 0x7f0c01f0;
    public static int test_ac = 0x7f0c01f1;
    /**
     * The value here is 0x7f0c0201, a jump of 0x10 (16) from test_ac at 0x7f0c01f1.
     */
    public static int tip_dial = 0x7f0c0201;
    public static int touch_diy_event_dia = 0x7f0c0202;
    public static int touch_diy_mode_ac = 0x7f0c0203;
    public static int touch_diy_mode_event_item = 0x7f0c0204;
    public static int touch_diy_mode_item = 0x7f0c0205;
    public static int touch_mode_item = 0x7f0c0206;
    public static int touch_tip_dia = 0x7f0c0207;
    public static int touch_tip_vp_1 = 0x7f0c0208;
    public static int touch_tip_vp_2 = 0x7f0c0209;
    public static int touch_tip_vp_3 = 0x7f0c020a;
    public static int touch_tip_vp_4 = 0x7f0c020b;
    public static int touch_video_op_mode_dia = 0x7f0c020c;
    public static int tp_measure_ac = 0x7f0c020d;
    public static int tran_act = 0x7f0c020e;
    public static int user_guide_catalog = 0x7f0c020f;
    public static int user_guide_tip_1 = 0x7f0c0210;
    public static int user_guide_tip_2 = 0x7f0c0211;
    public static int user_guide_tip_3 = 0x7f0c0212;
    public static int user_guide_tip_3_2 = 0x7f0c0213;
    public static int user_guide_tip_3_3 = 0x7f0c0214;
    public static int user_guide_tip_4 = 0x7f0c0215;
    public static int user_guide_tip_5 = 0x7f0c0216;
    public static int user_guide_tip_6 = 0x7f0c0217;
    public static int user_guide_webview = 0x7f0c0218;
    /**
     * The value here is 0x7f0c021a, two past user_guide_webview at 0x7f0c0218. The view_ fields
     * that follow fill the 45 consecutive values from 0x7f0c021b to 0x7f0c0247.
     */
    public static int vibrate_health_dia = 0x7f0c021a;
    public static int view_active_constitute = 0x7f0c021b;
    public static int view_active_hight = 0x7f0c021c;
    public static int view_activity_score = 0x7f0c021d;
    public static int view_blood_oxygen_mc = 0x7f0c021e;
    public static int view_blood_sugar_mc = 0x7f0c021f;
    public static int view_bmi_mc = 0x7f0c0220;
    public static int view_body_composition = 0x7f0c0221;
    public static int view_calendar = 0x7f0c0222;
    public static int view_charing_smell_view = 0x7f0c0223;
    public static int view_charing_view = 0x7f0c0224;
    public static int view_charing_view_new = 0x7f0c0225;
    public static int view_custom_gesture = 0x7f0c0226;
    public static int view_device_user_guide = 0x7f0c0227;
    public static int view_drawerlayout_main = 0x7f0c0228;
    public static int view_ecg_mc = 0x7f0c0229;
    public static int view_emotion_month_preview = 0x7f0c022a;
    public static int view_emotion_week_preview = 0x7f0c022b;
    public static int view_heart_rate_mc = 0x7f0c022c;
    public static int view_item_time = 0x7f0c022d;
    public static int view_low_battery = 0x7f0c022e;
    public static int view_menstrual_mc = 0x7f0c022f;
    public static int view_point_desc = 0x7f0c0230;
    public static int view_pressure_mc = 0x7f0c0231;
    public static int view_recover_constitute = 0x7f0c0232;
    public static int view_recover_emotion_card = 0x7f0c0233;
    public static int view_sleep_breath_apnea = 0x7f0c0234;
    public static int view_sleep_breath_quality = 0x7f0c0235;
    public static int view_sleep_constitute = 0x7f0c0236;
    public static int view_sleep_details = 0x7f0c0237;
    public static int view_sleep_hr = 0x7f0c0238;
    public static int view_sleep_hr_new = 0x7f0c0239;
    public static int view_sleep_hrv = 0x7f0c023a;
    public static int view_sleep_hrv_new = 0x7f0c023b;
    public static int view_sleep_hypnogram = 0x7f0c023c;
    public static int view_sleep_hypnogram_x = 0x7f0c023d;
    public static int view_sleep_naps = 0x7f0c023e;
    public static int view_sleep_pre_new = 0x7f0c023f;
    public static int view_sleep_score = 0x7f0c0240;
    public static int view_sleep_time = 0x7f0c0241;
    public static int view_sleep_time_datail = 0x7f0c0242;
    public static int view_sport_info_heart = 0x7f0c0243;
    public static int view_sport_info_pace = 0x7f0c0244;
    public static int view_sport_info_total = 0x7f0c0245;
    public static int view_start_sport = 0x7f0c0246;
    public static int view_temperature_mc = 0x7f0c0247;
    public static int vitality_card_lay = 0x7f0c0248;
    public static int warning_record_item = 0x7f0c0249;
    public static int warning_tile_view = 0x7f0c024a;
    /**
     * This is the highest value in the class, 0x7f0c024b. The 453 fields are spread over a span of
     * 560 possible values from 0x7f0c001c to here, so 107 values in that range belong to no field.
     */
    public static int weight_dia = 0x7f0c024b;

    /**
     * A public constructor on an abstract class can run only when a subclass is created. It sets
     * nothing, since all the state shown is static.
     */
    public R$layout()
    {
    }
}
