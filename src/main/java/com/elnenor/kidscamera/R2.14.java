package com.elnenor.kidscamera;
import android.support.annotation.DimenRes;

/**
 * Holds resource ID constants grouped by resource type in nested classes. Every field is public
 * static final with a constant initializer, which has two effects. javac copies the value into
 * each class that reads it, so after a value here changes, every user must be recompiled or it
 * keeps the old number. And the fields count as compile-time constants, so they can appear in
 * annotation arguments and switch case labels, which a non-final field could not.
 */
public final class R2 {

    /**
     * Each field here is the ID of a dimension resource, not a size. Pass it to a call such as
     * Resources.getDimensionPixelSize to get pixels. Used directly as a size it still compiles but
     * gives a huge number: 0x7f0901e6 is 2131296742. In Android's resource ID layout the top byte
     * 0x7f is the app's own package and the next byte the type, so every value in this class
     * starts with 0x7f09. The 367 values run without gaps from 0x7f0901e6 to 0x7f090354. With that
     * consecutive numbering, adding or removing a name that sorts earlier moves every later value
     * by one. Store or compare resource names across builds, not these ints.
     */
    public static final class dimen {
        @DimenRes
        public static final int x537 = 0x7f0901e6;

        @DimenRes
        public static final int x538 = 0x7f0901e7;

        @DimenRes
        public static final int x539 = 0x7f0901e8;

        /**
         * Entries run in text order of their names, not numeric order, and the IDs go up by one
         * along that order. "54" sorts between "539" and "540" character by character, so x539 is
         * 0x7f0901e8, x54 is 0x7f0901e9 and x540 is 0x7f0901ea.
         */
        @DimenRes
        public static final int x54 = 0x7f0901e9;

        @DimenRes
        public static final int x540 = 0x7f0901ea;

        @DimenRes
        public static final int x541 = 0x7f0901eb;

        @DimenRes
        public static final int x542 = 0x7f0901ec;

        @DimenRes
        public static final int x543 = 0x7f0901ed;

        @DimenRes
        public static final int x544 = 0x7f0901ee;

        @DimenRes
        public static final int x545 = 0x7f0901ef;

        @DimenRes
        public static final int x546 = 0x7f0901f0;

        @DimenRes
        public static final int x547 = 0x7f0901f1;

        @DimenRes
        public static final int x548 = 0x7f0901f2;

        @DimenRes
        public static final int x549 = 0x7f0901f3;

        @DimenRes
        public static final int x55 = 0x7f0901f4;

        @DimenRes
        public static final int x550 = 0x7f0901f5;

        @DimenRes
        public static final int x551 = 0x7f0901f6;

        @DimenRes
        public static final int x552 = 0x7f0901f7;

        @DimenRes
        public static final int x553 = 0x7f0901f8;

        @DimenRes
        public static final int x554 = 0x7f0901f9;

        @DimenRes
        public static final int x555 = 0x7f0901fa;

        @DimenRes
        public static final int x556 = 0x7f0901fb;

        @DimenRes
        public static final int x557 = 0x7f0901fc;

        @DimenRes
        public static final int x558 = 0x7f0901fd;

        @DimenRes
        public static final int x559 = 0x7f0901fe;

        @DimenRes
        public static final int x56 = 0x7f0901ff;

        @DimenRes
        public static final int x560 = 0x7f090200;

        @DimenRes
        public static final int x561 = 0x7f090201;

        @DimenRes
        public static final int x562 = 0x7f090202;

        @DimenRes
        public static final int x563 = 0x7f090203;

        @DimenRes
        public static final int x564 = 0x7f090204;

        @DimenRes
        public static final int x565 = 0x7f090205;

        @DimenRes
        public static final int x566 = 0x7f090206;

        @DimenRes
        public static final int x567 = 0x7f090207;

        @DimenRes
        public static final int x568 = 0x7f090208;

        @DimenRes
        public static final int x569 = 0x7f090209;

        @DimenRes
        public static final int x57 = 0x7f09020a;

