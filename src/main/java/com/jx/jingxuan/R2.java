/*
 * Maps resource names to Android resource ids as 1459 int constants, grouped into eight nested
 * classes by resource kind: string, integer, id, dimen, color, bool, attr and array. Each value
 * packs 0x7f in its top byte, one type byte shared by every constant of its nested class, and a
 * 16-bit entry index in the low half. Callers hand these ints to Android lookup methods, and each
 * field's support annotation lets lint flag an id of the wrong kind. As static final int literals
 * they are inlined into callers, so a changed value reaches a caller only once that caller is
 * recompiled.
 */
package com.jx.jingxuan;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/*
 * Resource-constant holder class. String, integer and id resource constants are grouped
 * into nested classes.
 */
public final class R2 {
  public static final class string {
    /**
     * Index 0 of the string group. The top byte 0x7f is the package byte the platform gives an
     * app's own resources, as opposed to 0x01 for android.R. In decimal, 0x7f0e0000 is 127 ×
     * 16777216 + 14 × 65536 = 2131623936, and subtracting that base from any string id printed as
     * a plain int gives its index: wed, 0x7f0e0051, prints as 2131624017, and 2131624017 −
     * 2131623936 = 81 = 0x51.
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

    /**
     * Nine abc_menu_…_shortcut_label ids fill 0x14 through 0x1c in name order (alt, ctrl, delete,
     * enter, function, meta, shift, space, sym), with abc_prepend_shortcut_label right after at
     * 0x1d. Their sequence follows the alphabet rather than any key order, so code wanting one
     * label should name that constant instead of stepping an offset from this one.
     */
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

    /**
     * The five abc_searchview_description_ ids take 0x1f to 0x23, directly after abc_search_hint
     * at 0x1e. abc_search_hint sorts first because, after the shared abc_search prefix, '_' (0x5f)
     * is below 'v' (0x76); the same character-by-character comparison decides the position of
     * every name in this group.
     */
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

    /**
     * At index 0x27, which is 39, app_name follows the 39 abc_ string ids at 0x00–0x26, so its
     * decimal form is 2131623936 + 39 = 2131623975. The value is only the lookup key; the text
     * shown comes from the string resource it names.
     */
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

    @StringRes
    public static final int cv_app_name = 0x7f0e002d;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 0x7f0e002e;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 0x7f0e002f;

    /**
     * The seven day-named ids are spread by alphabetical position: fri 0x30, mon 0x35, sat 0x47,
     * sun 0x4b, thu 0x4e, tue 0x4f, wed 0x51. Their index order is therefore not weekday order,
     * and other strings sit between them, so a weekday list has to name each constant in the
     * wanted order rather than loop over a range of ids.
     */
    @StringRes
    public static final int fri = 0x7f0e0030;

    /**
     * gravity_center, gravity_left and gravity_right at 0x31–0x33 are string ids, not Gravity flag
     * values. Resolving one yields text; handing the raw int to setGravity would make the view
     * read the bits of 0x7f0e0031 and its neighbours as flags, which has nothing to do with the
     * resource's contents.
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
     * Ten permission_name_ ids occupy 0x3c through 0x45 back to back, from accounts to storage.
     * Code should still refer to each by its own name rather than adding an offset to
     * permission_name_accounts, since only the values written here tie a name to an index.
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

    /**
     * Highest string index, 0x51, so the group spans 0x52 = 82 slots. Every value here is
     * distinct; an added constant needs a value no other string constant carries, because two
     * names holding one int would resolve to the same resource.
     */
    @StringRes
    public static final int wed = 0x7f0e0051;
  }

  public static final class integer {
    /**
     * First integer id. In decimal 0x7f0a0000 is 2130706432 + 10 × 65536 = 2131361792, and each
     * later entry adds one, so show_password_duration at index 0x0d prints as 2131361805 and
     * status_bar_notification_info_maxnum at 0x0e as 2131361806.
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

    /**
     * Highest integer index, 0x0e. It shares the status_bar_notification_info_ prefix with the
     * string id status_bar_notification_info_overflow at 0x7f0e004a, but the differing type byte
     * (0x0a here, 0x0e there) keeps the two ints distinct, and each must be read with its own
     * getter: getInteger for this one, getString for the other.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0a000e;
  }

  /**
   * Holds 246 view-id constants for findViewById, View.setId and layout references, all with type
   * byte 0x09. Apart from the field named id, values run from 0x7f090000 (ALT) to 0x7f0900f4
   * (hint) with no gap, 245 in all. Two names holding one int could not be told apart by a view
   * lookup, so a new entry needs an index no other constant here uses.
   */
  public static final class id {
    /**
     * A field named id inside the class named id, which Java permits because field names and type
     * names occupy separate namespaces; callers write R2.id.id. Its index 0x114 (276) lies above
     * the unbroken 0x00–0xf4 run that follows, and in decimal the value is 2131296256 + 276 =
     * 2131296532.
     */
    @IdRes
    public static final int id = 0x7f090114;

    /**
     * Index 0 of the view ids, decimal 2131296256 (2130706432 + 9 × 65536). The capitalised names
     * ALT through TRIANGLE, plus ImageButton and TextView, take 0x00 to 0x13 ahead of aboutText at
     * 0x14, because the list follows character codes, where 'A'–'Z' (0x41–0x5a) come before
     * 'a'–'z' (0x61–0x7a).
     */
    @IdRes
    public static final int ALT = 0x7f090000;

    @IdRes
    public static final int BLOCK = 0x7f090001;

    @IdRes
    public static final int BOTH = 0x7f090002;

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

    /**
     * Although ImageButton and TextView match platform widget class names, as fields of R2.id they
     * are plain ints with no tie to those classes. findViewById(R2.id.TextView) returns whatever
     * view the inflated layout tagged with 0x7f090013, whatever its class, and the caller's cast
     * must fit that view.
     */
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

    /**
     * add_cv (0x2b) and add_cv2 (0x2c), like add_iv1 and add_iv2 at 0x2e and 0x2f, are separate
     * ids. A numeric suffix in a name does not mean its value is derived from the unsuffixed one;
     * the adjacency comes only from alphabetical order, so each must be referenced by its own
     * constant.
     */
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

    /**
     * Twelve bill_ ids occupy 0x47 to 0x52 consecutively, from bill_cv to bill_viewpager.
     * bill_part1 (0x4d) and bill_part1_close (0x4e) sit side by side because the shorter name is a
     * prefix of the longer, and a prefix always sorts ahead of its extensions.
     */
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

    /**
     * center, centerCrop, centerInside, center_horizontal and center_vertical at 0x5a–0x5e, like
     * the fit and fill names further on, are declared here as view ids. As R2.id values they are
     * only keys and carry none of the meaning of the Gravity constants or ImageView.ScaleType
     * values with similar names.
     */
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
     * comfirm (0x6e) and confirm (0x72) are different ids, as are comfirm_tv (0x6f) and confirm_tv
     * (0x73). A findViewById call with one will not match a view tagged with the other, and the
     * compiler cannot help because both are valid ints, so the spelling used in code must match
     * the one used in the layout.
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

    /**
     * Twenty-one daili_ ids fill 0x80 to 0x94 without a break. daili_direct_fans_num (0x81),
     * daili_fans_num (0x83) and daili_indirect_fans_num (0x85) are three distinct keys, and they
     * are also apart from direct_fans_num (0xb5) and fans_num (0xca) later in this class, so
     * binding code must pick the exact constant its layout uses.
     */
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
     * data_et (0x95) and date_et (0x96) differ by one letter and one index. Using the wrong one
     * gives no compile error, since both are ints of the same kind, so only a failed lookup at run
     * time shows the mix-up.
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

    /**
     * Sixteen detail_ ids take 0xa1 to 0xb0. detail_final_price (0xa3) is followed at once by
     * detail_final_price_lable (0xa4), one name a prefix of the other; the pairing is alphabetical
     * only, so neither value can be computed from its partner.
     */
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

    /**
     * Thirteen faquan_ ids run from faquan_desc at 0xce to faquan_tv1 at 0xda. faquan_item_bg,
     * faquan_item_image and faquan_item_text sit together at 0xd1–0xd3 because they share a
     * prefix, not because their values are related in any other way.
     */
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

    /**
     * fc_et1, fc_et2 and fc_et3 occupy 0xdb, 0xdc and 0xdd. With these values fc_et1 + 1 happens
     * to equal fc_et2, but nothing in this class fixes that spacing, so each should be named
     * directly rather than reached by arithmetic.
     */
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
     * Last entry of the consecutive run, index 0xf4 (244), decimal 2131296500. No constant of this
     * class holds an index between it and the field id at 0x114.
     */
    @IdRes
    public static final int hint = 0x7f0900f4;
  }

  /**
   * Holds 215 dimension-resource ids, 0x7f070000 through 0x7f0700d6 in unbroken order, decimal
   * from 2131165184 (2130706432 + 7 × 65536). Resources.getDimension returns the resolved size in
   * pixels as a float, getDimensionPixelSize rounds it to whole pixels and getDimensionPixelOffset
   * truncates it; the constant itself is only the key and never a size.
   */
  public static final class dimen {
    /**
     * Start of 75 abc_ dimen ids, indices 0x00 to 0x4a, the largest single-prefix block in this
     * class. abc_text_size_title_material_toolbar closes it at 0x4a, and
     * cardview_compat_inset_shadow opens the next block at 0x4b.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f070000;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f070002;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f070003;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f070004;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f070005;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f070009;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000a;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000b;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000c;

    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f07000d;

    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f07000e;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f07000f;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f070010;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 0x7f070011;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f070012;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f070013;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f070014;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f070015;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;

    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f070017;

    @DimenRes
    public static final int abc_control_corner_material = 0x7f070018;

    @DimenRes
    public static final int abc_control_inset_material = 0x7f070019;

    @DimenRes
    public static final int abc_control_padding_material = 0x7f07001a;

    @DimenRes
    public static final int abc_dialog_corner_radius_material = 0x7f07001b;

    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f07001c;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f07001d;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f07001e;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f07001f;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070020;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070021;

    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f070022;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f070023;

    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f070024;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f070025;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f070026;

    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f070027;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f070028;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f070029;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002a;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002b;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002c;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002d;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f07002e;

    @DimenRes
    public static final int abc_floating_window_z = 0x7f07002f;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f070030;

    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f070031;

    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f070032;

    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f070033;

    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f070034;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f070035;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f070036;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f070037;

    @DimenRes
    public static final int abc_switch_padding = 0x7f070038;

    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f070039;

    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f07003a;

    @DimenRes
    public static final int abc_text_size_button_material = 0x7f07003b;

    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f07003c;

    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f07003d;

    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f07003e;

    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f07003f;

    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f070040;

    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f070041;

    @DimenRes
    public static final int abc_text_size_large_material = 0x7f070042;

    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f070043;

    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f070044;

    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f070045;

    @DimenRes
    public static final int abc_text_size_small_material = 0x7f070046;

    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f070047;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070048;

    @DimenRes
    public static final int abc_text_size_title_material = 0x7f070049;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f07004a;

    /**
     * Three cardview_ ids at 0x4b–0x4d are followed by seven compat_ ids at 0x4e–0x54, and then by
     * the design_ block starting at 0x55. Prefix blocks meet with no unused index between them.
     */
    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f07004b;

    @DimenRes
    public static final int cardview_default_elevation = 0x7f07004c;

    @DimenRes
    public static final int cardview_default_radius = 0x7f07004d;

    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f07004e;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f07004f;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f070050;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f070051;

    @DimenRes
    public static final int compat_control_corner_material = 0x7f070052;

