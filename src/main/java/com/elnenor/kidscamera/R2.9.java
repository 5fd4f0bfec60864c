package com.elnenor.kidscamera;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * R2 mirrors R field for field. Every constant here has the same name as its R counterpart and
 * takes its value from it, so the two must change together. If a name is dropped from R, the
 * matching line here stops compiling. If a name is added to R, it cannot be reached through R2
 * until a line is added here.
 */
public final class R2 {
    /**
     * Each field copies the value of the R.id field with the same name. If that source field is a
     * constant variable, this field is one too. Java then inlines the number into every class that
     * reads it, so callers compiled against an older value keep that old number until they are
     * recompiled. Only a constant variable can be used in a switch case label or an annotation
     * value.
     */
    public static final class id {
        @IdRes
        public static final int touch_outside = R.id.touch_outside;
        @IdRes
        public static final int transitionAlpha = R.id.transitionAlpha;
        @IdRes
        public static final int transitionName = R.id.transitionName;
        @IdRes
        public static final int transitionPosition = R.id.transitionPosition;
        @IdRes
        public static final int transitionTransform = R.id.transitionTransform;
        @IdRes
        public static final int transition_current_scene = R.id.transition_current_scene;
        @IdRes
        public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
        @IdRes
        public static final int ttv_media_mode_camera = R.id.ttv_media_mode_camera;
        /**
         * Names with mixed case, like tvRichpushTitle, are kept exactly as R spells them. Renaming
         * one here without renaming it in R breaks the initializer.
         */
        @IdRes
        public static final int tvRichpushTitle = R.id.tvRichpushTitle;
        @IdRes
        public static final int tvTitle = R.id.tvTitle;
        @IdRes
        public static final int tv_a1_secretloginactivity = R.id.tv_a1_secretloginactivity;
        @IdRes
        public static final int tv_a2_secretloginactivity = R.id.tv_a2_secretloginactivity;
        @IdRes
        public static final int tv_aaa_secretloginactivity = R.id.tv_aaa_secretloginactivity;
        @IdRes
        public static final int tv_add_favor = R.id.tv_add_favor;
        @IdRes
        public static final int tv_addkid_mybabyactivity = R.id.tv_addkid_mybabyactivity;
        @IdRes
        public static final int tv_addr = R.id.tv_addr;
        @IdRes
        public static final int tv_agreement_useragreementactivity = R.id.tv_agreement_useragreementactivity;
        @IdRes
        public static final int tv_allselect_actstickermanage = R.id.tv_allselect_actstickermanage;
        @IdRes
        public static final int tv_allselect_assetstoremanageactivity = R.id.tv_allselect_assetstoremanageactivity;
        @IdRes
        public static final int tv_baby_names = R.id.tv_baby_names;
        /**
         * Each name appears only once. A second field with the same name in this class is a
         * compile error, so two views cannot share an entry.
         */
        @IdRes
        public static final int tv_baby_publish = R.id.tv_baby_publish;
        @IdRes
        public static final int tv_babyname_secretloginactivity = R.id.tv_babyname_secretloginactivity;
        @IdRes
        public static final int tv_back_burst_edit = R.id.tv_back_burst_edit;
        @IdRes
        public static final int tv_back_burst_select = R.id.tv_back_burst_select;
        @IdRes
        public static final int tv_back_photo_edit = R.id.tv_back_photo_edit;
        @IdRes
        public static final int tv_back_video_edit = R.id.tv_back_video_edit;
        @IdRes
        public static final int tv_big_searchtitleview = R.id.tv_big_searchtitleview;
        @IdRes
        public static final int tv_brightness = R.id.tv_brightness;
        @IdRes
        public static final int tv_burst_select = R.id.tv_burst_select;
        @IdRes
        public static final int tv_burst_select_big_item = R.id.tv_burst_select_big_item;
        @IdRes
        public static final int tv_burst_select_item = R.id.tv_burst_select_item;
        @IdRes
        public static final int tv_burst_select_large = R.id.tv_burst_select_large;
        @IdRes
        public static final int tv_camera_bottom_tab = R.id.tv_camera_bottom_tab;
        @IdRes
        public static final int tv_cancel_assetstoremanageactivity = R.id.tv_cancel_assetstoremanageactivity;
        @IdRes
        public static final int tv_cancel_mybabyic = R.id.tv_cancel_mybabyic;
        /**
         * The spelling of each name has to stay identical to R's, because the initializer is a
         * direct field reference.
         */
        @IdRes
        public static final int tv_cancleallselect_actstickermanage = R.id.tv_cancleallselect_actstickermanage;
        @IdRes
        public static final int tv_comment = R.id.tv_comment;
        @IdRes
        public static final int tv_comment_all = R.id.tv_comment_all;
        @IdRes
        public static final int tv_comment_cancel = R.id.tv_comment_cancel;
        @IdRes
        public static final int tv_comment_copy = R.id.tv_comment_copy;
        @IdRes
        public static final int tv_comment_delete = R.id.tv_comment_delete;
        @IdRes
        public static final int tv_comment_more = R.id.tv_comment_more;
        @IdRes
        public static final int tv_comment_size = R.id.tv_comment_size;
        @IdRes
        public static final int tv_complete_baby_select = R.id.tv_complete_baby_select;
        @IdRes
        public static final int tv_content_text = R.id.tv_content_text;
        @IdRes
        public static final int tv_current = R.id.tv_current;
        @IdRes
        public static final int tv_current_position_preview = R.id.tv_current_position_preview;
        @IdRes
        public static final int tv_cut_video_edit = R.id.tv_cut_video_edit;
        @IdRes
        public static final int tv_delete_filtermanagerfragment = R.id.tv_delete_filtermanagerfragment;
        @IdRes
        public static final int tv_delete_stickermanagefragment = R.id.tv_delete_stickermanagefragment;
        @IdRes
        public static final int tv_desc_filterdetailactivity = R.id.tv_desc_filterdetailactivity;
        @IdRes
        public static final int tv_desc_stickerdetailactivity = R.id.tv_desc_stickerdetailactivity;
        @IdRes
        public static final int tv_description_paydialog = R.id.tv_description_paydialog;
        @IdRes
        public static final int tv_description_unlockpop = R.id.tv_description_unlockpop;
        @IdRes
        public static final int tv_dir_name = R.id.tv_dir_name;
        @IdRes
        public static final int tv_dirname_album = R.id.tv_dirname_album;
        @IdRes
        public static final int tv_down_actstickermanage = R.id.tv_down_actstickermanage;
        @IdRes
        public static final int tv_download_filterdetailactivity = R.id.tv_download_filterdetailactivity;
        @IdRes
        public static final int tv_download_stickerdetailactivity = R.id.tv_download_stickerdetailactivity;
        @IdRes
        public static final int tv_duration = R.id.tv_duration;
        @IdRes
        public static final int tv_favor_count = R.id.tv_favor_count;
        @IdRes
        public static final int tv_filter_assetstoreactivity = R.id.tv_filter_assetstoreactivity;
        @IdRes
        public static final int tv_filter_assetstoremanageactivity = R.id.tv_filter_assetstoremanageactivity;
        @IdRes
        public static final int tv_filter_burst_edit = R.id.tv_filter_burst_edit;
        @IdRes
        public static final int tv_filter_photo_edit = R.id.tv_filter_photo_edit;
        @IdRes
        public static final int tv_finish_newpasswordactivity = R.id.tv_finish_newpasswordactivity;
        @IdRes
        public static final int tv_finish_video_edit_cut = R.id.tv_finish_video_edit_cut;
        @IdRes
        public static final int tv_forget_loginactivity = R.id.tv_forget_loginactivity;
        @IdRes
        public static final int tv_fuhao_loginactivity = R.id.tv_fuhao_loginactivity;
        @IdRes
        public static final int tv_fuhao_registactivity = R.id.tv_fuhao_registactivity;
        @IdRes
        public static final int tv_getcaptcha_forgetpasswordactivity = R.id.tv_getcaptcha_forgetpasswordactivity;
        @IdRes
        public static final int tv_getcaptcha_registactivity = R.id.tv_getcaptcha_registactivity;
        @IdRes
        public static final int tv_goods_confirm = R.id.tv_goods_confirm;
        @IdRes
        public static final int tv_groupcover_filterpopup = R.id.tv_groupcover_filterpopup;
        @IdRes
        public static final int tv_have_been_save = R.id.tv_have_been_save;
        @IdRes
        public static final int tv_hint_camera = R.id.tv_hint_camera;
        @IdRes
        public static final int tv_item = R.id.tv_item;
        @IdRes
        public static final int tv_item_brand = R.id.tv_item_brand;
        @IdRes
        public static final int tv_item_invite_person = R.id.tv_item_invite_person;
        @IdRes
        public static final int tv_item_location = R.id.tv_item_location;
        @IdRes
        public static final int tv_item_location_name = R.id.tv_item_location_name;
        @IdRes
        public static final int tv_item_location_type = R.id.tv_item_location_type;
        @IdRes
        public static final int tv_item_look_location = R.id.tv_item_look_location;
        @IdRes
        public static final int tv_item_moment = R.id.tv_item_moment;
        @IdRes
        public static final int tv_item_person = R.id.tv_item_person;
        @IdRes
        public static final int tv_item_publish_moment = R.id.tv_item_publish_moment;
        @IdRes
        public static final int tv_item_search = R.id.tv_item_search;
        @IdRes
        public static final int tv_item_search_result = R.id.tv_item_search_result;
        @IdRes
        public static final int tv_jiejing = R.id.tv_jiejing;
        @IdRes
        public static final int tv_jpush = R.id.tv_jpush;
        @IdRes
        public static final int tv_label_edit_cancel = R.id.tv_label_edit_cancel;
        @IdRes
        public static final int tv_label_edit_delete = R.id.tv_label_edit_delete;
        @IdRes
        public static final int tv_label_first_name = R.id.tv_label_first_name;
        @IdRes
        public static final int tv_label_list_brand = R.id.tv_label_list_brand;
        @IdRes
        public static final int tv_label_list_location = R.id.tv_label_list_location;
        @IdRes
        public static final int tv_label_list_location_name = R.id.tv_label_list_location_name;
        @IdRes
        public static final int tv_label_list_location_type = R.id.tv_label_list_location_type;
        @IdRes
        public static final int tv_label_list_name = R.id.tv_label_list_name;
        @IdRes
        public static final int tv_label_list_person = R.id.tv_label_list_person;
        @IdRes
        public static final int tv_label_location_cancel = R.id.tv_label_location_cancel;
        @IdRes
        public static final int tv_label_location_name = R.id.tv_label_location_name;
        @IdRes
        public static final int tv_label_person_first_name = R.id.tv_label_person_first_name;
        @IdRes
        public static final int tv_label_person_search_cancel = R.id.tv_label_person_search_cancel;
        @IdRes
        public static final int tv_label_search_cancel = R.id.tv_label_search_cancel;
        @IdRes
        public static final int tv_label_sort_goods_brand = R.id.tv_label_sort_goods_brand;
        @IdRes
        public static final int tv_label_sort_goods_name = R.id.tv_label_sort_goods_name;
        @IdRes
        public static final int tv_label_sort_location_name = R.id.tv_label_sort_location_name;
        @IdRes
        public static final int tv_label_sort_location_type = R.id.tv_label_sort_location_type;
        @IdRes
        public static final int tv_label_sort_person = R.id.tv_label_sort_person;
        @IdRes
        public static final int tv_left_time = R.id.tv_left_time;
        @IdRes
        public static final int tv_location = R.id.tv_location;
        @IdRes
        public static final int tv_locationDescribe = R.id.tv_locationDescribe;
        @IdRes
        public static final int tv_location_address_item = R.id.tv_location_address_item;
        @IdRes
        public static final int tv_location_cancel_pop = R.id.tv_location_cancel_pop;
        @IdRes
        public static final int tv_location_confirm = R.id.tv_location_confirm;
        @IdRes
        public static final int tv_location_confirm_pop = R.id.tv_location_confirm_pop;
        @IdRes
        public static final int tv_location_detail_moment = R.id.tv_location_detail_moment;
        @IdRes
        public static final int tv_location_name_item = R.id.tv_location_name_item;
        @IdRes
        public static final int tv_location_publish = R.id.tv_location_publish;
        @IdRes
        public static final int tv_login_loginactivity = R.id.tv_login_loginactivity;
        @IdRes
        public static final int tv_login_secretloginactivity = R.id.tv_login_secretloginactivity;
        @IdRes
        public static final int tv_manage_act = R.id.tv_manage_act;
        @IdRes
        public static final int tv_manage_assetstoreactivity = R.id.tv_manage_assetstoreactivity;
        @IdRes
        public static final int tv_message = R.id.tv_message;
        @IdRes
        public static final int tv_message_edit = R.id.tv_message_edit;
        @IdRes
        public static final int tv_moment_publish = R.id.tv_moment_publish;
        @IdRes
        public static final int tv_music_item = R.id.tv_music_item;
        @IdRes
        public static final int tv_music_video_edit = R.id.tv_music_video_edit;
        @IdRes
        public static final int tv_name = R.id.tv_name;
        @IdRes
        public static final int tv_name_actstickeradapter = R.id.tv_name_actstickeradapter;
        @IdRes
        public static final int tv_name_all = R.id.tv_name_all;
        @IdRes
        public static final int tv_name_baby_select = R.id.tv_name_baby_select;
        @IdRes
        public static final int tv_name_filteradapter = R.id.tv_name_filteradapter;
        @IdRes
        public static final int tv_name_filtermanageadapter = R.id.tv_name_filtermanageadapter;
        @IdRes
        public static final int tv_name_lineadapter = R.id.tv_name_lineadapter;
        @IdRes
        public static final int tv_name_stickeradapter = R.id.tv_name_stickeradapter;
        @IdRes
        public static final int tv_next_album = R.id.tv_next_album;
        @IdRes
        public static final int tv_next_forgetpasswordactivity = R.id.tv_next_forgetpasswordactivity;
        @IdRes
        public static final int tv_next_preview = R.id.tv_next_preview;
        @IdRes
        public static final int tv_next_registactivity = R.id.tv_next_registactivity;
        @IdRes
        public static final int tv_none_actstickerpop = R.id.tv_none_actstickerpop;
        @IdRes
        public static final int tv_number_preview = R.id.tv_number_preview;
        @IdRes
        public static final int tv_permission_publish = R.id.tv_permission_publish;
        @IdRes
        public static final int tv_person_confirm = R.id.tv_person_confirm;
        @IdRes
        public static final int tv_photo_preview_control_visible = R.id.tv_photo_preview_control_visible;
        @IdRes
        public static final int tv_photo_size = R.id.tv_photo_size;
        @IdRes
        public static final int tv_photo_type_name = R.id.tv_photo_type_name;
        @IdRes
        public static final int tv_pick_photo = R.id.tv_pick_photo;
        @IdRes
        public static final int tv_position_publish = R.id.tv_position_publish;
        @IdRes
        public static final int tv_position_pupre = R.id.tv_position_pupre;
        @IdRes
        public static final int tv_preview_cancel = R.id.tv_preview_cancel;
        @IdRes
        public static final int tv_preview_delete = R.id.tv_preview_delete;
        @IdRes
        public static final int tv_preview_photo = R.id.tv_preview_photo;
        @IdRes
        public static final int tv_preview_save = R.id.tv_preview_save;
        @IdRes
        public static final int tv_preview_share = R.id.tv_preview_share;
        @IdRes
        public static final int tv_price_paydialog = R.id.tv_price_paydialog;
        @IdRes
        public static final int tv_prompt = R.id.tv_prompt;
        @IdRes
        public static final int tv_pub_publish = R.id.tv_pub_publish;
        @IdRes
        public static final int tv_publish_location = R.id.tv_publish_location;
        @IdRes
        public static final int tv_publish_moments = R.id.tv_publish_moments;
        @IdRes
        public static final int tv_publish_preview_control_visible = R.id.tv_publish_preview_control_visible;
        @IdRes
        public static final int tv_publish_watchers = R.id.tv_publish_watchers;
        @IdRes
        public static final int tv_q1_secretloginactivity = R.id.tv_q1_secretloginactivity;
        @IdRes
        public static final int tv_q2_secretloginactivity = R.id.tv_q2_secretloginactivity;
        @IdRes
        public static final int tv_question_getquestionitem = R.id.tv_question_getquestionitem;
        @IdRes
        public static final int tv_record_timecount_camera = R.id.tv_record_timecount_camera;
        @IdRes
        public static final int tv_regist_loginactivity = R.id.tv_regist_loginactivity;
        @IdRes
        public static final int tv_right_time = R.id.tv_right_time;
        @IdRes
        public static final int tv_search_address = R.id.tv_search_address;
        @IdRes
        public static final int tv_search_name = R.id.tv_search_name;
        /**
         * Spelled exactly as in R. Changing it here alone leaves the right-hand side pointing at a
         * field that does not exist.
         */
        @IdRes
        public static final int tv_searchcancel_searchtittleview = R.id.tv_searchcancel_searchtittleview;
        @IdRes
        public static final int tv_secretlogin_loginactivity = R.id.tv_secretlogin_loginactivity;
        @IdRes
        public static final int tv_select_line_camera = R.id.tv_select_line_camera;
        @IdRes
        public static final int tv_select_mybabyic = R.id.tv_select_mybabyic;
        @IdRes
        public static final int tv_send_comment = R.id.tv_send_comment;
        @IdRes
        public static final int tv_send_input = R.id.tv_send_input;
        @IdRes
        public static final int tv_setheight_testpop = R.id.tv_setheight_testpop;
        @IdRes
        public static final int tv_setheightfour_testpop = R.id.tv_setheightfour_testpop;
        @IdRes
        public static final int tv_share_unlockpop = R.id.tv_share_unlockpop;
        @IdRes
        public static final int tv_small_searchtitleview = R.id.tv_small_searchtitleview;
        @IdRes
        public static final int tv_sticker_assetstoreactivity = R.id.tv_sticker_assetstoreactivity;
        @IdRes
        public static final int tv_sticker_assetstoremanageactivity = R.id.tv_sticker_assetstoremanageactivity;
        @IdRes
        public static final int tv_sticker_burst_edit = R.id.tv_sticker_burst_edit;
        @IdRes
        public static final int tv_sticker_photo_edit = R.id.tv_sticker_photo_edit;
        @IdRes
        public static final int tv_sticker_video_edit = R.id.tv_sticker_video_edit;
        @IdRes
        public static final int tv_strock_gifeditactivity = R.id.tv_strock_gifeditactivity;
        @IdRes
        public static final int tv_switch_baby = R.id.tv_switch_baby;
        @IdRes
        public static final int tv_tab_tabother = R.id.tv_tab_tabother;
        @IdRes
        public static final int tv_tab_tabsecond = R.id.tv_tab_tabsecond;
        @IdRes
        public static final int tv_tab_title = R.id.tv_tab_title;
        @IdRes
        public static final int tv_tag_burst_edit = R.id.tv_tag_burst_edit;
        @IdRes
        public static final int tv_tag_photo_edit = R.id.tv_tag_photo_edit;
        @IdRes
        public static final int tv_take_mybabyic = R.id.tv_take_mybabyic;
        @IdRes
        public static final int tv_tbfilter_assetstoreactivity = R.id.tv_tbfilter_assetstoreactivity;
        @IdRes
        public static final int tv_tbsticker_assetstoreactivity = R.id.tv_tbsticker_assetstoreactivity;
        @IdRes
        public static final int tv_time = R.id.tv_time;
        @IdRes
        public static final int tv_time_all = R.id.tv_time_all;
        @IdRes
        public static final int tv_time_flow_message = R.id.tv_time_flow_message;
        @IdRes
        public static final int tv_time_video_item = R.id.tv_time_video_item;
        @IdRes
        public static final int tv_title_filterdetailactivity = R.id.tv_title_filterdetailactivity;
        @IdRes
        public static final int tv_title_filterdetailadapter = R.id.tv_title_filterdetailadapter;
        @IdRes
        public static final int tv_title_filteredititem = R.id.tv_title_filteredititem;
        @IdRes
        public static final int tv_title_filterimageviewlayout = R.id.tv_title_filterimageviewlayout;
        @IdRes
        public static final int tv_title_mrvfilter = R.id.tv_title_mrvfilter;
        @IdRes
        public static final int tv_title_musicedititem = R.id.tv_title_musicedititem;
        @IdRes
        public static final int tv_title_paydialog = R.id.tv_title_paydialog;
        @IdRes
        public static final int tv_title_stickerdetailactivity = R.id.tv_title_stickerdetailactivity;
        @IdRes
        public static final int tv_title_tabfirst = R.id.tv_title_tabfirst;
        @IdRes
        public static final int tv_titledown_actstickermanage = R.id.tv_titledown_actstickermanage;
        @IdRes
        public static final int tv_titleup_actstickermanage = R.id.tv_titleup_actstickermanage;
        @IdRes
        public static final int tv_tittle_stickermanagefragment = R.id.tv_tittle_stickermanagefragment;
        @IdRes
        public static final int tv_up_actstickermanage = R.id.tv_up_actstickermanage;
        @IdRes
        public static final int tv_upload_progress = R.id.tv_upload_progress;
        @IdRes
        public static final int tv_useragreement_registactivity = R.id.tv_useragreement_registactivity;
        @IdRes
        public static final int tv_volume = R.id.tv_volume;
        @IdRes
        public static final int tv_who_secretloginactivity = R.id.tv_who_secretloginactivity;
        /**
         * Short names like this one follow the same rule as the rest: this field holds whatever
         * R.id.up holds.
         */
        @IdRes
        public static final int up = R.id.up;
        @IdRes
        public static final int update_item_info_des = R.id.update_item_info_des;
        @IdRes
        public static final int update_version_blue_container = R.id.update_version_blue_container;
        @IdRes
        public static final int update_version_content_container = R.id.update_version_content_container;
        @IdRes
        public static final int update_version_current_version = R.id.update_version_current_version;
        @IdRes
        public static final int update_version_pass = R.id.update_version_pass;
        @IdRes
        public static final int update_version_recycler = R.id.update_version_recycler;
        @IdRes
        public static final int update_version_skip = R.id.update_version_skip;
        @IdRes
        public static final int update_version_update_now = R.id.update_version_update_now;
        @IdRes
        public static final int useLogo = R.id.useLogo;
        @IdRes
        public static final int user_info_invalid = R.id.user_info_invalid;
        @IdRes
        public static final int v_white_video_item = R.id.v_white_video_item;
        @IdRes
        public static final int video = R.id.video;
        @IdRes
        public static final int video_current_time = R.id.video_current_time;
        @IdRes
        public static final int video_holder = R.id.video_holder;
        @IdRes
        public static final int video_item = R.id.video_item;
        @IdRes
        public static final int video_main = R.id.video_main;
        @IdRes
        public static final int video_player_publish = R.id.video_player_publish;
        @IdRes
        public static final int video_publish_activity = R.id.video_publish_activity;
        @IdRes
        public static final int video_publish_preview = R.id.video_publish_preview;
        @IdRes
        public static final int video_quality_wrapper_area = R.id.video_quality_wrapper_area;
        @IdRes
        public static final int video_save = R.id.video_save;
        @IdRes
        public static final int video_view_edit = R.id.video_view_edit;
        @IdRes
        public static final int video_view_list = R.id.video_view_list;
        @IdRes
        public static final int view_capture_anim = R.id.view_capture_anim;
        @IdRes
        public static final int view_end_line = R.id.view_end_line;
        @IdRes
        public static final int view_line = R.id.view_line;
        @IdRes
        public static final int view_line_baby_select = R.id.view_line_baby_select;
        @IdRes
        public static final int view_line_big_moment = R.id.view_line_big_moment;
        @IdRes
        public static final int view_line_et = R.id.view_line_et;
        @IdRes
        public static final int view_line_location_publish = R.id.view_line_location_publish;
        @IdRes
        public static final int view_line_time_edit = R.id.view_line_time_edit;
        @IdRes
        public static final int view_offset_helper = R.id.view_offset_helper;
        @IdRes
        public static final int view_shade_item = R.id.view_shade_item;
        @IdRes
        public static final int viewpage = R.id.viewpage;
        @IdRes
        public static final int visible = R.id.visible;
        @IdRes
        public static final int volume_image_tip = R.id.volume_image_tip;
        @IdRes
        public static final int volume_progressbar = R.id.volume_progressbar;
        @IdRes
        public static final int vp_actsticker_actstickerpop = R.id.vp_actsticker_actstickerpop;
        @IdRes
        public static final int vp_actsticker_cameraasset = R.id.vp_actsticker_cameraasset;
        @IdRes
        public static final int vp_big_photostickeredit = R.id.vp_big_photostickeredit;
        @IdRes
        public static final int vp_burst_select_large = R.id.vp_burst_select_large;
        @IdRes
        public static final int vp_content_burst_edit = R.id.vp_content_burst_edit;
        @IdRes
        public static final int vp_emoji = R.id.vp_emoji;
        @IdRes
        public static final int vp_emoji_time = R.id.vp_emoji_time;
        @IdRes
        public static final int vp_line_camera = R.id.vp_line_camera;
        @IdRes
        public static final int vp_line_cameralinefragment = R.id.vp_line_cameralinefragment;
        @IdRes
        public static final int vp_one_poptest = R.id.vp_one_poptest;
        @IdRes
        public static final int vp_preview = R.id.vp_preview;
        @IdRes
        public static final int vp_publish_preview = R.id.vp_publish_preview;
        @IdRes
        public static final int vp_pupre = R.id.vp_pupre;
        @IdRes
        public static final int vp_small_photostickeredit = R.id.vp_small_photostickeredit;
        @IdRes
        public static final int vp_sticker_stickercontentview = R.id.vp_sticker_stickercontentview;
        @IdRes
        public static final int vp_sticker_stickercontentviewsmall = R.id.vp_sticker_stickercontentviewsmall;
        @IdRes
        public static final int vp_store_assetstoreactivity = R.id.vp_store_assetstoreactivity;
        @IdRes
        public static final int vp_two_poptest = R.id.vp_two_poptest;
        @IdRes
        public static final int vp_vp_assetstoremanageactivity = R.id.vp_vp_assetstoremanageactivity;
        @IdRes
        public static final int vs_volume_camera = R.id.vs_volume_camera;
        @IdRes
        public static final int vv_content = R.id.vv_content;
        @IdRes
        public static final int vv_item_preview = R.id.vv_item_preview;
        @IdRes
        public static final int vv_mp4_play_gif_edit = R.id.vv_mp4_play_gif_edit;
        @IdRes
        public static final int vv_video_edit = R.id.vv_video_edit;
        @IdRes
        public static final int vv_video_videocutactivity = R.id.vv_video_videocutactivity;
        /**
         * Mixed-case and lower-case names sit side by side because field names are case-sensitive.
         * withText and a lower-case withtext would count as two separate fields.
         */
        @IdRes
        public static final int withText = R.id.withText;
        @IdRes
        public static final int wrap = R.id.wrap;
        @IdRes
        public static final int wrap_content = R.id.wrap_content;
        @IdRes
        public static final int wvPopwin = R.id.wvPopwin;
        /**
         * The last id entry. New ids that sort after it go below this line, and nested-class order
         * is irrelevant to lookup.
         */
        @IdRes
        public static final int year = R.id.year;
    }