        @DimenRes
        public static final int x570 = 0x7f09020b;

        @DimenRes
        public static final int x571 = 0x7f09020c;

        @DimenRes
        public static final int x572 = 0x7f09020d;

        @DimenRes
        public static final int x573 = 0x7f09020e;

        @DimenRes
        public static final int x574 = 0x7f09020f;

        @DimenRes
        public static final int x575 = 0x7f090210;

        @DimenRes
        public static final int x576 = 0x7f090211;

        @DimenRes
        public static final int x577 = 0x7f090212;

        @DimenRes
        public static final int x578 = 0x7f090213;

        @DimenRes
        public static final int x579 = 0x7f090214;

        @DimenRes
        public static final int x58 = 0x7f090215;

        @DimenRes
        public static final int x580 = 0x7f090216;

        @DimenRes
        public static final int x581 = 0x7f090217;

        @DimenRes
        public static final int x582 = 0x7f090218;

        @DimenRes
        public static final int x583 = 0x7f090219;

        @DimenRes
        public static final int x584 = 0x7f09021a;

        @DimenRes
        public static final int x585 = 0x7f09021b;

        @DimenRes
        public static final int x586 = 0x7f09021c;

        @DimenRes
        public static final int x587 = 0x7f09021d;

        @DimenRes
        public static final int x588 = 0x7f09021e;

        @DimenRes
        public static final int x589 = 0x7f09021f;

        @DimenRes
        public static final int x59 = 0x7f090220;

        @DimenRes
        public static final int x590 = 0x7f090221;

        @DimenRes
        public static final int x591 = 0x7f090222;

        @DimenRes
        public static final int x592 = 0x7f090223;

        @DimenRes
        public static final int x593 = 0x7f090224;

        @DimenRes
        public static final int x594 = 0x7f090225;

        @DimenRes
        public static final int x595 = 0x7f090226;

        @DimenRes
        public static final int x596 = 0x7f090227;

        @DimenRes
        public static final int x597 = 0x7f090228;

        @DimenRes
        public static final int x598 = 0x7f090229;

        @DimenRes
        public static final int x599 = 0x7f09022a;

        /**
         * The same text ordering puts x6 between x599 (0x7f09022a) and x60 (0x7f09022c). The
         * number in a name says nothing about where its ID falls, so never work out one ID from
         * another by arithmetic on the name.
         */
        @DimenRes
        public static final int x6 = 0x7f09022b;

        @DimenRes
        public static final int x60 = 0x7f09022c;

        @DimenRes
        public static final int x600 = 0x7f09022d;

        @DimenRes
        public static final int x601 = 0x7f09022e;

        @DimenRes
        public static final int x602 = 0x7f09022f;

        @DimenRes
        public static final int x603 = 0x7f090230;

        @DimenRes
        public static final int x604 = 0x7f090231;

        @DimenRes
        public static final int x605 = 0x7f090232;

        @DimenRes
        public static final int x606 = 0x7f090233;

        @DimenRes
        public static final int x607 = 0x7f090234;

        @DimenRes
        public static final int x608 = 0x7f090235;

        @DimenRes
        public static final int x609 = 0x7f090236;

        @DimenRes
        public static final int x61 = 0x7f090237;

        @DimenRes
        public static final int x610 = 0x7f090238;

        @DimenRes
        public static final int x611 = 0x7f090239;

        @DimenRes
        public static final int x612 = 0x7f09023a;

        @DimenRes
        public static final int x613 = 0x7f09023b;

        @DimenRes
        public static final int x614 = 0x7f09023c;

        @DimenRes
        public static final int x615 = 0x7f09023d;

        @DimenRes
        public static final int x616 = 0x7f09023e;

        @DimenRes
        public static final int x617 = 0x7f09023f;

        @DimenRes
        public static final int x618 = 0x7f090240;

        @DimenRes
        public static final int x619 = 0x7f090241;

        @DimenRes
        public static final int x62 = 0x7f090242;

        @DimenRes
        public static final int x620 = 0x7f090243;

        @DimenRes
        public static final int x621 = 0x7f090244;