    @DimenRes
    public static final int compat_notification_large_icon_max_height = 0x7f070053;

    @DimenRes
    public static final int compat_notification_large_icon_max_width = 0x7f070054;

    /**
     * Forty-four design_ ids run from design_appbar_elevation at 0x55 to
     * design_textinput_caption_translate_y at 0x80. Inside the block, design_bottom_navigation_
     * names take 0x56–0x60 and design_snackbar_ names 0x72–0x7b, again purely by alphabet.
     */
    @DimenRes
    public static final int design_appbar_elevation = 0x7f070055;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070056;

    @DimenRes
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070057;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 0x7f070058;

    @DimenRes
    public static final int design_bottom_navigation_elevation = 0x7f070059;

    @DimenRes
    public static final int design_bottom_navigation_height = 0x7f07005a;

    @DimenRes
    public static final int design_bottom_navigation_icon_size = 0x7f07005b;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 0x7f07005c;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 0x7f07005d;

    @DimenRes
    public static final int design_bottom_navigation_margin = 0x7f07005e;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 0x7f07005f;

    @DimenRes
    public static final int design_bottom_navigation_text_size = 0x7f070060;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 0x7f070061;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 0x7f070062;

    @DimenRes
    public static final int design_fab_border_width = 0x7f070063;

    @DimenRes
    public static final int design_fab_elevation = 0x7f070064;

    @DimenRes
    public static final int design_fab_image_size = 0x7f070065;

    @DimenRes
    public static final int design_fab_size_mini = 0x7f070066;

    @DimenRes
    public static final int design_fab_size_normal = 0x7f070067;

    @DimenRes
    public static final int design_fab_translation_z_hovered_focused = 0x7f070068;

    @DimenRes
    public static final int design_fab_translation_z_pressed = 0x7f070069;

    @DimenRes
    public static final int design_navigation_elevation = 0x7f07006a;

    @DimenRes
    public static final int design_navigation_icon_padding = 0x7f07006b;

    @DimenRes
    public static final int design_navigation_icon_size = 0x7f07006c;

    @DimenRes
    public static final int design_navigation_item_horizontal_padding = 0x7f07006d;

    @DimenRes
    public static final int design_navigation_item_icon_padding = 0x7f07006e;

    @DimenRes
    public static final int design_navigation_max_width = 0x7f07006f;

    @DimenRes
    public static final int design_navigation_padding_bottom = 0x7f070070;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 0x7f070071;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 0x7f070072;

    @DimenRes
    public static final int design_snackbar_background_corner_radius = 0x7f070073;

    @DimenRes
    public static final int design_snackbar_elevation = 0x7f070074;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070075;

    @DimenRes
    public static final int design_snackbar_max_width = 0x7f070076;

    @DimenRes
    public static final int design_snackbar_min_width = 0x7f070077;

    @DimenRes
    public static final int design_snackbar_padding_horizontal = 0x7f070078;

    @DimenRes
    public static final int design_snackbar_padding_vertical = 0x7f070079;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 0x7f07007a;

    @DimenRes
    public static final int design_snackbar_text_size = 0x7f07007b;

    @DimenRes
    public static final int design_tab_max_width = 0x7f07007c;

    @DimenRes
    public static final int design_tab_scrollable_min_width = 0x7f07007d;

    @DimenRes
    public static final int design_tab_text_size = 0x7f07007e;

    @DimenRes
    public static final int design_tab_text_size_2line = 0x7f07007f;

    @DimenRes
    public static final int design_textinput_caption_translate_y = 0x7f070080;

    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f070081;

    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f070082;

    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f070083;

    @DimenRes
    public static final int fastscroll_margin = 0x7f070084;

    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f070085;

    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f070086;

    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f070087;

    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f070088;

    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f070089;

    @DimenRes
    public static final int hint_alpha_material_light = 0x7f07008a;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f07008b;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f07008c;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07008d;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07008e;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07008f;

    /**
     * Forty-eight mtrl_ ids run from 0x90 to 0xbf; within them the 22 mtrl_btn_ entries take 0x95
     * to 0xaa. mtrl_bottomappbar_fabOffsetEndMode precedes mtrl_bottomappbar_fab_cradle_margin
     * because 'O' (0x4f) sorts ahead of '_' (0x5f).
     */
    @DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070090;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070091;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070092;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070093;

    @DimenRes
    public static final int mtrl_bottomappbar_height = 0x7f070094;

    @DimenRes
    public static final int mtrl_btn_corner_radius = 0x7f070095;

    @DimenRes
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070096;

    @DimenRes
    public static final int mtrl_btn_disabled_elevation = 0x7f070097;

    @DimenRes
    public static final int mtrl_btn_disabled_z = 0x7f070098;

    @DimenRes
    public static final int mtrl_btn_elevation = 0x7f070099;

    @DimenRes
    public static final int mtrl_btn_focused_z = 0x7f07009a;

    @DimenRes
    public static final int mtrl_btn_hovered_z = 0x7f07009b;

    @DimenRes
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f07009c;

    @DimenRes
    public static final int mtrl_btn_icon_padding = 0x7f07009d;

    @DimenRes
    public static final int mtrl_btn_inset = 0x7f07009e;

    @DimenRes
    public static final int mtrl_btn_letter_spacing = 0x7f07009f;

    @DimenRes
    public static final int mtrl_btn_padding_bottom = 0x7f0700a0;

    @DimenRes
    public static final int mtrl_btn_padding_left = 0x7f0700a1;

    @DimenRes
    public static final int mtrl_btn_padding_right = 0x7f0700a2;

    @DimenRes
    public static final int mtrl_btn_padding_top = 0x7f0700a3;

    @DimenRes
    public static final int mtrl_btn_pressed_z = 0x7f0700a4;

    @DimenRes
    public static final int mtrl_btn_stroke_size = 0x7f0700a5;

    @DimenRes
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0700a6;

    @DimenRes
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0700a7;

    @DimenRes
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0700a8;

    @DimenRes
    public static final int mtrl_btn_text_size = 0x7f0700a9;

    @DimenRes
    public static final int mtrl_btn_z = 0x7f0700aa;

    @DimenRes
    public static final int mtrl_card_elevation = 0x7f0700ab;

    @DimenRes
    public static final int mtrl_card_spacing = 0x7f0700ac;

    @DimenRes
    public static final int mtrl_chip_pressed_translation_z = 0x7f0700ad;

    @DimenRes
    public static final int mtrl_chip_text_size = 0x7f0700ae;

    @DimenRes
    public static final int mtrl_fab_elevation = 0x7f0700af;

    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0700b0;

    @DimenRes
    public static final int mtrl_fab_translation_z_pressed = 0x7f0700b1;

    @DimenRes
    public static final int mtrl_navigation_elevation = 0x7f0700b2;

    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0700b3;

    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 0x7f0700b4;

    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0700b5;

    @DimenRes
    public static final int mtrl_snackbar_margin = 0x7f0700b6;

    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 0x7f0700b7;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0700b8;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0700b9;

    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0700ba;

    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 0x7f0700bb;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0700bc;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0700bd;

    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0700be;

    @DimenRes
    public static final int mtrl_toolbar_default_height = 0x7f0700bf;

    /**
     * Fifteen notification_ ids fill 0xc0–0xce, then eight tooltip_ ids fill 0xcf–0xd6. They are
     * separate from compat_notification_large_icon_max_height and _max_width at 0x53 and 0x54,
     * which sort under the compat_ prefix instead.
     */
    @DimenRes
    public static final int notification_action_icon_size = 0x7f0700c0;

    @DimenRes
    public static final int notification_action_text_size = 0x7f0700c1;

    @DimenRes
    public static final int notification_big_circle_margin = 0x7f0700c2;

    @DimenRes
    public static final int notification_content_margin_start = 0x7f0700c3;

    @DimenRes
    public static final int notification_large_icon_height = 0x7f0700c4;

    @DimenRes
    public static final int notification_large_icon_width = 0x7f0700c5;

    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f0700c6;

    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f0700c7;

    @DimenRes
    public static final int notification_right_icon_size = 0x7f0700c8;

    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f0700c9;

    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f0700ca;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f0700cb;

    @DimenRes
    public static final int notification_subtext_size = 0x7f0700cc;

    @DimenRes
    public static final int notification_top_pad = 0x7f0700cd;

    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f0700ce;

    @DimenRes
    public static final int tooltip_corner_radius = 0x7f0700cf;

    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f0700d0;

    @DimenRes
    public static final int tooltip_margin = 0x7f0700d1;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0700d2;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f0700d3;

    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f0700d4;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f0700d5;

