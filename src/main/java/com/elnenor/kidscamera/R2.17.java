package com.elnenor.kidscamera;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field here is static final with a literal initializer, so each one is a compile-time
 * constant. That lets it serve as a switch case label or an annotation argument. It also means
 * javac copies the number into every class that reads it, so a class compiled against an older
 * value keeps that value until it is recompiled.
 */
public final class R2 {
    /**
     * The 27 array values are consecutive, from 2131427328 to 2131427354, and no two are equal.
     * That lets any of them share one switch as distinct case labels, since a repeated label would
     * not compile.
     */
    public static final class array {
        @ArrayRes
        public static final int member = 2131427354;
        @ArrayRes
        public static final int smssdk_country_group_a = 2131427328;
        @ArrayRes
        public static final int smssdk_country_group_b = 2131427329;
        @ArrayRes
        public static final int smssdk_country_group_c = 2131427330;
        @ArrayRes
        public static final int smssdk_country_group_d = 2131427331;
        @ArrayRes
        public static final int smssdk_country_group_e = 2131427332;
        @ArrayRes
        public static final int smssdk_country_group_f = 2131427333;
        @ArrayRes
        public static final int smssdk_country_group_g = 2131427334;
        @ArrayRes
        public static final int smssdk_country_group_h = 2131427335;
        @ArrayRes
        public static final int smssdk_country_group_i = 2131427336;
        @ArrayRes
        public static final int smssdk_country_group_j = 2131427337;
        @ArrayRes
        public static final int smssdk_country_group_k = 2131427338;
        @ArrayRes
        public static final int smssdk_country_group_l = 2131427339;
        @ArrayRes
        public static final int smssdk_country_group_m = 2131427340;
        @ArrayRes
        public static final int smssdk_country_group_n = 2131427341;
        @ArrayRes
        public static final int smssdk_country_group_o = 2131427342;
        @ArrayRes
        public static final int smssdk_country_group_p = 2131427343;
        @ArrayRes
        public static final int smssdk_country_group_q = 2131427344;
        @ArrayRes
        public static final int smssdk_country_group_r = 2131427345;
        @ArrayRes
        public static final int smssdk_country_group_s = 2131427346;
        @ArrayRes
        public static final int smssdk_country_group_t = 2131427347;
        @ArrayRes
        public static final int smssdk_country_group_u = 2131427348;
        @ArrayRes
        public static final int smssdk_country_group_v = 2131427349;
        @ArrayRes
        public static final int smssdk_country_group_w = 2131427350;
        @ArrayRes
        public static final int smssdk_country_group_x = 2131427351;
        @ArrayRes
        public static final int smssdk_country_group_y = 2131427352;
        @ArrayRes
        public static final int smssdk_country_group_z = 2131427353;
    }

