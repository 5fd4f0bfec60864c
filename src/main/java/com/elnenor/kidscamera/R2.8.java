package com.elnenor.kidscamera;

import android.support.annotation.IdRes;

/**
 * Has no fields or methods of its own, only the nested constant holder below. Being final it
 * cannot be subclassed, but it keeps the implicit public constructor.
 */
public final class R2 {

    /**
     * Holds one public static final int per view id. Nothing here checks that a value matches a
     * real resource id, so a wrong number still compiles and simply makes a lookup return a
     * different view or none.
     */
    public static final class id {
        /**
         * Because the value is a literal, the compiler copies it into every class that uses it,
         * including annotation attributes and switch case labels. Changing the number here has no
         * effect on such callers until they are recompiled.
         */
        @IdRes
        public static final int rl_bottombar_album = 2131755260;
        @IdRes
        public static final int rl_burst_camera = 2131755340;
        @IdRes
        public static final int rl_capture_camera = 2131755336;

        @IdRes
        public static final int rl_clear_actstickerpop = 2131756384;

        @IdRes
        public static final int rl_container_edit = 2131755524;
        @IdRes
        public static final int rl_container_edit_all = 2131756211;
        @IdRes
        public static final int rl_container_label_list = 2131756242;
        @IdRes
        public static final int rl_container_overlay = 2131755525;
        @IdRes
        public static final int rl_container_overlay_burst = 2131756509;

        @IdRes
        public static final int rl_content_commend = 2131756016;
        @IdRes
        public static final int rl_content_nine = 2131755616;
        @IdRes
        public static final int rl_continue_shoot = 2131755621;

        @IdRes
        public static final int rl_cover_camera = 2131755342;
        @IdRes
        public static final int rl_except_favor_comment = 2131756113;
        @IdRes
        public static final int rl_except_favor_video = 2131756165;
        @IdRes
        public static final int rl_favor_and_commend = 2131756130;
        @IdRes
        public static final int rl_interactive = 2131756121;
        @IdRes
        public static final int rl_item_label_search = 2131756079;
        @IdRes
        public static final int rl_item_moment = 2131756110;
        @IdRes
        public static final int rl_item_publish_location_search = 2131756136;
        @IdRes
        public static final int rl_item_publish_moment_recommend = 2131756142;
        @IdRes
        public static final int rl_item_publish_moment_search = 2131756144;
        @IdRes
        public static final int rl_label_goods_brand = 2131755823;
        @IdRes
        public static final int rl_label_goods_name = 2131755826;
        @IdRes
        public static final int rl_label_location_input = 2131755444;
        @IdRes
        public static final int rl_label_person = 2131755818;
        @IdRes
        public static final int rl_label_search_input = 2131755437;
        @IdRes
        public static final int rl_location_name = 2131755810;
        @IdRes
        public static final int rl_menu_root_container = 2131756227;
        @IdRes
        public static final int rl_name_and_time = 2131756114;
        @IdRes
        public static final int rl_nearby_location = 2131755346;

        @IdRes
        public static final int rl_pay_payweixinzfb = 2131756329;
        @IdRes
        public static final int rl_person_label_search_input = 2131755453;
        @IdRes
        public static final int rl_photo_preview_fragment = 2131755910;
        @IdRes
        public static final int rl_popback_filterdetailactivity = 2131755405;
        @IdRes
        public static final int rl_publish_preview_fragment = 2131755917;
        @IdRes
        public static final int rl_publish_to_time = 2131755620;
        @IdRes
        public static final int rl_publish_work_container = 2131755579;
        @IdRes
        public static final int rl_record_timecount_camera = 2131755333;
        @IdRes
        public static final int rl_rl__musicedititem = 2131756099;
        @IdRes
        public static final int rl_rl_label_location_type = 2131755813;
        @IdRes
        public static final int rl_rl_secretloginactivity = 2131755623;
        @IdRes
        public static final int rl_root_album = 2131756362;
        @IdRes
        public static final int rl_root_all_comments = 2131755265;

