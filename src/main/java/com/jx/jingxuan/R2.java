package com.jx.jingxuan;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/*
 * Resource-constant holder class. String, integer and id resource constants are grouped
 * into nested classes.
 */
public final class R2 {
  /**
   * Each value packs three fields: 0x7f in the top byte, the resource type in the next byte and
   * the entry index in the low 16 bits. Every string here has type 0x0e. For example, 0x7f0e000a
   * is entry 10 of that type, abc_font_family_button_material. The constant is the id, not the
   * text, so the text has to be looked up through Resources.getString or Context.getString.
   */
  public static final class string {
    /**
     * The annotation lets lint flag an id of another kind passed where a string id is expected,
     * such as an R2.integer value handed to getString. The raw int carries no type of its own, so
     * the compiler alone does not catch the mix-up.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 0x7f0e0000;

    @StringRes
    public static final int abc_action_bar_up_description = 0x7f0e0001;

    @StringRes
    public static final int abc_action_menu_overflow_description = 0x7f0e0002;

    @StringRes
    public static final int abc_action_mode_done = 0x7f0e0003;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 0x7f0e0005;

    @StringRes
    public static final int abc_capital_off = 0x7f0e0006;

    @StringRes
    public static final int abc_capital_on = 0x7f0e0007;

    @StringRes
    public static final int abc_font_family_body_1_material = 0x7f0e0008;

    @StringRes
    public static final int abc_font_family_body_2_material = 0x7f0e0009;

    @StringRes
    public static final int abc_font_family_button_material = 0x7f0e000a;

    @StringRes
    public static final int abc_font_family_caption_material = 0x7f0e000b;

    @StringRes
    public static final int abc_font_family_display_1_material = 0x7f0e000c;

    @StringRes
    public static final int abc_font_family_display_2_material = 0x7f0e000d;

    @StringRes
    public static final int abc_font_family_display_3_material = 0x7f0e000e;

    @StringRes
    public static final int abc_font_family_display_4_material = 0x7f0e000f;

    @StringRes
    public static final int abc_font_family_headline_material = 0x7f0e0010;

    @StringRes
    public static final int abc_font_family_menu_material = 0x7f0e0011;

    @StringRes
    public static final int abc_font_family_subhead_material = 0x7f0e0012;

    @StringRes
    public static final int abc_font_family_title_material = 0x7f0e0013;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 0x7f0e0014;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0015;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 0x7f0e0016;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 0x7f0e0017;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 0x7f0e0018;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 0x7f0e0019;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 0x7f0e001a;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 0x7f0e001b;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 0x7f0e001c;

    @StringRes
    public static final int abc_prepend_shortcut_label = 0x7f0e001d;

    @StringRes
    public static final int abc_search_hint = 0x7f0e001e;

    @StringRes
    public static final int abc_searchview_description_clear = 0x7f0e001f;

    @StringRes
    public static final int abc_searchview_description_query = 0x7f0e0020;

    @StringRes
    public static final int abc_searchview_description_search = 0x7f0e0021;

    @StringRes
    public static final int abc_searchview_description_submit = 0x7f0e0022;

    @StringRes
    public static final int abc_searchview_description_voice = 0x7f0e0023;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 0x7f0e0024;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e0025;

    @StringRes
    public static final int abc_toolbar_collapse_description = 0x7f0e0026;

    @StringRes
    public static final int app_name = 0x7f0e0027;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 0x7f0e0028;

    @StringRes
    public static final int bottom_sheet_behavior = 0x7f0e0029;

    @StringRes
    public static final int character_counter_content_description = 0x7f0e002a;

    @StringRes
    public static final int character_counter_pattern = 0x7f0e002b;

    @StringRes
    public static final int code_text = 0x7f0e002c;

    /**
     * cv_app_name (0x2d) is its own entry, separate from app_name (0x27). The two ids resolve
     * independently, and a change to one resource does not carry over to the other.
     */
    @StringRes
    public static final int cv_app_name = 0x7f0e002d;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 0x7f0e002e;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 0x7f0e002f;

