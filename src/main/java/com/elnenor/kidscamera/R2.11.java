package com.elnenor.kidscamera;

import android.support.annotation.DrawableRes;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * A changed value reaches callers only after they are recompiled too. Because they are constants,
 * these ids can be used in annotation arguments and switch labels, which non-final fields cannot.
 */
public final class R2 {

    /**
     * Every value here must equal the id of the same-named drawable in the resource table built
     * with this app. An id that names another entry loads the wrong image, or makes Resources
     * throw NotFoundException if no entry has that id.
     */
    public static final class drawable {
        @DrawableRes
        public static final int jane_up_load_10 = 0x7f02049C;

        @DrawableRes
        public static final int jane_up_load_11 = 0x7f02049D;

        @DrawableRes
        public static final int jane_up_load_12 = 0x7f02049E;

        @DrawableRes
        public static final int jane_up_load_13 = 0x7f02049F;

        @DrawableRes
        public static final int jane_up_load_14 = 0x7f0204A0;

        @DrawableRes
        public static final int jane_up_load_15 = 0x7f0204A1;

        @DrawableRes
        public static final int jane_up_load_16 = 0x7f0204A2;

        @DrawableRes
        public static final int jane_up_load_17 = 0x7f0204A3;

        @DrawableRes
        public static final int jane_up_load_18 = 0x7f0204A4;

        @DrawableRes
        public static final int jane_up_load_19 = 0x7f0204A5;

        @DrawableRes
        public static final int jane_up_load_20 = 0x7f0204A6;

        @DrawableRes
        public static final int jane_up_load_21 = 0x7f0204A7;

        @DrawableRes
        public static final int jane_up_load_22 = 0x7f0204A8;

        @DrawableRes
        public static final int jane_up_load_23 = 0x7f0204A9;

        @DrawableRes
        public static final int jane_up_load_24 = 0x7f0204AA;

        @DrawableRes
        public static final int jane_up_load_25 = 0x7f0204AB;

        @DrawableRes
        public static final int jane_up_load_26 = 0x7f0204AC;

        @DrawableRes
        public static final int jane_up_load_27 = 0x7f0204AD;

        @DrawableRes
        public static final int jion_circle_chat_guide = 0x7f0204AE;

        /**
         * jj_01 to jj_16 are zero-padded, so they sit in suffix order. Their ids are 0x7f0204AF
         * plus (n - 1): for example, jj_16 = 0x7f0204AF + 15 = 0x7f0204BE.
         */
        @DrawableRes
        public static final int jj_01 = 0x7f0204AF;

        @DrawableRes
        public static final int jj_02 = 0x7f0204B0;

        @DrawableRes
        public static final int jj_03 = 0x7f0204B1;

        @DrawableRes
        public static final int jj_04 = 0x7f0204B2;

        @DrawableRes
        public static final int jj_05 = 0x7f0204B3;

        @DrawableRes
        public static final int jj_06 = 0x7f0204B4;

        @DrawableRes
        public static final int jj_07 = 0x7f0204B5;

        @DrawableRes
        public static final int jj_08 = 0x7f0204B6;

        @DrawableRes
        public static final int jj_09 = 0x7f0204B7;

        @DrawableRes
        public static final int jj_10 = 0x7f0204B8;

        @DrawableRes
        public static final int jj_11 = 0x7f0204B9;

        @DrawableRes
        public static final int jj_12 = 0x7f0204BA;

        @DrawableRes
        public static final int jj_13 = 0x7f0204BB;

        @DrawableRes
        public static final int jj_14 = 0x7f0204BC;

        @DrawableRes
        public static final int jj_15 = 0x7f0204BD;

        @DrawableRes
        public static final int jj_16 = 0x7f0204BE;

        @DrawableRes
        public static final int join_activity = 0x7f0204BF;

        @DrawableRes
        public static final int join_activity_hover = 0x7f0204C0;

        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back = 0x7f0204C1;

        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider = 0x7f0204C2;

        @DrawableRes
        public static final int jpush_richpush_btn_selector = 0x7f0204C3;

        @DrawableRes
        public static final int jpush_richpush_progressbar = 0x7f0204C4;