    /**
     * Highest dimen index, 0xd6 (214), decimal 2131165184 + 214 = 2131165398; counting from zero,
     * the class holds 215 ids.
     */
    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f0700d6;
  }

/**
 * Resource identifier constants.
 * The color, bool and attr resource groups follow.
 */
	public static final class color {
		@ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
		@ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
		@ColorRes public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
		@ColorRes public static final int abc_btn_colored_text_material = 0x7f060003;
		@ColorRes public static final int abc_color_highlight_material = 0x7f060004;
		@ColorRes public static final int abc_hint_foreground_material_dark = 0x7f060005;
		@ColorRes public static final int abc_hint_foreground_material_light = 0x7f060006;
		@ColorRes public static final int abc_input_method_navigation_guard = 0x7f060007;
		@ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
		@ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
		@ColorRes public static final int abc_primary_text_material_dark = 0x7f06000a;
		@ColorRes public static final int abc_primary_text_material_light = 0x7f06000b;
		@ColorRes public static final int abc_search_url_text = 0x7f06000c;
		@ColorRes public static final int abc_search_url_text_normal = 0x7f06000d;
		@ColorRes public static final int abc_search_url_text_pressed = 0x7f06000e;
		@ColorRes public static final int abc_search_url_text_selected = 0x7f06000f;
		@ColorRes public static final int abc_secondary_text_material_dark = 0x7f060010;
		@ColorRes public static final int abc_secondary_text_material_light = 0x7f060011;
		@ColorRes public static final int abc_tint_btn_checkable = 0x7f060012;
		@ColorRes public static final int abc_tint_default = 0x7f060013;
		@ColorRes public static final int abc_tint_edittext = 0x7f060014;
		@ColorRes public static final int abc_tint_seek_thumb = 0x7f060015;
		@ColorRes public static final int abc_tint_spinner = 0x7f060016;
		@ColorRes public static final int abc_tint_switch_track = 0x7f060017;
		@ColorRes public static final int accent_material_dark = 0x7f060018;
		@ColorRes public static final int accent_material_light = 0x7f060019;
		@ColorRes public static final int background_floating_material_dark = 0x7f06001a;
		@ColorRes public static final int background_floating_material_light = 0x7f06001b;
		@ColorRes public static final int background_material_dark = 0x7f06001c;
		@ColorRes public static final int background_material_light = 0x7f06001d;
		/**
		 * black7f_000000 (0x1e) sorts ahead of black_000000 (0x1f) because '7' (0x37) is below '_'
		 * (0x5f). The characters in these names are part of the name only; the colour each
		 * resolves to comes from the resource it names, not from anything in this constant's
		 * value.
		 */
		@ColorRes public static final int black7f_000000 = 0x7f06001e;
		@ColorRes public static final int black_000000 = 0x7f06001f;
		@ColorRes public static final int black_222222 = 0x7f060020;
		@ColorRes public static final int black_333333 = 0x7f060021;
		@ColorRes public static final int black_393939 = 0x7f060022;
		@ColorRes public static final int blue_2680EB = 0x7f060023;
		@ColorRes public static final int blue_4C95E9 = 0x7f060024;
		@ColorRes public static final int bright_foreground_disabled_material_dark = 0x7f060025;
		@ColorRes public static final int bright_foreground_disabled_material_light = 0x7f060026;
		@ColorRes public static final int bright_foreground_inverse_material_dark = 0x7f060027;
		@ColorRes public static final int bright_foreground_inverse_material_light = 0x7f060028;
		@ColorRes public static final int bright_foreground_material_dark = 0x7f060029;
		@ColorRes public static final int bright_foreground_material_light = 0x7f06002a;
		@ColorRes public static final int button_material_dark = 0x7f06002b;
		@ColorRes public static final int button_material_light = 0x7f06002c;
		@ColorRes public static final int cardview_dark_background = 0x7f06002d;
		@ColorRes public static final int cardview_light_background = 0x7f06002e;
		@ColorRes public static final int cardview_shadow_end_color = 0x7f06002f;
		@ColorRes public static final int cardview_shadow_start_color = 0x7f060030;
		/**
		 * Colour ids colorAccent, colorPrimary and colorPrimaryDark sit at 0x31–0x33, while
		 * R2.attr has attributes with the same three names at 0x94, 0x9b and 0x9c. Resolving the
		 * colour id reads one fixed resource, whereas resolving the attr reads whatever the
		 * current theme assigns, so the two can give different colours; the nested class named in
		 * the reference decides which int is compiled in.
		 */
		@ColorRes public static final int colorAccent = 0x7f060031;
		@ColorRes public static final int colorPrimary = 0x7f060032;
		@ColorRes public static final int colorPrimaryDark = 0x7f060033;
		@ColorRes public static final int design_bottom_navigation_shadow_color = 0x7f060034;
		@ColorRes public static final int design_default_color_primary = 0x7f060035;
		@ColorRes public static final int design_default_color_primary_dark = 0x7f060036;
		@ColorRes public static final int design_error = 0x7f060037;
		@ColorRes public static final int design_fab_shadow_end_color = 0x7f060038;
		@ColorRes public static final int design_fab_shadow_mid_color = 0x7f060039;
		@ColorRes public static final int design_fab_shadow_start_color = 0x7f06003a;
		@ColorRes public static final int design_fab_stroke_end_inner_color = 0x7f06003b;
		@ColorRes public static final int design_fab_stroke_end_outer_color = 0x7f06003c;
		@ColorRes public static final int design_fab_stroke_top_inner_color = 0x7f06003d;
		@ColorRes public static final int design_fab_stroke_top_outer_color = 0x7f06003e;
		@ColorRes public static final int design_snackbar_background_color = 0x7f06003f;
		@ColorRes public static final int design_tint_password_toggle = 0x7f060040;
		@ColorRes public static final int dim_foreground_disabled_material_dark = 0x7f060041;
		@ColorRes public static final int dim_foreground_disabled_material_light = 0x7f060042;
		@ColorRes public static final int dim_foreground_material_dark = 0x7f060043;
		@ColorRes public static final int dim_foreground_material_light = 0x7f060044;
		@ColorRes public static final int error_color_material_dark = 0x7f060045;
		@ColorRes public static final int error_color_material_light = 0x7f060046;
		@ColorRes public static final int foreground_material_dark = 0x7f060047;
		@ColorRes public static final int foreground_material_light = 0x7f060048;
		@ColorRes public static final int gray_4E4E4E = 0x7f060049;
		@ColorRes public static final int gray_555353 = 0x7f06004a;
		@ColorRes public static final int gray_707070 = 0x7f06004b;
		@ColorRes public static final int gray_7C7C7C = 0x7f06004c;
		@ColorRes public static final int gray_848484 = 0x7f06004d;
		@ColorRes public static final int gray_939393 = 0x7f06004e;
		@ColorRes public static final int gray_AEAEAE = 0x7f06004f;
		@ColorRes public static final int gray_BCBABA = 0x7f060050;
		@ColorRes public static final int gray_BEBDC8 = 0x7f060051;
		@ColorRes public static final int gray_F0F0F0 = 0x7f060052;
		@ColorRes public static final int green_00C800 = 0x7f060053;
		@ColorRes public static final int green_61C454 = 0x7f060054;
		@ColorRes public static final int green_78E8AA = 0x7f060055;
		@ColorRes public static final int highlighted_text_material_dark = 0x7f060056;
		@ColorRes public static final int highlighted_text_material_light = 0x7f060057;
		/**
		 * Twelve material_ ids take 0x58–0x63. material_grey_50 (0x5f) lands after
		 * material_grey_300 (0x5e) and before material_grey_600 (0x60) because names compare
		 * character by character, '5' after '3' and before '6', not as numbers.
		 */
		@ColorRes public static final int material_blue_grey_800 = 0x7f060058;
		@ColorRes public static final int material_blue_grey_900 = 0x7f060059;
		@ColorRes public static final int material_blue_grey_950 = 0x7f06005a;
		@ColorRes public static final int material_deep_teal_200 = 0x7f06005b;
		@ColorRes public static final int material_deep_teal_500 = 0x7f06005c;
		@ColorRes public static final int material_grey_100 = 0x7f06005d;
		@ColorRes public static final int material_grey_300 = 0x7f06005e;
		@ColorRes public static final int material_grey_50 = 0x7f06005f;
		@ColorRes public static final int material_grey_600 = 0x7f060060;
		@ColorRes public static final int material_grey_800 = 0x7f060061;
		@ColorRes public static final int material_grey_850 = 0x7f060062;
		@ColorRes public static final int material_grey_900 = 0x7f060063;
		/**
		 * Twenty-six mtrl_ colour ids fill 0x64 to 0x7d. Several are selector-style names, so
		 * ContextCompat.getColorStateList may be the matching reader; either way the constant is
		 * only the key.
		 */
		@ColorRes public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060064;
		@ColorRes public static final int mtrl_bottom_nav_item_tint = 0x7f060065;
		@ColorRes public static final int mtrl_btn_bg_color_disabled = 0x7f060066;
		@ColorRes public static final int mtrl_btn_bg_color_selector = 0x7f060067;
		@ColorRes public static final int mtrl_btn_ripple_color = 0x7f060068;
		@ColorRes public static final int mtrl_btn_stroke_color_selector = 0x7f060069;
		@ColorRes public static final int mtrl_btn_text_btn_ripple_color = 0x7f06006a;
		@ColorRes public static final int mtrl_btn_text_color_disabled = 0x7f06006b;
		@ColorRes public static final int mtrl_btn_text_color_selector = 0x7f06006c;
		@ColorRes public static final int mtrl_btn_transparent_bg_color = 0x7f06006d;
		@ColorRes public static final int mtrl_chip_background_color = 0x7f06006e;
		@ColorRes public static final int mtrl_chip_close_icon_tint = 0x7f06006f;
		@ColorRes public static final int mtrl_chip_ripple_color = 0x7f060070;
		@ColorRes public static final int mtrl_chip_text_color = 0x7f060071;
		@ColorRes public static final int mtrl_fab_ripple_color = 0x7f060072;
		@ColorRes public static final int mtrl_scrim_color = 0x7f060073;
		@ColorRes public static final int mtrl_tabs_colored_ripple_color = 0x7f060074;
		@ColorRes public static final int mtrl_tabs_icon_color_selector = 0x7f060075;
		@ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060076;
		@ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060077;
		@ColorRes public static final int mtrl_tabs_ripple_color = 0x7f060078;
		@ColorRes public static final int mtrl_text_btn_text_color_selector = 0x7f060079;
		@ColorRes public static final int mtrl_textinput_default_box_stroke_color = 0x7f06007a;
		@ColorRes public static final int mtrl_textinput_disabled_color = 0x7f06007b;
		@ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06007c;
		@ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06007d;
		@ColorRes public static final int notification_action_color_filter = 0x7f06007e;
		@ColorRes public static final int notification_icon_bg_color = 0x7f06007f;
		@ColorRes public static final int orange_F09E66 = 0x7f060080;
		@ColorRes public static final int primary_dark_material_dark = 0x7f060081;
		@ColorRes public static final int primary_dark_material_light = 0x7f060082;
		@ColorRes public static final int primary_material_dark = 0x7f060083;
		@ColorRes public static final int primary_material_light = 0x7f060084;
		@ColorRes public static final int primary_text_default_material_dark = 0x7f060085;
		@ColorRes public static final int primary_text_default_material_light = 0x7f060086;
		@ColorRes public static final int primary_text_disabled_material_dark = 0x7f060087;
		@ColorRes public static final int primary_text_disabled_material_light = 0x7f060088;
		/**
		 * Six red_ ids at 0x89–0x8e. red_80_F15353 precedes red_E04476 because '8' (0x38) is below
		 * 'E' (0x45), and red_F15353 (0x8d) is a separate key from red_80_F15353 (0x89) despite
		 * the shared ending.
		 */
		@ColorRes public static final int red_80_F15353 = 0x7f060089;
		@ColorRes public static final int red_E04476 = 0x7f06008a;
		@ColorRes public static final int red_E66470 = 0x7f06008b;
		@ColorRes public static final int red_EC896A = 0x7f06008c;
		@ColorRes public static final int red_F15353 = 0x7f06008d;
		@ColorRes public static final int red_F36C6C = 0x7f06008e;
		@ColorRes public static final int ripple_material_dark = 0x7f06008f;
		@ColorRes public static final int ripple_material_light = 0x7f060090;
		@ColorRes public static final int secondary_text_default_material_dark = 0x7f060091;
		@ColorRes public static final int secondary_text_default_material_light = 0x7f060092;
		@ColorRes public static final int secondary_text_disabled_material_dark = 0x7f060093;
		@ColorRes public static final int secondary_text_disabled_material_light = 0x7f060094;
		@ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f060095;
		@ColorRes public static final int switch_thumb_disabled_material_light = 0x7f060096;
		@ColorRes public static final int switch_thumb_material_dark = 0x7f060097;
		@ColorRes public static final int switch_thumb_material_light = 0x7f060098;
		@ColorRes public static final int switch_thumb_normal_material_dark = 0x7f060099;
		@ColorRes public static final int switch_thumb_normal_material_light = 0x7f06009a;
		@ColorRes public static final int tooltip_background_dark = 0x7f06009b;
		@ColorRes public static final int tooltip_background_light = 0x7f06009c;
		@ColorRes public static final int transport = 0x7f06009d;
		/**
		 * Highest colour index, 0x9e (158), decimal 2131099648 + 158 = 2131099806; counting from
		 * zero the class holds 159 ids.
		 */
		@ColorRes public static final int white = 0x7f06009e;
	}
	
	/**
	 * Holds four boolean-resource ids, 0x7f050000 to 0x7f050003, decimal 2131034112 to 2131034115.
	 * Resources.getBoolean resolves each to the configured true or false. The int itself is
	 * nonzero in every case, so comparing the constant with zero says nothing about the setting,
	 * and Java will not accept the int directly as a condition.
	 */
	public static final class bool {
		@BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050000;
		@BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050001;
		@BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
		/**
		 * Highest bool index, 3. It is a separate resource from abc_config_actionMenuItemAllCaps
		 * at index 2, even though the names share the all-caps wording, so each must be read
		 * through its own id.
		 */
		@BoolRes public static final int mtrl_btn_textappearance_all_caps = 0x7f050003;
	}
	
