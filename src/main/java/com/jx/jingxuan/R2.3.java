package com.jx.jingxuan;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource identifier constants.
 * This part holds the color, bool and attr resource groups.
 */
public final class R2 {
	/**
	 * Every field is a static final int set from a literal, which makes it a compile-time
	 * constant. Java copies such constants into the class files that use them. A caller compiled
	 * against old values therefore keeps the old numbers until it is rebuilt as well. Being
	 * constants is also what lets these fields appear in annotation arguments and switch case
	 * labels.
	 */
	public static final class color {
		/**
		 * Each value packs three fields as 0xPPTTEEEE: a package byte, a type byte and a 16-bit
		 * entry index. For example, 0x7f060000 splits into package 0x7f, type 0x06 and entry 0,
		 * and the next line is entry 1. Every entry in a group shares one type byte, so a value
		 * from one group here never equals a value from another.
		 */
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
		@ColorRes public static final int black7f_000000 = 0x7f06001e;
		/**
		 * Entries are numbered in plain character order of their names. That is why black7f_000000
		 * comes before black_000000: the digit '7' sorts ahead of the underscore. Adding or
		 * removing a name shifts the index of every later entry in the same group by one. Code
		 * should refer to the field, never to its literal value.
		 */
		@ColorRes public static final int black_000000 = 0x7f06001f;
		@ColorRes public static final int black_222222 = 0x7f060020;
		@ColorRes public static final int black_333333 = 0x7f060021;
		@ColorRes public static final int black_393939 = 0x7f060022;
		/**
		 * The hex-like suffix in names such as blue_2680EB is only part of the name. The field's
		 * value is the resource ID 0x7f060023, not a color. Pass it to a resource lookup to get
		 * the color itself.
		 */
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
		@ColorRes public static final int material_blue_grey_800 = 0x7f060058;
		@ColorRes public static final int material_blue_grey_900 = 0x7f060059;
		@ColorRes public static final int material_blue_grey_950 = 0x7f06005a;
		@ColorRes public static final int material_deep_teal_200 = 0x7f06005b;
		@ColorRes public static final int material_deep_teal_500 = 0x7f06005c;
		@ColorRes public static final int material_grey_100 = 0x7f06005d;
		@ColorRes public static final int material_grey_300 = 0x7f06005e;
		/**
		 * The same character order puts material_grey_50 after material_grey_300 and before
		 * material_grey_600. Names are compared character by character, not as numbers.
		 */
		@ColorRes public static final int material_grey_50 = 0x7f06005f;
		@ColorRes public static final int material_grey_600 = 0x7f060060;
		@ColorRes public static final int material_grey_800 = 0x7f060061;
		@ColorRes public static final int material_grey_850 = 0x7f060062;
		@ColorRes public static final int material_grey_900 = 0x7f060063;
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
		 * This is the last color entry, at index 0x9e. The group therefore holds 159 entries, 0x00
		 * through 0x9e, with no gaps.
		 */
		@ColorRes public static final int white = 0x7f06009e;
	}
	
	/**
	 * Bool resources use type byte 0x05 and hold four entries, indexes 0 to 3.
	 */
	public static final class bool {
		@BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050000;
		@BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050001;
		@BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
		@BoolRes public static final int mtrl_btn_textappearance_all_caps = 0x7f050003;
	}
	
	/**
	 * Attr IDs use type byte 0x04. An attr ID names a theme attribute rather than holding a value,
	 * so its value has to be resolved against a theme or style. Passing one where a color or bool
	 * resource ID is expected does not yield that value.
	 */
	public static final class attr {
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
		/**
		 * background sorts before backgroundImage because a name that is a prefix of another comes
		 * first. The background* attrs that follow then run in character order.
		 */
		@AttrRes public static final int background = 0x7f040036;
		@AttrRes public static final int backgroundImage = 0x7f040037;
		@AttrRes public static final int backgroundSplit = 0x7f040038;
		@AttrRes public static final int backgroundStacked = 0x7f040039;
		@AttrRes public static final int backgroundTint = 0x7f04003a;
		@AttrRes public static final int backgroundTintMode = 0x7f04003b;
		@AttrRes public static final int barLength = 0x7f04003c;
		@AttrRes public static final int barrierAllowsGoneWidgets = 0x7f04003d;
		@AttrRes public static final int barrierDirection = 0x7f04003e;
		@AttrRes public static final int behavior_autoHide = 0x7f04003f;
		@AttrRes public static final int behavior_fitToContents = 0x7f040040;
		@AttrRes public static final int behavior_hideable = 0x7f040041;
		@AttrRes public static final int behavior_overlapTop = 0x7f040042;
		@AttrRes public static final int behavior_peekHeight = 0x7f040043;
		@AttrRes public static final int behavior_skipCollapsed = 0x7f040044;
		/**
		 * borderWidth comes before borderlessButtonStyle because uppercase letters sort ahead of
		 * lowercase ones. An ordering that ignored case would swap the two and renumber both.
		 */
		@AttrRes public static final int borderWidth = 0x7f040045;
		@AttrRes public static final int borderlessButtonStyle = 0x7f040046;
		@AttrRes public static final int bottomAppBarStyle = 0x7f040047;
		@AttrRes public static final int bottomNavigationStyle = 0x7f040048;
		@AttrRes public static final int bottomShadowHeight = 0x7f040049;
		@AttrRes public static final int bottomSheetDialogTheme = 0x7f04004a;
		@AttrRes public static final int bottomSheetStyle = 0x7f04004b;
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
		 * This is the last attr entry, at index 0x83. The group therefore holds 132 entries, 0x00
		 * through 0x83, with no gaps.
		 */
		@AttrRes public static final int chipStrokeColor = 0x7f040083;
	}
}