        @DrawableRes
        public static final int jz_add_volume = 0x7f0204C5;

        @DrawableRes
        public static final int jz_back_normal = 0x7f0204C6;

        @DrawableRes
        public static final int jz_back_pressed = 0x7f0204C7;

        @DrawableRes
        public static final int jz_back_tiny_normal = 0x7f0204C8;

        @DrawableRes
        public static final int jz_back_tiny_pressed = 0x7f0204C9;

        @DrawableRes
        public static final int jz_backward_icon = 0x7f0204CA;

        /**
         * The battery ids follow string order, not numeric order. jz_battery_level_100
         * (0x7f0204CC) sits between _10 (0x7f0204CB) and _30 (0x7f0204CD), so adding to a base id
         * does not step through the levels 10, 30, 50 and so on.
         */
        @DrawableRes
        public static final int jz_battery_level_10 = 0x7f0204CB;

        @DrawableRes
        public static final int jz_battery_level_100 = 0x7f0204CC;

        @DrawableRes
        public static final int jz_battery_level_30 = 0x7f0204CD;

        @DrawableRes
        public static final int jz_battery_level_50 = 0x7f0204CE;

        @DrawableRes
        public static final int jz_battery_level_70 = 0x7f0204CF;

        @DrawableRes
        public static final int jz_battery_level_90 = 0x7f0204D0;

        @DrawableRes
        public static final int jz_bottom_bg = 0x7f0204D1;

        @DrawableRes
        public static final int jz_bottom_progress = 0x7f0204D2;

        @DrawableRes
        public static final int jz_bottom_seek_progress = 0x7f0204D3;

        @DrawableRes
        public static final int jz_bottom_seek_thumb = 0x7f0204D4;

        @DrawableRes
        public static final int jz_brightness_video = 0x7f0204D5;

        @DrawableRes
        public static final int jz_clarity_popwindow_bg = 0x7f0204D6;

        @DrawableRes
        public static final int jz_click_back_selector = 0x7f0204D7;

        @DrawableRes
        public static final int jz_click_back_tiny_selector = 0x7f0204D8;

        @DrawableRes
        public static final int jz_click_pause_selector = 0x7f0204D9;

        @DrawableRes
        public static final int jz_click_play_selector = 0x7f0204DA;

        @DrawableRes
        public static final int jz_click_replay_selector = 0x7f0204DB;

        @DrawableRes
        public static final int jz_click_share_selector = 0x7f0204DC;

        @DrawableRes
        public static final int jz_close_volume = 0x7f0204DD;

        @DrawableRes
        public static final int jz_dialog_progress = 0x7f0204DE;

        @DrawableRes
        public static final int jz_dialog_progress_bg = 0x7f0204DF;

        @DrawableRes
        public static final int jz_enlarge = 0x7f0204E0;

        @DrawableRes
        public static final int jz_forward_icon = 0x7f0204E1;

        @DrawableRes
        public static final int jz_loading = 0x7f0204E2;

        @DrawableRes
        public static final int jz_loading_bg = 0x7f0204E3;

        @DrawableRes
        public static final int jz_pause_normal = 0x7f0204E4;

        @DrawableRes
        public static final int jz_pause_pressed = 0x7f0204E5;

        @DrawableRes
        public static final int jz_play_normal = 0x7f0204E6;

        @DrawableRes
        public static final int jz_play_pressed = 0x7f0204E7;

        @DrawableRes
        public static final int jz_progress_drawable = 0x7f0204E8;

        @DrawableRes
        public static final int jz_restart_normal = 0x7f0204E9;

        @DrawableRes
        public static final int jz_restart_pressed = 0x7f0204EA;

        @DrawableRes
        public static final int jz_seek_thumb_normal = 0x7f0204EB;

        @DrawableRes
        public static final int jz_seek_thumb_pressed = 0x7f0204EC;

        @DrawableRes
        public static final int jz_share_normal = 0x7f0204ED;

        @DrawableRes
        public static final int jz_share_pressed = 0x7f0204EE;

        @DrawableRes
        public static final int jz_shrink = 0x7f0204EF;

        @DrawableRes
        public static final int jz_title_bg = 0x7f0204F0;