	/**
	 * Holds 725 theme-attribute ids with indices 0x000 to 0x2d4 under type byte 0x04. An attr id
	 * names an attribute rather than a value: Theme.resolveAttribute or
	 * Context.obtainStyledAttributes finds what the current theme or style assigns to it, so one
	 * id can yield different results under different themes. Entries up to
	 * placeholderImageScaleType are written in hex and the rest in decimal, and the decimal values
	 * carry straight on from the hex ones.
	 */
	public static final class attr {
		/**
		 * Index 0 of the attr ids. 0x7f040000 is 2130706432 + 4 × 65536 = 2130968576, the base to
		 * subtract from any decimal value further down to get its index.
		 */
		@AttrRes public static final int actionBarDivider = 0x7f040000;
		@AttrRes public static final int actionBarItemBackground = 0x7f040001;
		@AttrRes public static final int actionBarPopupTheme = 0x7f040002;
		@AttrRes public static final int actionBarSize = 0x7f040003;
		@AttrRes public static final int actionBarSplitStyle = 0x7f040004;
		@AttrRes public static final int actionBarStyle = 0x7f040005;
		@AttrRes public static final int actionBarTabBarStyle = 0x7f040006;
		@AttrRes public static final int actionBarTabStyle = 0x7f040007;
		@AttrRes public static final int actionBarTabTextStyle = 0x7f040008;
		@AttrRes public static final int actionBarTheme = 0x7f040009;
		@AttrRes public static final int actionBarWidgetTheme = 0x7f04000a;
		@AttrRes public static final int actionButtonStyle = 0x7f04000b;
		@AttrRes public static final int actionDropDownStyle = 0x7f04000c;
		@AttrRes public static final int actionLayout = 0x7f04000d;
		@AttrRes public static final int actionMenuTextAppearance = 0x7f04000e;
		@AttrRes public static final int actionMenuTextColor = 0x7f04000f;
		@AttrRes public static final int actionModeBackground = 0x7f040010;
		@AttrRes public static final int actionModeCloseButtonStyle = 0x7f040011;
		@AttrRes public static final int actionModeCloseDrawable = 0x7f040012;
		@AttrRes public static final int actionModeCopyDrawable = 0x7f040013;
		@AttrRes public static final int actionModeCutDrawable = 0x7f040014;
		@AttrRes public static final int actionModeFindDrawable = 0x7f040015;
		@AttrRes public static final int actionModePasteDrawable = 0x7f040016;
		@AttrRes public static final int actionModePopupWindowStyle = 0x7f040017;
		@AttrRes public static final int actionModeSelectAllDrawable = 0x7f040018;
		@AttrRes public static final int actionModeShareDrawable = 0x7f040019;
		@AttrRes public static final int actionModeSplitBackground = 0x7f04001a;
		@AttrRes public static final int actionModeStyle = 0x7f04001b;
		@AttrRes public static final int actionModeWebSearchDrawable = 0x7f04001c;
		@AttrRes public static final int actionOverflowButtonStyle = 0x7f04001d;
		@AttrRes public static final int actionOverflowMenuStyle = 0x7f04001e;
		@AttrRes public static final int actionProviderClass = 0x7f04001f;
		@AttrRes public static final int actionViewClass = 0x7f040020;
		@AttrRes public static final int activityChooserViewStyle = 0x7f040021;
		@AttrRes public static final int actualImageResource = 0x7f040022;
		@AttrRes public static final int actualImageScaleType = 0x7f040023;
		@AttrRes public static final int actualImageUri = 0x7f040024;
		@AttrRes public static final int alertDialogButtonGroupStyle = 0x7f040025;
		@AttrRes public static final int alertDialogCenterButtons = 0x7f040026;
		@AttrRes public static final int alertDialogStyle = 0x7f040027;
		@AttrRes public static final int alertDialogTheme = 0x7f040028;
		@AttrRes public static final int allowStacking = 0x7f040029;
		@AttrRes public static final int alpha = 0x7f04002a;
		@AttrRes public static final int alphabeticModifiers = 0x7f04002b;
		@AttrRes public static final int animAlphaStart = 0x7f04002c;
		@AttrRes public static final int animDuration = 0x7f04002d;
		@AttrRes public static final int arrowHeadLength = 0x7f04002e;
		@AttrRes public static final int arrowShaftLength = 0x7f04002f;
		@AttrRes public static final int autoCompleteTextViewStyle = 0x7f040030;
		@AttrRes public static final int autoSizeMaxTextSize = 0x7f040031;
		@AttrRes public static final int autoSizeMinTextSize = 0x7f040032;
		@AttrRes public static final int autoSizePresetSizes = 0x7f040033;
		@AttrRes public static final int autoSizeStepGranularity = 0x7f040034;
		@AttrRes public static final int autoSizeTextType = 0x7f040035;
		@AttrRes public static final int background = 0x7f040036;
		@AttrRes public static final int backgroundImage = 0x7f040037;
		@AttrRes public static final int backgroundSplit = 0x7f040038;
		@AttrRes public static final int backgroundStacked = 0x7f040039;
		@AttrRes public static final int backgroundTint = 0x7f04003a;
		@AttrRes public static final int backgroundTintMode = 0x7f04003b;
		@AttrRes public static final int barLength = 0x7f04003c;
		@AttrRes public static final int barrierAllowsGoneWidgets = 0x7f04003d;
		@AttrRes public static final int barrierDirection = 0x7f04003e;
		/**
		 * Six behavior_ ids fill 0x3f–0x44, after barrierDirection at 0x3e: at the second letter
		 * 'e' (0x65) follows 'a' (0x61), so every behavior_ name sorts after every bar name.
		 */
		@AttrRes public static final int behavior_autoHide = 0x7f04003f;
		@AttrRes public static final int behavior_fitToContents = 0x7f040040;
		@AttrRes public static final int behavior_hideable = 0x7f040041;
		@AttrRes public static final int behavior_overlapTop = 0x7f040042;
		@AttrRes public static final int behavior_peekHeight = 0x7f040043;
		@AttrRes public static final int behavior_skipCollapsed = 0x7f040044;
		@AttrRes public static final int borderWidth = 0x7f040045;
		@AttrRes public static final int borderlessButtonStyle = 0x7f040046;
		@AttrRes public static final int bottomAppBarStyle = 0x7f040047;
		@AttrRes public static final int bottomNavigationStyle = 0x7f040048;
		@AttrRes public static final int bottomShadowHeight = 0x7f040049;
		@AttrRes public static final int bottomSheetDialogTheme = 0x7f04004a;
		@AttrRes public static final int bottomSheetStyle = 0x7f04004b;
		/**
		 * Nine box attributes take 0x4c to 0x54, from boxBackgroundColor to boxStrokeWidth, with
		 * the four boxCornerRadius names at 0x4f–0x52 ordered BottomEnd, BottomStart, TopEnd,
		 * TopStart by alphabet.
		 */
		@AttrRes public static final int boxBackgroundColor = 0x7f04004c;
		@AttrRes public static final int boxBackgroundMode = 0x7f04004d;
		@AttrRes public static final int boxCollapsedPaddingTop = 0x7f04004e;
		@AttrRes public static final int boxCornerRadiusBottomEnd = 0x7f04004f;
		@AttrRes public static final int boxCornerRadiusBottomStart = 0x7f040050;
		@AttrRes public static final int boxCornerRadiusTopEnd = 0x7f040051;
		@AttrRes public static final int boxCornerRadiusTopStart = 0x7f040052;
		@AttrRes public static final int boxStrokeColor = 0x7f040053;
		@AttrRes public static final int boxStrokeWidth = 0x7f040054;
		@AttrRes public static final int buttonBarButtonStyle = 0x7f040055;
		@AttrRes public static final int buttonBarNegativeButtonStyle = 0x7f040056;
		@AttrRes public static final int buttonBarNeutralButtonStyle = 0x7f040057;
		@AttrRes public static final int buttonBarPositiveButtonStyle = 0x7f040058;
		@AttrRes public static final int buttonBarStyle = 0x7f040059;
		@AttrRes public static final int buttonGravity = 0x7f04005a;
		@AttrRes public static final int buttonIconDimen = 0x7f04005b;
		@AttrRes public static final int buttonPanelSideLayout = 0x7f04005c;
		@AttrRes public static final int buttonStyle = 0x7f04005d;
		@AttrRes public static final int buttonStyleSmall = 0x7f04005e;
		@AttrRes public static final int buttonTint = 0x7f04005f;
		@AttrRes public static final int buttonTintMode = 0x7f040060;
		/**
		 * Five calendar_ attributes take 0x61–0x65; the card attributes follow at 0x66–0x6c, seven
		 * of them from cardBackgroundColor to cardViewStyle.
		 */
		@AttrRes public static final int calendar_content_view_id = 0x7f040061;
		@AttrRes public static final int calendar_height = 0x7f040062;
		@AttrRes public static final int calendar_match_parent = 0x7f040063;
		@AttrRes public static final int calendar_padding = 0x7f040064;
		@AttrRes public static final int calendar_show_mode = 0x7f040065;
		@AttrRes public static final int cardBackgroundColor = 0x7f040066;
		@AttrRes public static final int cardCornerRadius = 0x7f040067;
		@AttrRes public static final int cardElevation = 0x7f040068;
		@AttrRes public static final int cardMaxElevation = 0x7f040069;
		@AttrRes public static final int cardPreventCornerOverlap = 0x7f04006a;
		@AttrRes public static final int cardUseCompatPadding = 0x7f04006b;
		@AttrRes public static final int cardViewStyle = 0x7f04006c;
		@AttrRes public static final int chainUseRtl = 0x7f04006d;
		@AttrRes public static final int checkboxStyle = 0x7f04006e;
		@AttrRes public static final int checkedChip = 0x7f04006f;
		@AttrRes public static final int checkedIcon = 0x7f040070;
		@AttrRes public static final int checkedIconEnabled = 0x7f040071;
		@AttrRes public static final int checkedIconVisible = 0x7f040072;
		@AttrRes public static final int checkedTextViewStyle = 0x7f040073;
		/**
		 * chip-prefixed attributes run from chipBackgroundColor at 0x74 to chipStyle at 0x85,
		 * eighteen in all. The values continue by one across the boundary between chipStrokeColor
		 * (0x83) and chipStrokeWidth (0x84), so the change in declaration layout there marks no
		 * change in numbering.
		 */
		@AttrRes public static final int chipBackgroundColor = 0x7f040074;
		@AttrRes public static final int chipCornerRadius = 0x7f040075;
		@AttrRes public static final int chipEndPadding = 0x7f040076;
		@AttrRes public static final int chipGroupStyle = 0x7f040077;
		@AttrRes public static final int chipIcon = 0x7f040078;
		@AttrRes public static final int chipIconEnabled = 0x7f040079;
		@AttrRes public static final int chipIconSize = 0x7f04007a;
		@AttrRes public static final int chipIconTint = 0x7f04007b;
		@AttrRes public static final int chipIconVisible = 0x7f04007c;
		@AttrRes public static final int chipMinHeight = 0x7f04007d;
		@AttrRes public static final int chipSpacing = 0x7f04007e;
		@AttrRes public static final int chipSpacingHorizontal = 0x7f04007f;
		@AttrRes public static final int chipSpacingVertical = 0x7f040080;
		@AttrRes public static final int chipStandaloneStyle = 0x7f040081;
		@AttrRes public static final int chipStartPadding = 0x7f040082;
		/**
		 * This ends the first run of attr entries, at index 0x83: 132 entries, 0x00 through 0x83,
		 * with no gaps.
		 */
		@AttrRes public static final int chipStrokeColor = 0x7f040083;

    /**
     * First entry of the run. placeholderImageScaleType ends it at 0x7f0401b8, which is 0x134
     * (308) above this one, so the run holds 309 attributes.
     */
    @AttrRes
    public static final int chipStrokeWidth = 0x7f040084;

