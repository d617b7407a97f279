package com.jx.jingxuan;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field here is a public static final int with a constant initializer, so Java copies the
 * value into each class that reads it at compile time. If a value changes, any class compiled
 * against the old value keeps the old number until that class is recompiled too. Because they are
 * constant expressions, these fields can also be used as switch case labels and as annotation
 * arguments.
 */
public final class R2 {
    /**
     * Array resource IDs. The 13 values run without gaps from 2130903040 to 2130903052, that is
     * 2130903052 − 2130903040 + 1 = 13. Each entry is one above the entry before it, and the
     * entries appear in name order.
     */
    public static final class array {
        @ArrayRes
        public static final int branch_integer_array = 2130903040;
        @ArrayRes
        public static final int branch_string_array = 2130903041;
        @ArrayRes
        public static final int lunar_first_of_month = 2130903042;
        @ArrayRes
        public static final int lunar_str = 2130903043;
        @ArrayRes
        public static final int month_string_array = 2130903044;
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
        @ArrayRes
        public static final int year_view_week_string_array = 2130903052;
    }

    /**
     * Attribute resource IDs. The 284 values run without gaps from 2130969017 to 2130969300, that
     * is 2130969300 − 2130969017 + 1 = 284. The names are in ASCII order, so upper case sorts
     * before underscore and underscore before lower case: titleTextStyle comes before
     * title_back_iv, and tl_textUnselectColor before tl_textsize. This range does not overlap the
     * array range, so no attribute ID equals an array ID.
     */
    public static final class attr {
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
        @AttrRes
        public static final int srv_layoutManager = 2130969093;
        @AttrRes
        public static final int stackFromEnd = 2130969094;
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
        /**
         * subtitleTextColor and titleTextColor are separate IDs from title_text_color below. They
         * differ only in naming style and are not aliases.
         */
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
        /**
         * textAllCaps (2130969142) and tl_textAllCaps (2130969225) are different attributes. They
         * are linked only by their similar names.
         */
        @AttrRes
        public static final int textAllCaps = 2130969142;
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
         * theme and title are short names that stand alone. title has its own ID, 2130969179,
         * which differs from titleEnabled, title_text and every other title-prefixed field.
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
         * The title_ fields with underscores form a separate group from the camelCase title fields
         * above. They sort after them because underscore is above upper-case letters in ASCII.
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
         * Every tl_ field is its own attribute. None shares a value with a similarly named
         * unprefixed field: tl_textsize is not textAppearance*, and tl_indicator_color
         * (2130969211) is not tabIndicatorColor (2130969122).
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
         * The wav_ fields form one prefix group with consecutive IDs from 2130969251 to
         * 2130969261, which is 11 values.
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
         * The week_ fields run from 2130969262 to 2130969271. week_view and week_view_scrollable
         * are distinct IDs, 2130969270 and 2130969271.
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
         * The year_view fields run from 2130969284 to 2130969300, the last value in this class.
         * year_view here is an attribute and is separate from array.year_view_week_string_array
         * (2130903052), which is an array ID.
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
         * This is the highest ID in the class. A field added after it in name order would take the
         * next value, 2130969301.
         */
        @AttrRes
        public static final int year_view_week_text_size = 2130969300;
    }
}