        @DrawableRes
        public static final int jz_volume_icon = 0x7f0204F1;

        @DrawableRes
        public static final int jz_volume_progress_bg = 0x7f0204F2;

        @DrawableRes
        public static final int kidname_ic_loginregist = 0x7f0204F3;

        @DrawableRes
        public static final int kids_avatar_defalt = 0x7f0204F4;

        @DrawableRes
        public static final int kids_ic_loginregist = 0x7f0204F5;

        @DrawableRes
        public static final int kids_loading = 0x7f0204F6;

        /**
         * kids_refresh_loading_0 to _29 are not zero-padded, so their ids follow string order.
         * After _1 come _10 to _19, then _2 (0x7f020503) and _20 to _29, then _3 to _9. Computing
         * 0x7f0204F7 + n gives the right id only for n = 0 and n = 1. For example, n = 2 lands on
         * _10, not _2. Read these by name, not by arithmetic.
         */
        @DrawableRes
        public static final int kids_refresh_loading_0 = 0x7f0204F7;

        @DrawableRes
        public static final int kids_refresh_loading_1 = 0x7f0204F8;

        @DrawableRes
        public static final int kids_refresh_loading_10 = 0x7f0204F9;

        @DrawableRes
        public static final int kids_refresh_loading_11 = 0x7f0204FA;

        @DrawableRes
        public static final int kids_refresh_loading_12 = 0x7f0204FB;

        @DrawableRes
        public static final int kids_refresh_loading_13 = 0x7f0204FC;

        @DrawableRes
        public static final int kids_refresh_loading_14 = 0x7f0204FD;

        @DrawableRes
        public static final int kids_refresh_loading_15 = 0x7f0204FE;

        @DrawableRes
        public static final int kids_refresh_loading_16 = 0x7f0204FF;

        @DrawableRes
        public static final int kids_refresh_loading_17 = 0x7f020500;

        @DrawableRes
        public static final int kids_refresh_loading_18 = 0x7f020501;

        @DrawableRes
        public static final int kids_refresh_loading_19 = 0x7f020502;

        /**
         * kids_refresh_loading_2 is numerically larger than _19 (0x7f020502), because "2" sorts
         * after "19" as a string.
         */
        @DrawableRes
        public static final int kids_refresh_loading_2 = 0x7f020503;

        @DrawableRes
        public static final int kids_refresh_loading_20 = 0x7f020504;

        @DrawableRes
        public static final int kids_refresh_loading_21 = 0x7f020505;

        @DrawableRes
        public static final int kids_refresh_loading_22 = 0x7f020506;

        @DrawableRes
        public static final int kids_refresh_loading_23 = 0x7f020507;

        @DrawableRes
        public static final int kids_refresh_loading_24 = 0x7f020508;

        @DrawableRes
        public static final int kids_refresh_loading_25 = 0x7f020509;

        @DrawableRes
        public static final int kids_refresh_loading_26 = 0x7f02050A;

        @DrawableRes
        public static final int kids_refresh_loading_27 = 0x7f02050B;

        @DrawableRes
        public static final int kids_refresh_loading_28 = 0x7f02050C;

        @DrawableRes
        public static final int kids_refresh_loading_29 = 0x7f02050D;

        /**
         * kids_refresh_loading_3 to _9 take the last seven ids, 0x7f02050E to 0x7f020514. So the
         * highest id in this run belongs to _9, not _29.
         */
        @DrawableRes
        public static final int kids_refresh_loading_3 = 0x7f02050E;

        @DrawableRes
        public static final int kids_refresh_loading_4 = 0x7f02050F;

        @DrawableRes
        public static final int kids_refresh_loading_5 = 0x7f020510;

        @DrawableRes
        public static final int kids_refresh_loading_6 = 0x7f020511;

        @DrawableRes
        public static final int kids_refresh_loading_7 = 0x7f020512;

        @DrawableRes
        public static final int kids_refresh_loading_8 = 0x7f020513;

        @DrawableRes
        public static final int kids_refresh_loading_9 = 0x7f020514;

        @DrawableRes
        public static final int kids_selector_point_dot = 0x7f020515;

        @DrawableRes
        public static final int kids_splash = 0x7f020516;