        @DimenRes
        public static final int x622 = 0x7f090245;

        @DimenRes
        public static final int x623 = 0x7f090246;

        @DimenRes
        public static final int x624 = 0x7f090247;

        @DimenRes
        public static final int x625 = 0x7f090248;

        @DimenRes
        public static final int x626 = 0x7f090249;

        @DimenRes
        public static final int x627 = 0x7f09024a;

        @DimenRes
        public static final int x628 = 0x7f09024b;

        @DimenRes
        public static final int x629 = 0x7f09024c;

        @DimenRes
        public static final int x63 = 0x7f09024d;

        @DimenRes
        public static final int x630 = 0x7f09024e;

        @DimenRes
        public static final int x631 = 0x7f09024f;

        @DimenRes
        public static final int x632 = 0x7f090250;

        @DimenRes
        public static final int x633 = 0x7f090251;

        @DimenRes
        public static final int x634 = 0x7f090252;

        @DimenRes
        public static final int x635 = 0x7f090253;

        @DimenRes
        public static final int x636 = 0x7f090254;

        @DimenRes
        public static final int x637 = 0x7f090255;

        @DimenRes
        public static final int x638 = 0x7f090256;

        @DimenRes
        public static final int x639 = 0x7f090257;

        @DimenRes
        public static final int x64 = 0x7f090258;

        @DimenRes
        public static final int x640 = 0x7f090259;

        @DimenRes
        public static final int x641 = 0x7f09025a;

        @DimenRes
        public static final int x642 = 0x7f09025b;

        @DimenRes
        public static final int x643 = 0x7f09025c;

        @DimenRes
        public static final int x644 = 0x7f09025d;

        @DimenRes
        public static final int x645 = 0x7f09025e;

        @DimenRes
        public static final int x646 = 0x7f09025f;

        @DimenRes
        public static final int x647 = 0x7f090260;

        @DimenRes
        public static final int x648 = 0x7f090261;

        @DimenRes
        public static final int x649 = 0x7f090262;

        @DimenRes
        public static final int x65 = 0x7f090263;

        @DimenRes
        public static final int x650 = 0x7f090264;

        @DimenRes
        public static final int x651 = 0x7f090265;

        @DimenRes
        public static final int x652 = 0x7f090266;

        @DimenRes
        public static final int x653 = 0x7f090267;

        @DimenRes
        public static final int x654 = 0x7f090268;

        @DimenRes
        public static final int x655 = 0x7f090269;

        @DimenRes
        public static final int x656 = 0x7f09026a;

        @DimenRes
        public static final int x657 = 0x7f09026b;

        @DimenRes
        public static final int x658 = 0x7f09026c;

        @DimenRes
        public static final int x659 = 0x7f09026d;

        @DimenRes
        public static final int x66 = 0x7f09026e;

        @DimenRes
        public static final int x660 = 0x7f09026f;

        @DimenRes
        public static final int x661 = 0x7f090270;

        @DimenRes
        public static final int x662 = 0x7f090271;

        @DimenRes
        public static final int x663 = 0x7f090272;

        @DimenRes
        public static final int x664 = 0x7f090273;

        @DimenRes
        public static final int x665 = 0x7f090274;

        @DimenRes
        public static final int x666 = 0x7f090275;

        @DimenRes
        public static final int x667 = 0x7f090276;

        @DimenRes
        public static final int x668 = 0x7f090277;

        @DimenRes
        public static final int x669 = 0x7f090278;

        @DimenRes
        public static final int x67 = 0x7f090279;

        @DimenRes
        public static final int x670 = 0x7f09027a;

        @DimenRes
        public static final int x671 = 0x7f09027b;

        @DimenRes
        public static final int x672 = 0x7f09027c;

        @DimenRes
        public static final int x673 = 0x7f09027d;

        @DimenRes
        public static final int x674 = 0x7f09027e;

        @DimenRes
        public static final int x675 = 0x7f09027f;

        @DimenRes
        public static final int x676 = 0x7f090280;

