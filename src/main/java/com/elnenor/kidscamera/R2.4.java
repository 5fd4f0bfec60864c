package com.elnenor.kidscamera;

import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

/**
 * Holds Android resource IDs as int constants, one nested class per resource type. Every field is
 * static final with a constant initializer, so it is a compile-time constant. That lets it appear
 * where Java requires a constant, such as annotation arguments and switch case labels. The cost is
 * that javac copies each value into every class that reads it, so changing a value here has no
 * effect on already compiled callers until they are rebuilt.
 */
public final class R2 {
    public static final class string {
        /**
         * 2131361792 is 0x7F0A0000: package 0x7F, type 0x0A, entry 0. Each ID must equal the entry
         * the resource table assigns to the same name. A mismatch still compiles and only shows up
         * at runtime, as the wrong text or a missing-resource lookup.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131361792;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131361793;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131361794;
        @StringRes
        public static final int abc_action_bar_up_description = 2131361795;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131361796;
        @StringRes
        public static final int abc_action_mode_done = 2131361797;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131361798;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131361799;
        @StringRes
        public static final int abc_capital_off = 2131361800;
        @StringRes
        public static final int abc_capital_on = 2131361801;
        /**
         * The list is sorted by name, not by ID, so the values are not monotonic. This group jumps
         * from entry 9 (abc_capital_on) to 2131361986, which is 0x7F0A00C2, entry 194. Code must
         * never derive one string ID from another by adding an offset.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131361986;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131361987;
        @StringRes
        public static final int abc_font_family_button_material = 2131361988;
        @StringRes
        public static final int abc_font_family_caption_material = 2131361989;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131361990;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131361991;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131361992;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131361993;
        @StringRes
        public static final int abc_font_family_headline_material = 2131361994;
        @StringRes
        public static final int abc_font_family_menu_material = 2131361995;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131361996;
        @StringRes
        public static final int abc_font_family_title_material = 2131361997;
        @StringRes
        public static final int abc_search_hint = 2131361802;
        @StringRes
        public static final int abc_searchview_description_clear = 2131361803;
        @StringRes
        public static final int abc_searchview_description_query = 2131361804;
        @StringRes
        public static final int abc_searchview_description_search = 2131361805;
        @StringRes
        public static final int abc_searchview_description_submit = 2131361806;
        @StringRes
        public static final int abc_searchview_description_voice = 2131361807;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131361808;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131361809;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131361810;
        @StringRes
        public static final int app_name = 2131361998;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131361999;
        @StringRes
        public static final int bottom_sheet_behavior = 2131362000;
        @StringRes
        public static final int character_counter_pattern = 2131362001;
        /**
         * This run sits at 2131361813 to 2131361816, entries 21 to 24. That falls inside the low
         * range used by the abc_ entries above, while its neighbours by name sit near entry 200.
         * Adjacent fields here are therefore not adjacent entries in the resource table.
         */
        @StringRes
        public static final int dialog_factory_cancel = 2131361813;
        @StringRes
        public static final int dialog_factory_msg = 2131361814;
        @StringRes
        public static final int dialog_factory_ok = 2131361815;
        @StringRes
        public static final int dialog_factory_title = 2131361816;
        @StringRes
        public static final int gravity_center = 2131362002;
        @StringRes
        public static final int gravity_left = 2131362003;
        @StringRes
        public static final int gravity_right = 2131362004;
        @StringRes
        public static final int ijkplayer_dummy = 2131362005;
        /**
         * The kids_ entries from here on happen to be consecutive, from 2131362006 to 2131362165
         * in steps of one. Inserting or renaming a string in the table can shift every later
         * value. Each ID is only meaningful together with the resource table it was taken from.
         */
        @StringRes
        public static final int kids_add_avatar_fail = 2131362006;
        @StringRes
        public static final int kids_add_avatar_location = 2131362007;
        @StringRes
        public static final int kids_add_avatar_nickname_nonconformity = 2131362008;
        @StringRes
        public static final int kids_add_avatar_success = 2131362009;
        @StringRes
        public static final int kids_add_baby_info_failed = 2131362010;
        @StringRes
        public static final int kids_add_baby_info_success = 2131362011;
        @StringRes
        public static final int kids_add_first_in_app_text = 2131362012;
        @StringRes
        public static final int kids_add_remark_fail = 2131362013;
        @StringRes
        public static final int kids_add_remark_success = 2131362014;
        @StringRes
        public static final int kids_camera_mode_gif = 2131362015;
        @StringRes
        public static final int kids_camera_mode_photo = 2131362016;
        @StringRes
        public static final int kids_camera_mode_shoot = 2131362017;
        @StringRes
        public static final int kids_camera_mode_video = 2131362018;
        @StringRes
        public static final int kids_collect_fail = 2131362019;
        @StringRes
        public static final int kids_collect_success = 2131362020;
        @StringRes
        public static final int kids_command_cancel = 2131362021;
        @StringRes
        public static final int kids_command_copy = 2131362022;
        @StringRes
        public static final int kids_command_delete = 2131362023;
        @StringRes
        public static final int kids_command_fail = 2131362024;
        @StringRes
        public static final int kids_command_success = 2131362025;
        @StringRes
        public static final int kids_create_collect_fail = 2131362026;
        @StringRes
        public static final int kids_create_collect_success = 2131362027;
        @StringRes
        public static final int kids_delete_fail = 2131362028;
        @StringRes
        public static final int kids_delete_success = 2131362029;
        @StringRes
        public static final int kids_download_fail = 2131362030;
        @StringRes
        public static final int kids_download_success = 2131362031;
        @StringRes
        public static final int kids_edit_label_confirm = 2131362032;
        @StringRes
        public static final int kids_edit_label_goods = 2131362033;
        @StringRes
        public static final int kids_edit_label_goods_brand_hint = 2131362034;
        @StringRes
        public static final int kids_edit_label_goods_name_hint = 2131362035;
        @StringRes
        public static final int kids_edit_label_location = 2131362036;
        @StringRes
        public static final int kids_edit_label_location_confirm = 2131362037;
        @StringRes
        public static final int kids_edit_label_person = 2131362038;
        @StringRes
        public static final int kids_edit_label_search_cancel = 2131362039;
        @StringRes
        public static final int kids_edit_label_search_location_type = 2131362040;
        @StringRes
        public static final int kids_edit_label_sort_brand = 2131362041;
        @StringRes
        public static final int kids_edit_label_sort_brand_dot = 2131362042;
        @StringRes
        public static final int kids_edit_label_sort_location = 2131362043;
        @StringRes
        public static final int kids_edit_label_sort_location_dot = 2131362044;
        @StringRes
        public static final int kids_edit_label_sort_location_name = 2131362045;
        @StringRes
        public static final int kids_edit_label_sort_location_type = 2131362046;
        @StringRes
        public static final int kids_edit_label_sort_location_type_no = 2131362047;
        @StringRes
        public static final int kids_edit_label_sort_name = 2131362048;
        @StringRes
        public static final int kids_edit_label_sort_name_dot = 2131362049;
        @StringRes
        public static final int kids_edit_label_sort_person = 2131362050;
        @StringRes
        public static final int kids_edit_label_sort_person_dot = 2131362051;
        @StringRes
        public static final int kids_edit_label_sort_person_no = 2131362052;
        @StringRes
        public static final int kids_edit_picture_save = 2131362053;
        @StringRes
        public static final int kids_edit_publish_baby_select = 2131362054;
        @StringRes
        public static final int kids_edit_publish_permission = 2131362055;
        @StringRes
        public static final int kids_edit_publish_to_continue = 2131362056;
        @StringRes
        public static final int kids_edit_publish_to_timeflow = 2131362057;
        @StringRes
        public static final int kids_find_update_new_version = 2131362058;
        @StringRes
        public static final int kids_home_page_family_data = 2131362059;
        @StringRes
        public static final int kids_home_page_family_data_add = 2131362060;
        @StringRes
        public static final int kids_home_page_finish_data = 2131362061;
        @StringRes
        public static final int kids_home_page_material_store = 2131362062;
        @StringRes
        public static final int kids_home_page_time_like = 2131362063;
        @StringRes
        public static final int kids_home_page_time_line = 2131362064;
        @StringRes
        public static final int kids_home_page_time_my = 2131362065;
        @StringRes
        public static final int kids_home_page_time_point = 2131362066;
        @StringRes
        public static final int kids_invite_family_focus = 2131362067;
        @StringRes
        public static final int kids_invite_family_invite = 2131362068;
        @StringRes
        public static final int kids_invite_family_invite_help = 2131362069;
        @StringRes
        public static final int kids_invite_family_invite_msg = 2131362070;
        @StringRes
        public static final int kids_invite_family_invite_phone = 2131362071;
        @StringRes
        public static final int kids_invite_family_invite_speed = 2131362072;
        @StringRes
        public static final int kids_invite_family_invite_weixin = 2131362073;
        @StringRes
        public static final int kids_label_list_invite_person = 2131362074;
        @StringRes
        public static final int kids_label_list_look_location = 2131362075;
        @StringRes
        public static final int kids_load_data_failed = 2131362076;
        @StringRes
        public static final int kids_login_no_exist = 2131362077;
        @StringRes
        public static final int kids_login_pwd_nonconformity = 2131362078;
        @StringRes
        public static final int kids_login_success = 2131362079;
        @StringRes
        public static final int kids_login_wrong_pwd = 2131362080;
        @StringRes
        public static final int kids_main_menu_album = 2131362081;
        @StringRes
        public static final int kids_main_menu_burst = 2131362082;
        @StringRes
        public static final int kids_main_menu_face = 2131362083;
        @StringRes
        public static final int kids_main_menu_gif = 2131362084;
        @StringRes
        public static final int kids_main_menu_input = 2131362085;
        @StringRes
        public static final int kids_main_menu_puzzle = 2131362086;
        @StringRes
        public static final int kids_main_menu_video = 2131362087;
        @StringRes
        public static final int kids_main_msg_count = 2131362088;
        @StringRes
        public static final int kids_main_switch_baby = 2131362089;
        @StringRes
        public static final int kids_main_switch_baby_give_up_baby = 2131362090;
        @StringRes
        public static final int kids_message_center = 2131362091;
        @StringRes
        public static final int kids_message_center_family = 2131362092;
        @StringRes
        public static final int kids_message_center_family_no = 2131362093;
        @StringRes
        public static final int kids_message_center_family_select_all = 2131362094;
        @StringRes
        public static final int kids_message_center_family_select_had = 2131362095;
        @StringRes
        public static final int kids_message_center_system = 2131362096;
        @StringRes
        public static final int kids_message_center_system_h5 = 2131362097;
        @StringRes
        public static final int kids_message_no_data = 2131362098;
        @StringRes
        public static final int kids_modify_avatar_fail = 2131362099;
        @StringRes
        public static final int kids_modify_avatar_success = 2131362100;
        @StringRes
        public static final int kids_modify_nickname_fail = 2131362101;
        @StringRes
        public static final int kids_modify_nickname_out_of_range = 2131362102;
        @StringRes
        public static final int kids_modify_nickname_success = 2131362103;
        @StringRes
        public static final int kids_modify_pdw_fail = 2131362104;
        @StringRes
        public static final int kids_modify_pdw_success = 2131362105;
        @StringRes
        public static final int kids_no_net = 2131362106;
        @StringRes
        public static final int kids_other_people_data = 2131362107;
        @StringRes
        public static final int kids_other_people_data_setting = 2131362108;
        @StringRes
        public static final int kids_other_people_data_setting_pls = 2131362109;
        @StringRes
        public static final int kids_pay_fail = 2131362110;
        @StringRes
        public static final int kids_pay_success = 2131362111;
        @StringRes
        public static final int kids_permission_set = 2131362112;
        @StringRes
        public static final int kids_permission_set_activate = 2131362113;
        @StringRes
        public static final int kids_permission_set_delete_mem = 2131362114;
        @StringRes
        public static final int kids_permission_set_import_content = 2131362115;
        @StringRes
        public static final int kids_permission_set_publish_content = 2131362116;
        @StringRes
        public static final int kids_permission_set_question = 2131362117;
        @StringRes
        public static final int kids_permission_set_share_content = 2131362118;
        @StringRes
        public static final int kids_personal_baby_birth_day = 2131362119;
        @StringRes
        public static final int kids_personal_center_avatar_select = 2131362120;
        @StringRes
        public static final int kids_personal_center_avatar_select_from_list = 2131362121;
        @StringRes
        public static final int kids_personal_center_avatar_select_take_photo = 2131362122;
        @StringRes
        public static final int kids_personal_center_change_family = 2131362123;
        @StringRes
        public static final int kids_personal_center_delete = 2131362124;
        @StringRes
        public static final int kids_personal_center_edit = 2131362125;
        @StringRes
        public static final int kids_personal_center_family_member = 2131362126;
        @StringRes
        public static final int kids_personal_center_finish = 2131362127;
        @StringRes
        public static final int kids_personal_center_kids_avatar = 2131362128;
        @StringRes
        public static final int kids_personal_center_kids_cancel = 2131362129;
        @StringRes
        public static final int kids_personal_center_kids_commit = 2131362130;
        @StringRes
        public static final int kids_personal_center_kids_confirm = 2131362131;
        @StringRes
        public static final int kids_personal_center_kids_edit = 2131362132;
        @StringRes
        public static final int kids_personal_center_kids_nick_name = 2131362133;
        @StringRes
        public static final int kids_personal_center_kids_nick_name_no_empty = 2131362134;
        @StringRes
        public static final int kids_personal_center_kids_save = 2131362135;
        @StringRes
        public static final int kids_personal_center_kids_save_photo = 2131362136;
        @StringRes
        public static final int kids_personal_center_kids_save_video = 2131362137;
        @StringRes
        public static final int kids_personal_center_kids_set = 2131362138;
        @StringRes
        public static final int kids_personal_center_kids_set_remark = 2131362139;
        @StringRes
        public static final int kids_personal_center_personal_data = 2131362140;
        @StringRes
        public static final int kids_personal_center_personal_edit = 2131362141;
        @StringRes
        public static final int kids_personal_personal_avatar = 2131362142;
        @StringRes
        public static final int kids_personal_personal_baby_nick_name = 2131362143;
        @StringRes
        public static final int kids_personal_personal_birth_day = 2131362144;
        @StringRes
        public static final int kids_personal_personal_nick_name = 2131362145;
        @StringRes
        public static final int kids_personal_personal_sex = 2131362146;
        @StringRes
        public static final int kids_personal_publish_details_time = 2131362147;
        @StringRes
        public static final int kids_personal_publish_private = 2131362148;
        @StringRes
        public static final int kids_personal_role = 2131362149;
        @StringRes
        public static final int kids_phone_no_register = 2131362150;
        @StringRes
        public static final int kids_photo_preview_label_visible = 2131362151;
        @StringRes
        public static final int kids_please_input_phoneNum = 2131362152;
        @StringRes
        public static final int kids_preview_save_picture = 2131362153;
        @StringRes
        public static final int kids_publish_baby_select = 2131362154;
        @StringRes
        public static final int kids_publish_big_moment = 2131362155;
        @StringRes
        public static final int kids_publish_edit_hint = 2131362156;
        @StringRes
        public static final int kids_publish_location = 2131362157;
        @StringRes
        public static final int kids_publish_publish = 2131362158;
        @StringRes
        public static final int kids_publish_who_can_watch = 2131362159;
        @StringRes
        public static final int kids_release_fail = 2131362160;
        @StringRes
        public static final int kids_release_success = 2131362161;
        @StringRes
        public static final int kids_save_dialog_choose = 2131362162;
        @StringRes
        public static final int kids_save_dialog_no = 2131362163;
        @StringRes
        public static final int kids_save_dialog_yes = 2131362164;
        @StringRes
        public static final int kids_send_commend = 2131362165;
    }