        @DrawableRes
        public static final int kidsbirth_ic_loginregist = 0x7f020517;

        @DrawableRes
        public static final int label_sign_hot = 0x7f020518;

        @DrawableRes
        public static final int layer_brightness_bar = 0x7f020519;

        @DrawableRes
        public static final int left_bottom = 0x7f02051A;

        @DrawableRes
        public static final int left_bottom_corner = 0x7f02051B;

        @DrawableRes
        public static final int left_top = 0x7f02051C;

        @DrawableRes
        public static final int left_top_corner = 0x7f02051D;

        @DrawableRes
        public static final int lf_ugc_publish_pos = 0x7f02051E;

        /**
         * The plain like entry sorts before like_00000. It sits one below that run, at 0x7f02051F,
         * and is not part of the numbered sequence.
         */
        @DrawableRes
        public static final int like = 0x7f02051F;

        /**
         * like_00000 to like_00034 are zero-padded, so the ids run in suffix order: 35 ids,
         * 0x7f020520 to 0x7f020542. For 0 <= n <= 34, the id is 0x7f020520 + n. For example, n =
         * 34 gives 0x7f020542.
         */
        @DrawableRes
        public static final int like_00000 = 0x7f020520;

        @DrawableRes
        public static final int like_00001 = 0x7f020521;

        @DrawableRes
        public static final int like_00002 = 0x7f020522;

        @DrawableRes
        public static final int like_00003 = 0x7f020523;

        @DrawableRes
        public static final int like_00004 = 0x7f020524;

        @DrawableRes
        public static final int like_00005 = 0x7f020525;

        @DrawableRes
        public static final int like_00006 = 0x7f020526;

        @DrawableRes
        public static final int like_00007 = 0x7f020527;

        @DrawableRes
        public static final int like_00008 = 0x7f020528;

        @DrawableRes
        public static final int like_00009 = 0x7f020529;

        @DrawableRes
        public static final int like_00010 = 0x7f02052A;

        @DrawableRes
        public static final int like_00011 = 0x7f02052B;

        @DrawableRes
        public static final int like_00012 = 0x7f02052C;

        @DrawableRes
        public static final int like_00013 = 0x7f02052D;

        @DrawableRes
        public static final int like_00014 = 0x7f02052E;

        @DrawableRes
        public static final int like_00015 = 0x7f02052F;

        @DrawableRes
        public static final int like_00016 = 0x7f020530;

        @DrawableRes
        public static final int like_00017 = 0x7f020531;

        @DrawableRes
        public static final int like_00018 = 0x7f020532;

        @DrawableRes
        public static final int like_00019 = 0x7f020533;

        @DrawableRes
        public static final int like_00020 = 0x7f020534;

        @DrawableRes
        public static final int like_00021 = 0x7f020535;

        @DrawableRes
        public static final int like_00022 = 0x7f020536;

        @DrawableRes
        public static final int like_00023 = 0x7f020537;

        @DrawableRes
        public static final int like_00024 = 0x7f020538;

        @DrawableRes
        public static final int like_00025 = 0x7f020539;

        @DrawableRes
        public static final int like_00026 = 0x7f02053A;

        @DrawableRes
        public static final int like_00027 = 0x7f02053B;

        @DrawableRes
        public static final int like_00028 = 0x7f02053C;

        @DrawableRes
        public static final int like_00029 = 0x7f02053D;

        @DrawableRes
        public static final int like_00030 = 0x7f02053E;

        @DrawableRes
        public static final int like_00031 = 0x7f02053F;

        @DrawableRes
        public static final int like_00032 = 0x7f020540;

        @DrawableRes
        public static final int like_00033 = 0x7f020541;

        @DrawableRes
        public static final int like_00034 = 0x7f020542;

        /**
         * like_android_00000 to like_android_00035 follow straight after the like_ run: 36 ids,
         * 0x7f020543 to 0x7f020566. This run has one entry more than the like_ run, so a count
         * shared by both runs drops the last entry of one or overruns the other.
         */
        @DrawableRes
        public static final int like_android_00000 = 0x7f020543;

        @DrawableRes
        public static final int like_android_00001 = 0x7f020544;

        @DrawableRes
        public static final int like_android_00002 = 0x7f020545;