        @IdRes
        public static final int rl_root_base_item = 2131756105;
        @IdRes
        public static final int rl_root_burst_edit = 2131755354;
        @IdRes
        public static final int rl_root_camera = 2131755307;
        @IdRes
        public static final int rl_root_item_preview = 2131756161;
        @IdRes
        public static final int rl_root_label_list = 2131755908;
        @IdRes
        public static final int rl_root_location_search = 2131755443;
        @IdRes
        public static final int rl_root_main = 2131755272;
        @IdRes
        public static final int rl_root_main_fragment = 2131755831;
        @IdRes
        public static final int rl_root_moment_detail = 2131755483;
        @IdRes
        public static final int rl_root_msg = 2131756092;
        @IdRes
        public static final int rl_root_msg_count = 2131756091;
        @IdRes
        public static final int rl_root_photo_edit = 2131755523;
        @IdRes
        public static final int rl_root_photo_preview = 2131755536;
        @IdRes
        public static final int rl_root_photo_preview_publish = 2131755571;
        @IdRes
        public static final int rl_root_publish_preview = 2131755915;

        @IdRes
        public static final int rl_root_timeline = 2131755970;
        @IdRes
        public static final int rl_root_upload = 2131756264;
        @IdRes
        public static final int rl_root_upload_head_view = 2131756263;
        @IdRes
        public static final int rl_root_video = 2131755668;

        @IdRes
        public static final int rl_root_video_edit = 2131755695;
        @IdRes
        public static final int rl_seekbar_popfilteredit = 2131756398;
        @IdRes
        public static final int rl_shade_camera = 2131755319;
        @IdRes
        public static final int rl_share_stickerdetailactivity = 2131755647;
        @IdRes
        public static final int rl_store_photostickeredit = 2131756403;
        @IdRes
        public static final int rl_titlebar_album = 2131755253;
        @IdRes
        public static final int rl_titlebar_preview = 2131755544;
        /**
         * This must stay distinct from every other id here. Two case labels with the same constant
         * value in one switch do not compile, and a lookup by id cannot tell two views with the
         * same number apart.
         */
        @IdRes
        public static final int rl_top = 2131755430;
        @IdRes
        public static final int rl_topbar_burst_edit = 2131755355;
        @IdRes
        public static final int rl_tranlate_registactivity = 2131755600;
        @IdRes
        public static final int rl_translation_gifeditactivity = 2131755420;
        @IdRes
        public static final int rl_video = 2131755686;
        @IdRes
        public static final int rl_volume_camera = 2131755320;

        @IdRes
        public static final int rl_wxpay_payweixinzfb = 2131756326;

        /**
         * 支付宝的支付
         */
        @IdRes
        public static final int rl_zhipay_payweixinzfb = 2131756323;
        @IdRes
        public static final int round_iv_filtermanageadapter = 2131756044;
        @IdRes
        public static final int rpb_rpb_filterdetailactivity = 2131755413;
        @IdRes
        public static final int rpb_rpb_musicedititem = 2131756102;
        @IdRes
        public static final int rpb_rpb_stickerdetailactivity = 2131755655;
        @IdRes
        public static final int rtv_msg_tip = 2131756250;
        /**
         * Mixed naming styles such as runningTransitions and scene_layoutid_cache must stay
         * exactly as written. Renaming a field breaks every reference to it at compile time, while
         * changing only its value breaks nothing at compile time.
         */
        @IdRes
        public static final int runningTransitions = 2131755045;

        @IdRes
        public static final int rv_actsticker_actstickerfragment = 2131755761;
        @IdRes
        public static final int rv_album = 2131755259;
        @IdRes
        public static final int rv_album_detial = 2131755257;
        @IdRes
        public static final int rv_all_comments = 2131755271;
        @IdRes
        public static final int rv_baby_select_publish = 2131755555;
        @IdRes
        public static final int rv_burst_select = 2131755295;
        @IdRes
        public static final int rv_content_detail_moment = 2131756025;
        @IdRes
        public static final int rv_detail_moment = 2131755492;

        @IdRes
        public static final int rv_emoji_indicator = 2131755778;
        @IdRes
        public static final int rv_emoji_indicator_time = 2131756257;

        @IdRes
        public static final int rv_emoji_item = 2131756026;
        @IdRes
        public static final int rv_filter_filterfragment = 2131755781;

