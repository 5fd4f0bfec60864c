package com.elnenor.kidscamera;
import android.support.annotation.DrawableRes;

/**
 * Holds Android resource ids as plain int constants, one per drawable. Each value follows the
 * platform's resource id layout 0xPPTTEEEE: the high byte is the package (0x7F here), the next
 * byte is the resource type, and the low 16 bits are the entry index. Each value must equal the id
 * the app's resource table gives that same name. If one drifts, a lookup loads a different image
 * or throws Resources.NotFoundException, and nothing here can detect that.
 */
public final class R2 {
    /**
     * The nested type is lower-case so references read R2.drawable.name, the same shape as the
     * platform's R.drawable.name. Every field in it shares the type byte 0x02, so an id from
     * another resource type can never collide with one of these.
     */
    public static final class drawable {
        @DrawableRes
        public static final int __vif__zj51210015=0x7F02001B;

        @DrawableRes
        public static final int __vif__zj51210016=0x7F02001C;

        @DrawableRes
        public static final int __vif__zj51210017=0x7F02001D;

        @DrawableRes
        public static final int __vif__zj51210018=0x7F02001E;

        @DrawableRes
        public static final int __vif__zj51210019=0x7F02001F;

        @DrawableRes
        public static final int __vif__zj51210020=0x7F020020;

        @DrawableRes
        public static final int __vif__zj51210021=0x7F020021;

        @DrawableRes
        public static final int __vif__zj51210022=0x7F020022;

        @DrawableRes
        public static final int __vif__zj51210023=0x7F020023;

        @DrawableRes
        public static final int __vif__zj51210024=0x7F020024;

        @DrawableRes
        public static final int __vif__zj51210025=0x7F020025;

        @DrawableRes
        public static final int __vif__zj51210026=0x7F020026;

        @DrawableRes
        public static final int __vif__zj51210027=0x7F020027;

        @DrawableRes
        public static final int __vif__zj51210028=0x7F020028;

        @DrawableRes
        public static final int __vif__zj51210029=0x7F020029;

        /**
         * The decimal digits in a name are not the entry index. This field ends in 0030, but its
         * entry is 0x002A, which is 42. Code must never build or parse an id from a name's digits.
         * It must always use the constant itself.
         */
        @DrawableRes
        public static final int __vif__zj51210030=0x7F02002A;

        @DrawableRes
        public static final int __vif__zj51210031=0x7F02002B;

        @DrawableRes
        public static final int __vif__zj51210032=0x7F02002C;

        @DrawableRes
        public static final int __vif__zj51210033=0x7F02002D;

        @DrawableRes
        public static final int __vif__zj51210034=0x7F02002E;

        @DrawableRes
        public static final int __vif__zj51210035=0x7F02002F;

        @DrawableRes
        public static final int __vif__zj51210036=0x7F020030;

        @DrawableRes
        public static final int __vif__zj51210037=0x7F020031;

        @DrawableRes
        public static final int __vif__zj51210038=0x7F020032;

        @DrawableRes
        public static final int __vif__zj51210039=0x7F020033;

        @DrawableRes
        public static final int __vif__zj51210040=0x7F020034;

        @DrawableRes
        public static final int __vif__zj51210041=0x7F020035;

        @DrawableRes
        public static final int __vif__zj51210042=0x7F020036;

        @DrawableRes
        public static final int __vif__zj51210043=0x7F020037;

        @DrawableRes
        public static final int __vif__zj51210044=0x7F020038;

        @DrawableRes
        public static final int __vif__zj51210045=0x7F020039;

        @DrawableRes
        public static final int __vif__zj51210046=0x7F02003A;

        @DrawableRes
        public static final int __vif__zj51210047=0x7F02003B;

        @DrawableRes
        public static final int __vif__zj51210048=0x7F02003C;

        @DrawableRes
        public static final int __vif__zj51210049=0x7F02003D;

        @DrawableRes
        public static final int __vif__zj51210050=0x7F02003E;

        @DrawableRes
        public static final int __vif__zj51210051=0x7F02003F;

        @DrawableRes
        public static final int __vif__zj51210052=0x7F020040;

        @DrawableRes
        public static final int __vif__zj51210053=0x7F020041;

        @DrawableRes
        public static final int __vif__zj51210054=0x7F020042;

        @DrawableRes
        public static final int __vif__zj51210055=0x7F020043;