    /**
     * Drawable counterparts, following the same one-to-one naming rule as id. Each value is copied
     * from the R.drawable field of the same name, with the same inlining behavior if that field is
     * a constant.
     */
    public static final class drawable {
        @DrawableRes
        public static final int __vif__23602016052011445126608282 = R.drawable.__vif__23602016052011445126608282;
        @DrawableRes
        public static final int __vif__37072016081018453637357071 = R.drawable.__vif__37072016081018453637357071;
        @DrawableRes
        public static final int __vif__51602016081018444428780413 = R.drawable.__vif__51602016081018444428780413;
        @DrawableRes
        public static final int __vif__67852016052011523556662263 = R.drawable.__vif__67852016052011523556662263;
        @DrawableRes
        public static final int __vif__78332016052011462231008892 = R.drawable.__vif__78332016052011462231008892;
        @DrawableRes
        public static final int __vif__83452016081018435279998591 = R.drawable.__vif__83452016081018435279998591;
        @DrawableRes
        public static final int __vif__86972016063010110811688648 = R.drawable.__vif__86972016063010110811688648;
        @DrawableRes
        public static final int __vif__98512016081019233963113287 = R.drawable.__vif__98512016081019233963113287;
        /**
         * Unlike the all-digit names above it, this name mixes letters and digits. The same rule
         * applies: it is copied from R as-is.
         */
        @DrawableRes
        public static final int __vif__goul0810face = R.drawable.__vif__goul0810face;
        @DrawableRes
        public static final int __vif__laonainai0810face2 = R.drawable.__vif__laonainai0810face2;
        @DrawableRes
        public static final int __vif__maonvl0810 = R.drawable.__vif__maonvl0810;
        @DrawableRes
        public static final int __vif__shous0810face = R.drawable.__vif__shous0810face;
        /**
         * These fields share a prefix and have numbered suffixes from 0000 to 0014, but they are
         * fifteen independent ints and not an array. Code that needs them in sequence must list
         * each field by name. Nothing here guarantees that their int values are consecutive or
         * ascending, so arithmetic from the first one cannot reach the others.
         */
        @DrawableRes
        public static final int __vif__zj51210000 = R.drawable.__vif__zj51210000;
        @DrawableRes
        public static final int __vif__zj51210001 = R.drawable.__vif__zj51210001;
        @DrawableRes
        public static final int __vif__zj51210002 = R.drawable.__vif__zj51210002;
        @DrawableRes
        public static final int __vif__zj51210003 = R.drawable.__vif__zj51210003;
        @DrawableRes
        public static final int __vif__zj51210004 = R.drawable.__vif__zj51210004;
        @DrawableRes
        public static final int __vif__zj51210005 = R.drawable.__vif__zj51210005;
        @DrawableRes
        public static final int __vif__zj51210006 = R.drawable.__vif__zj51210006;
        @DrawableRes
        public static final int __vif__zj51210007 = R.drawable.__vif__zj51210007;
        @DrawableRes
        public static final int __vif__zj51210008 = R.drawable.__vif__zj51210008;
        @DrawableRes
        public static final int __vif__zj51210009 = R.drawable.__vif__zj51210009;
        @DrawableRes
        public static final int __vif__zj51210010 = R.drawable.__vif__zj51210010;
        @DrawableRes
        public static final int __vif__zj51210011 = R.drawable.__vif__zj51210011;
        @DrawableRes
        public static final int __vif__zj51210012 = R.drawable.__vif__zj51210012;
        @DrawableRes
        public static final int __vif__zj51210013 = R.drawable.__vif__zj51210013;
        /**
         * The last of the numbered run. Adding a 0015 entry takes both a new R.drawable field and
         * a new line here, and any hand-written list of the run has to be extended as well.
         */
        @DrawableRes
        public static final int __vif__zj51210014 = R.drawable.__vif__zj51210014;
    }
}