        @DrawableRes
        public static final int like_android_00003 = 0x7f020546;

        @DrawableRes
        public static final int like_android_00004 = 0x7f020547;

        @DrawableRes
        public static final int like_android_00005 = 0x7f020548;

        @DrawableRes
        public static final int like_android_00006 = 0x7f020549;

        @DrawableRes
        public static final int like_android_00007 = 0x7f02054A;

        @DrawableRes
        public static final int like_android_00008 = 0x7f02054B;

        @DrawableRes
        public static final int like_android_00009 = 0x7f02054C;

        @DrawableRes
        public static final int like_android_00010 = 0x7f02054D;

        @DrawableRes
        public static final int like_android_00011 = 0x7f02054E;

        @DrawableRes
        public static final int like_android_00012 = 0x7f02054F;

        @DrawableRes
        public static final int like_android_00013 = 0x7f020550;

        @DrawableRes
        public static final int like_android_00014 = 0x7f020551;

        @DrawableRes
        public static final int like_android_00015 = 0x7f020552;

        @DrawableRes
        public static final int like_android_00016 = 0x7f020553;

        @DrawableRes
        public static final int like_android_00017 = 0x7f020554;

        @DrawableRes
        public static final int like_android_00018 = 0x7f020555;

        @DrawableRes
        public static final int like_android_00019 = 0x7f020556;

        @DrawableRes
        public static final int like_android_00020 = 0x7f020557;

        @DrawableRes
        public static final int like_android_00021 = 0x7f020558;

        @DrawableRes
        public static final int like_android_00022 = 0x7f020559;

        @DrawableRes
        public static final int like_android_00023 = 0x7f02055A;

        @DrawableRes
        public static final int like_android_00024 = 0x7f02055B;

        @DrawableRes
        public static final int like_android_00025 = 0x7f02055C;

        @DrawableRes
        public static final int like_android_00026 = 0x7f02055D;

        @DrawableRes
        public static final int like_android_00027 = 0x7f02055E;

        @DrawableRes
        public static final int like_android_00028 = 0x7f02055F;

        @DrawableRes
        public static final int like_android_00029 = 0x7f020560;

        @DrawableRes
        public static final int like_android_00030 = 0x7f020561;

        @DrawableRes
        public static final int like_android_00031 = 0x7f020562;

        @DrawableRes
        public static final int like_android_00032 = 0x7f020563;

        @DrawableRes
        public static final int like_android_00033 = 0x7f020564;

        @DrawableRes
        public static final int like_android_00034 = 0x7f020565;

        @DrawableRes
        public static final int like_android_00035 = 0x7f020566;

        @DrawableRes
        public static final int like_anim = 0x7f020567;

        @DrawableRes
        public static final int like_clik = 0x7f020568;

        @DrawableRes
        public static final int like_count_shadow = 0x7f020569;

        @DrawableRes
        public static final int like_dark_icon_mini = 0x7f02056A;

        @DrawableRes
        public static final int like_dark_icon_mini_hover = 0x7f02056B;

        @DrawableRes
        public static final int like_icon = 0x7f02056C;

        @DrawableRes
        public static final int line = 0x7f02056D;

        @DrawableRes
        public static final int line_button = 0x7f02056E;

        @DrawableRes
        public static final int list_btn__fold = 0x7f02056F;

        @DrawableRes
        public static final int list_btn_unfold = 0x7f020570;

        @DrawableRes
        public static final int list_icon_down_pre = 0x7f020571;

        @DrawableRes
        public static final int list_icon_tick_pre = 0x7f020572;

        @DrawableRes
        public static final int list_icon_up_pre = 0x7f020573;

        /**
         * The plain loading entry (0x7f020574) sorts before loading_01. So loading_01 to
         * loading_12 occupy 0x7f020575 to 0x7f020580, with the id equal to 0x7f020574 + n for n
         * from 1 to 12.
         */
        @DrawableRes
        public static final int loading = 0x7f020574;

        @DrawableRes
        public static final int loading_01 = 0x7f020575;

        @DrawableRes
        public static final int loading_02 = 0x7f020576;

        @DrawableRes
        public static final int loading_03 = 0x7f020577;