        @DrawableRes
        public static final int __vif__zj51210056=0x7F020044;

        @DrawableRes
        public static final int __vif__zj51210057=0x7F020045;

        @DrawableRes
        public static final int __vif__zj51210058=0x7F020046;

        @DrawableRes
        public static final int __vif__zj51210059=0x7F020047;

        @DrawableRes
        public static final int __vif__zj51210060=0x7F020048;

        @DrawableRes
        public static final int __vif__zj51210061=0x7F020049;

        @DrawableRes
        public static final int __vif__zj51210062=0x7F02004A;

        @DrawableRes
        public static final int __vif__zj51210063=0x7F02004B;

        @DrawableRes
        public static final int __vif__zj51210064=0x7F02004C;

        @DrawableRes
        public static final int __vif__zj51210065=0x7F02004D;

        @DrawableRes
        public static final int __vif__zj51210066=0x7F02004E;

        @DrawableRes
        public static final int __vif__zj51210067=0x7F02004F;

        @DrawableRes
        public static final int __vif__zj51210068=0x7F020050;

        @DrawableRes
        public static final int __vif__zj51210069=0x7F020051;

        @DrawableRes
        public static final int __vif__zj51210070=0x7F020052;

        @DrawableRes
        public static final int __vif__zj51210071=0x7F020053;

        @DrawableRes
        public static final int __vif__zj51210072=0x7F020054;

        @DrawableRes
        public static final int __vif__zj51210073=0x7F020055;

        @DrawableRes
        public static final int __vif__zj51210074=0x7F020056;

        @DrawableRes
        public static final int __vif__zj51210075=0x7F020057;

        @DrawableRes
        public static final int __vif__zj51210076=0x7F020058;

        @DrawableRes
        public static final int __vif__zj51210077=0x7F020059;

        @DrawableRes
        public static final int __vif__zj51210078=0x7F02005A;

        @DrawableRes
        public static final int __vif__zj51210079=0x7F02005B;

        @DrawableRes
        public static final int __vif__zj51210080=0x7F02005C;

        @DrawableRes
        public static final int __vif__zj51210081=0x7F02005D;

        @DrawableRes
        public static final int __vif__zj51210082=0x7F02005E;

        @DrawableRes
        public static final int __vif__zj51210083=0x7F02005F;

        @DrawableRes
        public static final int __vif__zj51210084=0x7F020060;

        @DrawableRes
        public static final int __vif__zj51210085=0x7F020061;

        @DrawableRes
        public static final int __vif__zj51210086=0x7F020062;

        @DrawableRes
        public static final int __vif__zj51210087=0x7F020063;

        @DrawableRes
        public static final int __vif__zj51210088=0x7F020064;

        @DrawableRes
        public static final int __vif__zj51210089=0x7F020065;

        @DrawableRes
        public static final int __vif__zj51210090=0x7F020066;

        @DrawableRes
        public static final int __vif__zj51210091=0x7F020067;

        @DrawableRes
        public static final int __vif__zj51210092=0x7F020068;

        @DrawableRes
        public static final int __vif__zj51210093=0x7F020069;

        @DrawableRes
        public static final int __vif__zj51210094=0x7F02006A;

        @DrawableRes
        public static final int __vif__zj51210095=0x7F02006B;

        @DrawableRes
        public static final int __vif__zj51210096=0x7F02006C;

        @DrawableRes
        public static final int __vif__zj51210097=0x7F02006D;

        @DrawableRes
        public static final int __vif__zj51210098=0x7F02006E;

        /**
         * The names in this run skip numbers (0001, 0004, 0007, ...), yet the ids stay consecutive
         * at 0x6F, 0x70, 0x71. A gap between names leaves no gap between ids. Adding or removing
         * one resource shifts the index of every entry that sorts after it.
         */
        @DrawableRes
        public static final int __vif__zj51220001=0x7F02006F;

        @DrawableRes
        public static final int __vif__zj51220004=0x7F020070;

        @DrawableRes
        public static final int __vif__zj51220007=0x7F020071;

        @DrawableRes
        public static final int __vif__zj51220010=0x7F020072;

        @DrawableRes
        public static final int __vif__zj51220013=0x7F020073;

        @DrawableRes
        public static final int __vif__zj51220016=0x7F020074;

        @DrawableRes
        public static final int __vif__zj51220019=0x7F020075;