    /**
     * The weekday names sort by name, not by week: fri is 0x30, mon 0x35, sat 0x47, sun 0x4b, thu
     * 0x4e, tue 0x4f, wed 0x51. The seven values are neither consecutive nor in weekday order, so
     * a day's id cannot be worked out as an offset from mon. Map each day to its own constant.
     */
    @StringRes
    public static final int fri = 0x7f0e0030;

    /**
     * gravity_center, gravity_left and gravity_right are string ids. They are not
     * android.view.Gravity flags and cannot stand in where a gravity value is expected.
     */
    @StringRes
    public static final int gravity_center = 0x7f0e0031;

    @StringRes
    public static final int gravity_left = 0x7f0e0032;

    @StringRes
    public static final int gravity_right = 0x7f0e0033;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e0034;

    @StringRes
    public static final int mon = 0x7f0e0035;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 0x7f0e0036;

    @StringRes
    public static final int password_toggle_content_description = 0x7f0e0037;

    @StringRes
    public static final int path_password_eye = 0x7f0e0038;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 0x7f0e0039;

    @StringRes
    public static final int path_password_eye_mask_visible = 0x7f0e003a;

    @StringRes
    public static final int path_password_strike_through = 0x7f0e003b;

    /**
     * The ten permission names take the consecutive indices 0x3c through 0x45, from accounts to
     * storage. They are adjacent only because no other name sorts between them, so code should not
     * treat them as a fixed numeric range.
     */
    @StringRes
    public static final int permission_name_accounts = 0x7f0e003c;

    @StringRes
    public static final int permission_name_calendar = 0x7f0e003d;

    @StringRes
    public static final int permission_name_camera = 0x7f0e003e;

    @StringRes
    public static final int permission_name_contacts = 0x7f0e003f;

    @StringRes
    public static final int permission_name_location = 0x7f0e0040;

    @StringRes
    public static final int permission_name_microphone = 0x7f0e0041;

    @StringRes
    public static final int permission_name_phone = 0x7f0e0042;

    @StringRes
    public static final int permission_name_sensors = 0x7f0e0043;

    @StringRes
    public static final int permission_name_sms = 0x7f0e0044;

    @StringRes
    public static final int permission_name_storage = 0x7f0e0045;

    @StringRes
    public static final int real_text = 0x7f0e0046;

    @StringRes
    public static final int sat = 0x7f0e0047;

    @StringRes
    public static final int search_menu_title = 0x7f0e0048;

    @StringRes
    public static final int share_test = 0x7f0e0049;

    @StringRes
    public static final int status_bar_notification_info_overflow = 0x7f0e004a;

    @StringRes
    public static final int sun = 0x7f0e004b;

    @StringRes
    public static final int text_close = 0x7f0e004c;

    @StringRes
    public static final int text_open = 0x7f0e004d;

    @StringRes
    public static final int thu = 0x7f0e004e;

    @StringRes
    public static final int tue = 0x7f0e004f;

    @StringRes
    public static final int wallet_hint = 0x7f0e0050;

    @StringRes
    public static final int wed = 0x7f0e0051;
  }

