package com.elnenor.kidscamera;

/**
 * Every field below is a static final int with a literal initializer, so it is a compile-time
 * constant. That lets it appear in annotation arguments and in switch case labels, where a
 * non-constant field could not. It also means javac copies the number into every class that reads
 * it. If any value here changes, all referencing classes must be recompiled, or they keep using
 * the old number at runtime.
 */
public final class R2 {
    /**
     * Each constant in this class is a resource ID, not a size. Reading a pixel value means
     * passing the ID to the platform's resource lookup at runtime. IDs here sit in a different
     * numeric range from the drawable IDs further down: 2131296256 and up here, against 2130839894
     * and up there.
     */
    public static final class dimen {
        /**
         * The DimenRes annotation lets lint flag a call that passes one of these IDs where a
         * different resource kind, such as a drawable, is expected. It does not change the int
         * value. Keep it on every field so those checks still cover new entries.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 2131302109;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131302110;
        /**
         * Declaration order is alphabetical by name, not by ID. This entry is 2131302098, lower
         * than the two fields above it (2131302109 and 2131302110). Code must not walk neighboring
         * fields or assume IDs grow down the list.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 2131302098;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131302111;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131302112;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 2131302127;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131302128;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131302129;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131302130;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131302099;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131302131;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131302132;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131302133;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131302134;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 2131302135;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 2131302136;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131302137;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131302097;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 2131302138;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 2131302139;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 2131302140;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 2131302141;
        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131302142;
        /**
         * The name contains upper-case letters while its neighbors are lower case. The entry is
         * still placed by its characters in the same sorted order, so lookups must use the exact
         * name as written.
         */
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 2131302102;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material = 2131302143;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material = 2131302144;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material = 2131302145;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 2131302103;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131302104;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 2131302105;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131302106;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131302146;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131302147;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 2131302107;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 2131302108;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material = 2131302148;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 2131302149;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 2131302150;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131302151;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 2131302152;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 2131302153;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131302154;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131302155;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131302156;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131302157;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 2131302158;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z = 2131302159;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131302160;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 2131302161;
        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 2131302162;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 2131302163;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 2131302164;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131302165;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131302166;
        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131302167;
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding = 2131302122;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 2131302168;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 2131302169;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material = 2131302170;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material = 2131302171;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 2131302172;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 2131302173;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 2131302174;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 2131302175;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material = 2131302176;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material = 2131302177;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material = 2131302178;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 2131302179;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material = 2131302180;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material = 2131302181;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 2131302182;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131302100;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material = 2131302183;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131302101;
        /**
         * This entry's ID, 2131302126, falls between library-prefixed entries rather than after
         * them. Position in the numeric range does not separate one group of names from another.
         */
        @android.support.annotation.DimenRes
        public static final int activity_horizontal_margin = 2131302126;
        @android.support.annotation.DimenRes
        public static final int cardview_compat_inset_shadow = 2131302184;
        @android.support.annotation.DimenRes
        public static final int cardview_default_elevation = 2131302185;
        @android.support.annotation.DimenRes
        public static final int cardview_default_radius = 2131302186;
        @android.support.annotation.DimenRes
        public static final int def_height = 2131302187;
        @android.support.annotation.DimenRes
        public static final int design_appbar_elevation = 2131302188;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131302189;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131302190;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_elevation = 2131302191;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_height = 2131302192;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131302193;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131302194;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_margin = 2131302195;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131302196;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_text_size = 2131302197;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131302198;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131302199;
        @android.support.annotation.DimenRes
        public static final int design_fab_border_width = 2131302200;
        @android.support.annotation.DimenRes
        public static final int design_fab_elevation = 2131302201;
        @android.support.annotation.DimenRes
        public static final int design_fab_image_size = 2131302202;
        @android.support.annotation.DimenRes
        public static final int design_fab_size_mini = 2131302203;
        @android.support.annotation.DimenRes
        public static final int design_fab_size_normal = 2131302204;
        @android.support.annotation.DimenRes
        public static final int design_fab_translation_z_pressed = 2131302205;
        @android.support.annotation.DimenRes
        public static final int design_navigation_elevation = 2131302206;
        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_padding = 2131302207;
        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_size = 2131302208;
        @android.support.annotation.DimenRes
        public static final int design_navigation_max_width = 2131302113;
        @android.support.annotation.DimenRes
        public static final int design_navigation_padding_bottom = 2131302209;
        @android.support.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131302210;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131302114;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius = 2131302115;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_elevation = 2131302211;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131302116;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_max_width = 2131302117;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_min_width = 2131302118;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal = 2131302212;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical = 2131302213;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131302119;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_text_size = 2131302214;
        @android.support.annotation.DimenRes
        public static final int design_tab_max_width = 2131302215;
        @android.support.annotation.DimenRes
        public static final int design_tab_scrollable_min_width = 2131302120;
        @android.support.annotation.DimenRes
        public static final int design_tab_text_size = 2131302216;
        @android.support.annotation.DimenRes
        public static final int design_tab_text_size_2line = 2131302217;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 2131302218;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 2131302219;
        /**
         * The digits in this name are part of the name only. The field holds the ID 2131302220,
         * not the number 10. The size actually stored behind the ID can only be known by resolving
         * it at runtime, so don't treat the suffix as a value to compute with.
         */
        @android.support.annotation.DimenRes
        public static final int dp_10 = 2131302220;
        @android.support.annotation.DimenRes
        public static final int dp_4 = 2131302221;
        @android.support.annotation.DimenRes
        public static final int dp_40 = 2131302222;
        /**
         * Same rule as the other number-suffixed names: 2131302223 is an ID, and the suffix says
         * nothing reliable about the size a layout will get.
         */
        @android.support.annotation.DimenRes
        public static final int dp_72 = 2131302223;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_colored = 2131302224;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_dark = 2131302225;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_light = 2131302226;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_dark = 2131302227;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_light = 2131302228;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131302229;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_light = 2131302230;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131302231;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131302232;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131302233;
        @android.support.annotation.DimenRes
        public static final int jz_start_button_w_h_fullscreen = 2131302234;
        @android.support.annotation.DimenRes
        public static final int jz_start_button_w_h_normal = 2131302235;
        @android.support.annotation.DimenRes
        public static final int notification_action_icon_size = 2131302236;
        @android.support.annotation.DimenRes
        public static final int notification_action_text_size = 2131302237;
        @android.support.annotation.DimenRes
        public static final int notification_big_circle_margin = 2131302238;
        @android.support.annotation.DimenRes
        public static final int notification_content_margin_start = 2131302123;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_height = 2131302239;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_width = 2131302240;
        @android.support.annotation.DimenRes
        public static final int notification_main_column_padding_top = 2131302124;
        @android.support.annotation.DimenRes
        public static final int notification_media_narrow_margin = 2131302125;
        @android.support.annotation.DimenRes
        public static final int notification_right_icon_size = 2131302241;
        @android.support.annotation.DimenRes
        public static final int notification_right_side_padding_top = 2131302121;
        @android.support.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 2131302242;
        @android.support.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 2131302243;
        @android.support.annotation.DimenRes
        public static final int notification_subtext_size = 2131302244;
        @android.support.annotation.DimenRes
        public static final int notification_top_pad = 2131302245;
        @android.support.annotation.DimenRes
        public static final int notification_top_pad_large_text = 2131302246;
        @android.support.annotation.DimenRes
        public static final int pickerview_textsize = 2131302247;
        @android.support.annotation.DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131302248;
        @android.support.annotation.DimenRes
        public static final int pickerview_topbar_height = 2131302249;
        @android.support.annotation.DimenRes
        public static final int pickerview_topbar_padding = 2131302250;
        @android.support.annotation.DimenRes
        public static final int pickerview_topbar_title_textsize = 2131302251;
        @android.support.annotation.DimenRes
        public static final int seek_bar_image = 2131302252;
        /**
         * Like the dp-suffixed names above, this holds an ID (2131302253), not a text size of 12.
         * Scaling or unit conversion applies only after the ID is resolved.
         */
        @android.support.annotation.DimenRes
        public static final int sp_12 = 2131302253;
        @android.support.annotation.DimenRes
        public static final int sp_14 = 2131302254;
        @android.support.annotation.DimenRes
        public static final int sp_16 = 2131302255;
        @android.support.annotation.DimenRes
        public static final int textandiconmargin = 2131302256;
        @android.support.annotation.DimenRes
        public static final int video_progress_dialog_margin_top = 2131302257;
        @android.support.annotation.DimenRes
        public static final int video_volume_dialog_margin_left = 2131302258;
        /**
         * The x-prefixed entries that start here use a lower ID block than the entries above. This
         * one is 2131296256, against 2131302097 as the smallest ID among the earlier names, so the
         * two blocks are not contiguous.
         */
        @android.support.annotation.DimenRes
        public static final int x1 = 2131296256;
        /**
         * Within the x-prefixed run, IDs rise by exactly one in string order, not numeric order.
         * This field is 2131296257, one above the entry before it, and the one after ends in 100.
         * Computing an ID as a base plus a numeric offset taken from the name gives the wrong
         * field.
         */
        @android.support.annotation.DimenRes
        public static final int x10 = 2131296257;
        /**
         * Worked example of the string ordering: the suffix 100 comes right after 10 and gets
         * 2131296258. The suffix 11 does not appear until 2131296268, ten entries later, after all
         * the 10x names.
         */
        @android.support.annotation.DimenRes
        public static final int x100 = 2131296258;
        @android.support.annotation.DimenRes
        public static final int x101 = 2131296259;
        @android.support.annotation.DimenRes
        public static final int x102 = 2131296260;
        @android.support.annotation.DimenRes
        public static final int x103 = 2131296261;
        @android.support.annotation.DimenRes
        public static final int x104 = 2131296262;
        @android.support.annotation.DimenRes
        public static final int x105 = 2131296263;
        @android.support.annotation.DimenRes
        public static final int x106 = 2131296264;
        @android.support.annotation.DimenRes
        public static final int x107 = 2131296265;
        @android.support.annotation.DimenRes
        public static final int x108 = 2131296266;
        @android.support.annotation.DimenRes
        public static final int x109 = 2131296267;
        /**
         * This entry is 2131296268 because the eleven names from 100 to 109 and the bare 10 sort
         * ahead of it. Any table that indexes these IDs by numeric suffix has to map names
         * explicitly.
         */
        @android.support.annotation.DimenRes
        public static final int x11 = 2131296268;
        @android.support.annotation.DimenRes
        public static final int x110 = 2131296269;
        @android.support.annotation.DimenRes
        public static final int x111 = 2131296270;
        @android.support.annotation.DimenRes
        public static final int x112 = 2131296271;
        @android.support.annotation.DimenRes
        public static final int x113 = 2131296272;
        @android.support.annotation.DimenRes
        public static final int x114 = 2131296273;
        @android.support.annotation.DimenRes
        public static final int x115 = 2131296274;
        @android.support.annotation.DimenRes
        public static final int x116 = 2131296275;
        @android.support.annotation.DimenRes
        public static final int x117 = 2131296276;
        @android.support.annotation.DimenRes
        public static final int x118 = 2131296277;
        @android.support.annotation.DimenRes
        public static final int x119 = 2131296278;
        @android.support.annotation.DimenRes
        public static final int x12 = 2131296279;
        /**
         * The suffix 120 follows 12, not 119. Its ID is 2131296280, one above the entry for 12 at
         * 2131296279.
         */
        @android.support.annotation.DimenRes
        public static final int x120 = 2131296280;
        @android.support.annotation.DimenRes
        public static final int x121 = 2131296281;
        @android.support.annotation.DimenRes
        public static final int x122 = 2131296282;
        @android.support.annotation.DimenRes
        public static final int x123 = 2131296283;
        @android.support.annotation.DimenRes
        public static final int x124 = 2131296284;
        @android.support.annotation.DimenRes
        public static final int x125 = 2131296285;
        @android.support.annotation.DimenRes
        public static final int x126 = 2131296286;
        @android.support.annotation.DimenRes
        public static final int x127 = 2131296287;
        @android.support.annotation.DimenRes
        public static final int x128 = 2131296288;
        @android.support.annotation.DimenRes
        public static final int x129 = 2131296289;
        @android.support.annotation.DimenRes
        public static final int x13 = 2131296290;
        @android.support.annotation.DimenRes
        public static final int x130 = 2131296291;
        @android.support.annotation.DimenRes
        public static final int x131 = 2131296292;
        @android.support.annotation.DimenRes
        public static final int x132 = 2131296293;
        @android.support.annotation.DimenRes
        public static final int x133 = 2131296294;
        @android.support.annotation.DimenRes
        public static final int x134 = 2131296295;
        @android.support.annotation.DimenRes
        public static final int x135 = 2131296296;
        @android.support.annotation.DimenRes
        public static final int x136 = 2131296297;
        @android.support.annotation.DimenRes
        public static final int x137 = 2131296298;
        @android.support.annotation.DimenRes
        public static final int x138 = 2131296299;
        @android.support.annotation.DimenRes
        public static final int x139 = 2131296300;
        @android.support.annotation.DimenRes
        public static final int x14 = 2131296301;
        @android.support.annotation.DimenRes
        public static final int x140 = 2131296302;
        @android.support.annotation.DimenRes
        public static final int x141 = 2131296303;
        @android.support.annotation.DimenRes
        public static final int x142 = 2131296304;
        @android.support.annotation.DimenRes
        public static final int x143 = 2131296305;
        @android.support.annotation.DimenRes
        public static final int x144 = 2131296306;
        @android.support.annotation.DimenRes
        public static final int x145 = 2131296307;
        @android.support.annotation.DimenRes
        public static final int x146 = 2131296308;
        @android.support.annotation.DimenRes
        public static final int x147 = 2131296309;
        @android.support.annotation.DimenRes
        public static final int x148 = 2131296310;
        @android.support.annotation.DimenRes
        public static final int x149 = 2131296311;
        @android.support.annotation.DimenRes
        public static final int x15 = 2131296312;
        @android.support.annotation.DimenRes
        public static final int x150 = 2131296313;
        @android.support.annotation.DimenRes
        public static final int x151 = 2131296314;
        @android.support.annotation.DimenRes
        public static final int x152 = 2131296315;
        @android.support.annotation.DimenRes
        public static final int x153 = 2131296316;
        @android.support.annotation.DimenRes
        public static final int x154 = 2131296317;
        @android.support.annotation.DimenRes
        public static final int x155 = 2131296318;
        @android.support.annotation.DimenRes
        public static final int x156 = 2131296319;
        @android.support.annotation.DimenRes
        public static final int x157 = 2131296320;
        @android.support.annotation.DimenRes
        public static final int x158 = 2131296321;
        @android.support.annotation.DimenRes
        public static final int x159 = 2131296322;
        @android.support.annotation.DimenRes
        public static final int x16 = 2131296323;
        @android.support.annotation.DimenRes
        public static final int x160 = 2131296324;
        @android.support.annotation.DimenRes
        public static final int x161 = 2131296325;
        @android.support.annotation.DimenRes
        public static final int x162 = 2131296326;
        @android.support.annotation.DimenRes
        public static final int x163 = 2131296327;
        @android.support.annotation.DimenRes
        public static final int x164 = 2131296328;
        @android.support.annotation.DimenRes
        public static final int x165 = 2131296329;
        @android.support.annotation.DimenRes
        public static final int x166 = 2131296330;
        @android.support.annotation.DimenRes
        public static final int x167 = 2131296331;
        @android.support.annotation.DimenRes
        public static final int x168 = 2131296332;
        @android.support.annotation.DimenRes
        public static final int x169 = 2131296333;
        @android.support.annotation.DimenRes
        public static final int x17 = 2131296334;
        @android.support.annotation.DimenRes
        public static final int x170 = 2131296335;
        @android.support.annotation.DimenRes
        public static final int x171 = 2131296336;
        @android.support.annotation.DimenRes
        public static final int x172 = 2131296337;
        @android.support.annotation.DimenRes
        public static final int x173 = 2131296338;
        @android.support.annotation.DimenRes
        public static final int x174 = 2131296339;
        @android.support.annotation.DimenRes
        public static final int x175 = 2131296340;
        @android.support.annotation.DimenRes
        public static final int x176 = 2131296341;
        @android.support.annotation.DimenRes
        public static final int x177 = 2131296342;
        @android.support.annotation.DimenRes
        public static final int x178 = 2131296343;
        @android.support.annotation.DimenRes
        public static final int x179 = 2131296344;
        @android.support.annotation.DimenRes
        public static final int x18 = 2131296345;
        @android.support.annotation.DimenRes
        public static final int x180 = 2131296346;
        @android.support.annotation.DimenRes
        public static final int x181 = 2131296347;
        @android.support.annotation.DimenRes
        public static final int x182 = 2131296348;
        @android.support.annotation.DimenRes
        public static final int x183 = 2131296349;
        @android.support.annotation.DimenRes
        public static final int x184 = 2131296350;
        @android.support.annotation.DimenRes
        public static final int x185 = 2131296351;
        @android.support.annotation.DimenRes
        public static final int x186 = 2131296352;
        @android.support.annotation.DimenRes
        public static final int x187 = 2131296353;
        @android.support.annotation.DimenRes
        public static final int x188 = 2131296354;
        @android.support.annotation.DimenRes
        public static final int x189 = 2131296355;
        @android.support.annotation.DimenRes
        public static final int x19 = 2131296356;
        @android.support.annotation.DimenRes
        public static final int x190 = 2131296357;
        /**
         * This is the last x-prefixed entry listed, at 2131296358. Adding a new name re-sorts the
         * run and may shift the IDs of every entry that sorts after it, so callers must read the
         * field, never a stored number.
         */
        @android.support.annotation.DimenRes
        public static final int x191 = 2131296358;
    }
    /**
     * Drawable IDs occupy their own range, starting at 2130839894 in this listing. The DrawableRes
     * annotations let lint catch one of these being passed where a dimension ID is expected, or
     * the reverse.
     */
    public static final class drawable {
        /**
         * Each field here is a drawable resource ID. The image it names is loaded through the
         * platform's resource lookup; the int itself carries no pixel data.
         */
        @android.support.annotation.DrawableRes
        public static final int weixin_icon_clik = 2130839894;
        @android.support.annotation.DrawableRes
        public static final int weixin_login = 2130839895;
        @android.support.annotation.DrawableRes
        public static final int weixin_login_hover = 2130839896;
        @android.support.annotation.DrawableRes
        public static final int xingzuo_icon = 2130839897;
        /**
         * The xm-prefixed entries all have three-digit suffixes, so string order and numeric order
         * agree. The IDs run consecutively from 2130839898 for 101 to 2130839913 for 116. This
         * holds only while every suffix keeps the same number of digits.
         */
        @android.support.annotation.DrawableRes
        public static final int xm_101 = 2130839898;
        @android.support.annotation.DrawableRes
        public static final int xm_102 = 2130839899;
        @android.support.annotation.DrawableRes
        public static final int xm_103 = 2130839900;
        @android.support.annotation.DrawableRes
        public static final int xm_104 = 2130839901;
        @android.support.annotation.DrawableRes
        public static final int xm_105 = 2130839902;
        @android.support.annotation.DrawableRes
        public static final int xm_106 = 2130839903;
        @android.support.annotation.DrawableRes
        public static final int xm_107 = 2130839904;
        @android.support.annotation.DrawableRes
        public static final int xm_108 = 2130839905;
        @android.support.annotation.DrawableRes
        public static final int xm_109 = 2130839906;
        @android.support.annotation.DrawableRes
        public static final int xm_110 = 2130839907;
        @android.support.annotation.DrawableRes
        public static final int xm_111 = 2130839908;
        @android.support.annotation.DrawableRes
        public static final int xm_112 = 2130839909;
        @android.support.annotation.DrawableRes
        public static final int xm_113 = 2130839910;
        @android.support.annotation.DrawableRes
        public static final int xm_114 = 2130839911;
        @android.support.annotation.DrawableRes
        public static final int xm_115 = 2130839912;
        @android.support.annotation.DrawableRes
        public static final int xm_116 = 2130839913;
        /**
         * The zan_anim frames are declared in string order. IDs rise by one in that order: 1 is
         * 2130839914, then 10 through 19 take 2130839915 to 2130839924.
         */
        @android.support.annotation.DrawableRes
        public static final int zan_anim_1 = 2130839914;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_10 = 2130839915;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_11 = 2130839916;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_12 = 2130839917;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_13 = 2130839918;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_14 = 2130839919;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_15 = 2130839920;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_16 = 2130839921;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_17 = 2130839922;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_18 = 2130839923;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_19 = 2130839924;
        /**
         * Frame 2 is 2130839925, eleven above frame 1 and one above frame 19. Building an
         * animation by adding the frame number to the first frame's ID plays the frames out of
         * order. List each field by name instead.
         */
        @android.support.annotation.DrawableRes
        public static final int zan_anim_2 = 2130839925;
        /**
         * Frames 20 to 22 follow frame 2 (2130839926 to 2130839928), and frames 3 to 9 come after
         * them. The run ends at 2130839935 for frame 9, so frame 9 has the highest ID of the set.
         */
        @android.support.annotation.DrawableRes
        public static final int zan_anim_20 = 2130839926;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_21 = 2130839927;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_22 = 2130839928;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_3 = 2130839929;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_4 = 2130839930;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_5 = 2130839931;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_6 = 2130839932;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_7 = 2130839933;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_8 = 2130839934;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_9 = 2130839935;
        /**
         * Entries after the animation frames continue the same consecutive numbering, starting at
         * 2130839936. A frame added to the sequence would shift these IDs, so their values must
         * not be stored outside this class.
         */
        @android.support.annotation.DrawableRes
        public static final int zan_mini_icon = 2130839936;
        @android.support.annotation.DrawableRes
        public static final int zone_icon = 2130839937;
        @android.support.annotation.DrawableRes
        public static final int zone_icon_clik = 2130839938;
    }
}