        /**
         * A new name prefix does not restart the count. This run starts at suffix 0000, but its
         * entry continues from the row above at 0x0076. Ids are unique across the whole type, not
         * within each name group.
         */
        @DrawableRes
        public static final int __vif__zj51230000=0x7F020076;

        @DrawableRes
        public static final int __vif__zj51230001=0x7F020077;

        @DrawableRes
        public static final int __vif__zj51230002=0x7F020078;

        @DrawableRes
        public static final int __vif__zj51230003=0x7F020079;

        @DrawableRes
        public static final int __vif__zj51230004=0x7F02007A;

        @DrawableRes
        public static final int __vif__zj51230005=0x7F02007B;

        @DrawableRes
        public static final int __vif__zj51230006=0x7F02007C;

        @DrawableRes
        public static final int __vif__zj51230007=0x7F02007D;

        @DrawableRes
        public static final int __vif__zj51230008=0x7F02007E;

        @DrawableRes
        public static final int __vif__zj51230009=0x7F02007F;

        @DrawableRes
        public static final int __vif__zj51230010=0x7F020080;

        @DrawableRes
        public static final int __vif__zj51230011=0x7F020081;

        @DrawableRes
        public static final int __vif__zj51230012=0x7F020082;

        @DrawableRes
        public static final int __vif__zj51230013=0x7F020083;

        @DrawableRes
        public static final int __vif__zj51230014=0x7F020084;

        @DrawableRes
        public static final int __vif__zj51230015=0x7F020085;

        @DrawableRes
        public static final int __vif__zj51230016=0x7F020086;

        @DrawableRes
        public static final int __vif__zj51230017=0x7F020087;

        @DrawableRes
        public static final int __vif__zj51230018=0x7F020088;

        @DrawableRes
        public static final int __vif__zj51230019=0x7F020089;

        @DrawableRes
        public static final int __vif__zj51230020=0x7F02008A;

        @DrawableRes
        public static final int __vif__zj51230021=0x7F02008B;

        @DrawableRes
        public static final int __vif__zj51230022=0x7F02008C;

        @DrawableRes
        public static final int __vif__zj51230023=0x7F02008D;

        @DrawableRes
        public static final int __vif__zj51230024=0x7F02008E;

        @DrawableRes
        public static final int __vif__zj51230025=0x7F02008F;

        @DrawableRes
        public static final int __vif__zj51230026=0x7F020090;

        @DrawableRes
        public static final int __vif__zj51230027=0x7F020091;

        @DrawableRes
        public static final int __vif__zj51230028=0x7F020092;

        @DrawableRes
        public static final int __vif__zj51230029=0x7F020093;

        @DrawableRes
        public static final int __vif__zj51230030=0x7F020094;

        @DrawableRes
        public static final int __vif__zj51230031=0x7F020095;

        @DrawableRes
        public static final int __vif__zj51230032=0x7F020096;

        @DrawableRes
        public static final int __vif__zj51230033=0x7F020097;

        @DrawableRes
        public static final int __vif__zj51230034=0x7F020098;

        @DrawableRes
        public static final int __vif__zj51230035=0x7F020099;

        @DrawableRes
        public static final int __vif__zj51230036=0x7F02009A;

        @DrawableRes
        public static final int __vif__zj51230037=0x7F02009B;

        @DrawableRes
        public static final int __vif__zj51230038=0x7F02009C;

        @DrawableRes
        public static final int __vif__zj51230039=0x7F02009D;

        @DrawableRes
        public static final int __vif__zj51230040=0x7F02009E;

        @DrawableRes
        public static final int __vif__zj51230041=0x7F02009F;

        @DrawableRes
        public static final int __vif__zj51230042=0x7F0200A0;

        @DrawableRes
        public static final int __vif__zj51230043=0x7F0200A1;

        @DrawableRes
        public static final int __vif__zj51230044=0x7F0200A2;

        @DrawableRes
        public static final int __vif__zj51230045=0x7F0200A3;

        @DrawableRes
        public static final int __vif__zj51230046=0x7F0200A4;

        @DrawableRes
        public static final int __vif__zj51230047=0x7F0200A5;

        @DrawableRes
        public static final int __vif__zj51230048=0x7F0200A6;

        @DrawableRes
        public static final int __vif__zj51230049=0x7F0200A7;

        @DrawableRes
        public static final int __vif__zj51240000=0x7F0200A8;