        @DrawableRes
        public static final int loading_04 = 0x7f020578;

        @DrawableRes
        public static final int loading_05 = 0x7f020579;

        @DrawableRes
        public static final int loading_06 = 0x7f02057A;

        @DrawableRes
        public static final int loading_07 = 0x7f02057B;

        @DrawableRes
        public static final int loading_08 = 0x7f02057C;

        @DrawableRes
        public static final int loading_09 = 0x7f02057D;

        @DrawableRes
        public static final int loading_10 = 0x7f02057E;

        @DrawableRes
        public static final int loading_11 = 0x7f02057F;

        @DrawableRes
        public static final int loading_12 = 0x7f020580;

        /**
         * loading_progress and loading_white_bgk sort after loading_12 only because "_p" and "_w"
         * come after "_1" as strings. Adding a name such as loading_a would shift every later id
         * in this class.
         */
        @DrawableRes
        public static final int loading_progress = 0x7f020581;

        @DrawableRes
        public static final int loading_white_bgk = 0x7f020582;

        /**
         * loadingmore01 to loadingmore27 are zero-padded and contiguous: 27 ids, 0x7f020583 to
         * 0x7f02059D. The id equals 0x7f020582 + n for n from 1 to 27.
         */
        @DrawableRes
        public static final int loadingmore01 = 0x7f020583;

        @DrawableRes
        public static final int loadingmore02 = 0x7f020584;

        @DrawableRes
        public static final int loadingmore03 = 0x7f020585;

        @DrawableRes
        public static final int loadingmore04 = 0x7f020586;

        @DrawableRes
        public static final int loadingmore05 = 0x7f020587;

        @DrawableRes
        public static final int loadingmore06 = 0x7f020588;

        @DrawableRes
        public static final int loadingmore07 = 0x7f020589;

        @DrawableRes
        public static final int loadingmore08 = 0x7f02058A;

        @DrawableRes
        public static final int loadingmore09 = 0x7f02058B;

        @DrawableRes
        public static final int loadingmore10 = 0x7f02058C;

        @DrawableRes
        public static final int loadingmore11 = 0x7f02058D;

        @DrawableRes
        public static final int loadingmore12 = 0x7f02058E;

        @DrawableRes
        public static final int loadingmore13 = 0x7f02058F;

        @DrawableRes
        public static final int loadingmore14 = 0x7f020590;

        @DrawableRes
        public static final int loadingmore15 = 0x7f020591;

        @DrawableRes
        public static final int loadingmore16 = 0x7f020592;

        @DrawableRes
        public static final int loadingmore17 = 0x7f020593;

        @DrawableRes
        public static final int loadingmore18 = 0x7f020594;

        @DrawableRes
        public static final int loadingmore19 = 0x7f020595;

        @DrawableRes
        public static final int loadingmore20 = 0x7f020596;

        @DrawableRes
        public static final int loadingmore21 = 0x7f020597;

        @DrawableRes
        public static final int loadingmore22 = 0x7f020598;

        @DrawableRes
        public static final int loadingmore23 = 0x7f020599;

        @DrawableRes
        public static final int loadingmore24 = 0x7f02059A;

        @DrawableRes
        public static final int loadingmore25 = 0x7f02059B;

        @DrawableRes
        public static final int loadingmore26 = 0x7f02059C;

        @DrawableRes
        public static final int loadingmore27 = 0x7f02059D;

        @DrawableRes
        public static final int local_icon = 0x7f02059E;

        @DrawableRes
        public static final int location_addtopic = 0x7f02059F;

        @DrawableRes
        public static final int location_addtopic_hover = 0x7f0205A0;

        @DrawableRes
        public static final int location_addtopic_icon = 0x7f0205A1;

        @DrawableRes
        public static final int lock = 0x7f0205A2;

        @DrawableRes
        public static final int login_background = 0x7f0205A3;

        @DrawableRes
        public static final int login_has_shwoed_pass = 0x7f0205A4;

        @DrawableRes
        public static final int login_password_icon = 0x7f0205A5;

        @DrawableRes
        public static final int login_phone_icon = 0x7f0205A6;

        @DrawableRes
        public static final int login_qq = 0x7f0205A7;