        @IdRes
        public static final int rv_filter_pop = 2131756379;
        @IdRes
        public static final int rv_filter_popfilteredit = 2131756400;

        @IdRes
        public static final int rv_filterpopup_cameraasset = 2131756035;
        @IdRes
        public static final int rv_getquestion_pop = 2131756393;

        @IdRes
        public static final int rv_label_location = 2131755450;
        @IdRes
        public static final int rv_label_person_search = 2131755458;
        @IdRes
        public static final int rv_label_preview_list = 2131756219;
        @IdRes
        public static final int rv_label_search = 2131755442;
        @IdRes
        public static final int rv_moment = 2131755846;
        @IdRes
        public static final int rv_music_pop_camera = 2131756380;
        @IdRes
        public static final int rv_music_videoeditmusic = 2131756396;
        @IdRes
        public static final int rv_recommend = 2131756451;
        @IdRes
        public static final int rv_result = 2131756453;
        @IdRes
        public static final int rv_rv_filterdetailactivity = 2131755407;
        @IdRes
        public static final int rv_rv_filtermanagerfragment = 2131755782;
        @IdRes
        public static final int rv_rv_stickerdetailactivity = 2131755649;
        @IdRes
        public static final int rv_rv_stickermanagefragment = 2131755959;
        @IdRes
        public static final int rv_showframe_video_edit_cut = 2131755690;
        @IdRes
        public static final int rv_showframe_videocutactivity = 2131755704;
        @IdRes
        public static final int rv_sticker_stickerfragment = 2131755958;
        @IdRes
        public static final int rv_thumb_burst_edit = 2131755356;
        @IdRes
        public static final int rv_timeline = 2131755973;
        @IdRes
        public static final int rv_topbar = 2131755992;
        @IdRes
        public static final int sb_popfilteredit = 2131756399;
        @IdRes
        public static final int sb_upload_progress = 2131756267;
        @IdRes
        public static final int scene_layoutid_cache = 2131755046;
        @IdRes
        public static final int screen = 2131755144;
        @IdRes
        public static final int scroll = 2131755140;
        @IdRes
        public static final int scrollIndicatorDown = 2131755208;
        @IdRes
        public static final int scrollIndicatorUp = 2131755204;

        @IdRes
        public static final int scrollView = 2131755205;
        @IdRes
        public static final int scrollable = 2131755185;
        @IdRes
        public static final int search_badge = 2131755229;
        @IdRes
        public static final int search_bar = 2131755228;
        @IdRes
        public static final int search_button = 2131755230;

        @IdRes
        public static final int search_edit_frame = 2131755231;
        @IdRes
        public static final int search_mag_icon = 2131755232;
        @IdRes
        public static final int search_plate = 2131755233;
        @IdRes
        public static final int search_src_text = 2131755234;
        /**
         * Fields are not kept in strict name or value order, as search_close_btn after
         * search_src_text shows. Java attaches no meaning to field order, so entries may be moved
         * freely.
         */
        @IdRes
        public static final int search_close_btn = 2131755235;

        @IdRes
        public static final int search_go_btn = 2131755237;
        @IdRes
        public static final int search_voice_btn = 2131755238;
        @IdRes
        public static final int second = 2131756377;
        @IdRes
        public static final int select_dialog_listview = 2131755239;
        @IdRes
        public static final int select_layout = 2131756354;