        @DrawableRes
        public static final int __vif__zj51240001=0x7F0200A9;

        @DrawableRes
        public static final int __vif__zj51240002=0x7F0200AA;

        @DrawableRes
        public static final int __vif__zj51240003=0x7F0200AB;

        @DrawableRes
        public static final int __vif__zj51240004=0x7F0200AC;

        @DrawableRes
        public static final int __vif__zj51240005=0x7F0200AD;

        @DrawableRes
        public static final int __vif__zj51240006=0x7F0200AE;

        @DrawableRes
        public static final int __vif__zj51240007=0x7F0200AF;

        @DrawableRes
        public static final int __vif__zj51240008=0x7F0200B0;

        @DrawableRes
        public static final int __vif__zj51240009=0x7F0200B1;

        @DrawableRes
        public static final int __vif__zj51240010=0x7F0200B2;

        @DrawableRes
        public static final int __vif__zj51240011=0x7F0200B3;

        @DrawableRes
        public static final int __vif__zj51240012=0x7F0200B4;

        @DrawableRes
        public static final int __vif__zj51240013=0x7F0200B5;

        @DrawableRes
        public static final int __vif__zj51240014=0x7F0200B6;

        @DrawableRes
        public static final int __vif__zj51240015=0x7F0200B7;

        @DrawableRes
        public static final int __vif__zj51240016=0x7F0200B8;

        @DrawableRes
        public static final int __vif__zj51240017=0x7F0200B9;

        @DrawableRes
        public static final int __vif__zj51240018=0x7F0200BA;

        @DrawableRes
        public static final int __vif__zj51240019=0x7F0200BB;

        @DrawableRes
        public static final int __vif__zj51240020=0x7F0200BC;

        @DrawableRes
        public static final int __vif__zj51240021=0x7F0200BD;

        @DrawableRes
        public static final int __vif__zj51240022=0x7F0200BE;

        @DrawableRes
        public static final int __vif__zj51240023=0x7F0200BF;

        @DrawableRes
        public static final int __vif__zj51240024=0x7F0200C0;

        @DrawableRes
        public static final int __vif__zj51240025=0x7F0200C1;

        @DrawableRes
        public static final int __vif__zj51240026=0x7F0200C2;

        @DrawableRes
        public static final int __vif__zj51240027=0x7F0200C3;

        @DrawableRes
        public static final int __vif__zj51240028=0x7F0200C4;

        @DrawableRes
        public static final int __vif__zj51240029=0x7F0200C5;

        @DrawableRes
        public static final int __vif__zj51240030=0x7F0200C6;

        @DrawableRes
        public static final int __vif__zj51240031=0x7F0200C7;

        @DrawableRes
        public static final int __vif__zj51240032=0x7F0200C8;

        @DrawableRes
        public static final int __vif__zj51240033=0x7F0200C9;

        @DrawableRes
        public static final int __vif__zj51240034=0x7F0200CA;

        @DrawableRes
        public static final int __vif__zj51240035=0x7F0200CB;

        @DrawableRes
        public static final int __vif__zj51240036=0x7F0200CC;

        @DrawableRes
        public static final int __vif__zj51240037=0x7F0200CD;

        @DrawableRes
        public static final int __vif__zj51240038=0x7F0200CE;

        @DrawableRes
        public static final int __vif__zj51240039=0x7F0200CF;

        @DrawableRes
        public static final int __vif__zj51240040=0x7F0200D0;

        @DrawableRes
        public static final int __vif__zj51240041=0x7F0200D1;

        @DrawableRes
        public static final int __vif__zj51240042=0x7F0200D2;

        @DrawableRes
        public static final int __vif__zj51240043=0x7F0200D3;

        @DrawableRes
        public static final int __vif__zj51240044=0x7F0200D4;

        @DrawableRes
        public static final int __vif__zj51240045=0x7F0200D5;

        @DrawableRes
        public static final int __vif__zj51240046=0x7F0200D6;

        @DrawableRes
        public static final int __vif__zj51240047=0x7F0200D7;

        @DrawableRes
        public static final int __vif__zj51240048=0x7F0200D8;

        @DrawableRes
        public static final int __vif__zj51240049=0x7F0200D9;

        @DrawableRes
        public static final int __vif__zj51240050=0x7F0200DA;

        @DrawableRes
        public static final int __vif__zj51240051=0x7F0200DB;