  /**
   * Integer ids have type 0x0a. For example, design_snackbar_text_max_lines is 0x7f0a0006, entry
   * 6. These are ids of integer resources, not the durations, counts or alpha values themselves;
   * the actual number comes from Resources.getInteger. Used directly as a duration, even the
   * smallest one, 0x7f0a0000, would mean 2131361792 milliseconds.
   */
  public static final class integer {
    /**
     * Like the string constants, this is a resource id. The annotation lets lint catch it being
     * passed where a string or view id is expected, or a value of one of those kinds being passed
     * here.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 0x7f0a0000;

    @IntegerRes
    public static final int abc_config_activityShortDur = 0x7f0a0001;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 0x7f0a0002;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 0x7f0a0003;

    @IntegerRes
    public static final int cancel_button_image_alpha = 0x7f0a0004;

    @IntegerRes
    public static final int config_tooltipAnimTime = 0x7f0a0005;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x7f0a0006;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0007;

    @IntegerRes
    public static final int hide_password_duration = 0x7f0a0008;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 0x7f0a0009;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 0x7f0a000a;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 0x7f0a000b;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a000c;

    @IntegerRes
    public static final int show_password_duration = 0x7f0a000d;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0a000e;
  }

  /**
   * View ids have type 0x09. Apart from the id field declared first, entries run in character-code
   * order of their names. So every uppercase name, from ALT through TextView (0x00 to 0x13), comes
   * before the first lowercase one, aboutText at 0x14.
   */
  public static final class id {
    /**
     * This field shares its name with the enclosing class and is reached as R2.id.id; Java keeps
     * field names and type names apart, so both compile. It is declared first, yet its entry index
     * 0x114 is past every other id here, so declaration order says nothing about value order.
     */
    @IdRes
    public static final int id = 0x7f090114;

    /**
     * Like every constant in R2, this is static final with a literal value, which makes it a
     * compile-time constant. It can be used in switch cases and annotation arguments, and it is
     * copied into each class that reads it. If a value here changes and those classes are not
     * recompiled, they keep the old number.
     */
    @IdRes
    public static final int ALT = 0x7f090000;

    @IdRes
    public static final int BLOCK = 0x7f090001;

    @IdRes
    public static final int BOTH = 0x7f090002;

    /**
     * BOTTOM (0x03) and bottom (0x55) differ only in case and are separate ids with different
     * values. A view tagged with one is not found by looking up the other.
     */
    @IdRes
    public static final int BOTTOM = 0x7f090003;

    @IdRes
    public static final int CTRL = 0x7f090004;

    @IdRes
    public static final int FUNCTION = 0x7f090005;

    @IdRes
    public static final int GRID = 0x7f090006;

    @IdRes
    public static final int HORIZONTAL = 0x7f090007;

    /**
     * ImageButton and TextView here are id names that match widget class names. R2.id.ImageButton
     * is an int and has no link to the widget class of the same name.
     */
    @IdRes
    public static final int ImageButton = 0x7f090008;

    @IdRes
    public static final int LEFT = 0x7f090009;

    @IdRes
    public static final int META = 0x7f09000a;

    @IdRes
    public static final int NONE = 0x7f09000b;

    @IdRes
    public static final int NORMAL = 0x7f09000c;

    @IdRes
    public static final int RIGHT = 0x7f09000d;

    @IdRes
    public static final int SELECT = 0x7f09000e;

    @IdRes
    public static final int SHIFT = 0x7f09000f;

    @IdRes
    public static final int SYM = 0x7f090010;

    @IdRes
    public static final int TOP = 0x7f090011;

    @IdRes
    public static final int TRIANGLE = 0x7f090012;

    @IdRes
    public static final int TextView = 0x7f090013;

    @IdRes
    public static final int aboutText = 0x7f090014;

    @IdRes
    public static final int account_cv = 0x7f090015;

    @IdRes
    public static final int account_login_tv = 0x7f090016;

    @IdRes
    public static final int action_bar = 0x7f090017;

    @IdRes
    public static final int action_bar_activity_content = 0x7f090018;

    @IdRes
    public static final int action_bar_container = 0x7f090019;

    @IdRes
    public static final int action_bar_root = 0x7f09001a;

    @IdRes
    public static final int action_bar_spinner = 0x7f09001b;

    @IdRes
    public static final int action_bar_subtitle = 0x7f09001c;

    @IdRes
    public static final int action_bar_title = 0x7f09001d;

    @IdRes
    public static final int action_container = 0x7f09001e;