    @AttrRes
    public static final int chipStyle = 0x7f040085;

    @AttrRes
    public static final int closeIcon = 0x7f040086;

    @AttrRes
    public static final int closeIconEnabled = 0x7f040087;

    @AttrRes
    public static final int closeIconEndPadding = 0x7f040088;

    @AttrRes
    public static final int closeIconSize = 0x7f040089;

    @AttrRes
    public static final int closeIconStartPadding = 0x7f04008a;

    @AttrRes
    public static final int closeIconTint = 0x7f04008b;

    @AttrRes
    public static final int closeIconVisible = 0x7f04008c;

    @AttrRes
    public static final int closeItemLayout = 0x7f04008d;

    @AttrRes
    public static final int collapseContentDescription = 0x7f04008e;

    @AttrRes
    public static final int collapseIcon = 0x7f04008f;

    @AttrRes
    public static final int collapseIndicator = 0x7f040090;

    @AttrRes
    public static final int collapsedTitleGravity = 0x7f040091;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f040092;

    @AttrRes
    public static final int color = 0x7f040093;

    @AttrRes
    public static final int colorAccent = 0x7f040094;

    @AttrRes
    public static final int colorBackgroundFloating = 0x7f040095;

    @AttrRes
    public static final int colorButtonNormal = 0x7f040096;

    @AttrRes
    public static final int colorControlActivated = 0x7f040097;

    @AttrRes
    public static final int colorControlHighlight = 0x7f040098;

    @AttrRes
    public static final int colorControlNormal = 0x7f040099;

    @AttrRes
    public static final int colorError = 0x7f04009a;

    @AttrRes
    public static final int colorPrimary = 0x7f04009b;

    @AttrRes
    public static final int colorPrimaryDark = 0x7f04009c;

    @AttrRes
    public static final int colorSecondary = 0x7f04009d;

    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f04009e;

    @AttrRes
    public static final int commitIcon = 0x7f04009f;

    /**
     * constraintSet (0xa0) precedes constraint_referenced_ids (0xa1) since 'S' (0x53) is below '_'
     * (0x5f). The same rule puts defaultQueryHint (0xbe) ahead of default_status (0xbf).
     */
    @AttrRes
    public static final int constraintSet = 0x7f0400a0;

    @AttrRes
    public static final int constraint_referenced_ids = 0x7f0400a1;

    /**
     * attr content (0xa2) and id content (0x7f090075) are separate constants with one simple name,
     * as are attr height (0x107) and id height (0x7f0900f3). The nested class chosen in the
     * reference decides which int is compiled in, and only the matching lookup will find the
     * intended resource.
     */
    @AttrRes
    public static final int content = 0x7f0400a2;

    @AttrRes
    public static final int contentDescription = 0x7f0400a3;

    @AttrRes
    public static final int contentInsetEnd = 0x7f0400a4;

    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f0400a5;

    @AttrRes
    public static final int contentInsetLeft = 0x7f0400a6;

    @AttrRes
    public static final int contentInsetRight = 0x7f0400a7;

    @AttrRes
    public static final int contentInsetStart = 0x7f0400a8;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0400a9;

    @AttrRes
    public static final int contentPadding = 0x7f0400aa;

    @AttrRes
    public static final int contentPaddingBottom = 0x7f0400ab;

    @AttrRes
    public static final int contentPaddingLeft = 0x7f0400ac;

    @AttrRes
    public static final int contentPaddingRight = 0x7f0400ad;

    @AttrRes
    public static final int contentPaddingTop = 0x7f0400ae;

    @AttrRes
    public static final int contentScrim = 0x7f0400af;

    @AttrRes
    public static final int controlBackground = 0x7f0400b0;

    @AttrRes
    public static final int coordinatorLayoutStyle = 0x7f0400b1;

    @AttrRes
    public static final int cornerRadius = 0x7f0400b2;

    @AttrRes
    public static final int counterEnabled = 0x7f0400b3;

    @AttrRes
    public static final int counterMaxLength = 0x7f0400b4;

    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0400b5;

    @AttrRes
    public static final int counterTextAppearance = 0x7f0400b6;

    /**
     * Four current_ text-colour attributes fill 0xb7–0xba. other_month_lunar_text_color and
     * other_month_text_color sit at 0x1a7 and 0x1a8, so these related names lie far apart because
     * placement follows the alphabet, not grouping by use.
     */
    @AttrRes
    public static final int current_day_lunar_text_color = 0x7f0400b7;

    @AttrRes
    public static final int current_day_text_color = 0x7f0400b8;

    @AttrRes
    public static final int current_month_lunar_text_color = 0x7f0400b9;

    @AttrRes
    public static final int current_month_text_color = 0x7f0400ba;

    @AttrRes
    public static final int customNavigationLayout = 0x7f0400bb;

    /**
     * cv_def at 0xbc lies between customNavigationLayout (0xbb) and day_text_size (0xbd): 'cu'
     * sorts before 'cv' since 'u' (0x75) precedes 'v' (0x76).
     */
    @AttrRes
    public static final int cv_def = 0x7f0400bc;

    @AttrRes
    public static final int day_text_size = 0x7f0400bd;

    @AttrRes
    public static final int defaultQueryHint = 0x7f0400be;

    @AttrRes
    public static final int default_status = 0x7f0400bf;

    @AttrRes
    public static final int dialogCornerRadius = 0x7f0400c0;

    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400c1;

    @AttrRes
    public static final int dialogTheme = 0x7f0400c2;

    @AttrRes
    public static final int displayOptions = 0x7f0400c3;

    @AttrRes
    public static final int divider = 0x7f0400c4;

    @AttrRes
    public static final int dividerHorizontal = 0x7f0400c5;

    @AttrRes
    public static final int dividerPadding = 0x7f0400c6;

    @AttrRes
    public static final int dividerVertical = 0x7f0400c7;

    @AttrRes
    public static final int drawableSize = 0x7f0400c8;

    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400c9;

    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400ca;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400cb;

    @AttrRes
    public static final int editTextBackground = 0x7f0400cc;

    @AttrRes
    public static final int editTextColor = 0x7f0400cd;

    @AttrRes
    public static final int editTextStyle = 0x7f0400ce;

    @AttrRes
    public static final int elevation = 0x7f0400cf;

    @AttrRes
    public static final int elevationAffectShadowColor = 0x7f0400d0;

    @AttrRes
    public static final int elevationAffectShadowSize = 0x7f0400d1;

    @AttrRes
    public static final int emptyVisibility = 0x7f0400d2;

    @AttrRes
    public static final int enforceMaterialTheme = 0x7f0400d3;

    @AttrRes
    public static final int enforceTextAppearance = 0x7f0400d4;

    @AttrRes
    public static final int errorEnabled = 0x7f0400d5;

    @AttrRes
    public static final int errorTextAppearance = 0x7f0400d6;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400d7;

    @AttrRes
    public static final int expandCollapseToggleId = 0x7f0400d8;

    @AttrRes
    public static final int expandIndicator = 0x7f0400d9;

    @AttrRes
    public static final int expandToggleOnTextClick = 0x7f0400da;

    @AttrRes
    public static final int expandToggleType = 0x7f0400db;

    /**
     * expandToggleType (0xdb) comes before expandableTextId (0xdc) because 'T' (0x54) is below 'a'
     * (0x61); expanded then follows at 0xdd, after expandable, because 'd' follows 'a' at the same
     * position.
     */
    @AttrRes
    public static final int expandableTextId = 0x7f0400dc;

    @AttrRes
    public static final int expanded = 0x7f0400dd;

    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400de;

    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400df;

    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400e0;

    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400e1;

    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400e2;

    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0400e3;

    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0400e4;

    @AttrRes
    public static final int fabAlignmentMode = 0x7f0400e5;

    @AttrRes
    public static final int fabCradleMargin = 0x7f0400e6;

    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 0x7f0400e7;

    @AttrRes
    public static final int fabCradleVerticalOffset = 0x7f0400e8;

    @AttrRes
    public static final int fabCustomSize = 0x7f0400e9;

    @AttrRes
    public static final int fabSize = 0x7f0400ea;

    @AttrRes
    public static final int fadeDuration = 0x7f0400eb;

    @AttrRes
    public static final int failureImage = 0x7f0400ec;

    @AttrRes
    public static final int failureImageScaleType = 0x7f0400ed;

    @AttrRes
    public static final int fastScrollEnabled = 0x7f0400ee;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400ef;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400f0;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400f1;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400f2;

    @AttrRes
    public static final int firstBaselineToTopHeight = 0x7f0400f3;

    @AttrRes
    public static final int fl_text = 0x7f0400f4;

    @AttrRes
    public static final int fl_text_size = 0x7f0400f5;

    @AttrRes
    public static final int floatingActionButtonStyle = 0x7f0400f6;

    @AttrRes
    public static final int font = 0x7f0400f7;

    @AttrRes
    public static final int fontFamily = 0x7f0400f8;

    @AttrRes
    public static final int fontProviderAuthority = 0x7f0400f9;

    @AttrRes
    public static final int fontProviderCerts = 0x7f0400fa;

    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0400fb;

    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0400fc;

    @AttrRes
    public static final int fontProviderPackage = 0x7f0400fd;

    @AttrRes
    public static final int fontProviderQuery = 0x7f0400fe;

    @AttrRes
    public static final int fontStyle = 0x7f0400ff;

    @AttrRes
    public static final int fontVariationSettings = 0x7f040100;

    @AttrRes
    public static final int fontWeight = 0x7f040101;

    @AttrRes
    public static final int foregroundInsidePadding = 0x7f040102;

    @AttrRes
    public static final int gapBetweenBars = 0x7f040103;

    @AttrRes
    public static final int gesture_mode = 0x7f040104;

    @AttrRes
    public static final int goIcon = 0x7f040105;

    @AttrRes
    public static final int headerLayout = 0x7f040106;

    @AttrRes
    public static final int height = 0x7f040107;

    @AttrRes
    public static final int helperText = 0x7f040108;

    @AttrRes
    public static final int helperTextEnabled = 0x7f040109;

    @AttrRes
    public static final int helperTextTextAppearance = 0x7f04010a;

    @AttrRes
    public static final int hideMotionSpec = 0x7f04010b;

    @AttrRes
    public static final int hideOnContentScroll = 0x7f04010c;

    @AttrRes
    public static final int hideOnScroll = 0x7f04010d;

    @AttrRes
    public static final int hintAnimationEnabled = 0x7f04010e;

    @AttrRes
    public static final int hintEnabled = 0x7f04010f;

    @AttrRes
    public static final int hintTextAppearance = 0x7f040110;

    @AttrRes
    public static final int homeAsUpIndicator = 0x7f040111;

    @AttrRes
    public static final int homeLayout = 0x7f040112;

    @AttrRes
    public static final int hoveredFocusedTranslationZ = 0x7f040113;

    /**
     * Eight icon attributes fill 0x114–0x11b. attr icon's index 0x114 equals the index of R2.id.id
     * (0x7f090114); only the type byte, 0x04 against 0x09, tells the two ints apart, so comparing
     * low 16 bits alone across nested classes does not identify a resource.
     */
    @AttrRes
    public static final int icon = 0x7f040114;

    @AttrRes
    public static final int iconEndPadding = 0x7f040115;

    @AttrRes
    public static final int iconGravity = 0x7f040116;

    @AttrRes
    public static final int iconPadding = 0x7f040117;

    @AttrRes
    public static final int iconSize = 0x7f040118;

    @AttrRes
    public static final int iconStartPadding = 0x7f040119;