        @DrawableRes
        public static final int login_qq_hover = 0x7f0205A8;

        @DrawableRes
        public static final int login_shwo_pass_icon = 0x7f0205A9;

        @DrawableRes
        public static final int login_weibo = 0x7f0205AA;

        @DrawableRes
        public static final int login_weibo_hover = 0x7f0205AB;

        @DrawableRes
        public static final int loginregist_delete = 0x7f0205AC;

        /**
         * logo0001 to logo0009 are contiguous: 0x7f0205AD + (n - 1), ending at 0x7f0205B5 for n =
         * 9.
         */
        @DrawableRes
        public static final int logo0001 = 0x7f0205AD;

        @DrawableRes
        public static final int logo0002 = 0x7f0205AE;

        @DrawableRes
        public static final int logo0003 = 0x7f0205AF;

        @DrawableRes
        public static final int logo0004 = 0x7f0205B0;

        @DrawableRes
        public static final int logo0005 = 0x7f0205B1;

        @DrawableRes
        public static final int logo0006 = 0x7f0205B2;

        @DrawableRes
        public static final int logo0007 = 0x7f0205B3;

        @DrawableRes
        public static final int logo0008 = 0x7f0205B4;

        @DrawableRes
        public static final int logo0009 = 0x7f0205B5;

        @DrawableRes
        public static final int lookup_amatorka = 0x7f0205B6;

        /**
         * Each lt_ number has a plain id and an _s id interleaved, since "lt_001" sorts just
         * before "lt_001_s". For n from 1 to 15, lt_n is 0x7f0205B7 + 2(n - 1) and lt_n_s is one
         * higher. For example, lt_015 is 0x7f0205B7 + 28 = 0x7f0205D3, and lt_015_s is 0x7f0205D4.
         */
        @DrawableRes
        public static final int lt_001 = 0x7f0205B7;

        @DrawableRes
        public static final int lt_001_s = 0x7f0205B8;

        @DrawableRes
        public static final int lt_002 = 0x7f0205B9;

        @DrawableRes
        public static final int lt_002_s = 0x7f0205BA;

        @DrawableRes
        public static final int lt_003 = 0x7f0205BB;

        @DrawableRes
        public static final int lt_003_s = 0x7f0205BC;

        @DrawableRes
        public static final int lt_004 = 0x7f0205BD;

        @DrawableRes
        public static final int lt_004_s = 0x7f0205BE;

        @DrawableRes
        public static final int lt_005 = 0x7f0205BF;

        @DrawableRes
        public static final int lt_005_s = 0x7f0205C0;

        @DrawableRes
        public static final int lt_006 = 0x7f0205C1;

        @DrawableRes
        public static final int lt_006_s = 0x7f0205C2;

        @DrawableRes
        public static final int lt_007 = 0x7f0205C3;

        @DrawableRes
        public static final int lt_007_s = 0x7f0205C4;

        @DrawableRes
        public static final int lt_008 = 0x7f0205C5;

        @DrawableRes
        public static final int lt_008_s = 0x7f0205C6;

        @DrawableRes
        public static final int lt_009 = 0x7f0205C7;

        @DrawableRes
        public static final int lt_009_s = 0x7f0205C8;

        @DrawableRes
        public static final int lt_010 = 0x7f0205C9;

        @DrawableRes
        public static final int lt_010_s = 0x7f0205CA;

        @DrawableRes
        public static final int lt_011 = 0x7f0205CB;

        @DrawableRes
        public static final int lt_011_s = 0x7f0205CC;

        @DrawableRes
        public static final int lt_012 = 0x7f0205CD;

        @DrawableRes
        public static final int lt_012_s = 0x7f0205CE;

        @DrawableRes
        public static final int lt_013 = 0x7f0205CF;

        @DrawableRes
        public static final int lt_013_s = 0x7f0205D0;

        @DrawableRes
        public static final int lt_014 = 0x7f0205D1;

        @DrawableRes
        public static final int lt_014_s = 0x7f0205D2;

        @DrawableRes
        public static final int lt_015 = 0x7f0205D3;

        @DrawableRes
        public static final int lt_015_s = 0x7f0205D4;
    }

}