    @IdRes
    public static final int action_context_bar = 0x7f09001f;

    @IdRes
    public static final int action_divider = 0x7f090020;

    @IdRes
    public static final int action_image = 0x7f090021;

    @IdRes
    public static final int action_menu_divider = 0x7f090022;

    @IdRes
    public static final int action_menu_presenter = 0x7f090023;

    @IdRes
    public static final int action_mode_bar = 0x7f090024;

    @IdRes
    public static final int action_mode_bar_stub = 0x7f090025;

    @IdRes
    public static final int action_mode_close_button = 0x7f090026;

    @IdRes
    public static final int action_text = 0x7f090027;

    @IdRes
    public static final int actions = 0x7f090028;

    @IdRes
    public static final int activity_chooser_view_content = 0x7f090029;

    @IdRes
    public static final int add = 0x7f09002a;

    @IdRes
    public static final int add_cv = 0x7f09002b;

    @IdRes
    public static final int add_cv2 = 0x7f09002c;

    @IdRes
    public static final int add_et = 0x7f09002d;

    @IdRes
    public static final int add_iv1 = 0x7f09002e;

    @IdRes
    public static final int add_iv2 = 0x7f09002f;

    @IdRes
    public static final int add_ll = 0x7f090030;

    @IdRes
    public static final int adsorption = 0x7f090031;

    @IdRes
    public static final int alertTitle = 0x7f090032;

    @IdRes
    public static final int alipay_id_ll = 0x7f090033;

    @IdRes
    public static final int alipay_id_tv = 0x7f090034;

    @IdRes
    public static final int alipay_no = 0x7f090035;

    @IdRes
    public static final int all = 0x7f090036;

    @IdRes
    public static final int all_data = 0x7f090037;

    @IdRes
    public static final int always = 0x7f090038;

    @IdRes
    public static final int app_bar = 0x7f090039;

    @IdRes
    public static final int approval_list = 0x7f09003a;

    @IdRes
    public static final int async = 0x7f09003b;

    @IdRes
    public static final int authorization_tv = 0x7f09003c;

    @IdRes
    public static final int auto = 0x7f09003d;

    @IdRes
    public static final int auto_indicatorview = 0x7f09003e;

    @IdRes
    public static final int auto_viewpager = 0x7f09003f;

    @IdRes
    public static final int bac = 0x7f090040;

    @IdRes
    public static final int bao_desc_tv = 0x7f090041;

    @IdRes
    public static final int bao_iv = 0x7f090042;

    @IdRes
    public static final int bao_price1 = 0x7f090043;

    @IdRes
    public static final int bao_price2 = 0x7f090044;

    @IdRes
    public static final int barrier = 0x7f090045;

    @IdRes
    public static final int beginning = 0x7f090046;

    @IdRes
    public static final int bill_cv = 0x7f090047;

    @IdRes
    public static final int bill_iv = 0x7f090048;

    @IdRes
    public static final int bill_list = 0x7f090049;

    @IdRes
    public static final int bill_money = 0x7f09004a;

    @IdRes
    public static final int bill_no1 = 0x7f09004b;

    @IdRes
    public static final int bill_no2 = 0x7f09004c;

    @IdRes
    public static final int bill_part1 = 0x7f09004d;

    @IdRes
    public static final int bill_part1_close = 0x7f09004e;

    @IdRes
    public static final int bill_tab = 0x7f09004f;

    @IdRes
    public static final int bill_time = 0x7f090050;

    @IdRes
    public static final int bill_type = 0x7f090051;

    @IdRes
    public static final int bill_viewpager = 0x7f090052;

    @IdRes
    public static final int blocking = 0x7f090053;

    @IdRes
    public static final int both_month_week_view = 0x7f090054;

    @IdRes
    public static final int bottom = 0x7f090055;

    @IdRes
    public static final int brokerage = 0x7f090056;

    @IdRes
    public static final int buttonPanel = 0x7f090057;