        @IdRes
        public static final int send_invite_answer1 = 2131755928;
        @IdRes
        public static final int send_invite_answer2 = 2131755930;
        @IdRes
        public static final int send_invite_answer_edit = 2131755712;
        @IdRes
        public static final int send_invite_answer_icon = 2131755714;
        @IdRes
        public static final int send_invite_answer_text = 2131755713;
        @IdRes
        public static final int send_invite_avatar = 2131755923;
        @IdRes
        public static final int send_invite_back = 2131755921;
        @IdRes
        public static final int send_invite_bottom_container1 = 2131755931;
        @IdRes
        public static final int send_invite_bottom_container2 = 2131755933;
        @IdRes
        public static final int send_invite_cancel_send = 2131755936;
        @IdRes
        public static final int send_invite_current_phone = 2131755926;
        @IdRes
        public static final int send_invite_input_phone = 2131755925;
        @IdRes
        public static final int send_invite_msg = 2131755996;
        @IdRes
        public static final int send_invite_pop_cancel = 2131756467;
        @IdRes
        public static final int send_invite_pop_msg = 2131756465;
        @IdRes
        public static final int send_invite_pop_weixin = 2131756466;
        @IdRes
        public static final int send_invite_question1 = 2131755927;
        @IdRes
        public static final int send_invite_question2 = 2131755929;
        @IdRes
        public static final int send_invite_root = 2131755920;
        @IdRes
        public static final int send_invite_send = 2131755932;
        @IdRes
        public static final int send_invite_send_again = 2131755934;
        @IdRes
        public static final int send_invite_send_cancel = 2131755935;
        @IdRes
        public static final int send_invite_toolbar = 2131755922;
        @IdRes
        public static final int send_invite_weixin = 2131755997;
        @IdRes
        public static final int send_invite_who = 2131755924;
        /**
         * These fields share a prefix and take the consecutive values 2131755047 through
         * 2131755054. No code here relies on that run, so it is not a range callers may iterate
         * over.
         */
        @IdRes
        public static final int sensors_analytics_tag_view_activity = 2131755047;
        @IdRes
        public static final int sensors_analytics_tag_view_fragment_name = 2131755048;
        @IdRes
        public static final int sensors_analytics_tag_view_fragment_name2 = 2131755049;
        @IdRes
        public static final int sensors_analytics_tag_view_id = 2131755050;
        @IdRes
        public static final int sensors_analytics_tag_view_ignored = 2131755051;
        @IdRes
        public static final int sensors_analytics_tag_view_onclick_timestamp = 2131755052;
        @IdRes
        public static final int sensors_analytics_tag_view_properties = 2131755053;
        @IdRes
        public static final int sensors_analytics_tag_view_value = 2131755054;
        @IdRes
        public static final int sequential = 2131755186;

        /**
         * 设置中心
         */
        @IdRes
        public static final int set_center_account_manage = 2131755939;
        @IdRes
        public static final int set_center_auto_save = 2131755940;
        @IdRes
        public static final int set_center_back = 2131755937;
        @IdRes
        public static final int set_center_clear_cache = 2131755947;
        @IdRes
        public static final int set_center_give_like = 2131755948;
        @IdRes
        public static final int set_center_hd_model = 2131755943;
        @IdRes
        public static final int set_center_hd_model_album = 2131755944;
        @IdRes
        public static final int set_center_help = 2131755949;
        @IdRes
        public static final int set_center_lens_revises = 2131755942;
        @IdRes
        public static final int set_center_model_select = 2131755946;
        @IdRes
        public static final int set_center_msg_setting = 2131755945;
        @IdRes
        public static final int set_center_shutter_voice = 2131755941;
        @IdRes
        public static final int set_center_suggest_feedback = 2131755950;
        @IdRes
        public static final int set_center_top_container = 2131755963;
        @IdRes
        public static final int set_center_version = 2131755955;