    /**
     * The 70 anim values run without a gap from 2131034112 (abc_fade_in) to 2131034181
     * (start_fullscreen), in the same order as the names. They sit in a different numeric range
     * from the array and attr values, so a value from one class never equals a value from another
     * here.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 2131034112;
        @AnimRes
        public static final int abc_fade_out = 2131034113;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 2131034114;
        @AnimRes
        public static final int abc_popup_enter = 2131034115;
        @AnimRes
        public static final int abc_popup_exit = 2131034116;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 2131034117;
        @AnimRes
        public static final int abc_slide_in_bottom = 2131034118;
        @AnimRes
        public static final int abc_slide_in_top = 2131034119;
        @AnimRes
        public static final int abc_slide_out_bottom = 2131034120;
        @AnimRes
        public static final int abc_slide_out_top = 2131034121;
        /**
         * The activity_, fragment_ and other entries below follow the abc_ entries in the same
         * unbroken run. Inserting or removing a name shifts every later value by one, so none of
         * these numbers should be cached outside a compiled class.
         */
        @AnimRes
        public static final int activity_down = 2131034122;
        @AnimRes
        public static final int activity_null = 2131034123;
        @AnimRes
        public static final int activity_right_in = 2131034124;
        @AnimRes
        public static final int activity_right_out = 2131034125;
        @AnimRes
        public static final int activity_up = 2131034126;
        @AnimRes
        public static final int anim_in_left = 2131034127;
        @AnimRes
        public static final int anim_in_right = 2131034128;
        @AnimRes
        public static final int anim_out_left = 2131034129;
        @AnimRes
        public static final int anim_out_right = 2131034130;
        @AnimRes
        public static final int anim_round_rotate = 2131034131;
        @AnimRes
        public static final int bm_alpha_pop_in = 2131034132;
        @AnimRes
        public static final int bm_alpha_pop_out = 2131034133;
        @AnimRes
        public static final int bm_bottom_pop_in = 2131034134;
        @AnimRes
        public static final int bm_bottom_pop_out = 2131034135;
        @AnimRes
        public static final int camera_pop_in = 2131034136;
        @AnimRes
        public static final int camera_pop_out = 2131034137;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 2131034138;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 2131034139;
        @AnimRes
        public static final int design_fab_in = 2131034140;
        @AnimRes
        public static final int design_fab_out = 2131034141;
        @AnimRes
        public static final int design_snackbar_in = 2131034142;
        @AnimRes
        public static final int design_snackbar_out = 2131034143;
        @AnimRes
        public static final int dialog_in = 2131034144;
        @AnimRes
        public static final int dialog_out = 2131034145;
        @AnimRes
        public static final int fragment_dismis = 2131034146;
        @AnimRes
        public static final int fragment_dismis_pop = 2131034147;
        @AnimRes
        public static final int fragment_down = 2131034148;
        @AnimRes
        public static final int fragment_down_pop = 2131034149;
        @AnimRes
        public static final int fragment_enter = 2131034150;
        @AnimRes
        public static final int fragment_enter_null = 2131034151;
        @AnimRes
        public static final int fragment_enter_pop = 2131034152;
        @AnimRes
        public static final int fragment_exit = 2131034153;
        @AnimRes
        public static final int fragment_exit_null = 2131034154;
        @AnimRes
        public static final int fragment_exit_pop = 2131034155;
        @AnimRes
        public static final int fragment_mix_1_down = 2131034156;
        @AnimRes
        public static final int fragment_mix_1_down_pop = 2131034157;
        @AnimRes
        public static final int fragment_mix_1_up = 2131034158;
        @AnimRes
        public static final int fragment_mix_1_up_pop = 2131034159;
        @AnimRes
        public static final int fragment_mix_2_dismis = 2131034160;
        @AnimRes
        public static final int fragment_mix_2_show = 2131034161;
        @AnimRes
        public static final int fragment_test_in = 2131034162;
        @AnimRes
        public static final int fragment_test_in_pop = 2131034163;
        @AnimRes
        public static final int fragment_test_out = 2131034164;
        @AnimRes
        public static final int fragment_test_out_pup = 2131034165;
        @AnimRes
        public static final int fragment_up = 2131034166;
        @AnimRes
        public static final int fragment_up_pop = 2131034167;
        @AnimRes
        public static final int pick_finish_slide_out_bottom = 2131034168;
        @AnimRes
        public static final int pick_finish_slide_out_left = 2131034169;
        @AnimRes
        public static final int pick_img_zoom_in = 2131034170;
        @AnimRes
        public static final int pick_img_zoom_out = 2131034171;
        @AnimRes
        public static final int pick_start_slide_in_bottom = 2131034172;
        @AnimRes
        public static final int pick_start_slide_in_right = 2131034173;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 2131034174;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 2131034175;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 2131034176;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 2131034177;
        @AnimRes
        public static final int quit_fullscreen = 2131034178;
        @AnimRes
        public static final int shake_animation = 2131034179;
        @AnimRes
        public static final int shake_animation_pop = 2131034180;
        @AnimRes
        public static final int start_fullscreen = 2131034181;
    }

    /**
     * Unlike the array and anim classes, attr values are neither contiguous nor in name order.
     * They range from 2130772016 (srlAccentColor) to 2130772586 (switch_isOpen), with gaps such as
     * 2130772058 to 2130772063. Neither name order nor value order predicts the other. Every value
     * in this class is still distinct, so they too can serve as separate case labels.
     */
    public static final class attr {
        @AttrRes
        public static final int searchViewStyle = 2130772176;
        @AttrRes
        public static final int seekBarStyle = 2130772218;
        @AttrRes
        public static final int selectableItemBackground = 2130772160;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772161;
        /**
         * shhDropHeight, shhLineWidth and shhText hold 2130772455, 2130772454 and 2130772453, so
         * their value order runs opposite to their name order.
         */
        @AttrRes
        public static final int shhDropHeight = 2130772455;
        @AttrRes
        public static final int shhLineWidth = 2130772454;
        @AttrRes
        public static final int shhText = 2130772453;
        @AttrRes
        public static final int showAsAction = 2130772344;
        @AttrRes
        public static final int showBorder = 2130772449;
        @AttrRes
        public static final int showDividers = 2130772336;
        @AttrRes
        public static final int showIcons = 2130772448;
        @AttrRes
        public static final int showLeftIcon_tool = 2130772554;
        @AttrRes
        public static final int showLeftText_tool = 2130772555;
        @AttrRes
        public static final int showLines = 2130772297;
        @AttrRes
        public static final int showRightIcon = 2130772582;
        @AttrRes
        public static final int showRightIcon_tool = 2130772556;
        @AttrRes
        public static final int showRightText = 2130772578;
        @AttrRes
        public static final int showRightText2 = 2130772580;
        @AttrRes
        public static final int showRightText_des = 2130772579;
        @AttrRes
        public static final int showRightText_des2 = 2130772581;
        @AttrRes
        public static final int showRightText_tool = 2130772557;
        @AttrRes
        public static final int showText = 2130772466;
        @AttrRes
        public static final int showTitle = 2130772095;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772093;
        @AttrRes
        public static final int slideEdge = 2130772419;
        @AttrRes
        public static final int spanCount = 2130772377;
        @AttrRes
        public static final int spinBars = 2130772287;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772155;
        @AttrRes
        public static final int spinnerStyle = 2130772219;
        @AttrRes
        public static final int splitTrack = 2130772465;
        @AttrRes
        public static final int srcCompat = 2130772104;
        /**
         * srlAccentColor through srlTextSizeTitle fill the consecutive values 2130772016 to
         * 2130772028. Other srl attrs are far away, such as srlReboundDuration at 2130772420 and
         * srlEnableLastTime at 2130772249. A shared prefix therefore says nothing about a shared
         * range.
         */
        @AttrRes
        public static final int srlAccentColor = 2130772016;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130772017;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130772443;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130772442;
        @AttrRes
        public static final int srlDragRate = 2130772423;
        @AttrRes
        public static final int srlDrawableArrow = 2130772018;
        @AttrRes
        public static final int srlDrawableArrowSize = 2130772019;
        @AttrRes
        public static final int srlDrawableMarginRight = 2130772020;
        @AttrRes
        public static final int srlDrawableProgress = 2130772021;
        @AttrRes
        public static final int srlDrawableProgressSize = 2130772022;
        @AttrRes
        public static final int srlDrawableSize = 2130772023;
        @AttrRes
        public static final int srlEnableAutoLoadmore = 2130772433;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130772440;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130772431;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130772430;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130772024;
        /**
         * srlEnableLastTime (2130772249) sits just after srlTextTimeMarginTop (2130772248),
         * outside both the 2130772016 block and the 2130772420 block.
         */
        @AttrRes
        public static final int srlEnableLastTime = 2130772249;
        @AttrRes
        public static final int srlEnableLoadmore = 2130772429;
        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 2130772439;
        @AttrRes
        public static final int srlEnableNestedScrolling = 2130772436;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130772434;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 2130772441;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130772432;
        @AttrRes
        public static final int srlEnablePureScrollMode = 2130772435;
        @AttrRes
        public static final int srlEnableRefresh = 2130772428;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130772437;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 2130772438;
        @AttrRes
        public static final int srlFinishDuration = 2130772025;
        @AttrRes
        public static final int srlFixedFooterViewId = 2130772445;
        @AttrRes
        public static final int srlFixedHeaderViewId = 2130772444;
        @AttrRes
        public static final int srlFooterHeight = 2130772422;
        @AttrRes
        public static final int srlFooterMaxDragRate = 2130772425;
        @AttrRes
        public static final int srlFooterTriggerRate = 2130772427;
        @AttrRes
        public static final int srlHeaderHeight = 2130772421;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130772424;
        @AttrRes
        public static final int srlHeaderTriggerRate = 2130772426;
        @AttrRes
        public static final int srlPrimaryColor = 2130772026;
        /**
         * srlReboundDuration through srlFixedFooterViewId take the consecutive values 2130772420
         * to 2130772445. Their order differs from name order; for example, srlEnableRefresh is
         * 2130772428 while srlEnableAutoLoadmore is 2130772433.
         */
        @AttrRes
        public static final int srlReboundDuration = 2130772420;
        @AttrRes
        public static final int srlTextSizeTime = 2130772027;
        @AttrRes
        public static final int srlTextSizeTitle = 2130772028;
        @AttrRes
        public static final int srlTextTimeMarginTop = 2130772248;
        @AttrRes
        public static final int stackFromEnd = 2130772379;
        @AttrRes
        public static final int startDelay = 2130772520;
        @AttrRes
        public static final int state_above_anchor = 2130772368;
        @AttrRes
        public static final int state_collapsed = 2130772100;
        @AttrRes
        public static final int state_collapsible = 2130772101;
        @AttrRes
        public static final int statusBarBackground = 2130772276;
        @AttrRes
        public static final int statusBarScrim = 2130772258;
        /**
         * style (2130772387) and theme (2130772535) are ordinary int fields here. Reading
         * R2.attr.style gives an attribute id, not a style resource, and passing it where a style
         * is expected returns the wrong resource.
         */
        @AttrRes
        public static final int style = 2130772387;
        /**
         * styleKidsStateLayout (2130772029) falls between srlTextSizeTitle (2130772028) and title
         * (2130772030), inside the low consecutive block.
         */
        @AttrRes
        public static final int styleKidsStateLayout = 2130772029;
        @AttrRes
        public static final int subMenuArrow = 2130772349;
        @AttrRes
        public static final int submitBackground = 2130772415;
        @AttrRes
        public static final int subtitle = 2130772063;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772503;
        @AttrRes
        public static final int subtitleTextColor = 2130772518;
        @AttrRes
        public static final int subtitleTextStyle = 2130772065;
        @AttrRes
        public static final int suggestionRowLayout = 2130772413;
        @AttrRes
        public static final int swipColor = 2130772500;
        @AttrRes
        public static final int switchMinWidth = 2130772463;
        @AttrRes
        public static final int switchPadding = 2130772464;
        @AttrRes
        public static final int switchStyle = 2130772220;
        @AttrRes
        public static final int switchTextAppearance = 2130772462;
        @AttrRes
        public static final int switch_isOpen = 2130772586;
        @AttrRes
        public static final int tabBackground = 2130772470;
        @AttrRes
        public static final int tabContentStart = 2130772469;
        @AttrRes
        public static final int tabGravity = 2130772472;
        @AttrRes
        public static final int tabIndicatorColor = 2130772467;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772468;
        @AttrRes
        public static final int tabMaxWidth = 2130772474;
        @AttrRes
        public static final int tabMinWidth = 2130772473;
        @AttrRes
        public static final int tabMode = 2130772471;
        @AttrRes
        public static final int tabPadding = 2130772482;
        @AttrRes
        public static final int tabPaddingBottom = 2130772481;
        @AttrRes
        public static final int tabPaddingEnd = 2130772480;
        @AttrRes
        public static final int tabPaddingStart = 2130772478;
        @AttrRes
        public static final int tabPaddingTop = 2130772479;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772477;
        @AttrRes
        public static final int tabTextAppearance = 2130772475;
        @AttrRes
        public static final int tabTextColor = 2130772476;
        @AttrRes
        public static final int tag_gravity = 2130772484;
        @AttrRes
        public static final int targetClass = 2130772529;
        @AttrRes
        public static final int targetId = 2130772527;
        @AttrRes
        public static final int targetName = 2130772531;
        @AttrRes
        public static final int textAllCaps = 2130772108;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772147;
        @AttrRes
        public static final int textAppearanceListItem = 2130772184;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772185;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772149;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772174;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772173;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772148;
        @AttrRes
        public static final int textColor = 2130772383;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772204;
        @AttrRes
        public static final int textColorError = 2130772285;
        @AttrRes
        public static final int textColorSearchUrl = 2130772175;
        @AttrRes
        public static final int textIsDisplayable = 2130772386;
        @AttrRes
        public static final int textSize = 2130772384;
        @AttrRes
        public static final int thPrimaryColor = 2130772485;
        @AttrRes
        public static final int theme = 2130772535;
        @AttrRes
        public static final int thickness = 2130772293;
        @AttrRes
        public static final int thumbTextPadding = 2130772461;
        @AttrRes
        public static final int thumbTint = 2130772456;
        @AttrRes
        public static final int thumbTintMode = 2130772457;
        @AttrRes
        public static final int tickMark = 2130772105;
        @AttrRes
        public static final int tickMarkTint = 2130772106;
        @AttrRes
        public static final int tickMarkTintMode = 2130772107;
        /**
         * title (2130772030) is the value just after styleKidsStateLayout. tl_divider_color
         * through tl_underline_height then continue the same run up to 2130772058.
         */
        @AttrRes
        public static final int title = 2130772030;
        @AttrRes
        public static final int titleEnabled = 2130772264;
        @AttrRes
        public static final int titleMargin = 2130772504;
        @AttrRes
        public static final int titleMarginBottom = 2130772508;
        @AttrRes
        public static final int titleMarginEnd = 2130772506;
        @AttrRes
        public static final int titleMarginStart = 2130772505;
        @AttrRes
        public static final int titleMarginTop = 2130772507;
        @AttrRes
        public static final int titleMargins = 2130772509;
        @AttrRes
        public static final int titleTextAppearance = 2130772502;
        @AttrRes
        public static final int titleTextColor = 2130772517;
        @AttrRes
        public static final int titleTextStyle = 2130772064;
        @AttrRes
        public static final int titleText_tool = 2130772558;
        /**
         * tl_bar_color, tl_bar_stroke_color and tl_bar_stroke_width (2130772416 to 2130772418) are
         * separate from the other tl_ values. Those sit at 2130772031 to 2130772058 and 2130772268
         * to 2130772272.
         */
        @AttrRes
        public static final int tl_bar_color = 2130772416;
        @AttrRes
        public static final int tl_bar_stroke_color = 2130772417;
        @AttrRes
        public static final int tl_bar_stroke_width = 2130772418;
        @AttrRes
        public static final int tl_divider_color = 2130772031;
        @AttrRes
        public static final int tl_divider_padding = 2130772032;
        @AttrRes
        public static final int tl_divider_width = 2130772033;
        /**
         * tl_iconWidth, tl_iconHeight, tl_iconVisible, tl_iconGravity and tl_iconMargin take
         * 2130772268 to 2130772272 in that order, which is not the order of their names.
         */
        @AttrRes
        public static final int tl_iconGravity = 2130772271;
        @AttrRes
        public static final int tl_iconHeight = 2130772269;
        @AttrRes
        public static final int tl_iconMargin = 2130772272;
        @AttrRes
        public static final int tl_iconVisible = 2130772270;
        @AttrRes
        public static final int tl_iconWidth = 2130772268;
        @AttrRes
        public static final int tl_indicator_anim_duration = 2130772034;
        @AttrRes
        public static final int tl_indicator_anim_enable = 2130772035;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130772036;
        @AttrRes
        public static final int tl_indicator_color = 2130772037;
        @AttrRes
        public static final int tl_indicator_corner_radius = 2130772038;
        @AttrRes
        public static final int tl_indicator_gravity = 2130772039;
        @AttrRes
        public static final int tl_indicator_height = 2130772040;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130772041;
        @AttrRes
        public static final int tl_indicator_margin_left = 2130772042;
        @AttrRes
        public static final int tl_indicator_margin_right = 2130772043;
        @AttrRes
        public static final int tl_indicator_margin_top = 2130772044;
        @AttrRes
        public static final int tl_indicator_style = 2130772045;
        @AttrRes
        public static final int tl_indicator_width = 2130772046;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130772047;
        @AttrRes
        public static final int tl_tab_padding = 2130772048;
        @AttrRes
        public static final int tl_tab_space_equal = 2130772049;
        @AttrRes
        public static final int tl_tab_width = 2130772050;
        @AttrRes
        public static final int tl_textAllCaps = 2130772051;
        @AttrRes
        public static final int tl_textBold = 2130772052;
        @AttrRes
        public static final int tl_textSelectColor = 2130772053;
        @AttrRes
        public static final int tl_textUnselectColor = 2130772054;
        @AttrRes
        public static final int tl_textsize = 2130772055;
        @AttrRes
        public static final int tl_underline_color = 2130772056;
        @AttrRes
        public static final int tl_underline_gravity = 2130772057;
        @AttrRes
        public static final int tl_underline_height = 2130772058;
        @AttrRes
        public static final int toScene = 2130772525;
        @AttrRes
        public static final int toolbarId = 2130772259;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772167;
        @AttrRes
        public static final int toolbarStyle = 2130772166;
        @AttrRes
        public static final int totalTime = 2130772501;
        @AttrRes
        public static final int track = 2130772458;
        @AttrRes
        public static final int trackTint = 2130772459;
        @AttrRes
        public static final int trackTintMode = 2130772460;
        @AttrRes
        public static final int transition = 2130772523;
        @AttrRes
        public static final int transitionOrdering = 2130772526;
        @AttrRes
        public static final int transitionVisibilityMode = 2130772538;
        @AttrRes
        public static final int useCompatPadding = 2130772306;
        @AttrRes
        public static final int voiceIcon = 2130772411;
        @AttrRes
        public static final int windowActionBar = 2130772109;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772111;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772112;
        /**
         * The window size attrs are interleaved by value: windowFixedWidthMajor 2130772113,
         * windowFixedHeightMinor 2130772114, windowFixedWidthMinor 2130772115,
         * windowFixedHeightMajor 2130772116. They sit next to each other by name but not by
         * number.
         */
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772116;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772114;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772113;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772115;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772117;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772118;
        @AttrRes
        public static final int windowNoTitle = 2130772110;
        /**
         * wshPrimaryColor, wshAccentColor, wshShadowColor and wshShadowRadius take 2130772539 to
         * 2130772542 in that order, so primary precedes accent by value even though accent sorts
         * first by name.
         */
        @AttrRes
        public static final int wshAccentColor = 2130772540;
        @AttrRes
        public static final int wshPrimaryColor = 2130772539;
        @AttrRes
        public static final int wshShadowColor = 2130772541;
        @AttrRes
        public static final int wshShadowRadius = 2130772542;
    }
}
