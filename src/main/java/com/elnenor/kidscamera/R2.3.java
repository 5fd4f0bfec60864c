package com.elnenor.kidscamera;

import android.support.annotation.StyleRes;

/**
 * Holds style resource IDs as static final int constants with literal initializers, so each is a
 * compile-time constant. That lets these fields appear where Java demands a constant, such as
 * annotation arguments and switch case labels. Java also copies each value into any class that
 * reads it, so if a value here changes, every class that uses it must be recompiled or it keeps
 * the old number.
 */
public final class R2 {
    /**
     * Every field in this nested class is a style ID, and all share the 0x7f0c prefix. Under the
     * standard Android resource ID layout 0xPPTTEEEE, the top byte is the package (0x7f for the
     * app) and the next byte is the type. The low 16 bits are the entry index within that type.
     * For example, 0x7f0c009a is package 0x7f, type 0x0c, entry 0x009a = 154.
     */
    public static final class style {
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0c009a;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 0x7f0c0070;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0c0072;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0c0073;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0c00cb;

        /**
         * This is the lowest value in the class, entry 0x0000 of type 0x0c. The field list is
         * ordered by name rather than by value, so entry numbers jump around from field to field.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0c0000;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0c00cc;

        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0c0074;

        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 0x7f0c0027;

        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 0x7f0c0075;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0c00cd;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0c00ce;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0c00cf;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0c0076;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0c0077;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0c0078;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0c0079;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0c007a;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 0x7f0c00d0;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0c007b;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 0x7f0c007c;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0c007d;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0c007e;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0c007f;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0c0080;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0c00d1;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0c001d;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0c001e;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 0x7f0c0081;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0c009b;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0c009c;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 0x7f0c00d2;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0c00d3;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 0x7f0c0082;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f0c00d4;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 0x7f0c0083;

        /**
         * Entry 0x0004 sits far from its neighbours' entries (0x0083, 0x0084), which again shows
         * that field order says nothing about ID order. Code should never assume adjacent fields
         * hold adjacent IDs.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0c0004;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0c0084;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 0x7f0c00d5;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0c0085;

        @StyleRes
        public static final int Base_Widget_Design_AppBarLayout = 0x7f0c00d6;

        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 0x7f0c00d7;

        @StyleRes
        public static final int BrightnessBarStyle = 0x7f0c00d8;

        @StyleRes
        public static final int CameraPopStyle = 0x7f0c00d9;

        @StyleRes
        public static final int CardView = 0x7f0c009d;

        @StyleRes
        public static final int CardView_Dark = 0x7f0c00da;

        @StyleRes
        public static final int CardView_Light = 0x7f0c00db;

        @StyleRes
        public static final int FullDialogTheme = 0x7f0c00dc;

        @StyleRes
        public static final int KidsCustomDialog = 0x7f0c00dd;

        @StyleRes
        public static final int LoadingLayout = 0x7f0c00de;

        @StyleRes
        public static final int LoadingLayout_Style = 0x7f0c00df;

        @StyleRes
        public static final int MyCustomTabLayout = 0x7f0c00e0;

        @StyleRes
        public static final int MyCustomTextAppearance = 0x7f0c00e1;

        @StyleRes
        public static final int MyDialog = 0x7f0c00e2;

        @StyleRes
        public static final int MyDialogStyle = 0x7f0c00e3;

        @StyleRes
        public static final int MyTabLayoutTextAppearance = 0x7f0c00e4;

        @StyleRes
        public static final int MyTheme_Dialog_BlackTranslucent_Fullscreen = 0x7f0c00e5;

        @StyleRes
        public static final int MyTheme_Dialog_Transparent_Fullscreen = 0x7f0c00e6;

        @StyleRes
        public static final int PickAppThemeBottom = 0x7f0c00e7;

        @StyleRes
        public static final int PickAppThemeRight = 0x7f0c00e8;

        @StyleRes
        public static final int PickBlackTheme = 0x7f0c00e9;

        @StyleRes
        public static final int PickBottomUp = 0x7f0c00ea;

        @StyleRes
        public static final int PickRightSlide = 0x7f0c00eb;

        @StyleRes
        public static final int Platform_AppCompat = 0x7f0c001f;

        @StyleRes
        public static final int Platform_AppCompat_Light = 0x7f0c0020;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 0x7f0c0086;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f0c0087;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f0c0088;

        @StyleRes
        public static final int Platform_V11_AppCompat = 0x7f0c0021;

        @StyleRes
        public static final int Platform_V11_AppCompat_Light = 0x7f0c0022;

        @StyleRes
        public static final int Platform_V14_AppCompat = 0x7f0c0029;

        @StyleRes
        public static final int Platform_V14_AppCompat_Light = 0x7f0c002a;

        @StyleRes
        public static final int Platform_V21_AppCompat = 0x7f0c0089;

        @StyleRes
        public static final int Platform_V21_AppCompat_Light = 0x7f0c008a;

        @StyleRes
        public static final int Platform_V25_AppCompat = 0x7f0c00a0;

        @StyleRes
        public static final int Platform_V25_AppCompat_Light = 0x7f0c00a1;

        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 0x7f0c0023;

        @StyleRes
        public static final int ProgressBar_Mini = 0x7f0c00ec;

        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f0c0032;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0c0033;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f0c0034;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0c0035;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0c0036;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0c0037;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0c003d;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0c0038;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0c0039;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0c003a;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0c003b;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0c003c;

        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f0c003e;

        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0c003f;

        @StyleRes
        public static final int SplashAppTheme = 0x7f0c00ed;

        /**
         * In these names an underscore stands in for each dot of the style name, following the
         * usual Android rule for resource field names. So TextAppearance_AppCompat refers to a
         * style written with dots in resources. Renaming a field here without renaming the style
         * breaks the link between the two.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat = 0x7f0c00ee;

        @StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 0x7f0c00ef;

        @StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 0x7f0c00f0;

        @StyleRes
        public static final int TextAppearance_AppCompat_Button = 0x7f0c00f1;

        @StyleRes
        public static final int TextAppearance_AppCompat_Caption = 0x7f0c00f2;

        @StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 0x7f0c00f3;

        @StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 0x7f0c00f4;

        @StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 0x7f0c00f5;

        @StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 0x7f0c00f6;

        @StyleRes
        public static final int TextAppearance_AppCompat_Headline = 0x7f0c00f7;

        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 0x7f0c00f8;

        @StyleRes
        public static final int TextAppearance_AppCompat_Large = 0x7f0c00f9;

        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f0c00fa;

        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0c00fb;

        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0c00fc;

        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0c00fd;

        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0c00fe;

        @StyleRes
        public static final int TextAppearance_AppCompat_Medium = 0x7f0c00ff;

        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f0c0100;

        @StyleRes
        public static final int TextAppearance_AppCompat_Menu = 0x7f0c0101;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification = 0x7f0c002b;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Info = 0x7f0c008b;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 0x7f0c008c;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Line2 = 0x7f0c0102;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0x7f0c0103;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Media = 0x7f0c008d;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Time = 0x7f0c008e;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 0x7f0c008f;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Title = 0x7f0c002c;

        @StyleRes
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 0x7f0c0090;

        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0c0104;

        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0c0105;

        @StyleRes
        public static final int TextAppearance_AppCompat_Small = 0x7f0c0106;

        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f0c0107;

        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 0x7f0c0108;

        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f0c0109;

        @StyleRes
        public static final int TextAppearance_AppCompat_Title = 0x7f0c010a;

        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f0c010b;

        /**
         * These short suffixed names are separate fields with their own IDs (0x7f0c010c through
         * 0x7f0c0111). Each one can be referenced or renamed independently of the
         * TextAppearance_AppCompat_Title constant just above.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_co = 0x7f0c010c;

        @StyleRes
        public static final int TextAppearance_AppCompat_Title_cool = 0x7f0c010d;

        @StyleRes
        public static final int TextAppearance_AppCompat_Title_cool_strategy = 0x7f0c010e;

        @StyleRes
        public static final int TextAppearance_AppCompat_Title_ex = 0x7f0c010f;

        @StyleRes
        public static final int TextAppearance_AppCompat_Title_exp = 0x7f0c0110;

        @StyleRes
        public static final int TextAppearance_AppCompat_Title_exp_strategy = 0x7f0c0111;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0c0112;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0c0113;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0c0114;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0c0115;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0c0116;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0c0117;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0c0118;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0c0119;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0c011a;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 0x7f0c011b;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0c011c;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0c011d;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0c011e;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0c011f;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0c0120;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0c0121;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0c0122;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f0c0123;

        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0c0124;

        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f0c0125;

        @StyleRes
        public static final int TextAppearance_Design_Counter = 0x7f0c0126;

        @StyleRes
        public static final int TextAppearance_Design_Counter_Overflow = 0x7f0c0127;

        @StyleRes
        public static final int TextAppearance_Design_Error = 0x7f0c0128;

        @StyleRes
        public static final int TextAppearance_Design_Hint = 0x7f0c0129;

        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message = 0x7f0c012a;

        @StyleRes
        public static final int TextAppearance_Design_Tab = 0x7f0c012b;

        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent = 0x7f0c002d;

        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Info = 0x7f0c002e;

        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x7f0c002f;

        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Time = 0x7f0c0030;

        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Title = 0x7f0c0031;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0c012c;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0c012d;

        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0c012e;

        /**
         * The ThemeOverlay_ fields come before the Theme_ fields because the list is in plain
         * character order. 'O' (0x4F) sorts before '_' (0x5F), so ThemeOverlay_AppCompat precedes
         * Theme_AppCompat. Keep that order in mind when looking up a field by eye.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat = 0x7f0c0143;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f0c0144;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 0x7f0c0145;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0c0146;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog = 0x7f0c0147;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0c0148;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 0x7f0c0149;

        /**
         * Theme_AppCompat (0x7f0c012f) and its Theme_ siblings mostly take consecutive entries
         * 0x012f to 0x0142. The DayNight variants are the exception, at 0x0005 to 0x000b.
         */
        @StyleRes
        public static final int Theme_AppCompat = 0x7f0c012f;

        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 0x7f0c0130;