    @IdRes
    public static final int calendarView = 0x7f090058;

    @IdRes
    public static final int card1 = 0x7f090059;

    @IdRes
    public static final int center = 0x7f09005a;

    @IdRes
    public static final int centerCrop = 0x7f09005b;

    @IdRes
    public static final int centerInside = 0x7f09005c;

    @IdRes
    public static final int center_horizontal = 0x7f09005d;

    @IdRes
    public static final int center_vertical = 0x7f09005e;

    @IdRes
    public static final int chains = 0x7f09005f;

    @IdRes
    public static final int change_pswd_ll = 0x7f090060;

    @IdRes
    public static final int checkbox = 0x7f090061;

    @IdRes
    public static final int chronometer = 0x7f090062;

    @IdRes
    public static final int classification_image = 0x7f090063;

    @IdRes
    public static final int classification_list = 0x7f090064;

    @IdRes
    public static final int classification_tab_layout = 0x7f090065;

    @IdRes
    public static final int classification_title = 0x7f090066;

    @IdRes
    public static final int classification_view_pager = 0x7f090067;

    @IdRes
    public static final int clip_horizontal = 0x7f090068;

    @IdRes
    public static final int clip_vertical = 0x7f090069;

    @IdRes
    public static final int close = 0x7f09006a;

    @IdRes
    public static final int code_cv = 0x7f09006b;

    @IdRes
    public static final int code_et = 0x7f09006c;

    @IdRes
    public static final int collapseActionView = 0x7f09006d;

    /**
     * comfirm (0x6e) and confirm (0x72) are two distinct ids, as are comfirm_tv (0x6f) and
     * confirm_tv (0x73). A view found by one of them is not found by the other.
     */
    @IdRes
    public static final int comfirm = 0x7f09006e;

    @IdRes
    public static final int comfirm_tv = 0x7f09006f;

    @IdRes
    public static final int commit = 0x7f090070;

    @IdRes
    public static final int complete = 0x7f090071;

    @IdRes
    public static final int confirm = 0x7f090072;

    @IdRes
    public static final int confirm_tv = 0x7f090073;

    @IdRes
    public static final int container = 0x7f090074;

    @IdRes
    public static final int content = 0x7f090075;

    @IdRes
    public static final int contentPanel = 0x7f090076;

    @IdRes
    public static final int coordinator = 0x7f090077;

    @IdRes
    public static final int copy = 0x7f090078;

    @IdRes
    public static final int copy_alipay_no = 0x7f090079;

    @IdRes
    public static final int copy_default_code = 0x7f09007a;

    @IdRes
    public static final int copy_wechat = 0x7f09007b;

    @IdRes
    public static final int coupon_count = 0x7f09007c;

    @IdRes
    public static final int custom = 0x7f09007d;

    @IdRes
    public static final int customPanel = 0x7f09007e;

    @IdRes
    public static final int custom_code = 0x7f09007f;

    @IdRes
    public static final int daili_agree = 0x7f090080;

    @IdRes
    public static final int daili_direct_fans_num = 0x7f090081;

    @IdRes
    public static final int daili_disagree = 0x7f090082;

    @IdRes
    public static final int daili_fans_num = 0x7f090083;

    @IdRes
    public static final int daili_icon = 0x7f090084;

    @IdRes
    public static final int daili_indirect_fans_num = 0x7f090085;

    @IdRes
    public static final int daili_list = 0x7f090086;

    @IdRes
    public static final int daili_money = 0x7f090087;

    @IdRes
    public static final int daili_money1 = 0x7f090088;

    @IdRes
    public static final int daili_money3 = 0x7f090089;

    @IdRes
    public static final int daili_more = 0x7f09008a;

    @IdRes
    public static final int daili_name = 0x7f09008b;

    @IdRes
    public static final int daili_name2 = 0x7f09008c;

    @IdRes
    public static final int daili_num = 0x7f09008d;

