package com.elnenor.kidscamera;

import android.support.annotation.LayoutRes;

/**
 * Holds layout ids as compile-time constants. Each field is a static final int with a literal
 * value, so javac copies the number into every class that reads it. That lets the fields serve as
 * annotation element values and switch case labels. It also means a changed value here has no
 * effect on callers already compiled until they are rebuilt too.
 */
public final class R2 {

	/**
	 * The shown values are unique and rise by exactly one in the same order as the names, which
	 * are alphabetical. For example, abc_screen_simple is 0x7f040015 and
	 * abc_screen_simple_overlay_action_mode is 0x7f040016. An added or removed entry keeps that
	 * rule only if the numbers after it move with it. Two fields with the same value used as case
	 * labels in one switch would be a compile error.
	 */
	public static final class layout {
		@LayoutRes
		public static final int abc_screen_simple = 0x7f040015;
		@LayoutRes
		public static final int abc_screen_simple_overlay_action_mode = 0x7f040016;
		@LayoutRes
		public static final int abc_screen_toolbar = 0x7f040017;
		@LayoutRes
		public static final int abc_search_dropdown_item_icons_2line = 0x7f040018;
		@LayoutRes
		public static final int abc_search_view = 0x7f040019;
		@LayoutRes
		public static final int abc_select_dialog_material = 0x7f04001a;
		@LayoutRes
		public static final int activity_actstickermanage = 0x7f04001b;
		@LayoutRes
		public static final int activity_advert = 0x7f04001c;
		@LayoutRes
		public static final int activity_album = 0x7f04001d;
		@LayoutRes
		public static final int activity_alipay = 0x7f04001e;
		@LayoutRes
		public static final int activity_all_comments = 0x7f04001f;
		@LayoutRes
		public static final int activity_assetstore = 0x7f040020;
		@LayoutRes
		public static final int activity_assetstoremanage = 0x7f040021;
		@LayoutRes
		public static final int activity_burst_select = 0x7f040022;
		@LayoutRes
		public static final int activity_burst_select_large = 0x7f040023;
		@LayoutRes
		public static final int activity_camera_line = 0x7f040024;
		@LayoutRes
		public static final int activity_camera_preview = 0x7f040025;
		@LayoutRes
		public static final int activity_camera_preview_full = 0x7f040026;
		@LayoutRes
		public static final int activity_choose_location = 0x7f040027;
		@LayoutRes
		public static final int activity_ding_wei = 0x7f040028;
		@LayoutRes
		public static final int activity_edit_burst = 0x7f040029;
		@LayoutRes
		public static final int activity_edit_text = 0x7f04002a;
		@LayoutRes
		public static final int activity_edot_label_search = 0x7f04002b;
		@LayoutRes
		public static final int activity_emoji_test = 0x7f04002c;
		@LayoutRes
		public static final int activity_family_data = 0x7f04002d;
		@LayoutRes
		public static final int activity_family_message = 0x7f04002e;
		@LayoutRes
		public static final int activity_familyinvite = 0x7f04002f;
		@LayoutRes
		public static final int activity_familymember = 0x7f040030;
		@LayoutRes
		public static final int activity_filterdetails = 0x7f040031;
		@LayoutRes
		public static final int activity_forgetpassword = 0x7f040032;
		@LayoutRes
		public static final int activity_gif_edit = 0x7f040033;
		@LayoutRes
		public static final int activity_gifsave = 0x7f040034;
		@LayoutRes
		public static final int activity_guide = 0x7f040035;
		@LayoutRes
		public static final int activity_guide_details = 0x7f040036;
		@LayoutRes
		public static final int activity_invite = 0x7f040037;
		@LayoutRes
		public static final int activity_jpush_jump = 0x7f040038;
		@LayoutRes
		public static final int activity_jump = 0x7f040039;
		@LayoutRes
		public static final int activity_kids_edit = 0x7f04003a;
		@LayoutRes
		public static final int activity_label_goods = 0x7f04003b;
		@LayoutRes
		public static final int activity_label_location = 0x7f04003c;
		@LayoutRes
		public static final int activity_label_person = 0x7f04003d;
		@LayoutRes
		public static final int activity_login = 0x7f04003e;
		@LayoutRes
		public static final int activity_main = 0x7f04003f;
		@LayoutRes
		public static final int activity_main_keyboard = 0x7f040040;
		@LayoutRes
		public static final int activity_main_keyboard_more = 0x7f040041;
		@LayoutRes
		public static final int activity_message_center = 0x7f040042;
		@LayoutRes
		public static final int activity_moment_detail = 0x7f040043;
		@LayoutRes
		public static final int activity_moment_search = 0x7f040044;
		@LayoutRes
		public static final int activity_mybaby = 0x7f040045;
		@LayoutRes
		public static final int activity_newpassword = 0x7f040046;
		@LayoutRes
		public static final int activity_other_edit = 0x7f040047;
		@LayoutRes
		public static final int activity_panorama_demo_main = 0x7f040048;
		@LayoutRes
		public static final int activity_personal_edit = 0x7f040049;
		@LayoutRes
		public static final int activity_photo_edit = 0x7f04004a;
		@LayoutRes
		public static final int activity_photo_preview = 0x7f04004b;
		@LayoutRes
		public static final int activity_photo_preview_2 = 0x7f04004c;
		@LayoutRes
		public static final int activity_pic_video_merrage = 0x7f04004d;
		@LayoutRes
		public static final int activity_preview = 0x7f04004e;
		@LayoutRes
		public static final int activity_publish = 0x7f04004f;
		@LayoutRes
		public static final int activity_publish_baby = 0x7f040050;
		@LayoutRes
		public static final int activity_publish_detail = 0x7f040051;
		@LayoutRes
		public static final int activity_publish_edit = 0x7f040052;
		@LayoutRes
		public static final int activity_publish_location = 0x7f040053;
		@LayoutRes
		public static final int activity_publish_moment = 0x7f040054;
		@LayoutRes
		public static final int activity_publish_permission = 0x7f040055;
		@LayoutRes
		public static final int activity_publish_preview = 0x7f040056;
		@LayoutRes
		public static final int activity_publish_video = 0x7f040057;
		@LayoutRes
		public static final int activity_publish_work = 0x7f040058;
		@LayoutRes
		public static final int activity_regist = 0x7f040059;
		@LayoutRes
		public static final int activity_save_picture = 0x7f04005a;
		@LayoutRes
		public static final int activity_search = 0x7f04005b;
		@LayoutRes
		public static final int activity_secretlogin = 0x7f04005c;
		@LayoutRes
		public static final int activity_set_center = 0x7f04005d;
		@LayoutRes
		public static final int activity_splash_advert = 0x7f04005e;
		@LayoutRes
		public static final int activity_stickerdetails = 0x7f04005f;
		@LayoutRes
		public static final int activity_strategy = 0x7f040060;
		@LayoutRes
		public static final int activity_strategy_detail = 0x7f040061;
		@LayoutRes
		public static final int activity_system_message = 0x7f040062;
		@LayoutRes
		public static final int activity_temp_line = 0x7f040063;
		@LayoutRes
		public static final int activity_timeline_test = 0x7f040064;
		@LayoutRes
		public static final int activity_user_agreement = 0x7f040065;
		@LayoutRes
		public static final int activity_video = 0x7f040066;
		@LayoutRes
		public static final int activity_video_cut = 0x7f040067;
		@LayoutRes
		public static final int activity_video_edit = 0x7f040068;
		@LayoutRes
		public static final int activity_videocut = 0x7f040069;
		@LayoutRes
		public static final int activity_weixinpaytest = 0x7f04006a;
		/**
		 * This is the first name past the activity_ block. Its value 0x7f04006b is still exactly
		 * one above activity_weixinpaytest, so the grouping by prefix adds no gap in the
		 * numbering.
		 */
		@LayoutRes
		public static final int actsticker_unlock_pop = 0x7f04006b;
		@LayoutRes
		public static final int aicivity_all_comments_other = 0x7f04006c;
		@LayoutRes
		public static final int answer_layout = 0x7f04006d;
		@LayoutRes
		public static final int avatar_select_pop = 0x7f04006e;
		@LayoutRes
		public static final int burst_select_item = 0x7f04006f;
		@LayoutRes
		public static final int camera_bottom_tab_item = 0x7f040070;
		@LayoutRes
		public static final int camera_music_pop_item = 0x7f040071;
		@LayoutRes
		public static final int cameralineview = 0x7f040072;
		@LayoutRes
		public static final int circle_menu_item = 0x7f040073;
		@LayoutRes
		public static final int customer_notitfication_layout = 0x7f040074;
		/**
		 * The design_ entries sit between app-specific names only because of alphabetical order.
		 * Their values follow the same one-step sequence as the rest, from 0x7f040075 to
		 * 0x7f040082.
		 */
		@LayoutRes
		public static final int design_bottom_navigation_item = 0x7f040075;
		@LayoutRes
		public static final int design_bottom_sheet_dialog = 0x7f040076;
		@LayoutRes
		public static final int design_layout_snackbar = 0x7f040077;
		@LayoutRes
		public static final int design_layout_snackbar_include = 0x7f040078;
		@LayoutRes
		public static final int design_layout_tab_icon = 0x7f040079;
		@LayoutRes
		public static final int design_layout_tab_text = 0x7f04007a;
		@LayoutRes
		public static final int design_menu_item_action_area = 0x7f04007b;
		@LayoutRes
		public static final int design_navigation_item = 0x7f04007c;
		@LayoutRes
		public static final int design_navigation_item_header = 0x7f04007d;
		@LayoutRes
		public static final int design_navigation_item_separator = 0x7f04007e;
		@LayoutRes
		public static final int design_navigation_item_subheader = 0x7f04007f;
		@LayoutRes
		public static final int design_navigation_menu = 0x7f040080;
		@LayoutRes
		public static final int design_navigation_menu_item = 0x7f040081;
		@LayoutRes
		public static final int design_text_input_password_icon = 0x7f040082;
		@LayoutRes
		public static final int dialog_comment = 0x7f040083;
		@LayoutRes
		public static final int family_message_item = 0x7f040084;
		@LayoutRes
		public static final int filterimageview_layout = 0x7f040085;
		@LayoutRes
		public static final int first_in_app_layout = 0x7f040086;
		@LayoutRes
		public static final int foot_gridview = 0x7f040087;
		@LayoutRes
		public static final int fragment_account_manage = 0x7f040088;
		@LayoutRes
		public static final int fragment_actstick_assetstore = 0x7f040089;
		@LayoutRes
		public static final int fragment_avatar_select = 0x7f04008a;
		@LayoutRes
		public static final int fragment_cameraline = 0x7f04008b;
		@LayoutRes
		public static final int fragment_edit_body = 0x7f04008c;
		@LayoutRes
		public static final int fragment_filter_assetstore = 0x7f04008d;
		@LayoutRes
		public static final int fragment_filter_filtermanager = 0x7f04008e;
		/**
		 * Both fragment_fragment and fragment_fragment_inside are separate fields with separate
		 * values. Code that means one must name it exactly, since nothing in this class links the
		 * two.
		 */
		@LayoutRes
		public static final int fragment_fragment = 0x7f04008f;
		@LayoutRes
		public static final int fragment_fragment_inside = 0x7f040090;
		@LayoutRes
		public static final int fragment_invite = 0x7f040091;
		@LayoutRes
		public static final int fragment_kids_edit = 0x7f040092;
		@LayoutRes
		public static final int fragment_label_select = 0x7f040093;
		@LayoutRes
		public static final int fragment_label_sort = 0x7f040094;
		@LayoutRes
		public static final int fragment_main = 0x7f040095;
		@LayoutRes
		public static final int fragment_mode = 0x7f040096;
		@LayoutRes
		public static final int fragment_modify_pwd = 0x7f040097;
		@LayoutRes
		public static final int fragment_moment = 0x7f040098;
		@LayoutRes
		public static final int fragment_moment_video = 0x7f040099;
		@LayoutRes
		public static final int fragment_nick_name_edit = 0x7f04009a;
		@LayoutRes
		public static final int fragment_other_data = 0x7f04009b;
		@LayoutRes
		public static final int fragment_other_setting = 0x7f04009c;
		@LayoutRes
		public static final int fragment_permission_message = 0x7f04009d;
		@LayoutRes
		public static final int fragment_permission_set = 0x7f04009e;
		@LayoutRes
		public static final int fragment_personal_center = 0x7f04009f;
		@LayoutRes
		public static final int fragment_personal_edit = 0x7f0400a0;
		@LayoutRes
		public static final int fragment_personal_home = 0x7f0400a1;
		@LayoutRes
		public static final int fragment_personal_publish = 0x7f0400a2;
		@LayoutRes
		public static final int fragment_photo_preview = 0x7f0400a3;
		@LayoutRes
		public static final int fragment_publish_details = 0x7f0400a4;
		@LayoutRes
		public static final int fragment_publish_details_vedio = 0x7f0400a5;
		@LayoutRes
		public static final int fragment_publish_preview = 0x7f0400a6;
		@LayoutRes
		public static final int fragment_send_invite = 0x7f0400a7;
		@LayoutRes
		public static final int fragment_send_invite_cancel = 0x7f0400a8;
		@LayoutRes
		public static final int fragment_set_center = 0x7f0400a9;
		@LayoutRes
		public static final int fragment_stick_assetstore = 0x7f0400aa;
		@LayoutRes
		public static final int fragment_sticker_stickermanager = 0x7f0400ab;
		@LayoutRes
		public static final int fragment_suggestion = 0x7f0400ac;
		@LayoutRes
		public static final int fragment_time_line = 0x7f0400ad;
		@LayoutRes
		public static final int head_filterdetail = 0x7f0400ae;
		@LayoutRes
		public static final int head_filteredit_pop = 0x7f0400af;
		@LayoutRes
		public static final int head_filterpop = 0x7f0400b0;
		@LayoutRes
		public static final int head_musicedit_pop = 0x7f0400b1;
		@LayoutRes
		public static final int head_stickerdetail = 0x7f0400b2;
		@LayoutRes
		public static final int head_videoframeadapter = 0x7f0400b3;
		@LayoutRes
		public static final int include_pickerview_topbar = 0x7f0400b4;
		@LayoutRes
		public static final int invite_member_fast = 0x7f0400b5;
		@LayoutRes
		public static final int invite_send_recycler_pop = 0x7f0400b6;
		@LayoutRes
		public static final int invite_type_layout = 0x7f0400b7;
		@LayoutRes
		public static final int item_actsticker_popup = 0x7f0400b8;
		@LayoutRes
		public static final int item_actstickeradapter = 0x7f0400b9;
		@LayoutRes
		public static final int item_baby_selecy_publish = 0x7f0400ba;
		@LayoutRes
		public static final int item_burst_edit_thumb = 0x7f0400bb;
		@LayoutRes
		public static final int item_burst_select_large = 0x7f0400bc;
		@LayoutRes
		public static final int item_comment_all = 0x7f0400bd;
		@LayoutRes
		public static final int item_comment_more_text = 0x7f0400be;
		@LayoutRes
		public static final int item_comment_size = 0x7f0400bf;
		@LayoutRes
		public static final int item_comment_text = 0x7f0400c0;
		@LayoutRes
		public static final int item_detail_momment = 0x7f0400c1;
		@LayoutRes
		public static final int item_emoji = 0x7f0400c2;
		@LayoutRes
		public static final int item_emoji_indicator = 0x7f0400c3;
		@LayoutRes
		public static final int item_emoji_layout = 0x7f0400c4;
		@LayoutRes
		public static final int item_expand_child = 0x7f0400c5;
		@LayoutRes
		public static final int item_expand_group_indicator = 0x7f0400c6;
		@LayoutRes
		public static final int item_filter_popup = 0x7f0400c7;
		@LayoutRes
		public static final int item_filteradapter = 0x7f0400c8;
		@LayoutRes
		public static final int item_filterdetailadapter = 0x7f0400c9;
		@LayoutRes
		public static final int item_filteredit_pop = 0x7f0400ca;
		@LayoutRes
		public static final int item_filtermanageadapter = 0x7f0400cb;
		@LayoutRes
		public static final int item_getquestion_adapter = 0x7f0400cc;
		@LayoutRes
		public static final int item_grid_moment = 0x7f0400cd;
		@LayoutRes
		public static final int item_gv_actstickercontentview = 0x7f0400ce;
		@LayoutRes
		public static final int item_gv_actstickermanage = 0x7f0400cf;
		@LayoutRes
		public static final int item_image_label = 0x7f0400d0;
		@LayoutRes
		public static final int item_image_layout = 0x7f0400d1;
		@LayoutRes
		public static final int item_label_list_goods = 0x7f0400d2;
		@LayoutRes
		public static final int item_label_list_location = 0x7f0400d3;
		@LayoutRes
		public static final int item_label_list_person = 0x7f0400d4;
		@LayoutRes
		public static final int item_label_location = 0x7f0400d5;
		@LayoutRes
		public static final int item_label_location_type = 0x7f0400d6;
		@LayoutRes
		public static final int item_label_person_type = 0x7f0400d7;
		@LayoutRes
		public static final int item_label_search = 0x7f0400d8;
		@LayoutRes
		public static final int item_lineadapter = 0x7f0400d9;
		@LayoutRes
		public static final int item_message_timeline = 0x7f0400da;
		@LayoutRes
		public static final int item_mrvfilter = 0x7f0400db;
		@LayoutRes
		public static final int item_musicedit_pop = 0x7f0400dc;
		@LayoutRes
		public static final int item_permission = 0x7f0400dd;
		@LayoutRes
		public static final int item_photo_detial = 0x7f0400de;
		@LayoutRes
		public static final int item_photo_preview = 0x7f0400df;
		@LayoutRes
		public static final int item_picture_moment = 0x7f0400e0;
		@LayoutRes
		public static final int item_picture_text_timeline = 0x7f0400e1;
		@LayoutRes
		public static final int item_search_location_nearby = 0x7f0400e2;
		@LayoutRes
		public static final int item_search_poi = 0x7f0400e3;
		@LayoutRes
		public static final int item_search_recommend = 0x7f0400e4;
		@LayoutRes
		public static final int item_search_recommend_blank = 0x7f0400e5;
		@LayoutRes
		public static final int item_search_recommend_blankend = 0x7f0400e6;
		@LayoutRes
		public static final int item_search_result = 0x7f0400e7;
		@LayoutRes
		public static final int item_search_result_blank = 0x7f0400e8;
		@LayoutRes
		public static final int item_stickeradapter = 0x7f0400e9;
		@LayoutRes
		public static final int item_stickerdetailadapter = 0x7f0400ea;
		@LayoutRes
		public static final int item_stickermanage_fragment = 0x7f0400eb;
		@LayoutRes
		public static final int item_strategy = 0x7f0400ec;
		@LayoutRes
		public static final int item_string_test = 0x7f0400ed;
		@LayoutRes
		public static final int item_upload_timeline = 0x7f0400ee;
		@LayoutRes
		public static final int item_video_detial = 0x7f0400ef;
		@LayoutRes
		public static final int item_video_preview = 0x7f0400f0;
		@LayoutRes
		public static final int item_video_text_timeline = 0x7f0400f1;
		@LayoutRes
		public static final int item_video_text_timeline2 = 0x7f0400f2;
		@LayoutRes
		public static final int itemview_videoframeadapter = 0x7f0400f3;
		@LayoutRes
		public static final int jpush_popwin_layout = 0x7f0400f4;
		@LayoutRes
		public static final int jpush_webview_layout = 0x7f0400f5;
		/**
		 * The jz_ entries run from 0x7f0400f6 to 0x7f0400fc. Renaming any of them breaks every
		 * reference by that name at compile time, not at run time.
		 */
		@LayoutRes
		public static final int jz_dialog_brightness = 0x7f0400f6;
		@LayoutRes
		public static final int jz_dialog_progress = 0x7f0400f7;
		@LayoutRes
		public static final int jz_dialog_volume = 0x7f0400f8;
		@LayoutRes
		public static final int jz_layout_clarity = 0x7f0400f9;
		@LayoutRes
		public static final int jz_layout_clarity_item = 0x7f0400fa;
		@LayoutRes
		public static final int jz_layout_standard = 0x7f0400fb;
		@LayoutRes
		public static final int jz_video_custom_layout = 0x7f0400fc;
		@LayoutRes
		public static final int kids_custom_dialog = 0x7f0400fd;
		@LayoutRes
		public static final int kids_custom_dialog_with_edit = 0x7f0400fe;
		@LayoutRes
		public static final int kids_debug_mode_layout = 0x7f0400ff;
		@LayoutRes
		public static final int kids_load_more_layout = 0x7f040100;
		@LayoutRes
		public static final int kids_loading_layout = 0x7f040101;
		@LayoutRes
		public static final int kids_loading_layout_empty = 0x7f040102;
		@LayoutRes
		public static final int kids_loading_layout_error = 0x7f040103;
		@LayoutRes
		public static final int kids_refresh_layout = 0x7f040104;
		@LayoutRes
		public static final int kids_refresh_layout_footer = 0x7f040105;
		@LayoutRes
		public static final int layout_basepickerview = 0x7f040106;
		@LayoutRes
		public static final int layout_comment_edit = 0x7f040107;
		@LayoutRes
		public static final int layout_comment_edit_pop = 0x7f040108;
		@LayoutRes
		public static final int layout_label_list = 0x7f040109;
		@LayoutRes
		public static final int layout_label_operate = 0x7f04010a;
		@LayoutRes
		public static final int layout_location_label_confirm_pop = 0x7f04010b;
		@LayoutRes
		public static final int layout_magic_text = 0x7f04010c;
		@LayoutRes
		public static final int layout_main_menu = 0x7f04010d;
		@LayoutRes
		public static final int layout_moment_video_preview = 0x7f04010e;
		@LayoutRes
		public static final int layout_pop_switch_baby = 0x7f04010f;
		@LayoutRes
		public static final int layout_preview_operate = 0x7f040110;
		@LayoutRes
		public static final int layout_preview_view = 0x7f040111;
		@LayoutRes
		public static final int layout_standard_with_share_button = 0x7f040112;
		@LayoutRes
		public static final int layout_stickercontentview = 0x7f040113;
		@LayoutRes
		public static final int layout_stickercontenview_small = 0x7f040114;
		@LayoutRes
		public static final int layout_stickerview_big = 0x7f040115;
		@LayoutRes
		public static final int layout_stickerview_small = 0x7f040116;
		@LayoutRes
		public static final int layout_tab = 0x7f040117;
		@LayoutRes
		public static final int layout_tab_bottom = 0x7f040118;
		@LayoutRes
		public static final int layout_tab_left = 0x7f040119;
		@LayoutRes
		public static final int layout_tab_right = 0x7f04011a;
		@LayoutRes
		public static final int layout_tab_segment = 0x7f04011b;
		@LayoutRes
		public static final int layout_tab_top = 0x7f04011c;
		@LayoutRes
		public static final int layout_time_comment_edit = 0x7f04011d;
		@LayoutRes
		public static final int layout_time_edit = 0x7f04011e;
		@LayoutRes
		public static final int layout_toolbar = 0x7f04011f;
		@LayoutRes
		public static final int layout_upload_head_view = 0x7f040120;
		@LayoutRes
		public static final int layout_upload_view = 0x7f040121;
		@LayoutRes
		public static final int layout_video_preview = 0x7f040122;
		@LayoutRes
		public static final int layout_video_preview_gsy = 0x7f040123;
		@LayoutRes
		public static final int layout_video_view_list = 0x7f040124;
		@LayoutRes
		public static final int listview_footer = 0x7f040125;
		@LayoutRes
		public static final int listview_header = 0x7f040126;
		@LayoutRes
		public static final int member_layout_delete = 0x7f040127;
		@LayoutRes
		public static final int moment_details_error = 0x7f040128;
		/**
		 * The notification_ entries run from 0x7f040129 to 0x7f040137, one apart like every other
		 * entry.
		 */
		@LayoutRes
		public static final int notification_action = 0x7f040129;
		@LayoutRes
		public static final int notification_action_tombstone = 0x7f04012a;
		@LayoutRes
		public static final int notification_media_action = 0x7f04012b;
		@LayoutRes
		public static final int notification_media_cancel_action = 0x7f04012c;
		@LayoutRes
		public static final int notification_template_big_media = 0x7f04012d;
		@LayoutRes
		public static final int notification_template_big_media_custom = 0x7f04012e;
		@LayoutRes
		public static final int notification_template_big_media_narrow = 0x7f04012f;
		@LayoutRes
		public static final int notification_template_big_media_narrow_custom = 0x7f040130;
		@LayoutRes
		public static final int notification_template_custom_big = 0x7f040131;
		@LayoutRes
		public static final int notification_template_icon_group = 0x7f040132;
		@LayoutRes
		public static final int notification_template_lines_media = 0x7f040133;
		@LayoutRes
		public static final int notification_template_media = 0x7f040134;
		@LayoutRes
		public static final int notification_template_media_custom = 0x7f040135;
		@LayoutRes
		public static final int notification_template_part_chronometer = 0x7f040136;
		@LayoutRes
		public static final int notification_template_part_time = 0x7f040137;
		@LayoutRes
		public static final int options_custom_born = 0x7f040138;
		@LayoutRes
		public static final int other_data_remark_setting = 0x7f040139;
		@LayoutRes
		public static final int pay_actsticker_dialog = 0x7f04013a;
		@LayoutRes
		public static final int pay_weixinzfb_dialog = 0x7f04013b;
		@LayoutRes
		public static final int personal_center_babylayout = 0x7f04013c;
		@LayoutRes
		public static final int personal_center_home_baby_ayout = 0x7f04013d;
		@LayoutRes
		public static final int personal_center_home_msg_view = 0x7f04013e;
		@LayoutRes
		public static final int personal_center_kidssetting = 0x7f04013f;
		@LayoutRes
		public static final int personal_center_memberlayout = 0x7f040140;
		@LayoutRes
		public static final int personal_publish_item = 0x7f040141;
		@LayoutRes
		public static final int pick_activity_pick_photo = 0x7f040142;
		@LayoutRes
		public static final int pick_activty_preview_photo = 0x7f040143;
		@LayoutRes
		public static final int pick_item_camera_layout = 0x7f040144;
	}
}