    @AttrRes
    public static final int iconTint = 0x7f04011a;

    @AttrRes
    public static final int iconTintMode = 0x7f04011b;

    @AttrRes
    public static final int iconifiedByDefault = 0x7f04011c;

    @AttrRes
    public static final int imageButtonStyle = 0x7f04011d;

    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f04011e;

    @AttrRes
    public static final int initialActivityCount = 0x7f04011f;

    @AttrRes
    public static final int insetForeground = 0x7f040120;

    @AttrRes
    public static final int isLightTheme = 0x7f040121;

    /**
     * Twelve item attributes run from itemBackground at 0x122 to itemTextColor at 0x12d, with
     * itemTextAppearance, itemTextAppearanceActive and itemTextAppearanceInactive side by side at
     * 0x12a–0x12c.
     */
    @AttrRes
    public static final int itemBackground = 0x7f040122;

    @AttrRes
    public static final int itemHorizontalPadding = 0x7f040123;

    @AttrRes
    public static final int itemHorizontalTranslationEnabled = 0x7f040124;

    @AttrRes
    public static final int itemIconPadding = 0x7f040125;

    @AttrRes
    public static final int itemIconSize = 0x7f040126;

    @AttrRes
    public static final int itemIconTint = 0x7f040127;

    @AttrRes
    public static final int itemPadding = 0x7f040128;

    @AttrRes
    public static final int itemSpacing = 0x7f040129;

    @AttrRes
    public static final int itemTextAppearance = 0x7f04012a;

    @AttrRes
    public static final int itemTextAppearanceActive = 0x7f04012b;

    @AttrRes
    public static final int itemTextAppearanceInactive = 0x7f04012c;

    @AttrRes
    public static final int itemTextColor = 0x7f04012d;

    @AttrRes
    public static final int keylines = 0x7f04012e;

    @AttrRes
    public static final int labelVisibilityMode = 0x7f04012f;

    @AttrRes
    public static final int lastBaselineToBottomHeight = 0x7f040130;

    /**
     * attr layout at 0x131 opens a block of 64 layout-prefixed attributes that ends with
     * layout_scrollInterpolator at 0x170. layoutManager (0x132) precedes layout_anchor (0x133)
     * because 'M' (0x4d) sorts below '_' (0x5f).
     */
    @AttrRes
    public static final int layout = 0x7f040131;

    @AttrRes
    public static final int layoutManager = 0x7f040132;

    @AttrRes
    public static final int layout_anchor = 0x7f040133;

    @AttrRes
    public static final int layout_anchorGravity = 0x7f040134;

    @AttrRes
    public static final int layout_auto_baseheight = 0x7f040135;

    @AttrRes
    public static final int layout_auto_basewidth = 0x7f040136;

    @AttrRes
    public static final int layout_behavior = 0x7f040137;

    @AttrRes
    public static final int layout_collapseMode = 0x7f040138;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f040139;

    @AttrRes
    public static final int layout_constrainedHeight = 0x7f04013a;

    @AttrRes
    public static final int layout_constrainedWidth = 0x7f04013b;

    /**
     * Thirty-nine layout_constraint attributes fill 0x13c to 0x162 without a break, from
     * layout_constraintBaseline_creator to layout_constraintWidth_percent.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f04013c;

    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f04013d;

    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f04013e;

    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f04013f;

    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f040140;

    @AttrRes
    public static final int layout_constraintCircle = 0x7f040141;

    @AttrRes
    public static final int layout_constraintCircleAngle = 0x7f040142;

    @AttrRes
    public static final int layout_constraintCircleRadius = 0x7f040143;

    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f040144;

    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f040145;

    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f040146;

    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f040147;

    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f040148;

    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f040149;

    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f04014a;

    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f04014b;

    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f04014c;

    @AttrRes
    public static final int layout_constraintHeight_percent = 0x7f04014d;

    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f04014e;

    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f04014f;

    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f040150;

    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f040151;

    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f040152;

    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f040153;

    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f040154;

    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f040155;

    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f040156;

    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f040157;

    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f040158;

    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f040159;

    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f04015a;

    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f04015b;

    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f04015c;

    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f04015d;

    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f04015e;

    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f04015f;

    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f040160;

    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f040161;

    @AttrRes
    public static final int layout_constraintWidth_percent = 0x7f040162;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f040163;

    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f040164;

    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f040165;

    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f040166;

    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f040167;

    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f040168;

    @AttrRes
    public static final int layout_goneMarginRight = 0x7f040169;

    @AttrRes
    public static final int layout_goneMarginStart = 0x7f04016a;

    @AttrRes
    public static final int layout_goneMarginTop = 0x7f04016b;

    @AttrRes
    public static final int layout_insetEdge = 0x7f04016c;

    @AttrRes
    public static final int layout_keyline = 0x7f04016d;

    @AttrRes
    public static final int layout_optimizationLevel = 0x7f04016e;

    @AttrRes
    public static final int layout_scrollFlags = 0x7f04016f;

    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040170;

    /**
     * The left corner and shadow attributes take 0x171–0x173, while their right counterparts sit
     * at decimal 2130969037–2130969039, indices 0x1cd–0x1cf. Each right entry is 92 above its left
     * partner only because of the names sorting between them, so no code should rely on that gap.
     */
    @AttrRes
    public static final int leftBottomCornerRadius = 0x7f040171;

    @AttrRes
    public static final int leftShadowWidth = 0x7f040172;

    @AttrRes
    public static final int leftTopCornerRadius = 0x7f040173;

    @AttrRes
    public static final int liftOnScroll = 0x7f040174;

    @AttrRes
    public static final int lineHeight = 0x7f040175;

    @AttrRes
    public static final int lineSpacing = 0x7f040176;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f040177;

    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040178;

    @AttrRes
    public static final int listItemLayout = 0x7f040179;

    @AttrRes
    public static final int listLayout = 0x7f04017a;

    @AttrRes
    public static final int listMenuViewStyle = 0x7f04017b;

    @AttrRes
    public static final int listPopupWindowStyle = 0x7f04017c;

    @AttrRes
    public static final int listPreferredItemHeight = 0x7f04017d;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f04017e;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f04017f;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040180;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040181;

    @AttrRes
    public static final int logo = 0x7f040182;

    @AttrRes
    public static final int logoDescription = 0x7f040183;

    @AttrRes
    public static final int lunar_text_size = 0x7f040184;

    @AttrRes
    public static final int materialButtonStyle = 0x7f040185;

    @AttrRes
    public static final int materialCardViewStyle = 0x7f040186;

    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040187;

    @AttrRes
    public static final int maxButtonHeight = 0x7f040188;

    @AttrRes
    public static final int maxCollapsedLines = 0x7f040189;

    @AttrRes
    public static final int maxImageSize = 0x7f04018a;

    /**
     * max_year at 0x18e and min_year at 0x195 are seven apart, with six names sorting between
     * them: max_year_day, max_year_month, measureWithLargestChild, menu, metro_divider and
     * min_select_range. Matching max and min attributes therefore share no fixed offset.
     */
    @AttrRes
    public static final int max_multi_select_size = 0x7f04018b;

    @AttrRes
    public static final int max_select = 0x7f04018c;

    @AttrRes
    public static final int max_select_range = 0x7f04018d;

    @AttrRes
    public static final int max_year = 0x7f04018e;

    @AttrRes
    public static final int max_year_day = 0x7f04018f;

    @AttrRes
    public static final int max_year_month = 0x7f040190;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f040191;

    @AttrRes
    public static final int menu = 0x7f040192;

    @AttrRes
    public static final int metro_divider = 0x7f040193;

    @AttrRes
    public static final int min_select_range = 0x7f040194;

    @AttrRes
    public static final int min_year = 0x7f040195;

    @AttrRes
    public static final int min_year_day = 0x7f040196;

    @AttrRes
    public static final int min_year_month = 0x7f040197;

    @AttrRes
    public static final int month_view = 0x7f040198;

    @AttrRes
    public static final int month_view_scrollable = 0x7f040199;

    @AttrRes
    public static final int month_view_show_mode = 0x7f04019a;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04019b;

    /**
     * Six mv_ attributes fill 0x19c–0x1a1. mv_cornerRadius at 0x19d is distinct from cornerRadius
     * at 0xb2, so a style setting one has no effect on a read of the other.
     */
    @AttrRes
    public static final int mv_backgroundColor = 0x7f04019c;

    @AttrRes
    public static final int mv_cornerRadius = 0x7f04019d;

    @AttrRes
    public static final int mv_isRadiusHalfHeight = 0x7f04019e;

    @AttrRes
    public static final int mv_isWidthHeightEqual = 0x7f04019f;

    @AttrRes
    public static final int mv_strokeColor = 0x7f0401a0;

    @AttrRes
    public static final int mv_strokeWidth = 0x7f0401a1;

    @AttrRes
    public static final int navigationContentDescription = 0x7f0401a2;

    @AttrRes
    public static final int navigationIcon = 0x7f0401a3;

    @AttrRes
    public static final int navigationMode = 0x7f0401a4;

    @AttrRes
    public static final int navigationViewStyle = 0x7f0401a5;

    @AttrRes
    public static final int numericModifiers = 0x7f0401a6;

    @AttrRes
    public static final int other_month_lunar_text_color = 0x7f0401a7;

    @AttrRes
    public static final int other_month_text_color = 0x7f0401a8;

    @AttrRes
    public static final int overlapAnchor = 0x7f0401a9;

    @AttrRes
    public static final int overlayImage = 0x7f0401aa;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f0401ab;

    @AttrRes
    public static final int paddingEnd = 0x7f0401ac;

    @AttrRes
    public static final int paddingStart = 0x7f0401ad;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f0401ae;

    @AttrRes
    public static final int panelBackground = 0x7f0401af;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f0401b0;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f0401b1;

    /**
     * Five passwordToggle attributes take 0x1b2 to 0x1b6; placeholderImage and
     * placeholderImageScaleType follow at 0x1b7 and 0x1b8.
     */
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f0401b2;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f0401b3;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f0401b4;

    @AttrRes
    public static final int passwordToggleTint = 0x7f0401b5;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f0401b6;

    @AttrRes
    public static final int placeholderImage = 0x7f0401b7;

    /**
     * Last attr written in hex, index 0x1b8 (440). In decimal it is 2130968576 + 440 = 2130969016,
     * one below popupMenuStyle's 2130969017, so the change of notation that follows leaves no gap.
     */
    @AttrRes
    public static final int placeholderImageScaleType = 0x7f0401b8;