        @DimenRes
        public static final int x677 = 0x7f090281;

        @DimenRes
        public static final int x678 = 0x7f090282;

        @DimenRes
        public static final int x679 = 0x7f090283;

        @DimenRes
        public static final int x68 = 0x7f090284;

        @DimenRes
        public static final int x680 = 0x7f090285;

        @DimenRes
        public static final int x681 = 0x7f090286;

        @DimenRes
        public static final int x682 = 0x7f090287;

        @DimenRes
        public static final int x683 = 0x7f090288;

        @DimenRes
        public static final int x684 = 0x7f090289;

        @DimenRes
        public static final int x685 = 0x7f09028a;

        @DimenRes
        public static final int x686 = 0x7f09028b;

        @DimenRes
        public static final int x687 = 0x7f09028c;

        @DimenRes
        public static final int x688 = 0x7f09028d;

        @DimenRes
        public static final int x689 = 0x7f09028e;

        @DimenRes
        public static final int x69 = 0x7f09028f;

        @DimenRes
        public static final int x690 = 0x7f090290;

        @DimenRes
        public static final int x691 = 0x7f090291;

        @DimenRes
        public static final int x692 = 0x7f090292;

        @DimenRes
        public static final int x693 = 0x7f090293;

        @DimenRes
        public static final int x694 = 0x7f090294;

        @DimenRes
        public static final int x695 = 0x7f090295;

        @DimenRes
        public static final int x696 = 0x7f090296;

        @DimenRes
        public static final int x697 = 0x7f090297;

        @DimenRes
        public static final int x698 = 0x7f090298;

        @DimenRes
        public static final int x699 = 0x7f090299;

        @DimenRes
        public static final int x7 = 0x7f09029a;

        @DimenRes
        public static final int x70 = 0x7f09029b;

        @DimenRes
        public static final int x700 = 0x7f09029c;

        @DimenRes
        public static final int x701 = 0x7f09029d;

        @DimenRes
        public static final int x702 = 0x7f09029e;

        @DimenRes
        public static final int x703 = 0x7f09029f;

        @DimenRes
        public static final int x704 = 0x7f0902a0;

        @DimenRes
        public static final int x705 = 0x7f0902a1;

        @DimenRes
        public static final int x706 = 0x7f0902a2;

        @DimenRes
        public static final int x707 = 0x7f0902a3;

        @DimenRes
        public static final int x708 = 0x7f0902a4;

        @DimenRes
        public static final int x709 = 0x7f0902a5;

        @DimenRes
        public static final int x71 = 0x7f0902a6;

        @DimenRes
        public static final int x710 = 0x7f0902a7;

        @DimenRes
        public static final int x711 = 0x7f0902a8;

        @DimenRes
        public static final int x712 = 0x7f0902a9;

        @DimenRes
        public static final int x713 = 0x7f0902aa;

        @DimenRes
        public static final int x714 = 0x7f0902ab;

        @DimenRes
        public static final int x715 = 0x7f0902ac;

        @DimenRes
        public static final int x716 = 0x7f0902ad;

        @DimenRes
        public static final int x717 = 0x7f0902ae;

        @DimenRes
        public static final int x718 = 0x7f0902af;

        @DimenRes
        public static final int x719 = 0x7f0902b0;

        @DimenRes
        public static final int x72 = 0x7f0902b1;

        @DimenRes
        public static final int x720 = 0x7f0902b2;

        @DimenRes
        public static final int x73 = 0x7f0902b3;

        @DimenRes
        public static final int x74 = 0x7f0902b4;

        @DimenRes
        public static final int x75 = 0x7f0902b5;

        @DimenRes
        public static final int x76 = 0x7f0902b6;

        @DimenRes
        public static final int x77 = 0x7f0902b7;

        @DimenRes
        public static final int x78 = 0x7f0902b8;

        @DimenRes
        public static final int x79 = 0x7f0902b9;

        @DimenRes
        public static final int x8 = 0x7f0902ba;

        @DimenRes
        public static final int x80 = 0x7f0902bb;