    @IdRes
    public static final int daili_phone = 0x7f09008e;

    @IdRes
    public static final int daili_profit = 0x7f09008f;

    @IdRes
    public static final int daili_tab = 0x7f090090;

    @IdRes
    public static final int daili_time = 0x7f090091;

    @IdRes
    public static final int daili_title = 0x7f090092;

    @IdRes
    public static final int daili_type = 0x7f090093;

    @IdRes
    public static final int daili_wechat = 0x7f090094;

    /**
     * data_et (0x95) and date_et (0x96) differ by one letter and are separate ids with adjacent
     * values.
     */
    @IdRes
    public static final int data_et = 0x7f090095;

    @IdRes
    public static final int date_et = 0x7f090096;

    @IdRes
    public static final int decor_content_parent = 0x7f090097;

    @IdRes
    public static final int default_activity_button = 0x7f090098;

    @IdRes
    public static final int default_code = 0x7f090099;

    @IdRes
    public static final int default_mode = 0x7f09009a;

    @IdRes
    public static final int delete_iv = 0x7f09009b;

    @IdRes
    public static final int design_bottom_sheet = 0x7f09009c;

    @IdRes
    public static final int design_menu_item_action_area = 0x7f09009d;

    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f09009e;

    @IdRes
    public static final int design_menu_item_text = 0x7f09009f;

    @IdRes
    public static final int design_navigation_view = 0x7f0900a0;

    @IdRes
    public static final int detail_back = 0x7f0900a1;

    @IdRes
    public static final int detail_desc = 0x7f0900a2;

    @IdRes
    public static final int detail_final_price = 0x7f0900a3;

    @IdRes
    public static final int detail_final_price_lable = 0x7f0900a4;

    @IdRes
    public static final int detail_get_money = 0x7f0900a5;

    @IdRes
    public static final int detail_go_home = 0x7f0900a6;

    @IdRes
    public static final int detail_jd_price = 0x7f0900a7;

    @IdRes
    public static final int detail_jd_price_lable = 0x7f0900a8;

    @IdRes
    public static final int detail_list = 0x7f0900a9;

    @IdRes
    public static final int detail_pic_num = 0x7f0900aa;

    @IdRes
    public static final int detail_recommend = 0x7f0900ab;

    @IdRes
    public static final int detail_recommend_cv = 0x7f0900ac;

    @IdRes
    public static final int detail_share_tv = 0x7f0900ad;

    @IdRes
    public static final int detail_shouyi = 0x7f0900ae;

    @IdRes
    public static final int detail_tv1 = 0x7f0900af;

    @IdRes
    public static final int detail_viewpager = 0x7f0900b0;

    @IdRes
    public static final int dialog_loading_view = 0x7f0900b1;

    @IdRes
    public static final int dimensions = 0x7f0900b2;

    @IdRes
    public static final int direct = 0x7f0900b3;

    @IdRes
    public static final int direct_fans = 0x7f0900b4;

    @IdRes
    public static final int direct_fans_num = 0x7f0900b5;

    @IdRes
    public static final int disableHome = 0x7f0900b6;

    @IdRes
    public static final int disabled = 0x7f0900b7;

    @IdRes
    public static final int dongjie_money = 0x7f0900b8;

    @IdRes
    public static final int dongjie_money_title = 0x7f0900b9;

    @IdRes
    public static final int download_tv = 0x7f0900ba;

    @IdRes
    public static final int edit_query = 0x7f0900bb;

    @IdRes
    public static final int end = 0x7f0900bc;

    @IdRes
    public static final int enterAlways = 0x7f0900bd;

    @IdRes
    public static final int enterAlwaysCollapsed = 0x7f0900be;

    @IdRes
    public static final int estRecharge_tv = 0x7f0900bf;

    @IdRes
    public static final int exitUntilCollapsed = 0x7f0900c0;

    @IdRes
    public static final int expand = 0x7f0900c1;

