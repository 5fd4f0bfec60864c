package com.elnenor.kidscamera;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;

/**
 * All fields are static final int literals, so Java treats them as compile-time constants. They
 * are copied into every class that reads them, can serve as annotation arguments and switch case
 * labels, and any class using them must be recompiled after a value changes.
 */
public final class R2 {
	/**
	 * Every layout constant here shares the 0x7f04 prefix, and the entry indices climb one by one
	 * from 0x0145 to 0x0183 in name order. Adding a layout in the middle shifts the entry indices
	 * of the names that follow. Callers that copied the old numbers then point at the wrong
	 * layout, so they must be recompiled.
	 */
	public static final class layout {
		@LayoutRes
		public static final int pick_item_grid_layout = 0x7f040145;
		@LayoutRes
		public static final int pick_item_list_layout = 0x7f040146;
		@LayoutRes
		public static final int pick_widget_my_toolbar = 0x7f040147;
		@LayoutRes
		public static final int pickerview_custom_born = 0x7f040148;
		@LayoutRes
		public static final int pickerview_options = 0x7f040149;
		@LayoutRes
		public static final int pickerview_time = 0x7f04014a;
		@LayoutRes
		public static final int pop_answer_secretlogin = 0x7f04014b;
		@LayoutRes
		public static final int pop_camera_filter = 0x7f04014c;
		@LayoutRes
		public static final int pop_camera_music = 0x7f04014d;
		@LayoutRes
		public static final int pop_camera_sticker = 0x7f04014e;
		@LayoutRes
		public static final int pop_camera_tools = 0x7f04014f;
		@LayoutRes
		public static final int pop_cameraactsticker_content_gv = 0x7f040150;
		@LayoutRes
		public static final int pop_getquestion_secretlogin = 0x7f040151;
		@LayoutRes
		public static final int pop_music_video_edit = 0x7f040152;
		@LayoutRes
		public static final int pop_photo_edit_filter = 0x7f040153;
		@LayoutRes
		public static final int pop_photo_edit_sticker = 0x7f040154;
		@LayoutRes
		public static final int pop_sticker_video_edit = 0x7f040155;
		@LayoutRes
		public static final int pop_test = 0x7f040156;
		@LayoutRes
		public static final int progressbarview = 0x7f040157;
		@LayoutRes
		public static final int publish_details_edit_pop = 0x7f040158;
		@LayoutRes
		public static final int publish_details_share_pop = 0x7f040159;
		@LayoutRes
		public static final int pull_to_refresh_head = 0x7f04015a;
		@LayoutRes
		public static final int question_layout = 0x7f04015b;
		@LayoutRes
		public static final int question_layout_item = 0x7f04015c;
		@LayoutRes
		public static final int quick_view_load_more = 0x7f04015d;
		@LayoutRes
		public static final int recycler_layout = 0x7f04015e;
		@LayoutRes
		public static final int recyclerview_header = 0x7f04015f;
		@LayoutRes
		public static final int regist_add_baby_layout = 0x7f040160;
		@LayoutRes
		public static final int regist_invite_member_layout = 0x7f040161;
		@LayoutRes
		public static final int searchview_infalte = 0x7f040162;
		@LayoutRes
		public static final int select_dialog_item_material = 0x7f040163;
		@LayoutRes
		public static final int select_dialog_multichoice_material = 0x7f040164;
		@LayoutRes
		public static final int select_dialog_singlechoice_material = 0x7f040165;
		@LayoutRes
		public static final int select_pop_mybaby = 0x7f040166;
		@LayoutRes
		public static final int send_invite_layout_pop = 0x7f040167;
		@LayoutRes
		public static final int support_simple_spinner_dropdown_item = 0x7f040168;
		@LayoutRes
		public static final int switch_baby_item = 0x7f040169;
		@LayoutRes
		public static final int switch_layout = 0x7f04016a;
		@LayoutRes
		public static final int system_message_item = 0x7f04016b;
		@LayoutRes
		public static final int tab_first = 0x7f04016c;
		@LayoutRes
		public static final int tab_manager = 0x7f04016d;
		@LayoutRes
		public static final int tab_second = 0x7f04016e;
		@LayoutRes
		public static final int tab_tab_other = 0x7f04016f;
		@LayoutRes
		public static final int time_flow_empty = 0x7f040170;
		@LayoutRes
		public static final int time_flow_empty_big_moment = 0x7f040171;
		@LayoutRes
		public static final int time_flow_error = 0x7f040172;
		@LayoutRes
		public static final int title_item_layout = 0x7f040173;
		@LayoutRes
		public static final int toast_camera = 0x7f040174;
		@LayoutRes
		public static final int toast_layout = 0x7f040175;
		@LayoutRes
		public static final int unlock_share_pop = 0x7f040176;
		@LayoutRes
		public static final int update_info_item = 0x7f040177;
		@LayoutRes
		public static final int update_version_layout = 0x7f040178;
		@LayoutRes
		public static final int user_info_invalid = 0x7f040179;
		@LayoutRes
		public static final int video_brightness = 0x7f04017a;
		@LayoutRes
		public static final int video_layout_custom = 0x7f04017b;
		@LayoutRes
		public static final int video_layout_no_view = 0x7f04017c;
		@LayoutRes
		public static final int video_layout_normal = 0x7f04017d;
		@LayoutRes
		public static final int video_layout_standard = 0x7f04017e;
		@LayoutRes
		public static final int video_progress_dialog = 0x7f04017f;
		@LayoutRes
		public static final int video_volume_dialog = 0x7f040180;
		@LayoutRes
		public static final int view_burst_edit = 0x7f040181;
		@LayoutRes
		public static final int view_drawable_overlay = 0x7f040182;
		@LayoutRes
		public static final int view_label = 0x7f040183;
	}
	/**
	 * Every integer resource here carries the 0x7f0e prefix. A value passed to
	 * Resources.getInteger must be one of these; an id from another type, such as a layout, makes
	 * that call throw Resources.NotFoundException.
	 */
	public static final class integer {
		@IntegerRes
		public static final int abc_config_activityDefaultDur = 0x7f0e0001;
		@IntegerRes
		public static final int abc_config_activityShortDur = 0x7f0e0002;
		@IntegerRes
		public static final int animation_default_duration = 0x7f0e0003;
		@IntegerRes
		public static final int app_bar_elevation_anim_duration = 0x7f0e0004;
		@IntegerRes
		public static final int bottom_sheet_slide_duration = 0x7f0e0005;
		@IntegerRes
		public static final int cancel_button_image_alpha = 0x7f0e0006;
		/**
		 * Entry index 0 sits in the middle of the alphabetical list, while the neighbouring
		 * entries run from 1 to 9. Name order and number order are independent here, so code must
		 * not assume that either order predicts the other.
		 */
		@IntegerRes
		public static final int design_snackbar_text_max_lines = 0x7f0e0000;
		@IntegerRes
		public static final int hide_password_duration = 0x7f0e0007;
		@IntegerRes
		public static final int show_password_duration = 0x7f0e0008;
		@IntegerRes
		public static final int status_bar_notification_info_maxnum = 0x7f0e0009;
	}
	/**
	 * Every view id here carries the 0x7f10 prefix. findViewById matches views on this number, not
	 * on the name. Two layouts that use the same name share one id, and a lookup in a view tree
	 * returns whichever matching view it reaches first.
	 */
	public static final class id {
		@IdRes
		public static final int BLOCK = 0x7f100056;
		@IdRes
		public static final int BOTH = 0x7f100059;
		@IdRes
		public static final int BOTTOM = 0x7f100054;
		@IdRes
		public static final int BallBeat = 0x7f10005c;
		@IdRes
		public static final int BallClipRotate = 0x7f10005d;
		@IdRes
		public static final int BallClipRotateMultiple = 0x7f10005e;
		@IdRes
		public static final int BallClipRotatePulse = 0x7f10005f;
		@IdRes
		public static final int BallGridBeat = 0x7f100060;
		@IdRes
		public static final int BallGridPulse = 0x7f100061;
		@IdRes
		public static final int BallPulse = 0x7f100062;
		@IdRes
		public static final int BallPulseRise = 0x7f100063;
		@IdRes
		public static final int BallPulseSync = 0x7f100064;
		@IdRes
		public static final int BallRotate = 0x7f100065;
		@IdRes
		public static final int BallScale = 0x7f100066;
		@IdRes
		public static final int BallScaleMultiple = 0x7f100067;
		@IdRes
		public static final int BallScaleRipple = 0x7f100068;
		@IdRes
		public static final int BallScaleRippleMultiple = 0x7f100069;
		@IdRes
		public static final int BallSpinFadeLoader = 0x7f10006a;
		@IdRes
		public static final int BallTrianglePath = 0x7f10006b;
		@IdRes
		public static final int BallZigZag = 0x7f10006c;
		@IdRes
		public static final int BallZigZagDeflect = 0x7f10006d;
		/**
		 * These four ids take entry indices 0x0000 to 0x0003 inside the id type, even though other
		 * names sort before them. A numeric range of ids therefore does not match any span of
		 * names in this list.
		 */
		@IdRes
		public static final int BaseQuickAdapter_databinding_support = 0x7f100000;
		@IdRes
		public static final int BaseQuickAdapter_dragging_support = 0x7f100001;
		@IdRes
		public static final int BaseQuickAdapter_swiping_support = 0x7f100002;
		@IdRes
		public static final int BaseQuickAdapter_viewholder_support = 0x7f100003;
		@IdRes
		public static final int CubeTransition = 0x7f10006e;
		/**
		 * FILL and STROKE are 0x7f1000ab and 0x7f1000ac, adjacent entries in the id type. They are
		 * two distinct ids and carry no relation to any paint style constant beyond their names.
		 */
		@IdRes
		public static final int FILL = 0x7f1000ab;
		@IdRes
		public static final int FixedBehind = 0x7f10004f;
		@IdRes
		public static final int FixedFront = 0x7f100050;
		@IdRes
		public static final int LEFT = 0x7f10009a;
		@IdRes
		public static final int LineScale = 0x7f10006f;
		@IdRes
		public static final int LineScaleParty = 0x7f100070;
		@IdRes
		public static final int LineScalePulseOut = 0x7f100071;
		@IdRes
		public static final int LineScalePulseOutRapid = 0x7f100072;
		@IdRes
		public static final int LineSpinFadeLoader = 0x7f100073;
		/**
		 * Uppercase names sort before lowercase ones, so this entry appears among the capitalised
		 * ids. Its number, 0x7f10041d, is entry 0x041d = 1053, far above the values around it.
		 */
		@IdRes
		public static final int MK_loading_contentview = 0x7f10041d;
		@IdRes
		public static final int MatchLayout = 0x7f100051;
		@IdRes
		public static final int NONE = 0x7f10005a;
		@IdRes
		public static final int NORMAL = 0x7f100057;
		@IdRes
		public static final int Pacman = 0x7f100074;
		@IdRes
		public static final int RIGHT = 0x7f10009b;
		@IdRes
		public static final int SELECT = 0x7f10005b;
		@IdRes
		public static final int STROKE = 0x7f1000ac;
		@IdRes
		public static final int Scale = 0x7f100052;
		@IdRes
		public static final int SemiCircleSpin = 0x7f100075;
		@IdRes
		public static final int SquareSpin = 0x7f100076;
		@IdRes
		public static final int TOP = 0x7f100055;
		@IdRes
		public static final int TRIANGLE = 0x7f100058;
		@IdRes
		public static final int Translate = 0x7f100053;
		@IdRes
		public static final int TriangleSkewSpin = 0x7f100077;
		@IdRes
		public static final int abl_abl_actstickermanage = 0x7f1000e8;
		@IdRes
		public static final int account_manage_exit = 0x7f1002f0;
		@IdRes
		public static final int account_manage_modify_pwd = 0x7f1002ef;
		@IdRes
		public static final int account_manage_phone_num = 0x7f1002ee;
		@IdRes
		public static final int account_manage_toolbar = 0x7f1002ed;
		/**
		 * action0 (0x7f100502) and action_container (0x7f1004ff) are separate entries despite the
		 * shared prefix. Their names sort apart because '0' comes before '_' in ASCII.
		 */
		@IdRes
		public static final int action0 = 0x7f100502;
		@IdRes
		public static final int action_bar = 0x7f1000d9;
		@IdRes
		public static final int action_bar_activity_content = 0x7f100004;
		@IdRes
		public static final int action_bar_container = 0x7f1000d8;
		@IdRes
		public static final int action_bar_root = 0x7f1000d4;
		@IdRes
		public static final int action_bar_spinner = 0x7f100005;
		@IdRes
		public static final int action_bar_subtitle = 0x7f1000b7;
		@IdRes
		public static final int action_bar_title = 0x7f1000b6;
		@IdRes
		public static final int action_container = 0x7f1004ff;
		@IdRes
		public static final int action_context_bar = 0x7f1000da;
		@IdRes
		public static final int action_divider = 0x7f100506;
		@IdRes
		public static final int action_image = 0x7f100500;
		@IdRes
		public static final int action_menu_divider = 0x7f100006;
		@IdRes
		public static final int action_menu_presenter = 0x7f100007;
		@IdRes
		public static final int action_mode_bar = 0x7f1000d6;
		@IdRes
		public static final int action_mode_bar_stub = 0x7f1000d5;
		@IdRes
		public static final int action_mode_close_button = 0x7f1000b8;
		@IdRes
		public static final int action_text = 0x7f100501;
		@IdRes
		public static final int actionbarLayoutId = 0x7f10048a;
		@IdRes
		public static final int actions = 0x7f10050f;
		@IdRes
		public static final int activity_choose_location = 0x7f10014f;
		@IdRes
		public static final int activity_chooser_view_content = 0x7f1000b9;
		@IdRes
		public static final int activity_ding_wei = 0x7f100153;
		@IdRes
		public static final int activity_family_addBabyView_left = 0x7f100186;
		@IdRes
		public static final int activity_family_addBabyView_no = 0x7f100184;
		@IdRes
		public static final int activity_family_addBabyView_right = 0x7f100187;
		@IdRes
		public static final int activity_family_father = 0x7f100188;
		@IdRes
		public static final int activity_family_father_choose = 0x7f100189;
		@IdRes
		public static final int activity_family_member_baby_container = 0x7f100185;
		@IdRes
		public static final int activity_family_member_back = 0x7f100182;
		@IdRes
		public static final int activity_family_member_pass = 0x7f100183;
		@IdRes
		public static final int activity_family_mom = 0x7f10018a;
		@IdRes
		public static final int activity_family_mom_choose = 0x7f10018b;
		@IdRes
		public static final int activity_family_next_step = 0x7f10018c;
		@IdRes
		public static final int activity_jump = 0x7f1001ab;
		@IdRes
		public static final int activity_main_container = 0x7f1001ce;
		@IdRes
		public static final int add = 0x7f100086;
		@IdRes
		public static final int add_baby_age = 0x7f1005a0;
		@IdRes
		public static final int add_baby_edit = 0x7f10059d;
		@IdRes
		public static final int add_baby_icon = 0x7f10059c;
		@IdRes
		public static final int add_baby_name = 0x7f10059e;
		@IdRes
		public static final int add_baby_sex = 0x7f10059f;
		@IdRes
		public static final int adver_skip_layout = 0x7f10027c;
		@IdRes
		public static final int advert_count_times = 0x7f10027d;
		@IdRes
		public static final int advert_layout = 0x7f100277;
		@IdRes
		public static final int advert_picture = 0x7f10027a;
		@IdRes
		public static final int advert_video = 0x7f100278;
		@IdRes
		public static final int alertTitle = 0x7f1000cd;
		@IdRes
		public static final int all = 0x7f10004b;
		@IdRes
		public static final int all_comments_kids_state_layout = 0x7f100106;
		@IdRes
		public static final int always = 0x7f1000a6;
		@IdRes
		public static final int app_bar = 0x7f100102;
		@IdRes
		public static final int app_bar_all_comments = 0x7f1001e5;
		@IdRes
		public static final int app_video_brightness = 0x7f1005db;
		@IdRes
		public static final int app_video_brightness_box = 0x7f1005d9;
		@IdRes
		public static final int app_video_brightness_icon = 0x7f1005da;
		@IdRes
		public static final int appbar_bar_assetstoreactivity = 0x7f100110;
		@IdRes
		public static final int auto = 0x7f10008d;
		@IdRes
		public static final int avatar_clip_container = 0x7f1002f9;
		@IdRes
		public static final int avatar_select_back = 0x7f1002f5;
		@IdRes
		public static final int avatar_select_container = 0x7f1002f2;
		@IdRes
		public static final int avatar_select_pop_cancel = 0x7f1002c5;
		@IdRes
		public static final int avatar_select_pop_from_list = 0x7f1002c4;
		@IdRes
		public static final int avatar_select_pop_take = 0x7f1002c3;
		@IdRes
		public static final int avatar_select_select = 0x7f1002f6;
		@IdRes
		public static final int avatar_select_select_cancel = 0x7f1002fa;
		@IdRes
		public static final int avatar_select_select_container = 0x7f1002f7;
		@IdRes
		public static final int avatar_select_select_finish = 0x7f1002fb;
		@IdRes
		public static final int avatar_select_select_image = 0x7f1002f8;
		@IdRes
		public static final int avatar_select_show_container = 0x7f1002f3;
		@IdRes
		public static final int baby_msg_msg_container = 0x7f100530;
		@IdRes
		public static final int baby_msg_view_age = 0x7f100533;
		@IdRes
		public static final int baby_msg_view_name = 0x7f100531;
		@IdRes
		public static final int baby_msg_view_sex = 0x7f100532;
		@IdRes
		public static final int baby_view_age = 0x7f10052f;
		@IdRes
		public static final int baby_view_icon = 0x7f10052c;
		@IdRes
		public static final int baby_view_name = 0x7f10052d;
		@IdRes
		public static final int baby_view_sex = 0x7f10052e;
		/**
		 * back and back_tiny are different ids (0x7f10029e and 0x7f10049d). A view looked up by
		 * one is not found by the other, even inside the same screen.
		 */
		@IdRes
		public static final int back = 0x7f10029e;
		@IdRes
		public static final int back_tiny = 0x7f10049d;
		@IdRes
		public static final int basic = 0x7f10004c;
		@IdRes
		public static final int battery_level = 0x7f1002a1;
		@IdRes
		public static final int battery_time_layout = 0x7f10029f;
		@IdRes
		public static final int beginning = 0x7f1000a4;
		@IdRes
		public static final int big_moment_refresh_layout = 0x7f100344;
		@IdRes
		public static final int big_moment_state_layout = 0x7f100345;
		@IdRes
		public static final int blockview = 0x7f1005a4;
		@IdRes
		public static final int bmapView = 0x7f100154;
		@IdRes
		public static final int bottom = 0x7f10008e;
		@IdRes
		public static final int bottom_progress = 0x7f1002a4;
		@IdRes
		public static final int bottom_progressbar = 0x7f1004f0;
		@IdRes
		public static final int bottom_seek_progress = 0x7f100299;
		@IdRes
		public static final int brightness_progressbar = 0x7f100492;
		@IdRes
		public static final int bt_Pay_alipayactivity = 0x7f100100;
		@IdRes
		public static final int bt_map_back = 0x7f100155;
		@IdRes
		public static final int bt_pay_weixinpaytest = 0x7f1002bb;
		@IdRes
		public static final int bt_serarch = 0x7f100150;
		@IdRes
		public static final int btnCancel = 0x7f1003d9;
		@IdRes
		public static final int btnSubmit = 0x7f1003db;
		@IdRes
		public static final int btn_cancle = 0x7f1004a5;
		@IdRes
		public static final int btn_cancle_edit = 0x7f1004a8;
		@IdRes
		public static final int btn_complete_edit = 0x7f100166;
		@IdRes
		public static final int btn_confirm = 0x7f1004a4;
		@IdRes
		public static final int btn_publish_edit = 0x7f10022f;
		@IdRes
		public static final int buttonPanel = 0x7f1000c0;
		@IdRes
		public static final int cancel_action = 0x7f100503;
		@IdRes
		public static final int cb_cb_filtermanageadapter = 0x7f10040e;
		@IdRes
		public static final int cb_cb_getquestionitem = 0x7f100410;
		@IdRes
		public static final int cb_cb_loginactivity = 0x7f1001c7;
		@IdRes
		public static final int cb_cb_newpasswordactivity = 0x7f1001fa;
		@IdRes
		public static final int cb_cb_registactivity = 0x7f100257;
		@IdRes
		public static final int cb_cb_stickermanagefragment = 0x7f100477;
		@IdRes
		public static final int cb_favor = 0x7f10045a;
		@IdRes
		public static final int cb_flashes_pop_camera = 0x7f100567;
		@IdRes
		public static final int cb_modify_new_old = 0x7f100343;
		@IdRes
		public static final int cb_modify_pwd_old = 0x7f100341;
		@IdRes
		public static final int cb_music_actstickerpop = 0x7f10055e;
		@IdRes
		public static final int cb_touch_pop_camera = 0x7f100565;
		@IdRes
		public static final int cb_weixin_payweixinzfb = 0x7f100528;
		@IdRes
		public static final int cb_zhi_payweixinzfb = 0x7f100525;
		/**
		 * Names such as center, end and bottom appear here as ids and are stored like any view id.
		 * Using one as a view id and as an attribute keyword elsewhere does not link the two
		 * meanings.
		 */
		@IdRes
		public static final int center = 0x7f10008f;
		@IdRes
		public static final int center_horizontal = 0x7f100090;
		@IdRes
		public static final int center_vertical = 0x7f100091;
		@IdRes
		public static final int cfv_camera = 0x7f10012e;
		@IdRes
		public static final int chains = 0x7f10004d;
		@IdRes
		public static final int checkbox = 0x7f1000d0;
		@IdRes
		public static final int child = 0x7f100421;
		@IdRes
		public static final int chronometer = 0x7f10050b;
		@IdRes
		public static final int ck_baby_select = 0x7f1003ea;
		@IdRes
		public static final int clamp = 0x7f1000ad;
		@IdRes
		public static final int clarity = 0x7f10029b;
		@IdRes
		public static final int clip_horizontal = 0x7f10009c;
		@IdRes
		public static final int clip_vertical = 0x7f10009d;
		@IdRes
		public static final int clv_comment = 0x7f100467;
		@IdRes
		public static final int collapseActionView = 0x7f1000a7;
		@IdRes
		public static final int collapsing_toolbar = 0x7f1002bf;
		@IdRes
		public static final int collapsing_toolbar_assetstoreactivity = 0x7f100111;
		@IdRes
		public static final int content = 0x7f1004a1;
		@IdRes
		public static final int contentPanel = 0x7f1000c3;
		@IdRes
		public static final int contentText = 0x7f1004c1;
		@IdRes
		public static final int content_container = 0x7f1004b1;
		@IdRes
		public static final int copyTv = 0x7f1002dc;
		@IdRes
		public static final int current = 0x7f100298;
		@IdRes
		public static final int current_scene = 0x7f100008;
		@IdRes
		public static final int custom = 0x7f1000ca;
		@IdRes
		public static final int customPanel = 0x7f1000c9;
		@IdRes
		public static final int day = 0x7f100556;
		@IdRes
		public static final int debug_mode_debug = 0x7f1004ab;
		@IdRes
		public static final int debug_mode_normal = 0x7f1004aa;
		@IdRes
		public static final int debug_mode_password = 0x7f1004a9;
		@IdRes
		public static final int decor_content_parent = 0x7f1000d7;
		@IdRes
		public static final int default_activity_button = 0x7f1000bc;
		@IdRes
		public static final int deleteTv = 0x7f1002dd;
		@IdRes
		public static final int design_bottom_sheet = 0x7f1002d3;
		@IdRes
		public static final int design_menu_item_action_area = 0x7f1002da;
		@IdRes
		public static final int design_menu_item_action_area_stub = 0x7f1002d9;
		@IdRes
		public static final int design_menu_item_text = 0x7f1002d8;
		@IdRes
		public static final int design_navigation_view = 0x7f1002d7;
		@IdRes
		public static final int details_share_QQ = 0x7f1005ce;
		@IdRes
		public static final int details_share_cancel = 0x7f1005cf;
		@IdRes
		public static final int details_share_pyq = 0x7f1005cc;
		@IdRes
		public static final int details_share_wechat = 0x7f1005cb;
		@IdRes
		public static final int details_share_weibo = 0x7f1005cd;
		@IdRes
		public static final int dialog_btn_container = 0x7f1004a3;
		@IdRes
		public static final int dialog_btn_container_edit = 0x7f1004a7;
		@IdRes
		public static final int disableHome = 0x7f10007b;
		@IdRes
		public static final int drawable_overlay = 0x7f1005e1;
		@IdRes
		public static final int duration_image_tip = 0x7f100493;
		@IdRes
		public static final int duration_progressbar = 0x7f100496;
		@IdRes
		public static final int edit_emoji_commend = 0x7f100009;
		@IdRes
		public static final int edit_emoji_points = 0x7f10000a;
		@IdRes
		public static final int edit_emoji_viewpager = 0x7f10000b;
		@IdRes
		public static final int edit_query = 0x7f1000db;
		@IdRes
		public static final int edv = 0x7f100169;
		@IdRes
		public static final int emoji_pager = 0x7f100168;
		@IdRes
		public static final int empty_image = 0x7f10000c;
		@IdRes
		public static final int empty_text = 0x7f10000d;
		@IdRes
		public static final int end = 0x7f100092;
		@IdRes
		public static final int end_padder = 0x7f100515;
		@IdRes
		public static final int enterAlways = 0x7f100081;
		@IdRes
		public static final int enterAlwaysCollapsed = 0x7f100082;
		@IdRes
		public static final int error_image = 0x7f10000e;
		@IdRes
		public static final int error_text = 0x7f10000f;
		@IdRes
		public static final int et_a1_secretloginactivity = 0x7f100271;
		@IdRes
		public static final int et_a2_secretloginactivity = 0x7f100274;
		@IdRes
		public static final int et_addtext_gifeditactivity = 0x7f10019e;
		@IdRes
		public static final int et_captcha_forgetpasswordactivity = 0x7f100199;
		@IdRes
		public static final int et_captcha_registactivity = 0x7f100254;
		@IdRes
		public static final int et_comment = 0x7f1004b5;
		@IdRes
		public static final int et_content_publish = 0x7f10023e;
		@IdRes
		public static final int et_id_forgetpasswordactivity = 0x7f100197;
		@IdRes
		public static final int et_id_loginactivity = 0x7f1001c4;
		@IdRes
		public static final int et_id_registactivity = 0x7f100251;
		@IdRes
		public static final int et_input = 0x7f10010b;
		@IdRes
		public static final int et_kidbirthday_mybabyactivity = 0x7f1001f6;
		@IdRes
		public static final int et_kidname_mybabyactivity = 0x7f1001f4;
		@IdRes
		public static final int et_label_location_search = 0x7f1001b7;
		@IdRes
		public static final int et_label_person_search = 0x7f1001bf;
		@IdRes
		public static final int et_label_search = 0x7f1001af;
	}

}