        @DimenRes
        public static final int x81 = 0x7f0902bc;

        @DimenRes
        public static final int x82 = 0x7f0902bd;

        @DimenRes
        public static final int x83 = 0x7f0902be;

        @DimenRes
        public static final int x84 = 0x7f0902bf;

        @DimenRes
        public static final int x85 = 0x7f0902c0;

        @DimenRes
        public static final int x86 = 0x7f0902c1;

        @DimenRes
        public static final int x87 = 0x7f0902c2;

        @DimenRes
        public static final int x88 = 0x7f0902c3;

        @DimenRes
        public static final int x89 = 0x7f0902c4;

        @DimenRes
        public static final int x9 = 0x7f0902c5;

        @DimenRes
        public static final int x90 = 0x7f0902c6;

        @DimenRes
        public static final int x91 = 0x7f0902c7;

        @DimenRes
        public static final int x92 = 0x7f0902c8;

        @DimenRes
        public static final int x93 = 0x7f0902c9;

        @DimenRes
        public static final int x94 = 0x7f0902ca;

        @DimenRes
        public static final int x95 = 0x7f0902cb;

        @DimenRes
        public static final int x96 = 0x7f0902cc;

        @DimenRes
        public static final int x97 = 0x7f0902cd;

        @DimenRes
        public static final int x98 = 0x7f0902ce;

        @DimenRes
        public static final int x99 = 0x7f0902cf;

        /**
         * The xx_ entries come after every x entry because 'x' sorts after every digit. x99 is
         * 0x7f0902cf and xx_1 continues at 0x7f0902d0. Inside this group the text order is xx_1,
         * xx_10, xx_100, then xx_1000 to xx_1009, then xx_101.
         */
        @DimenRes
        public static final int xx_1 = 0x7f0902d0;

        @DimenRes
        public static final int xx_10 = 0x7f0902d1;

        @DimenRes
        public static final int xx_100 = 0x7f0902d2;

        @DimenRes
        public static final int xx_1000 = 0x7f0902d3;

        @DimenRes
        public static final int xx_1001 = 0x7f0902d4;

        @DimenRes
        public static final int xx_1002 = 0x7f0902d5;

        @DimenRes
        public static final int xx_1003 = 0x7f0902d6;

        @DimenRes
        public static final int xx_1004 = 0x7f0902d7;

        @DimenRes
        public static final int xx_1005 = 0x7f0902d8;

        @DimenRes
        public static final int xx_1006 = 0x7f0902d9;

        @DimenRes
        public static final int xx_1007 = 0x7f0902da;

        @DimenRes
        public static final int xx_1008 = 0x7f0902db;

        @DimenRes
        public static final int xx_1009 = 0x7f0902dc;

        /**
         * xx_101 (0x7f0902dd) follows xx_1009 (0x7f0902dc), not xx_100 (0x7f0902d2). The ten
         * four-digit names starting with "100" sort before "101".
         */
        @DimenRes
        public static final int xx_101 = 0x7f0902dd;

        @DimenRes
        public static final int xx_1010 = 0x7f0902de;

        @DimenRes
        public static final int xx_1011 = 0x7f0902df;

        @DimenRes
        public static final int xx_1012 = 0x7f0902e0;

        @DimenRes
        public static final int xx_1013 = 0x7f0902e1;

        @DimenRes
        public static final int xx_1014 = 0x7f0902e2;

        @DimenRes
        public static final int xx_1015 = 0x7f0902e3;

        @DimenRes
        public static final int xx_1016 = 0x7f0902e4;

        @DimenRes
        public static final int xx_1017 = 0x7f0902e5;

        @DimenRes
        public static final int xx_1018 = 0x7f0902e6;

        @DimenRes
        public static final int xx_1019 = 0x7f0902e7;

        @DimenRes
        public static final int xx_102 = 0x7f0902e8;

        @DimenRes
        public static final int xx_1020 = 0x7f0902e9;

        @DimenRes
        public static final int xx_1021 = 0x7f0902ea;

        @DimenRes
        public static final int xx_1022 = 0x7f0902eb;