    @IdRes
    public static final int expand_activities_button = 0x7f0900c2;

    @IdRes
    public static final int expand_collapse = 0x7f0900c3;

    @IdRes
    public static final int expandable_text = 0x7f0900c4;

    @IdRes
    public static final int expanded_menu = 0x7f0900c5;

    @IdRes
    public static final int fab = 0x7f0900c6;

    @IdRes
    public static final int fans_icon = 0x7f0900c7;

    @IdRes
    public static final int fans_list = 0x7f0900c8;

    @IdRes
    public static final int fans_name = 0x7f0900c9;

    @IdRes
    public static final int fans_num = 0x7f0900ca;

    @IdRes
    public static final int fans_phone = 0x7f0900cb;

    @IdRes
    public static final int fans_time = 0x7f0900cc;

    @IdRes
    public static final int fans_type = 0x7f0900cd;

    @IdRes
    public static final int faquan_desc = 0x7f0900ce;

    @IdRes
    public static final int faquan_get_coupon = 0x7f0900cf;

    @IdRes
    public static final int faquan_images = 0x7f0900d0;

    @IdRes
    public static final int faquan_item_bg = 0x7f0900d1;

    @IdRes
    public static final int faquan_item_image = 0x7f0900d2;

    @IdRes
    public static final int faquan_item_text = 0x7f0900d3;

    @IdRes
    public static final int faquan_iv = 0x7f0900d4;

    @IdRes
    public static final int faquan_list = 0x7f0900d5;

    @IdRes
    public static final int faquan_profit = 0x7f0900d6;

    @IdRes
    public static final int faquan_share = 0x7f0900d7;

    @IdRes
    public static final int faquan_time = 0x7f0900d8;

    @IdRes
    public static final int faquan_title = 0x7f0900d9;

    @IdRes
    public static final int faquan_tv1 = 0x7f0900da;

    @IdRes
    public static final int fc_et1 = 0x7f0900db;

    @IdRes
    public static final int fc_et2 = 0x7f0900dc;

    @IdRes
    public static final int fc_et3 = 0x7f0900dd;

    @IdRes
    public static final int fill = 0x7f0900de;

    @IdRes
    public static final int fill_horizontal = 0x7f0900df;

    @IdRes
    public static final int fill_vertical = 0x7f0900e0;

    @IdRes
    public static final int filled = 0x7f0900e1;

    @IdRes
    public static final int final_price = 0x7f0900e2;

    @IdRes
    public static final int fitBottomStart = 0x7f0900e3;

    @IdRes
    public static final int fitCenter = 0x7f0900e4;

    @IdRes
    public static final int fitEnd = 0x7f0900e5;

    @IdRes
    public static final int fitStart = 0x7f0900e6;

    @IdRes
    public static final int fitXY = 0x7f0900e7;

    @IdRes
    public static final int fixed = 0x7f0900e8;

    @IdRes
    public static final int fl = 0x7f0900e9;

    @IdRes
    public static final int focusCrop = 0x7f0900ea;

    @IdRes
    public static final int forever = 0x7f0900eb;

    @IdRes
    public static final int frameContent = 0x7f0900ec;

    @IdRes
    public static final int get_verification_code_et = 0x7f0900ed;

    @IdRes
    public static final int get_verification_code_tv = 0x7f0900ee;

    @IdRes
    public static final int ghost_view = 0x7f0900ef;

    @IdRes
    public static final int gone = 0x7f0900f0;

    @IdRes
    public static final int group_divider = 0x7f0900f1;

    @IdRes
    public static final int groups = 0x7f0900f2;

    @IdRes
    public static final int height = 0x7f0900f3;

    /**
     * hint, at index 0xf4, is the last of the name-ordered view ids declared in this class. Only
     * the id field declared at the top has a higher index.
     */
    @IdRes
    public static final int hint = 0x7f0900f4;
  }
}
