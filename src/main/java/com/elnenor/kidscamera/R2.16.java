package com.elnenor.kidscamera;

import android.support.annotation.DimenRes;

/**
 * Resource identifiers; the nested dimen class lists dimension resource identifiers.
 */
public final class R2 {

    public static final class dimen {
        /**
         * Ids follow the text sort order of the names, not their numeric suffix. For example,
         * "yy_7" sorts between "yy_699" and "yy_70", so yy_699 is 2131301763, yy_7 is 2131301764,
         * yy_70 is 2131301765 and yy_700 is 2131301766.
         */
        @DimenRes public static final int yy_7 = 2131301764;
        /**
         * In the same way, yy_8 sorts between yy_799 (2131301874) and yy_80 (2131301876).
         */
        @DimenRes public static final int yy_8 = 2131301875;
        /**
         * yy_9 sorts between yy_899 (2131301985) and yy_90 (2131301987).
         */
        @DimenRes public static final int yy_9 = 2131301986;
        /**
         * Declaration order here is not id order. yy_67 holds the lowest id in this class,
         * 2131301731. The names yy_670 to yy_679 sort straight after it and take 2131301732 to
         * 2131301741, and only then does yy_68 take 2131301742.
         */
        @DimenRes public static final int yy_67 = 2131301731;
        @DimenRes public static final int yy_68 = 2131301742;
        @DimenRes public static final int yy_69 = 2131301753;
        @DimenRes public static final int yy_70 = 2131301765;
        @DimenRes public static final int yy_71 = 2131301776;
        @DimenRes public static final int yy_72 = 2131301787;
        @DimenRes public static final int yy_73 = 2131301798;
        @DimenRes public static final int yy_74 = 2131301809;
        @DimenRes public static final int yy_75 = 2131301820;
        @DimenRes public static final int yy_76 = 2131301831;
        @DimenRes public static final int yy_77 = 2131301842;
        @DimenRes public static final int yy_78 = 2131301853;
        @DimenRes public static final int yy_79 = 2131301864;
        @DimenRes public static final int yy_80 = 2131301876;
        @DimenRes public static final int yy_81 = 2131301887;
        @DimenRes public static final int yy_82 = 2131301898;
        @DimenRes public static final int yy_83 = 2131301909;
        @DimenRes public static final int yy_84 = 2131301920;
        @DimenRes public static final int yy_85 = 2131301931;
        @DimenRes public static final int yy_86 = 2131301942;
        @DimenRes public static final int yy_87 = 2131301953;
        @DimenRes public static final int yy_88 = 2131301964;
        @DimenRes public static final int yy_89 = 2131301975;
        /**
         * yy_90 is 2131301987, between yy_9 and yy_900, not directly after yy_89 (2131301975).
         */
        @DimenRes public static final int yy_90 = 2131301987;
        @DimenRes public static final int yy_91 = 2131301998;
        @DimenRes public static final int yy_92 = 2131302009;
        @DimenRes public static final int yy_93 = 2131302020;
        @DimenRes public static final int yy_94 = 2131302031;
        @DimenRes public static final int yy_95 = 2131302042;
        @DimenRes public static final int yy_96 = 2131302053;
        @DimenRes public static final int yy_97 = 2131302064;
        @DimenRes public static final int yy_98 = 2131302075;
        /**
         * Within each run of ten names sharing a prefix, ids rise by one. For example, yy_670 is
         * 2131301732 and yy_679 is 2131301741.
         */
        @DimenRes public static final int yy_670 = 2131301732;
        @DimenRes public static final int yy_671 = 2131301733;
        @DimenRes public static final int yy_672 = 2131301734;
        @DimenRes public static final int yy_673 = 2131301735;
        @DimenRes public static final int yy_674 = 2131301736;
        @DimenRes public static final int yy_675 = 2131301737;
        @DimenRes public static final int yy_676 = 2131301738;
        @DimenRes public static final int yy_677 = 2131301739;
        @DimenRes public static final int yy_678 = 2131301740;
        @DimenRes public static final int yy_679 = 2131301741;
        /**
         * The id after yy_679 is not used by yy_680, because 2131301742 belongs to yy_68. So
         * yy_680 is 2131301743. Each later run of ten starts one above the id of its two-digit
         * prefix in the same way.
         */
        @DimenRes public static final int yy_680 = 2131301743;
        @DimenRes public static final int yy_681 = 2131301744;
        @DimenRes public static final int yy_682 = 2131301745;
        @DimenRes public static final int yy_683 = 2131301746;
        @DimenRes public static final int yy_684 = 2131301747;
        @DimenRes public static final int yy_685 = 2131301748;
        @DimenRes public static final int yy_686 = 2131301749;
        @DimenRes public static final int yy_687 = 2131301750;
        @DimenRes public static final int yy_688 = 2131301751;
        @DimenRes public static final int yy_689 = 2131301752;
        @DimenRes public static final int yy_690 = 2131301754;
        @DimenRes public static final int yy_691 = 2131301755;
        @DimenRes public static final int yy_692 = 2131301756;
        @DimenRes public static final int yy_693 = 2131301757;
        @DimenRes public static final int yy_694 = 2131301758;
        @DimenRes public static final int yy_695 = 2131301759;
        @DimenRes public static final int yy_696 = 2131301760;
        @DimenRes public static final int yy_697 = 2131301761;
        @DimenRes public static final int yy_698 = 2131301762;
        @DimenRes public static final int yy_699 = 2131301763;
        /**
         * Two ids fall between yy_699 and yy_700, because 2131301764 is yy_7 and 2131301765 is
         * yy_70.
         */
        @DimenRes public static final int yy_700 = 2131301766;
        @DimenRes public static final int yy_701 = 2131301767;
        @DimenRes public static final int yy_702 = 2131301768;
        @DimenRes public static final int yy_703 = 2131301769;
        @DimenRes public static final int yy_704 = 2131301770;
        @DimenRes public static final int yy_705 = 2131301771;
        @DimenRes public static final int yy_706 = 2131301772;
        @DimenRes public static final int yy_707 = 2131301773;
        @DimenRes public static final int yy_708 = 2131301774;
        @DimenRes public static final int yy_709 = 2131301775;
        @DimenRes public static final int yy_710 = 2131301777;
        @DimenRes public static final int yy_711 = 2131301778;
        @DimenRes public static final int yy_712 = 2131301779;
        @DimenRes public static final int yy_713 = 2131301780;
        @DimenRes public static final int yy_714 = 2131301781;
        @DimenRes public static final int yy_715 = 2131301782;
        @DimenRes public static final int yy_716 = 2131301783;
        @DimenRes public static final int yy_717 = 2131301784;
        @DimenRes public static final int yy_718 = 2131301785;
        @DimenRes public static final int yy_719 = 2131301786;
        @DimenRes public static final int yy_720 = 2131301788;
        @DimenRes public static final int yy_721 = 2131301789;
        @DimenRes public static final int yy_722 = 2131301790;
        @DimenRes public static final int yy_723 = 2131301791;
        @DimenRes public static final int yy_724 = 2131301792;
        @DimenRes public static final int yy_725 = 2131301793;
        @DimenRes public static final int yy_726 = 2131301794;
        @DimenRes public static final int yy_727 = 2131301795;
        @DimenRes public static final int yy_728 = 2131301796;
        @DimenRes public static final int yy_729 = 2131301797;
        @DimenRes public static final int yy_730 = 2131301799;
        @DimenRes public static final int yy_731 = 2131301800;
        @DimenRes public static final int yy_732 = 2131301801;
        @DimenRes public static final int yy_733 = 2131301802;
        @DimenRes public static final int yy_734 = 2131301803;
        @DimenRes public static final int yy_735 = 2131301804;
        @DimenRes public static final int yy_736 = 2131301805;
        @DimenRes public static final int yy_737 = 2131301806;
        @DimenRes public static final int yy_738 = 2131301807;
        @DimenRes public static final int yy_739 = 2131301808;
        @DimenRes public static final int yy_740 = 2131301810;
        @DimenRes public static final int yy_741 = 2131301811;
        @DimenRes public static final int yy_742 = 2131301812;
        @DimenRes public static final int yy_743 = 2131301813;
        @DimenRes public static final int yy_744 = 2131301814;
        @DimenRes public static final int yy_745 = 2131301815;
        @DimenRes public static final int yy_746 = 2131301816;
        @DimenRes public static final int yy_747 = 2131301817;
        @DimenRes public static final int yy_748 = 2131301818;
        @DimenRes public static final int yy_749 = 2131301819;
        @DimenRes public static final int yy_750 = 2131301821;
        @DimenRes public static final int yy_751 = 2131301822;
        @DimenRes public static final int yy_752 = 2131301823;
        @DimenRes public static final int yy_753 = 2131301824;
        @DimenRes public static final int yy_754 = 2131301825;
        @DimenRes public static final int yy_755 = 2131301826;
        @DimenRes public static final int yy_756 = 2131301827;
        @DimenRes public static final int yy_757 = 2131301828;
        @DimenRes public static final int yy_758 = 2131301829;
        @DimenRes public static final int yy_759 = 2131301830;
        @DimenRes public static final int yy_760 = 2131301832;
        @DimenRes public static final int yy_761 = 2131301833;
        @DimenRes public static final int yy_762 = 2131301834;
        @DimenRes public static final int yy_763 = 2131301835;
        @DimenRes public static final int yy_764 = 2131301836;
        @DimenRes public static final int yy_765 = 2131301837;
        @DimenRes public static final int yy_766 = 2131301838;
        @DimenRes public static final int yy_767 = 2131301839;
        @DimenRes public static final int yy_768 = 2131301840;
        @DimenRes public static final int yy_769 = 2131301841;
        @DimenRes public static final int yy_770 = 2131301843;
        @DimenRes public static final int yy_771 = 2131301844;
        @DimenRes public static final int yy_772 = 2131301845;
        @DimenRes public static final int yy_773 = 2131301846;
        @DimenRes public static final int yy_774 = 2131301847;
        @DimenRes public static final int yy_775 = 2131301848;
        @DimenRes public static final int yy_776 = 2131301849;
        @DimenRes public static final int yy_777 = 2131301850;
        @DimenRes public static final int yy_778 = 2131301851;
        @DimenRes public static final int yy_779 = 2131301852;
        @DimenRes public static final int yy_780 = 2131301854;
        @DimenRes public static final int yy_781 = 2131301855;
        @DimenRes public static final int yy_782 = 2131301856;
        @DimenRes public static final int yy_783 = 2131301857;
        @DimenRes public static final int yy_784 = 2131301858;
        @DimenRes public static final int yy_785 = 2131301859;
        @DimenRes public static final int yy_786 = 2131301860;
        @DimenRes public static final int yy_787 = 2131301861;
        @DimenRes public static final int yy_788 = 2131301862;
        @DimenRes public static final int yy_789 = 2131301863;
        @DimenRes public static final int yy_790 = 2131301865;
        @DimenRes public static final int yy_791 = 2131301866;
        @DimenRes public static final int yy_792 = 2131301867;
        @DimenRes public static final int yy_793 = 2131301868;
        @DimenRes public static final int yy_794 = 2131301869;
        @DimenRes public static final int yy_795 = 2131301870;
        @DimenRes public static final int yy_796 = 2131301871;
        @DimenRes public static final int yy_797 = 2131301872;
        @DimenRes public static final int yy_798 = 2131301873;
        @DimenRes public static final int yy_799 = 2131301874;
        /**
         * The same double step occurs at yy_800: 2131301875 is yy_8 and 2131301876 is yy_80, so
         * yy_800 is 2131301877.
         */
        @DimenRes public static final int yy_800 = 2131301877;
        @DimenRes public static final int yy_801 = 2131301878;
        @DimenRes public static final int yy_802 = 2131301879;
        @DimenRes public static final int yy_803 = 2131301880;
        @DimenRes public static final int yy_804 = 2131301881;
        @DimenRes public static final int yy_805 = 2131301882;
        @DimenRes public static final int yy_806 = 2131301883;
        @DimenRes public static final int yy_807 = 2131301884;
        @DimenRes public static final int yy_808 = 2131301885;
        @DimenRes public static final int yy_809 = 2131301886;
        @DimenRes public static final int yy_810 = 2131301888;
        @DimenRes public static final int yy_811 = 2131301889;
        @DimenRes public static final int yy_812 = 2131301890;
        @DimenRes public static final int yy_813 = 2131301891;
        @DimenRes public static final int yy_814 = 2131301892;
        @DimenRes public static final int yy_815 = 2131301893;
        @DimenRes public static final int yy_816 = 2131301894;
        @DimenRes public static final int yy_817 = 2131301895;
        @DimenRes public static final int yy_818 = 2131301896;
        @DimenRes public static final int yy_819 = 2131301897;
        @DimenRes public static final int yy_820 = 2131301899;
        @DimenRes public static final int yy_821 = 2131301900;
        @DimenRes public static final int yy_822 = 2131301901;
        @DimenRes public static final int yy_823 = 2131301902;
        @DimenRes public static final int yy_824 = 2131301903;
        @DimenRes public static final int yy_825 = 2131301904;
        @DimenRes public static final int yy_826 = 2131301905;
        @DimenRes public static final int yy_827 = 2131301906;
        @DimenRes public static final int yy_828 = 2131301907;
        @DimenRes public static final int yy_829 = 2131301908;
        @DimenRes public static final int yy_830 = 2131301910;
        @DimenRes public static final int yy_831 = 2131301911;
        @DimenRes public static final int yy_832 = 2131301912;
        @DimenRes public static final int yy_833 = 2131301913;
        @DimenRes public static final int yy_834 = 2131301914;
        @DimenRes public static final int yy_835 = 2131301915;
        @DimenRes public static final int yy_836 = 2131301916;
        @DimenRes public static final int yy_837 = 2131301917;
        @DimenRes public static final int yy_838 = 2131301918;
        @DimenRes public static final int yy_839 = 2131301919;
        @DimenRes public static final int yy_840 = 2131301921;
        @DimenRes public static final int yy_841 = 2131301922;
        @DimenRes public static final int yy_842 = 2131301923;
        @DimenRes public static final int yy_843 = 2131301924;
        @DimenRes public static final int yy_844 = 2131301925;
        @DimenRes public static final int yy_845 = 2131301926;
        @DimenRes public static final int yy_846 = 2131301927;
        @DimenRes public static final int yy_847 = 2131301928;
        @DimenRes public static final int yy_848 = 2131301929;
        @DimenRes public static final int yy_849 = 2131301930;
        @DimenRes public static final int yy_850 = 2131301932;
        @DimenRes public static final int yy_851 = 2131301933;
        @DimenRes public static final int yy_852 = 2131301934;
        @DimenRes public static final int yy_853 = 2131301935;
        @DimenRes public static final int yy_854 = 2131301936;
        @DimenRes public static final int yy_855 = 2131301937;
        @DimenRes public static final int yy_856 = 2131301938;
        @DimenRes public static final int yy_857 = 2131301939;
        @DimenRes public static final int yy_858 = 2131301940;
        @DimenRes public static final int yy_859 = 2131301941;
        @DimenRes public static final int yy_860 = 2131301943;
        @DimenRes public static final int yy_861 = 2131301944;
        @DimenRes public static final int yy_862 = 2131301945;
        @DimenRes public static final int yy_863 = 2131301946;
        @DimenRes public static final int yy_864 = 2131301947;
        @DimenRes public static final int yy_865 = 2131301948;
        @DimenRes public static final int yy_866 = 2131301949;
        @DimenRes public static final int yy_867 = 2131301950;
        @DimenRes public static final int yy_868 = 2131301951;
        @DimenRes public static final int yy_869 = 2131301952;
        @DimenRes public static final int yy_870 = 2131301954;
        @DimenRes public static final int yy_871 = 2131301955;
        @DimenRes public static final int yy_872 = 2131301956;
        @DimenRes public static final int yy_873 = 2131301957;
        @DimenRes public static final int yy_874 = 2131301958;
        @DimenRes public static final int yy_875 = 2131301959;
        @DimenRes public static final int yy_876 = 2131301960;
        @DimenRes public static final int yy_877 = 2131301961;
        @DimenRes public static final int yy_878 = 2131301962;
        @DimenRes public static final int yy_879 = 2131301963;
        @DimenRes public static final int yy_880 = 2131301965;
        @DimenRes public static final int yy_881 = 2131301966;
        @DimenRes public static final int yy_882 = 2131301967;
        @DimenRes public static final int yy_883 = 2131301968;
        @DimenRes public static final int yy_884 = 2131301969;
        @DimenRes public static final int yy_885 = 2131301970;
        @DimenRes public static final int yy_886 = 2131301971;
        @DimenRes public static final int yy_887 = 2131301972;
        @DimenRes public static final int yy_888 = 2131301973;
        @DimenRes public static final int yy_889 = 2131301974;
        @DimenRes public static final int yy_890 = 2131301976;
        @DimenRes public static final int yy_891 = 2131301977;
        @DimenRes public static final int yy_892 = 2131301978;
        @DimenRes public static final int yy_893 = 2131301979;
        @DimenRes public static final int yy_894 = 2131301980;
        @DimenRes public static final int yy_895 = 2131301981;
        @DimenRes public static final int yy_896 = 2131301982;
        @DimenRes public static final int yy_897 = 2131301983;
        @DimenRes public static final int yy_898 = 2131301984;
        @DimenRes public static final int yy_899 = 2131301985;
        /**
         * yy_9 takes 2131301986 and yy_90 takes 2131301987, so yy_900 starts at 2131301988.
         */
        @DimenRes public static final int yy_900 = 2131301988;
        @DimenRes public static final int yy_901 = 2131301989;
        @DimenRes public static final int yy_902 = 2131301990;
        @DimenRes public static final int yy_903 = 2131301991;
        @DimenRes public static final int yy_904 = 2131301992;
        @DimenRes public static final int yy_905 = 2131301993;
        @DimenRes public static final int yy_906 = 2131301994;
        @DimenRes public static final int yy_907 = 2131301995;
        @DimenRes public static final int yy_908 = 2131301996;
        @DimenRes public static final int yy_909 = 2131301997;
        @DimenRes public static final int yy_910 = 2131301999;
        @DimenRes public static final int yy_911 = 2131302000;
        @DimenRes public static final int yy_912 = 2131302001;
        @DimenRes public static final int yy_913 = 2131302002;
        @DimenRes public static final int yy_914 = 2131302003;
        @DimenRes public static final int yy_915 = 2131302004;
        @DimenRes public static final int yy_916 = 2131302005;
        @DimenRes public static final int yy_917 = 2131302006;
        @DimenRes public static final int yy_918 = 2131302007;
        @DimenRes public static final int yy_919 = 2131302008;
        @DimenRes public static final int yy_920 = 2131302010;
        @DimenRes public static final int yy_921 = 2131302011;
        @DimenRes public static final int yy_922 = 2131302012;
        @DimenRes public static final int yy_923 = 2131302013;
        @DimenRes public static final int yy_924 = 2131302014;
        @DimenRes public static final int yy_925 = 2131302015;
        @DimenRes public static final int yy_926 = 2131302016;
        @DimenRes public static final int yy_927 = 2131302017;
        @DimenRes public static final int yy_928 = 2131302018;
        @DimenRes public static final int yy_929 = 2131302019;
        @DimenRes public static final int yy_930 = 2131302021;
        @DimenRes public static final int yy_931 = 2131302022;
        @DimenRes public static final int yy_932 = 2131302023;
        @DimenRes public static final int yy_933 = 2131302024;
        @DimenRes public static final int yy_934 = 2131302025;
        @DimenRes public static final int yy_935 = 2131302026;
        @DimenRes public static final int yy_936 = 2131302027;
        @DimenRes public static final int yy_937 = 2131302028;
        @DimenRes public static final int yy_938 = 2131302029;
        @DimenRes public static final int yy_939 = 2131302030;
        @DimenRes public static final int yy_940 = 2131302032;
        @DimenRes public static final int yy_941 = 2131302033;
        @DimenRes public static final int yy_942 = 2131302034;
        @DimenRes public static final int yy_943 = 2131302035;
        @DimenRes public static final int yy_944 = 2131302036;
        @DimenRes public static final int yy_945 = 2131302037;
        @DimenRes public static final int yy_946 = 2131302038;
        @DimenRes public static final int yy_947 = 2131302039;
        @DimenRes public static final int yy_948 = 2131302040;
        @DimenRes public static final int yy_949 = 2131302041;
        @DimenRes public static final int yy_950 = 2131302043;
        @DimenRes public static final int yy_951 = 2131302044;
        @DimenRes public static final int yy_952 = 2131302045;
        @DimenRes public static final int yy_953 = 2131302046;
        @DimenRes public static final int yy_954 = 2131302047;
        @DimenRes public static final int yy_955 = 2131302048;
        @DimenRes public static final int yy_956 = 2131302049;
        @DimenRes public static final int yy_957 = 2131302050;
        @DimenRes public static final int yy_958 = 2131302051;
        @DimenRes public static final int yy_959 = 2131302052;
        @DimenRes public static final int yy_960 = 2131302054;
        @DimenRes public static final int yy_961 = 2131302055;
        @DimenRes public static final int yy_962 = 2131302056;
        @DimenRes public static final int yy_963 = 2131302057;
        @DimenRes public static final int yy_964 = 2131302058;
        @DimenRes public static final int yy_965 = 2131302059;
        @DimenRes public static final int yy_966 = 2131302060;
        @DimenRes public static final int yy_967 = 2131302061;
        @DimenRes public static final int yy_968 = 2131302062;
        @DimenRes public static final int yy_969 = 2131302063;
        @DimenRes public static final int yy_970 = 2131302065;
        @DimenRes public static final int yy_971 = 2131302066;
        @DimenRes public static final int yy_972 = 2131302067;
        @DimenRes public static final int yy_973 = 2131302068;
        @DimenRes public static final int yy_974 = 2131302069;
        @DimenRes public static final int yy_975 = 2131302070;
        @DimenRes public static final int yy_976 = 2131302071;
        @DimenRes public static final int yy_977 = 2131302072;
        @DimenRes public static final int yy_978 = 2131302073;
        @DimenRes public static final int yy_979 = 2131302074;
        /**
         * yy_98 (2131302075) sits just below yy_980 (2131302076), as every two-digit name precedes
         * its three-digit run.
         */
        @DimenRes public static final int yy_980 = 2131302076;
        @DimenRes public static final int yy_981 = 2131302077;
        @DimenRes public static final int yy_982 = 2131302078;
        @DimenRes public static final int yy_983 = 2131302079;
        @DimenRes public static final int yy_984 = 2131302080;
        @DimenRes public static final int yy_985 = 2131302081;
        @DimenRes public static final int yy_986 = 2131302082;
        @DimenRes public static final int yy_987 = 2131302083;
        /**
         * yy_988 holds the highest id in this class, 2131302084.
         */
        @DimenRes public static final int yy_988 = 2131302084;
    }
}