        @DimenRes
        public static final int xx_1023 = 0x7f0902ec;

        @DimenRes
        public static final int xx_1024 = 0x7f0902ed;

        @DimenRes
        public static final int xx_1025 = 0x7f0902ee;

        @DimenRes
        public static final int xx_1026 = 0x7f0902ef;

        @DimenRes
        public static final int xx_1027 = 0x7f0902f0;

        @DimenRes
        public static final int xx_1028 = 0x7f0902f1;

        @DimenRes
        public static final int xx_1029 = 0x7f0902f2;

        @DimenRes
        public static final int xx_103 = 0x7f0902f3;

        @DimenRes
        public static final int xx_1030 = 0x7f0902f4;

        @DimenRes
        public static final int xx_1031 = 0x7f0902f5;

        @DimenRes
        public static final int xx_1032 = 0x7f0902f6;

        @DimenRes
        public static final int xx_1033 = 0x7f0902f7;

        @DimenRes
        public static final int xx_1034 = 0x7f0902f8;

        @DimenRes
        public static final int xx_1035 = 0x7f0902f9;

        @DimenRes
        public static final int xx_1036 = 0x7f0902fa;

        @DimenRes
        public static final int xx_1037 = 0x7f0902fb;

        @DimenRes
        public static final int xx_1038 = 0x7f0902fc;

        @DimenRes
        public static final int xx_1039 = 0x7f0902fd;

        @DimenRes
        public static final int xx_104 = 0x7f0902fe;

        @DimenRes
        public static final int xx_1040 = 0x7f0902ff;

        @DimenRes
        public static final int xx_1041 = 0x7f090300;

        @DimenRes
        public static final int xx_1042 = 0x7f090301;

        @DimenRes
        public static final int xx_1043 = 0x7f090302;

        @DimenRes
        public static final int xx_1044 = 0x7f090303;

        @DimenRes
        public static final int xx_1045 = 0x7f090304;

        @DimenRes
        public static final int xx_1046 = 0x7f090305;

        @DimenRes
        public static final int xx_1047 = 0x7f090306;

        @DimenRes
        public static final int xx_1048 = 0x7f090307;

        @DimenRes
        public static final int xx_1049 = 0x7f090308;

        @DimenRes
        public static final int xx_105 = 0x7f090309;

        @DimenRes
        public static final int xx_1050 = 0x7f09030a;

        @DimenRes
        public static final int xx_1051 = 0x7f09030b;

        @DimenRes
        public static final int xx_1052 = 0x7f09030c;

        @DimenRes
        public static final int xx_1053 = 0x7f09030d;

        @DimenRes
        public static final int xx_1054 = 0x7f09030e;

        @DimenRes
        public static final int xx_1055 = 0x7f09030f;

        @DimenRes
        public static final int xx_1056 = 0x7f090310;

        @DimenRes
        public static final int xx_1057 = 0x7f090311;

        @DimenRes
        public static final int xx_1058 = 0x7f090312;

        @DimenRes
        public static final int xx_1059 = 0x7f090313;

        @DimenRes
        public static final int xx_106 = 0x7f090314;

        @DimenRes
        public static final int xx_1060 = 0x7f090315;

        @DimenRes
        public static final int xx_1061 = 0x7f090316;

        @DimenRes
        public static final int xx_1062 = 0x7f090317;

        @DimenRes
        public static final int xx_1063 = 0x7f090318;

        @DimenRes
        public static final int xx_1064 = 0x7f090319;

        @DimenRes
        public static final int xx_1065 = 0x7f09031a;

        @DimenRes
        public static final int xx_1066 = 0x7f09031b;

        @DimenRes
        public static final int xx_1067 = 0x7f09031c;

        @DimenRes
        public static final int xx_1068 = 0x7f09031d;

        @DimenRes
        public static final int xx_1069 = 0x7f09031e;

        @DimenRes
        public static final int xx_107 = 0x7f09031f;

        @DimenRes
        public static final int xx_1070 = 0x7f090320;

