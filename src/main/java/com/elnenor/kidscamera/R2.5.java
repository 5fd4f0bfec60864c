package com.elnenor.kidscamera;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;

/**
 * Holds the resource ids as static final int literals, so each one is a compile-time constant.
 * Only constants can appear in annotation arguments and switch case labels. The price is that
 * javac copies the number into every class that reads it, so a changed value reaches a caller only
 * when that caller is recompiled.
 */
public final class R2 {

    /**
     * String resource ids. No two fields here share a value, so each name resolves to its own
     * string; a duplicated number would make two names show the same text. Declaration order has
     * no effect: the entries are neither sorted by value nor contiguous.
     */
    public static final class string {
        /**
         * StringRes only lets lint flag this id where a different resource kind or a plain int is
         * expected. It does not change the value or add a runtime check.
         */
        @StringRes
        public static final int search_menu_title = 2131361811;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131361812;
        /**
         * The numbers jump from 2131361812 to 2131361820 here. Three of the skipped ids,
         * 2131361817 to 2131361819, are load_end, load_failed and loading, which are declared
         * further down. Nothing here holds 2131361813 to 2131361816.
         */
        @StringRes
        public static final int pickerview_cancel = 2131361820;
        @StringRes
        public static final int pickerview_day = 2131361821;
        @StringRes
        public static final int pickerview_hours = 2131361822;
        @StringRes
        public static final int pickerview_minutes = 2131361823;
        @StringRes
        public static final int pickerview_month = 2131361824;
        @StringRes
        public static final int pickerview_seconds = 2131361825;
        @StringRes
        public static final int pickerview_submit = 2131361826;
        @StringRes
        public static final int pickerview_year = 2131361827;
        /**
         * The ssdk_ entries that follow run one apart, from 2131361828 to 2131361972, so a new id
         * cannot be slotted between two of them without a collision.
         */
        @StringRes
        public static final int ssdk_alipay = 2131361828;
        @StringRes
        public static final int ssdk_alipay_client_inavailable = 2131361829;
        @StringRes
        public static final int ssdk_alipaymoments = 2131361830;
        @StringRes
        public static final int ssdk_bluetooth = 2131361831;
        @StringRes
        public static final int ssdk_dingding = 2131361832;
        @StringRes
        public static final int ssdk_dont_keep_activitys_client = 2131361833;
        @StringRes
        public static final int ssdk_douban = 2131361834;
        @StringRes
        public static final int ssdk_dropbox = 2131361835;
        @StringRes
        public static final int ssdk_email = 2131361836;
        @StringRes
        public static final int ssdk_evernote = 2131361837;
        @StringRes
        public static final int ssdk_facebook = 2131361838;
        @StringRes
        public static final int ssdk_facebookmessenger = 2131361839;
        @StringRes
        public static final int ssdk_facebookmessenger_client_inavailable = 2131361840;
        @StringRes
        public static final int ssdk_flickr = 2131361841;
        @StringRes
        public static final int ssdk_foursquare = 2131361842;
        @StringRes
        public static final int ssdk_gender_female = 2131361843;
        @StringRes
        public static final int ssdk_gender_male = 2131361844;
        @StringRes
        public static final int ssdk_google_plus_client_inavailable = 2131361845;
        @StringRes
        public static final int ssdk_googleplus = 2131361846;
        @StringRes
        public static final int ssdk_instagram = 2131361847;
        @StringRes
        public static final int ssdk_instagram_client_inavailable = 2131361848;
        @StringRes
        public static final int ssdk_instapager_email_or_password_incorrect = 2131361849;
        @StringRes
        public static final int ssdk_instapaper = 2131361850;
        @StringRes
        public static final int ssdk_instapaper_email = 2131361851;
        @StringRes
        public static final int ssdk_instapaper_login = 2131361852;
        @StringRes
        public static final int ssdk_instapaper_logining = 2131361853;
        @StringRes
        public static final int ssdk_instapaper_pwd = 2131361854;
        @StringRes
        public static final int ssdk_kaixin = 2131361855;
        @StringRes
        public static final int ssdk_kakaostory = 2131361856;
        @StringRes
        public static final int ssdk_kakaostory_client_inavailable = 2131361857;
        @StringRes
        public static final int ssdk_kakaotalk = 2131361858;
        @StringRes
        public static final int ssdk_kakaotalk_client_inavailable = 2131361859;
        @StringRes
        public static final int ssdk_laiwang = 2131361860;
        @StringRes
        public static final int ssdk_laiwang_client_inavailable = 2131361861;
        @StringRes
        public static final int ssdk_laiwangmoments = 2131361862;
        @StringRes
        public static final int ssdk_line = 2131361863;
        @StringRes
        public static final int ssdk_line_client_inavailable = 2131361864;
        @StringRes
        public static final int ssdk_linkedin = 2131361865;
        @StringRes
        public static final int ssdk_meipai = 2131361866;
        @StringRes
        public static final int ssdk_mingdao = 2131361867;
        @StringRes
        public static final int ssdk_mingdao_share_content = 2131361868;
        @StringRes
        public static final int ssdk_neteasemicroblog = 2131361869;
        @StringRes
        public static final int ssdk_oks_cancel = 2131361870;
        @StringRes
        public static final int ssdk_oks_confirm = 2131361871;
        @StringRes
        public static final int ssdk_oks_contacts = 2131361872;
        @StringRes
        public static final int ssdk_oks_multi_share = 2131361873;
        @StringRes
        public static final int ssdk_oks_pull_to_refresh = 2131361874;
        @StringRes
        public static final int ssdk_oks_refreshing = 2131361875;
        @StringRes
        public static final int ssdk_oks_release_to_refresh = 2131361876;
        @StringRes
        public static final int ssdk_oks_share = 2131361877;
        @StringRes
        public static final int ssdk_oks_share_canceled = 2131361878;
        @StringRes
        public static final int ssdk_oks_share_completed = 2131361879;
        @StringRes
        public static final int ssdk_oks_share_failed = 2131361880;
        @StringRes
        public static final int ssdk_oks_sharing = 2131361881;
        @StringRes
        public static final int ssdk_pinterest = 2131361882;
        @StringRes
        public static final int ssdk_pinterest_client_inavailable = 2131361883;
        @StringRes
        public static final int ssdk_plurk = 2131361884;
        @StringRes
        public static final int ssdk_pocket = 2131361885;
        @StringRes
        public static final int ssdk_qq = 2131361886;
        @StringRes
        public static final int ssdk_qq_client_inavailable = 2131361887;
        @StringRes
        public static final int ssdk_qzone = 2131361888;
        @StringRes
        public static final int ssdk_renren = 2131361889;
        @StringRes
        public static final int ssdk_share_to_facebook = 2131361890;
        @StringRes
        public static final int ssdk_share_to_googleplus = 2131361891;
        @StringRes
        public static final int ssdk_share_to_mingdao = 2131361892;
        @StringRes
        public static final int ssdk_share_to_qq = 2131361893;
        @StringRes
        public static final int ssdk_share_to_qzone = 2131361894;
        @StringRes
        public static final int ssdk_share_to_qzone_default = 2131361895;
        @StringRes
        public static final int ssdk_share_to_youtube = 2131361896;
        @StringRes
        public static final int ssdk_shortmessage = 2131361897;
        @StringRes
        public static final int ssdk_sina_web_close = 2131361898;
        @StringRes
        public static final int ssdk_sina_web_login_title = 2131361899;
        @StringRes
        public static final int ssdk_sina_web_net_error = 2131361900;
        @StringRes
        public static final int ssdk_sina_web_refresh = 2131361901;
        @StringRes
        public static final int ssdk_sina_web_title = 2131361902;
        @StringRes
        public static final int ssdk_sinaweibo = 2131361903;
        @StringRes
        public static final int ssdk_sms_btn_next = 2131361904;
        @StringRes
        public static final int ssdk_sms_btn_sende_voice = 2131361905;
        @StringRes
        public static final int ssdk_sms_btn_submit = 2131361906;
        @StringRes
        public static final int ssdk_sms_china = 2131361907;
        @StringRes
        public static final int ssdk_sms_choose_country = 2131361908;
        @StringRes
        public static final int ssdk_sms_code = 2131361909;
        @StringRes
        public static final int ssdk_sms_country_search = 2131361910;
        @StringRes
        public static final int ssdk_sms_dialog_btn_back = 2131361911;
        @StringRes
        public static final int ssdk_sms_dialog_btn_cancel = 2131361912;
        @StringRes
        public static final int ssdk_sms_dialog_btn_login = 2131361913;
        @StringRes
        public static final int ssdk_sms_dialog_btn_ok = 2131361914;
        @StringRes
        public static final int ssdk_sms_dialog_btn_sure = 2131361915;
        @StringRes
        public static final int ssdk_sms_dialog_btn_wait = 2131361916;
        @StringRes
        public static final int ssdk_sms_dialog_close_identify_page = 2131361917;
        @StringRes
        public static final int ssdk_sms_dialog_confirm_des = 2131361918;
        @StringRes
        public static final int ssdk_sms_dialog_confirm_title = 2131361919;
        @StringRes
        public static final int ssdk_sms_dialog_error_code = 2131361920;
        @StringRes
        public static final int ssdk_sms_dialog_error_des = 2131361921;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_100 = 2131361922;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_101 = 2131361923;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_102 = 2131361924;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_103 = 2131361925;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_104 = 2131361926;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_105 = 2131361927;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_106 = 2131361928;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_107 = 2131361929;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_108 = 2131361930;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_109 = 2131361931;
        @StringRes
        public static final int ssdk_sms_dialog_error_title = 2131361932;
        @StringRes
        public static final int ssdk_sms_dialog_login_success = 2131361933;
        @StringRes
        public static final int ssdk_sms_dialog_net_error = 2131361934;
        @StringRes
        public static final int ssdk_sms_dialog_send_success = 2131361935;
        @StringRes
        public static final int ssdk_sms_dialog_smart_dec = 2131361936;
        @StringRes
        public static final int ssdk_sms_dialog_smart_title = 2131361937;
        @StringRes
        public static final int ssdk_sms_dialog_system_error = 2131361938;
        @StringRes
        public static final int ssdk_sms_dialog_voice_text = 2131361939;
        @StringRes
        public static final int ssdk_sms_input_code_hint = 2131361940;
        @StringRes
        public static final int ssdk_sms_input_phone_hint = 2131361941;
        @StringRes
        public static final int ssdk_sms_input_voice_code = 2131361942;
        @StringRes
        public static final int ssdk_sms_login = 2131361943;
        @StringRes
        public static final int ssdk_sms_phone = 2131361944;
        @StringRes
        public static final int ssdk_sms_send_again = 2131361945;
        @StringRes
        public static final int ssdk_sms_top_identify_text = 2131361946;
        @StringRes
        public static final int ssdk_sms_top_text = 2131361947;
        @StringRes
        public static final int ssdk_sms_zone = 2131361948;
        @StringRes
        public static final int ssdk_sohumicroblog = 2131361949;
        @StringRes
        public static final int ssdk_sohusuishenkan = 2131361950;
        @StringRes
        public static final int ssdk_symbol_ellipsis = 2131361951;
        @StringRes
        public static final int ssdk_telegram = 2131361952;
        @StringRes
        public static final int ssdk_telegram_client_inavailable = 2131361953;
        @StringRes
        public static final int ssdk_tencentweibo = 2131361954;
        @StringRes
        public static final int ssdk_tumblr = 2131361955;
        @StringRes
        public static final int ssdk_twitter = 2131361956;
        @StringRes
        public static final int ssdk_use_login_button = 2131361957;
        @StringRes
        public static final int ssdk_vkontakte = 2131361958;
        @StringRes
        public static final int ssdk_website = 2131361959;
        @StringRes
        public static final int ssdk_wechat = 2131361960;
        @StringRes
        public static final int ssdk_wechat_client_inavailable = 2131361961;
        @StringRes
        public static final int ssdk_wechatfavorite = 2131361962;
        @StringRes
        public static final int ssdk_wechatmoments = 2131361963;
        @StringRes
        public static final int ssdk_weibo_oauth_regiseter = 2131361964;
        @StringRes
        public static final int ssdk_weibo_upload_content = 2131361965;
        @StringRes
        public static final int ssdk_whatsapp = 2131361966;
        @StringRes
        public static final int ssdk_whatsapp_client_inavailable = 2131361967;
        @StringRes
        public static final int ssdk_yixin = 2131361968;
        @StringRes
        public static final int ssdk_yixin_client_inavailable = 2131361969;
        @StringRes
        public static final int ssdk_yixinmoments = 2131361970;
        @StringRes
        public static final int ssdk_youdao = 2131361971;
        @StringRes
        public static final int ssdk_youtube = 2131361972;
        /**
         * Ids carry on directly from the ssdk_ block: ssdk_youtube is 2131361972 and no_url is
         * 2131361973. Through refreshing at 2131361985, every id is one above the one before.
         */
        @StringRes
        public static final int no_url = 2131361973;
        @StringRes
        public static final int replay = 2131361974;
        @StringRes
        public static final int tips_not_wifi = 2131361975;
        @StringRes
        public static final int tips_not_wifi_cancel = 2131361976;
        @StringRes
        public static final int tips_not_wifi_confirm = 2131361977;
        @StringRes
        public static final int listview_header_hint_normal = 2131361978;
        @StringRes
        public static final int listview_header_hint_release = 2131361979;
        @StringRes
        public static final int listview_header_last_time = 2131361980;
        @StringRes
        public static final int listview_loading = 2131361981;
        @StringRes
        public static final int loading_done = 2131361982;
        @StringRes
        public static final int nomore_loading = 2131361983;
        @StringRes
        public static final int refresh_done = 2131361984;
        @StringRes
        public static final int refreshing = 2131361985;
        /**
         * These three are declared out of numeric order. loading is 2131361819 but is placed
         * before load_end at 2131361817 and load_failed at 2131361818. They fill part of the gap
         * left after status_bar_notification_info_overflow, so search by value rather than by
         * position.
         */
        @StringRes
        public static final int loading = 2131361819;
        @StringRes
        public static final int load_end = 2131361817;
        @StringRes
        public static final int load_failed = 2131361818;
        /**
         * The ids jump from refreshing at 2131361985 to 2131362166, a gap of 181. From here to
         * pick_select at 2131362262, every entry is one above the last.
         */
        @StringRes
        public static final int kids_send_invite = 2131362166;
        @StringRes
        public static final int kids_send_invite_answer1 = 2131362167;
        @StringRes
        public static final int kids_send_invite_answer2 = 2131362168;
        @StringRes
        public static final int kids_send_invite_cancel = 2131362169;
        @StringRes
        public static final int kids_send_invite_dialog_hold = 2131362170;
        @StringRes
        public static final int kids_send_invite_dialog_straight = 2131362171;
        @StringRes
        public static final int kids_send_invite_dialog_title = 2131362172;
        @StringRes
        public static final int kids_send_invite_question1 = 2131362173;
        @StringRes
        public static final int kids_send_invite_question1_no = 2131362174;
        @StringRes
        public static final int kids_send_invite_question2 = 2131362175;
        @StringRes
        public static final int kids_send_invite_question2_no = 2131362176;
        @StringRes
        public static final int kids_send_invite_repeat = 2131362177;
        @StringRes
        public static final int kids_send_invite_select_answer = 2131362178;
        @StringRes
        public static final int kids_send_invite_select_answer_input = 2131362179;
        @StringRes
        public static final int kids_send_invite_select_question = 2131362180;
        @StringRes
        public static final int kids_send_invite_updown = 2131362181;
        @StringRes
        public static final int kids_set_account_manage_exit = 2131362182;
        @StringRes
        public static final int kids_set_account_manage_modify_pwd = 2131362183;
        @StringRes
        public static final int kids_set_account_manage_modify_pwd_rule = 2131362184;
        @StringRes
        public static final int kids_set_account_manage_new_pwd = 2131362185;
        @StringRes
        public static final int kids_set_account_manage_new_pwd_new = 2131362186;
        @StringRes
        public static final int kids_set_account_manage_old_pwd = 2131362187;
        @StringRes
        public static final int kids_set_account_manage_old_pwd_old = 2131362188;
        @StringRes
        public static final int kids_set_account_manage_phone_num = 2131362189;
        @StringRes
        public static final int kids_set_account_manage_phone_num_input = 2131362190;
        @StringRes
        public static final int kids_set_account_manage_reset_pwd = 2131362191;
        @StringRes
        public static final int kids_set_center = 2131362192;
        @StringRes
        public static final int kids_set_center_account_manage = 2131362193;
        @StringRes
        public static final int kids_set_center_account_manage_account = 2131362194;
        @StringRes
        public static final int kids_set_center_album_photo = 2131362195;
        @StringRes
        public static final int kids_set_center_auto_save = 2131362196;
        @StringRes
        public static final int kids_set_center_base_setting = 2131362197;
        @StringRes
        public static final int kids_set_center_clear_cache = 2131362198;
        @StringRes
        public static final int kids_set_center_clear_cache_is = 2131362199;
        @StringRes
        public static final int kids_set_center_comment_notify = 2131362200;
        @StringRes
        public static final int kids_set_center_family = 2131362201;
        @StringRes
        public static final int kids_set_center_give_like = 2131362202;
        @StringRes
        public static final int kids_set_center_hd_model = 2131362203;
        @StringRes
        public static final int kids_set_center_help = 2131362204;
        @StringRes
        public static final int kids_set_center_lens_revises = 2131362205;
        @StringRes
        public static final int kids_set_center_like_notify = 2131362206;
        @StringRes
        public static final int kids_set_center_mode = 2131362207;
        @StringRes
        public static final int kids_set_center_model_select = 2131362208;
        @StringRes
        public static final int kids_set_center_msg_setting = 2131362209;
        @StringRes
        public static final int kids_set_center_new_notify = 2131362210;
        @StringRes
        public static final int kids_set_center_other = 2131362211;
        @StringRes
        public static final int kids_set_center_other_setting = 2131362212;
        @StringRes
        public static final int kids_set_center_quality = 2131362213;
        @StringRes
        public static final int kids_set_center_share = 2131362214;
        @StringRes
        public static final int kids_set_center_shutter_voice = 2131362215;
        @StringRes
        public static final int kids_set_center_suggest_crash = 2131362216;
        @StringRes
        public static final int kids_set_center_suggest_feedback = 2131362217;
        @StringRes
        public static final int kids_set_center_suggest_select = 2131362218;
        @StringRes
        public static final int kids_set_center_suggest_suggestion = 2131362219;
        @StringRes
        public static final int kids_set_center_suggest_suggestion_way = 2131362220;
        @StringRes
        public static final int kids_set_center_suggest_suggestion_welcome = 2131362221;
        @StringRes
        public static final int kids_set_center_take = 2131362222;
        @StringRes
        public static final int kids_set_center_version = 2131362223;
        @StringRes
        public static final int kids_set_personal_center_exit = 2131362224;
        @StringRes
        public static final int kids_share = 2131362225;
        @StringRes
        public static final int kids_share_fail = 2131362226;
        @StringRes
        public static final int kids_share_success = 2131362227;
        @StringRes
        public static final int kids_share_where = 2131362228;
        @StringRes
        public static final int kids_share_where_pyq = 2131362229;
        @StringRes
        public static final int kids_share_where_qq = 2131362230;
        @StringRes
        public static final int kids_share_where_weibo = 2131362231;
        @StringRes
        public static final int kids_share_where_weixin = 2131362232;
        @StringRes
        public static final int kids_strategy_family = 2131362233;
        @StringRes
        public static final int kids_suggest_commit_fail = 2131362234;
        @StringRes
        public static final int kids_suggest_commit_success = 2131362235;
        @StringRes
        public static final int kids_time_flow_commend = 2131362236;
        @StringRes
        public static final int kids_time_flow_favor = 2131362237;
        @StringRes
        public static final int kids_time_flow_more_comments = 2131362238;
        @StringRes
        public static final int kids_time_flow_no_data = 2131362239;
        @StringRes
        public static final int kids_time_flow_share = 2131362240;
        @StringRes
        public static final int kids_time_line_content_text = 2131362241;
        @StringRes
        public static final int kids_toast_delete_fail = 2131362242;
        @StringRes
        public static final int kids_update_new_version_now = 2131362243;
        @StringRes
        public static final int kids_update_new_version_pass = 2131362244;
        @StringRes
        public static final int kids_verification_code_wrong = 2131362245;
        @StringRes
        public static final int no_net = 2131362246;
        @StringRes
        public static final int password_toggle_content_description = 2131362247;
        @StringRes
        public static final int path_password_eye = 2131362248;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131362249;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131362250;
        @StringRes
        public static final int path_password_strike_through = 2131362251;
        @StringRes
        public static final int pick_all_photo = 2131362252;
        @StringRes
        public static final int pick_menu_cancel = 2131362253;
        @StringRes
        public static final int pick_permissionRefuse = 2131362254;
        @StringRes
        public static final int pick_photo_size = 2131362255;
        @StringRes
        public static final int pick_photo_size_limit = 2131362256;
        @StringRes
        public static final int pick_photos = 2131362257;
        @StringRes
        public static final int pick_pick = 2131362258;
        @StringRes
        public static final int pick_pick_cancel = 2131362259;
        @StringRes
        public static final int pick_pick_size = 2131362260;
        @StringRes
        public static final int pick_preview = 2131362261;
        @StringRes
        public static final int pick_select = 2131362262;
        /**
         * The last two entries are swapped relative to their values. ssdk_instapager_login_html is
         * 2131362264, declared before shipped_ffmpeg_version at 2131362263. Adding a field at the
         * end therefore does not mean the next free number is one above the last line.
         */
        @StringRes
        public static final int ssdk_instapager_login_html = 2131362264;
        /**
         * At 2131362263, this is the highest value among the kids_ and pick_ ids that run
         * consecutively from 2131362166. Only ssdk_instapager_login_html sits above it.
         */
        @StringRes
        public static final int shipped_ffmpeg_version = 2131362263;
    }

    /**
     * Layout resource ids, with values in a separate range from the string ids above. Because the
     * ranges differ, a string id mistakenly passed where a layout is expected will not match any
     * of these numbers.
     */
    public static final class layout {
        /**
         * LayoutRes lets lint reject this id where a string or other resource id is expected. It
         * is checked only by tooling and leaves the int unchanged.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item = 2130968576;
        @LayoutRes
        public static final int abc_action_bar_up_container = 2130968577;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 2130968578;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 2130968579;
        @LayoutRes
        public static final int abc_action_menu_layout = 2130968580;
        @LayoutRes
        public static final int abc_action_mode_bar = 2130968581;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 2130968582;
        @LayoutRes
        public static final int abc_activity_chooser_view = 2130968583;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 2130968584;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 2130968585;
        @LayoutRes
        public static final int abc_alert_dialog_material = 2130968586;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 2130968587;
        @LayoutRes
        public static final int abc_dialog_title_material = 2130968588;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 2130968589;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 2130968590;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 2130968591;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 2130968592;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 2130968593;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 2130968594;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 2130968595;
        @LayoutRes
        public static final int abc_screen_content_include = 2130968596;
    }
}