        @IdRes
        public static final int share = 2131755680;
        @IdRes
        public static final int shortcut = 2131755217;
        @IdRes
        public static final int showCustom = 2131755133;
        @IdRes
        public static final int showHome = 2131755134;
        @IdRes
        public static final int showTitle = 2131755135;
        @IdRes
        public static final int smallLabel = 2131755728;
        @IdRes
        public static final int small_close = 2131756273;
        @IdRes
        public static final int snackbar_action = 2131755733;
        @IdRes
        public static final int snackbar_text = 2131755732;
        @IdRes
        public static final int snap = 2131755141;
        @IdRes
        public static final int spacer = 2131755201;
        @IdRes
        public static final int spb = 2131755055;
        @IdRes
        public static final int spb_spb_contentview = 2131756058;
        @IdRes
        public static final int splash_welcome = 2131755646;
        @IdRes
        public static final int split_action_bar = 2131755056;
        @IdRes
        public static final int spread = 2131755079;
        @IdRes
        public static final int spread_inside = 2131755082;
        @IdRes
        public static final int squareProgressBar1 = 2131756413;
        @IdRes
        public static final int src_atop = 2131755145;
        @IdRes
        public static final int src_in = 2131755146;
        @IdRes
        public static final int src_over = 2131755147;
        @IdRes
        public static final int srl_refresh_filterfragment = 2131755779;
        @IdRes
        public static final int srl_refresh_stickerfragment = 2131755956;
        @IdRes
        public static final int ssdk_sina_web_title_id = 2131755057;
        @IdRes
        public static final int ssdk_sms_id_clCountry = 2131755058;
        @IdRes
        public static final int ssdk_sms_id_et_put_identify = 2131755059;
        @IdRes
        public static final int ssdk_sms_id_ivSearch = 2131755060;
        @IdRes
        public static final int ssdk_sms_id_iv_clear = 2131755061;
        @IdRes
        public static final int ssdk_sms_id_llSearch = 2131755062;
        @IdRes
        public static final int ssdk_sms_id_llTitle = 2131755063;
        @IdRes
        public static final int ssdk_sms_id_ll_back = 2131755064;
        @IdRes
        public static final int ssdk_sms_id_tv_title = 2131755065;
        @IdRes
        public static final int start = 2131755158;
        @IdRes
        public static final int start_layout = 2131755685;

        @IdRes
        public static final int status_bar_latest_event_content = 2131756292;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 2131755066;
        @IdRes
        public static final int statusbarutil_translucent_view = 2131755067;
        @IdRes
        public static final int sticker_layout = 2131755335;

        @IdRes
        public static final int sticker_view = 2131755526;
        @IdRes
        public static final int sticker_view_burst = 2131756510;
        @IdRes
        public static final int sticker_view_video_edit = 2131755697;
        @IdRes
        public static final int strategy_details_back = 2131755663;
        @IdRes
        public static final int strategy_details_progress = 2131755661;
        @IdRes
        public static final int strategy_details_root = 2131755660;

        @IdRes
        public static final int strategy_details_share = 2131755664;
        @IdRes
        public static final int strategy_details_webView = 2131755662;
        @IdRes
        public static final int strategy_family_recycler = 2131755659;
        @IdRes
        public static final int strategy_state_layout = 2131755658;
        @IdRes
        public static final int stv = 2131756454;
        @IdRes
        public static final int submenuarrow = 2131755219;
        @IdRes
        public static final int submit_area = 2131755236;
        @IdRes
        public static final int suggest_commit = 2131755969;
        @IdRes
        public static final int suggest_connect_way = 2131755968;
        @IdRes
        public static final int suggest_crash_error = 2131755966;
        @IdRes
        public static final int suggest_group = 2131755964;
        @IdRes
        public static final int suggest_suggestion = 2131755965;
        @IdRes
        public static final int suggest_welcome = 2131755967;
        @IdRes
        public static final int suggestion_toolbar = 2131755962;
        @IdRes
        public static final int surface_container = 2131756188;
        @IdRes
        public static final int sv = 2131755622;
        @IdRes
        public static final int sv_content_publish = 2131755578;
        @IdRes
        public static final int sv_publish_location = 2131755568;
        @IdRes
        public static final int sv_publish_moment = 2131755569;

        @IdRes
        public static final int switch_baby_item_con = 2131756468;
        @IdRes
        public static final int switch_baby_item_icon_container = 2131756469;
        @IdRes
        public static final int switch_baby_item_msg_container = 2131756470;
        @IdRes
        public static final int switch_baby_recycler = 2131756236;
        @IdRes
        public static final int switch_layout_options = 2131756471;
        @IdRes
        public static final int switch_layout_switch = 2131756472;
        @IdRes
        public static final int system_msg_item_checkbox = 2131756475;
        @IdRes
        public static final int system_msg_item_description = 2131756478;
        @IdRes
        public static final int system_msg_item_time = 2131756477;
        @IdRes
        public static final int system_msg_item_title = 2131756476;
        @IdRes
        public static final int system_msg_swipe = 2131756474;
        @IdRes
        public static final int system_msg_swipe_container = 2131756473;
        @IdRes
        public static final int tabMode = 2131755130;
        @IdRes
        public static final int tablayout = 2131755835;