        /**
         * From here on every attr value is written in decimal. Subtracting 2130968576 gives the
         * index: 2130969017 − 2130968576 = 441 = 0x1b9, so this is 0x7f0401b9. Each value stays
         * positive and below Integer.MAX_VALUE (2147483647) because the top byte 0x7f leaves the
         * sign bit clear, so signed comparisons follow the same order as the hex.
         */
        @AttrRes
        public static final int popupMenuStyle = 2130969017;
        @AttrRes
        public static final int popupTheme = 2130969018;
        @AttrRes
        public static final int popupWindowStyle = 2130969019;
        @AttrRes
        public static final int preserveIconSpacing = 2130969020;
        @AttrRes
        public static final int pressedStateOverlayImage = 2130969021;
        @AttrRes
        public static final int pressedTranslationZ = 2130969022;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 2130969023;
        @AttrRes
        public static final int progressBarImage = 2130969024;
        @AttrRes
        public static final int progressBarImageScaleType = 2130969025;
        @AttrRes
        public static final int progressBarPadding = 2130969026;
        @AttrRes
        public static final int progressBarStyle = 2130969027;
        @AttrRes
        public static final int queryBackground = 2130969028;
        @AttrRes
        public static final int queryHint = 2130969029;
        @AttrRes
        public static final int radioButtonStyle = 2130969030;
        @AttrRes
        public static final int ratingBarStyle = 2130969031;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130969032;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130969033;
        @AttrRes
        public static final int retryImage = 2130969034;
        @AttrRes
        public static final int retryImageScaleType = 2130969035;
        @AttrRes
        public static final int reverseLayout = 2130969036;
        @AttrRes
        public static final int rightBottomCornerRadius = 2130969037;
        @AttrRes
        public static final int rightShadowWidth = 2130969038;
        @AttrRes
        public static final int rightTopCornerRadius = 2130969039;
        @AttrRes
        public static final int rippleColor = 2130969040;
        /**
         * Fourteen round-prefixed attributes run from roundAsCircle (2130969041) to
         * roundingBorderWidth (2130969054). roundWithOverlayColor comes before roundedCornerRadius
         * because 'W' (0x57) sorts ahead of 'e' (0x65).
         */
        @AttrRes
        public static final int roundAsCircle = 2130969041;
        @AttrRes
        public static final int roundBottomEnd = 2130969042;
        @AttrRes
        public static final int roundBottomLeft = 2130969043;
        @AttrRes
        public static final int roundBottomRight = 2130969044;
        @AttrRes
        public static final int roundBottomStart = 2130969045;
        @AttrRes
        public static final int roundTopEnd = 2130969046;
        @AttrRes
        public static final int roundTopLeft = 2130969047;
        @AttrRes
        public static final int roundTopRight = 2130969048;
        @AttrRes
        public static final int roundTopStart = 2130969049;
        @AttrRes
        public static final int roundWithOverlayColor = 2130969050;
        @AttrRes
        public static final int roundedCornerRadius = 2130969051;
        @AttrRes
        public static final int roundingBorderColor = 2130969052;
        @AttrRes
        public static final int roundingBorderPadding = 2130969053;
        @AttrRes
        public static final int roundingBorderWidth = 2130969054;
        /**
         * Five scheme_ attributes occupy 2130969055–2130969059; subtracting the base 2130968576
         * gives 479–483, which is 0x1df–0x1e3.
         */
        @AttrRes
        public static final int scheme_lunar_text_color = 2130969055;
        @AttrRes
        public static final int scheme_month_text_color = 2130969056;
        @AttrRes
        public static final int scheme_text = 2130969057;
        @AttrRes
        public static final int scheme_text_color = 2130969058;
        @AttrRes
        public static final int scheme_theme_color = 2130969059;
        @AttrRes
        public static final int scrimAnimationDuration = 2130969060;
        @AttrRes
        public static final int scrimBackground = 2130969061;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130969062;
        @AttrRes
        public static final int searchHintIcon = 2130969063;
        @AttrRes
        public static final int searchIcon = 2130969064;
        @AttrRes
        public static final int searchViewStyle = 2130969065;
        @AttrRes
        public static final int seekBarStyle = 2130969066;
        /**
         * select_mode (2130969067) sorts ahead of selectableItemBackground (2130969068) because
         * '_' (0x5f) is below 'a' (0x61); the selected_ names follow selectable because 'e' comes
         * after 'a' at the same position.
         */
        @AttrRes
        public static final int select_mode = 2130969067;
        @AttrRes
        public static final int selectableItemBackground = 2130969068;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130969069;
        @AttrRes
        public static final int selected_lunar_text_color = 2130969070;
        @AttrRes
        public static final int selected_text_color = 2130969071;
        @AttrRes
        public static final int selected_theme_color = 2130969072;
        @AttrRes
        public static final int shadowColor = 2130969073;
        @AttrRes
        public static final int shadowFluidShape = 2130969074;
        @AttrRes
        public static final int shadowSize = 2130969075;
        @AttrRes
        public static final int shadowStartAlpha = 2130969076;
        @AttrRes
        public static final int showAsAction = 2130969077;
        @AttrRes
        public static final int showDividers = 2130969078;
        @AttrRes
        public static final int showMotionSpec = 2130969079;
        @AttrRes
        public static final int showText = 2130969080;
        @AttrRes
        public static final int showTitle = 2130969081;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130969082;
        @AttrRes
        public static final int singleLine = 2130969083;
        @AttrRes
        public static final int singleSelection = 2130969084;
        @AttrRes
        public static final int snackbarButtonStyle = 2130969085;
        @AttrRes
        public static final int snackbarStyle = 2130969086;
        /**
         * spanCount is index 511 (0x1ff) and spinBars, next, is index 512 (0x200): the count
         * carries into the upper byte of the 16-bit entry field, giving 0x7f0401ff then
         * 0x7f040200, while the type byte 0x04 stays the same, as it does for any index up to
         * 0xffff.
         */
        @AttrRes
        public static final int spanCount = 2130969087;
        @AttrRes
        public static final int spinBars = 2130969088;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130969089;
        @AttrRes
        public static final int spinnerStyle = 2130969090;
        @AttrRes
        public static final int splitTrack = 2130969091;
        @AttrRes
        public static final int srcCompat = 2130969092;
        /**
         * srcCompat (2130969092) sorts before srv_layoutManager (2130969093) since 'c' precedes
         * 'v'. srv_layoutManager is a different attribute from layoutManager at 0x132, so a value
         * set for one is not returned for the other.
         */
        @AttrRes
        public static final int srv_layoutManager = 2130969093;
        @AttrRes
        public static final int stackFromEnd = 2130969094;
        /**
         * Five state_ attributes take 2130969095 to 2130969099, which is 519 to 523 above the
         * base, or 0x207 to 0x20b.
         */
        @AttrRes
        public static final int state_above_anchor = 2130969095;
        @AttrRes
        public static final int state_collapsed = 2130969096;
        @AttrRes
        public static final int state_collapsible = 2130969097;
        @AttrRes
        public static final int state_liftable = 2130969098;
        @AttrRes
        public static final int state_lifted = 2130969099;
        @AttrRes
        public static final int statusBarBackground = 2130969100;
        @AttrRes
        public static final int statusBarScrim = 2130969101;
        @AttrRes
        public static final int strokeColor = 2130969102;
        @AttrRes
        public static final int strokeWidth = 2130969103;
        @AttrRes
        public static final int subMenuArrow = 2130969104;
        @AttrRes
        public static final int submitBackground = 2130969105;
        @AttrRes
        public static final int subtitle = 2130969106;
        @AttrRes
        public static final int subtitleTextAppearance = 2130969107;
        @AttrRes
        public static final int subtitleTextColor = 2130969108;
        @AttrRes
        public static final int subtitleTextStyle = 2130969109;
        @AttrRes
        public static final int suggestionRowLayout = 2130969110;
        @AttrRes
        public static final int switchMinWidth = 2130969111;
        @AttrRes
        public static final int switchPadding = 2130969112;
        @AttrRes
        public static final int switchStyle = 2130969113;
        @AttrRes
        public static final int switchTextAppearance = 2130969114;
        /**
         * Twenty-six tab-prefixed attributes run from tabBackground at 2130969115 (index 539,
         * 0x21b) to tabUnboundedRipple at 2130969140 (0x234). tag_gravity follows at 0x235 because
         * 'tag' sorts after 'tab'.
         */
        @AttrRes
        public static final int tabBackground = 2130969115;
        @AttrRes
        public static final int tabContentStart = 2130969116;
        @AttrRes
        public static final int tabGravity = 2130969117;
        @AttrRes
        public static final int tabIconTint = 2130969118;
        @AttrRes
        public static final int tabIconTintMode = 2130969119;
        @AttrRes
        public static final int tabIndicator = 2130969120;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 2130969121;
        @AttrRes
        public static final int tabIndicatorColor = 2130969122;
        @AttrRes
        public static final int tabIndicatorFullWidth = 2130969123;
        @AttrRes
        public static final int tabIndicatorGravity = 2130969124;
        @AttrRes
        public static final int tabIndicatorHeight = 2130969125;
        @AttrRes
        public static final int tabInlineLabel = 2130969126;
        @AttrRes
        public static final int tabMaxWidth = 2130969127;
        @AttrRes
        public static final int tabMinWidth = 2130969128;
        @AttrRes
        public static final int tabMode = 2130969129;
        @AttrRes
        public static final int tabPadding = 2130969130;
        @AttrRes
        public static final int tabPaddingBottom = 2130969131;
        @AttrRes
        public static final int tabPaddingEnd = 2130969132;
        @AttrRes
        public static final int tabPaddingStart = 2130969133;
        @AttrRes
        public static final int tabPaddingTop = 2130969134;
        @AttrRes
        public static final int tabRippleColor = 2130969135;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969136;
        @AttrRes
        public static final int tabStyle = 2130969137;
        @AttrRes
        public static final int tabTextAppearance = 2130969138;
        @AttrRes
        public static final int tabTextColor = 2130969139;
        @AttrRes
        public static final int tabUnboundedRipple = 2130969140;
        @AttrRes
        public static final int tag_gravity = 2130969141;
        @AttrRes
        public static final int textAllCaps = 2130969142;
        /**
         * Twenty-one textAppearance attributes fill 2130969143 to 2130969163; Headline1 to
         * Headline6 sit consecutively at 2130969147–2130969152 because the trailing digit is the
         * only character that differs.
         */
        @AttrRes
        public static final int textAppearanceBody1 = 2130969143;
        @AttrRes
        public static final int textAppearanceBody2 = 2130969144;
        @AttrRes
        public static final int textAppearanceButton = 2130969145;
        @AttrRes
        public static final int textAppearanceCaption = 2130969146;
        @AttrRes
        public static final int textAppearanceHeadline1 = 2130969147;
        @AttrRes
        public static final int textAppearanceHeadline2 = 2130969148;
        @AttrRes
        public static final int textAppearanceHeadline3 = 2130969149;
        @AttrRes
        public static final int textAppearanceHeadline4 = 2130969150;
        @AttrRes
        public static final int textAppearanceHeadline5 = 2130969151;
        @AttrRes
        public static final int textAppearanceHeadline6 = 2130969152;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969153;
        @AttrRes
        public static final int textAppearanceListItem = 2130969154;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969155;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969156;
        @AttrRes
        public static final int textAppearanceOverline = 2130969157;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969158;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969159;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969160;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969161;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 2130969162;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 2130969163;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969164;
        @AttrRes
        public static final int textColorSearchUrl = 2130969165;
        @AttrRes
        public static final int textEndPadding = 2130969166;
        @AttrRes
        public static final int textInputStyle = 2130969167;
        @AttrRes
        public static final int textStartPadding = 2130969168;
        /**
         * theme, at 2130969169, is index 593 = 0x251. Like every constant of this class it is an
         * attribute id, and it carries no information by itself about which theme is in effect.
         */
        @AttrRes
        public static final int theme = 2130969169;
        @AttrRes
        public static final int thickness = 2130969170;
        @AttrRes
        public static final int thumbTextPadding = 2130969171;
        @AttrRes
        public static final int thumbTint = 2130969172;
        @AttrRes
        public static final int thumbTintMode = 2130969173;
        @AttrRes
        public static final int tickMark = 2130969174;
        @AttrRes
        public static final int tickMarkTint = 2130969175;
        @AttrRes
        public static final int tickMarkTintMode = 2130969176;
        @AttrRes
        public static final int tint = 2130969177;
        @AttrRes
        public static final int tintMode = 2130969178;
        @AttrRes
        public static final int title = 2130969179;
        @AttrRes
        public static final int titleEnabled = 2130969180;
        @AttrRes
        public static final int titleMargin = 2130969181;
        @AttrRes
        public static final int titleMarginBottom = 2130969182;
        @AttrRes
        public static final int titleMarginEnd = 2130969183;
        @AttrRes
        public static final int titleMarginStart = 2130969184;
        @AttrRes
        public static final int titleMarginTop = 2130969185;
        @AttrRes
        public static final int titleMargins = 2130969186;
        @AttrRes
        public static final int titleTextAppearance = 2130969187;
        @AttrRes
        public static final int titleTextColor = 2130969188;
        @AttrRes
        public static final int titleTextStyle = 2130969189;
        /**
         * Seven title_ attributes sit at 2130969190–2130969196, after titleTextStyle at
         * 2130969189, because 'T' (0x54) in titleTextStyle sorts before '_' (0x5f) in title_.
         */
        @AttrRes
        public static final int title_back_iv = 2130969190;
        @AttrRes
        public static final int title_back_iv_show = 2130969191;
        @AttrRes
        public static final int title_bg = 2130969192;
        @AttrRes
        public static final int title_right_iv = 2130969193;
        @AttrRes
        public static final int title_right_iv_show = 2130969194;
        @AttrRes
        public static final int title_text = 2130969195;
        @AttrRes
        public static final int title_text_color = 2130969196;
        /**
         * Thirty-six tl_ attributes run from 2130969197 to 2130969232, indices 0x26d to 0x290.
         * tl_textAllCaps, tl_textBold, tl_textSelectColor and tl_textUnselectColor precede
         * tl_textsize because capitals sort before the lowercase 's'.
         */
        @AttrRes
        public static final int tl_bar_color = 2130969197;
        @AttrRes
        public static final int tl_bar_stroke_color = 2130969198;
        @AttrRes
        public static final int tl_bar_stroke_width = 2130969199;
        @AttrRes
        public static final int tl_divider_color = 2130969200;
        @AttrRes
        public static final int tl_divider_padding = 2130969201;
        @AttrRes
        public static final int tl_divider_width = 2130969202;
        @AttrRes
        public static final int tl_iconGravity = 2130969203;
        @AttrRes
        public static final int tl_iconHeight = 2130969204;
        @AttrRes
        public static final int tl_iconMargin = 2130969205;
        @AttrRes
        public static final int tl_iconVisible = 2130969206;
        @AttrRes
        public static final int tl_iconWidth = 2130969207;
        @AttrRes
        public static final int tl_indicator_anim_duration = 2130969208;
        @AttrRes
        public static final int tl_indicator_anim_enable = 2130969209;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130969210;
        @AttrRes
        public static final int tl_indicator_color = 2130969211;
        @AttrRes
        public static final int tl_indicator_corner_radius = 2130969212;
        @AttrRes
        public static final int tl_indicator_gravity = 2130969213;
        @AttrRes
        public static final int tl_indicator_height = 2130969214;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130969215;
        @AttrRes
        public static final int tl_indicator_margin_left = 2130969216;
        @AttrRes
        public static final int tl_indicator_margin_right = 2130969217;
        @AttrRes
        public static final int tl_indicator_margin_top = 2130969218;
        @AttrRes
        public static final int tl_indicator_style = 2130969219;
        @AttrRes
        public static final int tl_indicator_width = 2130969220;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130969221;
        @AttrRes
        public static final int tl_tab_padding = 2130969222;
        @AttrRes
        public static final int tl_tab_space_equal = 2130969223;
        @AttrRes
        public static final int tl_tab_width = 2130969224;
        @AttrRes
        public static final int tl_textAllCaps = 2130969225;
        @AttrRes
        public static final int tl_textBold = 2130969226;
        @AttrRes
        public static final int tl_textSelectColor = 2130969227;
        @AttrRes
        public static final int tl_textUnselectColor = 2130969228;
        @AttrRes
        public static final int tl_textsize = 2130969229;
        @AttrRes
        public static final int tl_underline_color = 2130969230;
        @AttrRes
        public static final int tl_underline_gravity = 2130969231;
        @AttrRes
        public static final int tl_underline_height = 2130969232;
        /**
         * toolbarId (2130969233) follows the tl_ block because at the second letter 'o' (0x6f)
         * comes after 'l' (0x6c).
         */
        @AttrRes
        public static final int toolbarId = 2130969233;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969234;
        @AttrRes
        public static final int toolbarStyle = 2130969235;
        @AttrRes
        public static final int tooltipForegroundColor = 2130969236;
        @AttrRes
        public static final int tooltipFrameBackground = 2130969237;
        @AttrRes
        public static final int tooltipText = 2130969238;
        @AttrRes
        public static final int topShadowHeight = 2130969239;
        @AttrRes
        public static final int track = 2130969240;
        @AttrRes
        public static final int trackTint = 2130969241;
        @AttrRes
        public static final int trackTintMode = 2130969242;
        @AttrRes
        public static final int ttcIndex = 2130969243;
        /**
         * Three ud_ attributes take 2130969244 to 2130969246; useCompatPadding follows at
         * 2130969247, distinct from cardUseCompatPadding at 0x6b.
         */
        @AttrRes
        public static final int ud_text = 2130969244;
        @AttrRes
        public static final int ud_text_color = 2130969245;
        @AttrRes
        public static final int ud_text_size = 2130969246;
        @AttrRes
        public static final int useCompatPadding = 2130969247;
        @AttrRes
        public static final int viewAspectRatio = 2130969248;
        @AttrRes
        public static final int viewInflaterClass = 2130969249;
        @AttrRes
        public static final int voiceIcon = 2130969250;
        /**
         * Eleven wav_ attributes run from 2130969251 to 2130969261; wav_cNormalColor, wav_cRadius,
         * wav_cSelectColor and wav_cSpace come first because 'c' sorts before 'd' in
         * wav_def_image.
         */
        @AttrRes
        public static final int wav_cNormalColor = 2130969251;
        @AttrRes
        public static final int wav_cRadius = 2130969252;
        @AttrRes
        public static final int wav_cSelectColor = 2130969253;
        @AttrRes
        public static final int wav_cSpace = 2130969254;
        @AttrRes
        public static final int wav_def_image = 2130969255;
        @AttrRes
        public static final int wav_duration_time = 2130969256;
        @AttrRes
        public static final int wav_interval_time = 2130969257;
        @AttrRes
        public static final int wav_is_looper = 2130969258;
        @AttrRes
        public static final int wav_need_autoscroll = 2130969259;
        @AttrRes
        public static final int wav_need_indicator = 2130969260;
        @AttrRes
        public static final int wav_round_rect_width = 2130969261;
        /**
         * Ten week_ attributes fill 2130969262 to 2130969271, from week_background to
         * week_view_scrollable; they are attribute ids and share no value with the array
         * week_string_array, whose type byte is 0x03.
         */
        @AttrRes
        public static final int week_background = 2130969262;
        @AttrRes
        public static final int week_bar_height = 2130969263;
        @AttrRes
        public static final int week_bar_view = 2130969264;
        @AttrRes
        public static final int week_line_background = 2130969265;
        @AttrRes
        public static final int week_line_margin = 2130969266;
        @AttrRes
        public static final int week_start_with = 2130969267;
        @AttrRes
        public static final int week_text_color = 2130969268;
        @AttrRes
        public static final int week_text_size = 2130969269;
        @AttrRes
        public static final int week_view = 2130969270;
        @AttrRes
        public static final int week_view_scrollable = 2130969271;
        /**
         * Ten window attributes take 2130969272 to 2130969281; xOffset and yOffset follow at
         * 2130969282 and 2130969283, indices 0x2c2 and 0x2c3.
         */
        @AttrRes
        public static final int windowActionBar = 2130969272;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969273;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969274;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969275;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969276;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969277;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969278;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969279;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969280;
        @AttrRes
        public static final int windowNoTitle = 2130969281;
        @AttrRes
        public static final int xOffset = 2130969282;
        @AttrRes
        public static final int yOffset = 2130969283;
        /**
         * Seventeen year_view attributes close the class, from 2130969284 to 2130969300, indices
         * 0x2c4 to 0x2d4.
         */
        @AttrRes
        public static final int year_view = 2130969284;
        @AttrRes
        public static final int year_view_background = 2130969285;
        @AttrRes
        public static final int year_view_current_day_text_color = 2130969286;
        @AttrRes
        public static final int year_view_day_text_color = 2130969287;
        @AttrRes
        public static final int year_view_day_text_size = 2130969288;
        @AttrRes
        public static final int year_view_month_height = 2130969289;
        @AttrRes
        public static final int year_view_month_margin_bottom = 2130969290;
        @AttrRes
        public static final int year_view_month_margin_top = 2130969291;
        @AttrRes
        public static final int year_view_month_text_color = 2130969292;
        @AttrRes
        public static final int year_view_month_text_size = 2130969293;
        @AttrRes
        public static final int year_view_padding = 2130969294;
        @AttrRes
        public static final int year_view_scheme_color = 2130969295;
        @AttrRes
        public static final int year_view_scrollable = 2130969296;
        @AttrRes
        public static final int year_view_select_text_color = 2130969297;
        @AttrRes
        public static final int year_view_week_height = 2130969298;
        @AttrRes
        public static final int year_view_week_text_color = 2130969299;
        /**
         * Highest attr index, 2130969300 − 2130968576 = 724 = 0x2d4, so the value is 0x7f0402d4;
         * counting from zero this class holds 725 attribute ids.
         */
        @AttrRes
        public static final int year_view_week_text_size = 2130969300;
	}