    public static final class style {
        /**
         * 2131493217 is 0x7F0C0161: package 0x7F, type 0x0C, entry 0x161 (353). Field names use
         * underscores where the style names in resources use dots, because a dot cannot appear in
         * a Java identifier.
         */
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131493217;
        @StyleRes
        public static final int Widget_AppCompat_EditText = 2131493218;
        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 2131493219;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 2131493220;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131493221;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131493222;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131493223;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131493224;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131493225;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131493226;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131493227;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131493228;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 2131493229;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131493230;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131493231;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131493232;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131493233;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131493234;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131493235;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131493236;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131493237;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 2131493238;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131493239;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 2131493240;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131493241;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 2131493242;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 2131493243;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 2131493244;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 2131493245;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 2131493246;
        /**
         * This value and the next are 2131493009 and 2131493010, entries 145 and 146. They are far
         * below their alphabetical neighbours around entry 353. Ordering by name says nothing
         * about ordering by ID.
         */
        @StyleRes
        public static final int Widget_AppCompat_NotificationActionContainer = 2131493009;
        @StyleRes
        public static final int Widget_AppCompat_NotificationActionText = 2131493010;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 2131493247;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131493248;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 2131493249;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 2131493250;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131493251;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 2131493252;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 2131493253;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 2131493254;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 2131493255;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 2131493256;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 2131493257;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 2131493258;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 2131493259;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 2131493260;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131493261;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 2131493262;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131493263;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 2131493264;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131493265;
        /**
         * 2131493011 is entry 147, again outside the sequence of the surrounding Widget_Design
         * entries. No code may assume style IDs grow in declaration order.
         */
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 2131493011;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 2131493266;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 2131493267;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 2131493268;
        @StyleRes
        public static final int Widget_Design_CoordinatorLayout = 2131493269;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 2131493270;
        @StyleRes
        public static final int Widget_Design_NavigationView = 2131493271;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131493272;
        @StyleRes
        public static final int Widget_Design_Snackbar = 2131493273;
        /**
         * 2131492865 is 0x7F0C0001, entry 1, the lowest style ID shown, although it is declared
         * near the end. Its neighbours are around entry 370. Because the value is a compile-time
         * constant, callers keep the old number if it changes here and they are not recompiled.
         */
        @StyleRes
        public static final int Widget_Design_TabLayout = 2131492865;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 2131493274;
        /**
         * From here the names are lower-case or mixed-case, but they follow the same rules as the
         * Widget_ entries. They have the same type byte, and their values run consecutively from
         * 2131493275 to 2131493287 (entries 411 to 423).
         */
        @StyleRes
        public static final int bottom_pop = 2131493275;
        @StyleRes
        public static final int comment_dialog = 2131493276;
        @StyleRes
        public static final int custom_dialog2 = 2131493277;
        @StyleRes
        public static final int dialog_Anim_Style = 2131493278;
        @StyleRes
        public static final int home_menu_pop = 2131493279;
        @StyleRes
        public static final int jz_popup_toast_anim = 2131493280;
        @StyleRes
        public static final int jz_style_dialog_progress = 2131493281;
        @StyleRes
        public static final int loadingDialog = 2131493282;
        @StyleRes
        public static final int pickerview_dialogAnim = 2131493283;
        @StyleRes
        public static final int select_cbox = 2131493284;
        @StyleRes
        public static final int video_popup_toast_anim = 2131493285;
        @StyleRes
        public static final int video_style_dialog_progress = 2131493286;
        @StyleRes
        public static final int video_vertical_progressBar = 2131493287;
    }
}