        @DrawableRes
        public static final int __vif__zj51240052=0x7F0200DC;

        @DrawableRes
        public static final int __vif__zj51240053=0x7F0200DD;

        @DrawableRes
        public static final int __vif__zj51240054=0x7F0200DE;

        @DrawableRes
        public static final int __vif__zj51240055=0x7F0200DF;

        @DrawableRes
        public static final int __vif__zj51240056=0x7F0200E0;

        @DrawableRes
        public static final int __vif__zj51240057=0x7F0200E1;

        @DrawableRes
        public static final int __vif__zj51240058=0x7F0200E2;

        @DrawableRes
        public static final int __vif__zj51240059=0x7F0200E3;

        /**
         * Entries sort by name in plain character order. '_' is 0x5F and sorts before 'a' (0x61),
         * so both underscore-prefixed groups come before every abc_ name. The "__" group also
         * comes before "_y", because '_' sorts before 'y'. Adding a name means inserting it at its
         * sorted position. Every later entry's index then moves up by one.
         */
        @DrawableRes
        public static final int _ysld_blush=0x7F0200E4;

        /**
         * From here the names belong to the support library's abc_ drawables. They share the same
         * package byte 0x7F and type byte 0x02 as the app's own drawables, so they count as one
         * table with no separate range. This row's entry is 0x00E5 = 229, exactly one past the
         * _ysld_blush row above.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7F0200E5;

        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7F0200E6;

        @DrawableRes
        public static final int abc_btn_borderless_material=0x7F0200E7;

        @DrawableRes
        public static final int abc_btn_check_material=0x7F0200E8;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7F0200E9;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7F0200EA;

        @DrawableRes
        public static final int abc_btn_colored_material=0x7F0200EB;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7F0200EC;

        @DrawableRes
        public static final int abc_btn_radio_material=0x7F0200ED;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7F0200EE;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7F0200EF;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7F0200F0;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7F0200F1;

        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7F0200F2;

        @DrawableRes
        public static final int abc_cab_background_top_material=0x7F0200F3;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7F0200F4;

        @DrawableRes
        public static final int abc_control_background_material=0x7F0200F5;

        @DrawableRes
        public static final int abc_dialog_material_background=0x7F0200F6;

        @DrawableRes
        public static final int abc_edit_text_material=0x7F0200F7;

        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7F0200F8;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7F0200F9;

        @DrawableRes
        public static final int abc_ic_clear_material=0x7F0200FA;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7F0200FB;

        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7F0200FC;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7F0200FD;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7F0200FE;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7F0200FF;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7F020100;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7F020101;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7F020102;

        @DrawableRes
        public static final int abc_ic_search_api_material=0x7F020103;

        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7F020104;

        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7F020105;

        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7F020106;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7F020107;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7F020108;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7F020109;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7F02010A;

        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7F02010B;

        @DrawableRes
        public static final int abc_item_background_holo_light=0x7F02010C;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7F02010D;

        @DrawableRes
        public static final int abc_list_focused_holo=0x7F02010E;

        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7F02010F;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7F020110;

        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7F020111;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7F020112;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7F020113;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7F020114;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7F020115;

        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7F020116;

        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7F020117;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7F020118;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7F020119;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7F02011A;

        @DrawableRes
        public static final int abc_ratingbar_material=0x7F02011B;

        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7F02011C;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7F02011D;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7F02011E;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7F02011F;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7F020120;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7F020121;

        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7F020122;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7F020123;

        @DrawableRes
        public static final int abc_seekbar_track_material=0x7F020124;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7F020125;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7F020126;

        @DrawableRes
        public static final int abc_switch_thumb_material=0x7F020127;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7F020128;

        @DrawableRes
        public static final int abc_tab_indicator_material=0x7F020129;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7F02012A;

        @DrawableRes
        public static final int abc_text_cursor_material=0x7F02012B;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7F02012C;

        /**
         * This is the highest entry in the class: 0x012D = 301. The lowest is 0x001B = 27, so the
         * class holds 301 - 27 + 1 = 275 consecutive ids with no duplicates. The entry field is 16
         * bits, so a type can hold at most 0xFFFF + 1 = 65536 entries. Any int read from this
         * class is positive, because its top byte 0x7F leaves the sign bit clear. A caller can
         * therefore test for "no resource" with 0 without clashing with any value here.
         */
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7F02012D;
    }
}