    /**
     * Holds 13 array-resource ids written in decimal, 2130903040 to 2130903052, which is
     * 0x7f030000 to 0x7f03000c: type byte 0x03, since 2130903040 − 2130706432 = 196608 = 3 ×
     * 65536. Resources offers getStringArray, getIntArray and obtainTypedArray; the constant
     * records only the key, not the element type, so the reader chosen must match the resource it
     * names.
     */
    public static final class array {
        /**
         * branch_integer_array (index 0) and branch_string_array (index 1) are separate resources;
         * the trunk_ pair takes indices 9 and 10 at 2130903049 and 2130903050.
         */
        @ArrayRes
        public static final int branch_integer_array = 2130903040;
        @ArrayRes
        public static final int branch_string_array = 2130903041;
        /**
         * lunar_first_of_month (index 2) and lunar_str (index 3) are adjacent only by alphabet;
         * month_string_array follows at index 4.
         */
        @ArrayRes
        public static final int lunar_first_of_month = 2130903042;
        @ArrayRes
        public static final int lunar_str = 2130903043;
        @ArrayRes
        public static final int month_string_array = 2130903044;
        /**
         * solar_festival (index 5), solar_term (6), special_festivals (7) and tradition_festival
         * (8) are four independent array ids; their neighbouring values come from name order, not
         * from any relation between the arrays.
         */
        @ArrayRes
        public static final int solar_festival = 2130903045;
        @ArrayRes
        public static final int solar_term = 2130903046;
        @ArrayRes
        public static final int special_festivals = 2130903047;
        @ArrayRes
        public static final int tradition_festival = 2130903048;
        @ArrayRes
        public static final int trunk_integer_array = 2130903049;
        @ArrayRes
        public static final int trunk_string_array = 2130903050;
        @ArrayRes
        public static final int week_string_array = 2130903051;
        /**
         * Highest array index, 2130903052 − 2130903040 = 12. It is a separate resource from
         * week_string_array at index 11, and neither shares a value with the attr ids year_view_
         * or week_, whose type byte is 0x04.
         */
        @ArrayRes
        public static final int year_view_week_string_array = 2130903052;
    }
}