        /**
         * 提示输入的view对象
         */
        @IdRes
        public static final int tag_input_tips = 2131755365;
        @IdRes
        public static final int tb_big_photostickeredit = 2131756404;
        @IdRes
        public static final int tb_small_photostickeredit = 2131756405;
        @IdRes
        public static final int tbv_tbv_video_edit_cut = 2131755691;
        @IdRes
        public static final int tbv_tbv_videocutactivity = 2131755705;

        @IdRes
        public static final int tc_label_goods = 2131755806;
        @IdRes
        public static final int tc_label_location = 2131755807;
        @IdRes
        public static final int tc_label_person = 2131755805;
        @IdRes
        public static final int tev_emoji = 2131755279;
        /**
         * A numeric suffix says nothing about the value: text2 is 2131756306, below text at
         * 2131756308.
         */
        @IdRes
        public static final int text = 2131756308;
        @IdRes
        public static final int text2 = 2131756306;

        @IdRes
        public static final int textPlus = 2131756226;
        @IdRes
        public static final int textSpacerNoButtons = 2131755207;
        @IdRes
        public static final int textSpacerNoTitle = 2131755206;
        @IdRes
        public static final int text_input = 2131755364;
        @IdRes
        public static final int text_input_password_toggle = 2131755739;
        @IdRes
        public static final int text_personal_publish = 2131755856;
        @IdRes
        public static final int textinput_counter = 2131755068;
        @IdRes
        public static final int textinput_error = 2131755069;
        @IdRes
        public static final int thumb = 2131755670;
        @IdRes
        public static final int thumbImage = 2131756270;
        @IdRes
        public static final int time = 2131756298;
        @IdRes
        public static final int time_flow_header_msg_container = 2131756442;
        @IdRes
        public static final int time_flow_header_upload_container = 2131756443;
        @IdRes
        public static final int time_flow_other_state = 2131755972;

        @IdRes
        public static final int time_line_empty_cancel = 2131756484;
        @IdRes
        public static final int time_line_empty_nine = 2131756485;
        @IdRes
        public static final int time_line_refresh_layout = 2131755971;
        @IdRes
        public static final int timeline_msg_icon = 2131756093;

        @IdRes
        public static final int timepicker = 2131756371;
        @IdRes
        public static final int title = 2131755199;
        @IdRes
        public static final int titleDividerNoCustom = 2131755214;
        @IdRes
        public static final int title_template = 2131755212;

        @IdRes
        public static final int tl_line_camera = 2131755304;

        @IdRes
        public static final int tl_tl_actstickerpop = 2131756386;
        @IdRes
        public static final int tl_tl_cameraasset = 2131756003;

        @IdRes
        public static final int toast_camera_content = 2131756489;
        @IdRes
        public static final int toast_content = 2131756490;
        @IdRes
        public static final int together = 2131755187;
        @IdRes
        public static final int toolbar = 2131755268;
        @IdRes
        public static final int toolbar_all_comments = 2131755495;
        @IdRes
        public static final int toolbar_edit_publish = 2131755565;
        @IdRes
        public static final int toolbar_layout = 2131755267;
        @IdRes
        public static final int toolbar_layout_all_comments = 2131755494;
        @IdRes
        public static final int toolbar_left_icon = 2131756367;

        @IdRes
        public static final int toolbar_left_icon_back = 2131756258;
        @IdRes
        public static final int toolbar_left_layout = 2131756366;
        @IdRes
        public static final int toolbar_left_text_back = 2131756259;
        @IdRes
        public static final int toolbar_right_icon_right = 2131756260;

        @IdRes
        public static final int toolbar_right_layout = 2131756369;

        @IdRes
        public static final int toolbar_right_text_right = 2131756261;
        @IdRes
        public static final int toolbar_title = 2131756262;

        @IdRes
        public static final int toolbarc_right_icon = 2131756370;
        /**
         * top and rl_top are unrelated constants with different values, 2131755159 and 2131755430.
         * A shared name part does not link them.
         */
        @IdRes
        public static final int top = 2131755159;
        @IdRes
        public static final int topPanel = 2131755211;
        @IdRes
        public static final int total = 2131755674;
    }

}