        @DimenRes
        public static final int xx_1071 = 0x7f090321;

        @DimenRes
        public static final int xx_1072 = 0x7f090322;

        @DimenRes
        public static final int xx_1073 = 0x7f090323;

        @DimenRes
        public static final int xx_1074 = 0x7f090324;

        @DimenRes
        public static final int xx_1075 = 0x7f090325;

        @DimenRes
        public static final int xx_1076 = 0x7f090326;

        @DimenRes
        public static final int xx_1077 = 0x7f090327;

        @DimenRes
        public static final int xx_1078 = 0x7f090328;

        @DimenRes
        public static final int xx_1079 = 0x7f090329;

        @DimenRes
        public static final int xx_108 = 0x7f09032a;

        @DimenRes
        public static final int xx_1080 = 0x7f09032b;

        @DimenRes
        public static final int xx_1081 = 0x7f09032c;

        @DimenRes
        public static final int xx_1082 = 0x7f09032d;

        @DimenRes
        public static final int xx_1083 = 0x7f09032e;

        @DimenRes
        public static final int xx_1084 = 0x7f09032f;

        @DimenRes
        public static final int xx_1085 = 0x7f090330;

        @DimenRes
        public static final int xx_1086 = 0x7f090331;

        @DimenRes
        public static final int xx_1087 = 0x7f090332;

        @DimenRes
        public static final int xx_1088 = 0x7f090333;

        @DimenRes
        public static final int xx_1089 = 0x7f090334;

        @DimenRes
        public static final int xx_109 = 0x7f090335;

        @DimenRes
        public static final int xx_1090 = 0x7f090336;

        @DimenRes
        public static final int xx_1091 = 0x7f090337;

        @DimenRes
        public static final int xx_1092 = 0x7f090338;

        @DimenRes
        public static final int xx_1093 = 0x7f090339;

        @DimenRes
        public static final int xx_1094 = 0x7f09033a;

        @DimenRes
        public static final int xx_1095 = 0x7f09033b;

        @DimenRes
        public static final int xx_1096 = 0x7f09033c;

        @DimenRes
        public static final int xx_1097 = 0x7f09033d;

        @DimenRes
        public static final int xx_1098 = 0x7f09033e;

        @DimenRes
        public static final int xx_1099 = 0x7f09033f;

        /**
         * xx_11 is 0x7f090340, right after xx_1099 (0x7f09033f). Every name starting with "10"
         * sorts before "11", so xx_11 sits more than a hundred places after xx_10.
         */
        @DimenRes
        public static final int xx_11 = 0x7f090340;

        @DimenRes
        public static final int xx_110 = 0x7f090341;

        @DimenRes
        public static final int xx_1100 = 0x7f090342;

        @DimenRes
        public static final int xx_1101 = 0x7f090343;

        @DimenRes
        public static final int xx_1102 = 0x7f090344;

        @DimenRes
        public static final int xx_1103 = 0x7f090345;

        @DimenRes
        public static final int xx_1104 = 0x7f090346;

        @DimenRes
        public static final int xx_1105 = 0x7f090347;

        @DimenRes
        public static final int xx_1106 = 0x7f090348;

        @DimenRes
        public static final int xx_1107 = 0x7f090349;

        @DimenRes
        public static final int xx_1108 = 0x7f09034a;

        @DimenRes
        public static final int xx_1109 = 0x7f09034b;

        @DimenRes
        public static final int xx_111 = 0x7f09034c;

        @DimenRes
        public static final int xx_1110 = 0x7f09034d;

        @DimenRes
        public static final int xx_1111 = 0x7f09034e;

        @DimenRes
        public static final int xx_1112 = 0x7f09034f;

        @DimenRes
        public static final int xx_1113 = 0x7f090350;

        @DimenRes
        public static final int xx_1114 = 0x7f090351;

        @DimenRes
        public static final int xx_1115 = 0x7f090352;

        @DimenRes
        public static final int xx_1116 = 0x7f090353;

        @DimenRes
        public static final int xx_1117 = 0x7f090354;
    }
}