        @StyleRes
        public static final int Theme_AppCompat_DayNight = 0x7f0c0005;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f0c0006;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 0x7f0c0007;

        /**
         * DialogWhenLarge is listed before Dialog_Alert and Dialog_MinWidth because 'W' (0x57)
         * sorts before '_' (0x5F). Their values still follow a separate order: 0x000a here,
         * against 0x0008 and 0x0009 for the next two.
         */
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f0c000a;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f0c0008;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f0c0009;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f0c000b;

        @StyleRes
        public static final int Theme_AppCompat_Dialog = 0x7f0c0131;

        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0c0134;

        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 0x7f0c0132;

        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f0c0133;

        @StyleRes
        public static final int Theme_AppCompat_Light = 0x7f0c0135;

        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0c0136;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 0x7f0c0137;

        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0c013a;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f0c0138;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0c0139;

        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 0x7f0c013b;

        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 0x7f0c013c;

        @StyleRes
        public static final int Theme_Design = 0x7f0c013d;

        @StyleRes
        public static final int Theme_Design_BottomSheetDialog = 0x7f0c013e;

        @StyleRes
        public static final int Theme_Design_Light = 0x7f0c013f;

        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 0x7f0c0140;

        @StyleRes
        public static final int Theme_Design_Light_NoActionBar = 0x7f0c0141;

        @StyleRes
        public static final int Theme_Design_NoActionBar = 0x7f0c0142;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 0x7f0c014a;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0c014b;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0c014c;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0c014d;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0c014e;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 0x7f0c014f;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0c0150;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0c0151;

        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 0x7f0c0152;

        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 0x7f0c0153;

        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0c0154;

        @StyleRes
        public static final int Widget_AppCompat_Button = 0x7f0c0155;

        /**
         * ButtonBar comes before the Button_ fields for the same reason: 'B' (0x42) sorts before
         * '_' (0x5F). The values run the other way, with ButtonBar at 0x015b and Button_Borderless
         * at 0x0156.
         */
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 0x7f0c015b;

        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0c015c;

        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 0x7f0c0156;

        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f0c0157;

        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0c0158;

        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 0x7f0c0159;

        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 0x7f0c015a;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f0c015d;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f0c015e;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f0c015f;

        /**
         * This is the highest entry listed, 0x0160. The IDs in this class are all distinct, and
         * that must stay true, because code that switches on these constants cannot have two case
         * labels with the same value.
         */
        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f0c0160;
    }

}
