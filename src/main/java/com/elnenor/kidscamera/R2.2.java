package com.elnenor.kidscamera;

import android.support.annotation.StyleableRes;

/**
 * Styleable index constants for a range of custom views and layouts.
 */
public final class R2 {
    /**
     * Each constant is the position of one attribute inside a styleable attribute array, not a
     * resource id. It only means something when reading a TypedArray obtained for that same array.
     * The text before the attribute name names the group, and numbering restarts in every group,
     * so equal numbers in different groups are unrelated.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ColorStateListItem_android_color = 0;
                /**
                 * Every index is written out explicitly rather than derived from declaration
                 * order. Moving lines within a group changes no value, and a new entry needs its
                 * own number matching its position in the array.
                 */
                @StyleableRes
                public static final int ColorStateListItem_android_alpha = 1;
                @StyleableRes
                public static final int ColorStateListItem_alpha = 2;
        /**
         * CollapsingToolbarLayout indexes run from 0 to 12 and then continue at 14. No constant in
         * this group holds 13.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 0;
                @StyleableRes
                public static final int CollapsingToolbarLayout_expandedTitleMargin = 1;
                @StyleableRes
                public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2;
                @StyleableRes
                public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3;
                @StyleableRes
                public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4;
                @StyleableRes
                public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5;
                @StyleableRes
                public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6;
                @StyleableRes
                public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7;
                @StyleableRes
                public static final int CollapsingToolbarLayout_contentScrim = 8;
                @StyleableRes
                public static final int CollapsingToolbarLayout_statusBarScrim = 9;
                @StyleableRes
                public static final int CollapsingToolbarLayout_toolbarId = 10;
                @StyleableRes
                public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11;
                @StyleableRes
                public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12;
                /**
                 * This index is 14, not 13. It is the thirteenth declaration in its group, so
                 * counting lines does not give its value; the number written here is the one that
                 * counts.
                 */
                @StyleableRes
                public static final int CollapsingToolbarLayout_expandedTitleGravity = 14;
                @StyleableRes
                public static final int CollapsingToolbarLayout_titleEnabled = 15;
        /**
         * CommonTabLayout has thirty-two entries, 0 through 31, with no gaps. The highest valid
         * index for this group is 31.
         */
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_color = 0;
                @StyleableRes
                public static final int CommonTabLayout_tl_divider_padding = 1;
                @StyleableRes
                public static final int CommonTabLayout_tl_divider_width = 2;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_anim_duration = 3;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_anim_enable = 4;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_bounce_enable = 5;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_color = 6;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_corner_radius = 7;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_gravity = 8;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_height = 9;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_margin_bottom = 10;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_margin_left = 11;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_margin_right = 12;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_margin_top = 13;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_style = 14;
                @StyleableRes
                public static final int CommonTabLayout_tl_indicator_width = 15;
                @StyleableRes
                public static final int CommonTabLayout_tl_tab_padding = 16;
                @StyleableRes
                public static final int CommonTabLayout_tl_tab_space_equal = 17;
                @StyleableRes
                public static final int CommonTabLayout_tl_tab_width = 18;
                @StyleableRes
                public static final int CommonTabLayout_tl_textAllCaps = 19;
                @StyleableRes
                public static final int CommonTabLayout_tl_textBold = 20;
                @StyleableRes
                public static final int CommonTabLayout_tl_textSelectColor = 21;
                @StyleableRes
                public static final int CommonTabLayout_tl_textUnselectColor = 22;
                @StyleableRes
                public static final int CommonTabLayout_tl_textsize = 23;
                @StyleableRes
                public static final int CommonTabLayout_tl_underline_color = 24;
                @StyleableRes
                public static final int CommonTabLayout_tl_underline_gravity = 25;
                @StyleableRes
                public static final int CommonTabLayout_tl_underline_height = 26;
                @StyleableRes
                public static final int CommonTabLayout_tl_iconWidth = 27;
                @StyleableRes
                public static final int CommonTabLayout_tl_iconHeight = 28;
                @StyleableRes
                public static final int CommonTabLayout_tl_iconVisible = 29;
                @StyleableRes
                public static final int CommonTabLayout_tl_iconGravity = 30;
                @StyleableRes
                public static final int CommonTabLayout_tl_iconMargin = 31;
        /**
         * The android_ part follows the naming used for attributes in the platform's android
         * namespace. They share one array with the group's own attributes and are read by index
         * the same way.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 0;
                @StyleableRes
                public static final int CompoundButton_buttonTint = 1;
                @StyleableRes
                public static final int CompoundButton_buttonTintMode = 2;
        /**
         * ConstraintLayout_Layout has 49 entries, 0 through 48. Many of its attribute names
         * reappear in ConstraintSet at different positions, so a constant from one group gives the
         * wrong attribute when used with the other's array. optimizationLevel, at 48, has no
         * ConstraintSet counterpart.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 0;
                @StyleableRes
                public static final int ConstraintLayout_Layout_android_maxWidth = 1;
                @StyleableRes
                public static final int ConstraintLayout_Layout_android_maxHeight = 2;
                @StyleableRes
                public static final int ConstraintLayout_Layout_android_minWidth = 3;
                @StyleableRes
                public static final int ConstraintLayout_Layout_android_minHeight = 4;
                @StyleableRes
                public static final int ConstraintLayout_Layout_constraintSet = 5;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 12;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 13;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 14;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 15;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 16;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 17;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 18;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 19;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 20;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 21;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 22;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 23;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 24;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 25;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 26;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 27;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 28;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 29;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 30;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 31;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 32;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 33;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 34;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 35;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 36;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 37;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 38;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 39;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 40;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 41;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 42;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 43;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 44;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_goneMarginRight = 45;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_goneMarginStart = 46;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_goneMarginTop = 47;
                @StyleableRes
                public static final int ConstraintLayout_Layout_layout_optimizationLevel = 48;
        /**
         * ConstraintSet has 64 entries, 0 through 63. The 22 platform attributes come first (0 to
         * 21), so every layout_ attribute sits 16 places later than its namesake in
         * ConstraintLayout_Layout. For example, constraintBaseline_creator is 6 there and 22 here,
         * and goneMarginTop is 47 there and 63 here.
         */
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 0;
                @StyleableRes
                public static final int ConstraintSet_android_id = 1;
                @StyleableRes
                public static final int ConstraintSet_android_visibility = 2;
                @StyleableRes
                public static final int ConstraintSet_android_layout_width = 3;
                @StyleableRes
                public static final int ConstraintSet_android_layout_height = 4;
                @StyleableRes
                public static final int ConstraintSet_android_layout_marginLeft = 5;
                @StyleableRes
                public static final int ConstraintSet_android_layout_marginTop = 6;
                @StyleableRes
                public static final int ConstraintSet_android_layout_marginRight = 7;
                @StyleableRes
                public static final int ConstraintSet_android_layout_marginBottom = 8;
                @StyleableRes
                public static final int ConstraintSet_android_alpha = 9;
                @StyleableRes
                public static final int ConstraintSet_android_transformPivotX = 10;
                @StyleableRes
                public static final int ConstraintSet_android_transformPivotY = 11;
                @StyleableRes
                public static final int ConstraintSet_android_translationX = 12;
                @StyleableRes
                public static final int ConstraintSet_android_translationY = 13;
                @StyleableRes
                public static final int ConstraintSet_android_scaleX = 14;
                @StyleableRes
                public static final int ConstraintSet_android_scaleY = 15;
                @StyleableRes
                public static final int ConstraintSet_android_rotationX = 16;
                @StyleableRes
                public static final int ConstraintSet_android_rotationY = 17;
                @StyleableRes
                public static final int ConstraintSet_android_layout_marginStart = 18;
                @StyleableRes
                public static final int ConstraintSet_android_layout_marginEnd = 19;
                @StyleableRes
                public static final int ConstraintSet_android_translationZ = 20;
                @StyleableRes
                public static final int ConstraintSet_android_elevation = 21;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintBaseline_creator = 22;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 23;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintBottom_creator = 24;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 25;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintBottom_toTopOf = 26;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintDimensionRatio = 27;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintEnd_toEndOf = 28;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintEnd_toStartOf = 29;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintGuide_begin = 30;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintGuide_end = 31;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintGuide_percent = 32;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintHeight_default = 33;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintHeight_max = 34;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintHeight_min = 35;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintHorizontal_bias = 36;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 37;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintHorizontal_weight = 38;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintLeft_creator = 39;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 40;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintLeft_toRightOf = 41;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintRight_creator = 42;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintRight_toLeftOf = 43;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintRight_toRightOf = 44;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintStart_toEndOf = 45;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintStart_toStartOf = 46;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintTop_creator = 47;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintTop_toBottomOf = 48;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintTop_toTopOf = 49;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintVertical_bias = 50;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintVertical_chainStyle = 51;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintVertical_weight = 52;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintWidth_default = 53;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintWidth_max = 54;
                @StyleableRes
                public static final int ConstraintSet_layout_constraintWidth_min = 55;
                @StyleableRes
                public static final int ConstraintSet_layout_editor_absoluteX = 56;
                @StyleableRes
                public static final int ConstraintSet_layout_editor_absoluteY = 57;
                @StyleableRes
                public static final int ConstraintSet_layout_goneMarginBottom = 58;
                @StyleableRes
                public static final int ConstraintSet_layout_goneMarginEnd = 59;
                @StyleableRes
                public static final int ConstraintSet_layout_goneMarginLeft = 60;
                @StyleableRes
                public static final int ConstraintSet_layout_goneMarginRight = 61;
                @StyleableRes
                public static final int ConstraintSet_layout_goneMarginStart = 62;
                @StyleableRes
                public static final int ConstraintSet_layout_goneMarginTop = 63;
        /**
         * CoordinatorLayout and CoordinatorLayout_Layout below are separate arrays, and both start
         * at 0.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0;
                @StyleableRes
                public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * Seven entries, 0 through 6, with the platform layout_gravity attribute first.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
                @StyleableRes
                public static final int CoordinatorLayout_Layout_layout_behavior = 1;
                @StyleableRes
                public static final int CoordinatorLayout_Layout_layout_anchor = 2;
                @StyleableRes
                public static final int CoordinatorLayout_Layout_layout_keyline = 3;
                @StyleableRes
                public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
                @StyleableRes
                public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
                @StyleableRes
                public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        /**
         * DesignTheme has three entries, 0 through 2.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 0;
                @StyleableRes
                public static final int DesignTheme_bottomSheetStyle = 1;
                @StyleableRes
                public static final int DesignTheme_textColorError = 2;
        /**
         * DrawerArrowToggle has eight entries, 0 through 7.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_color = 0;
                @StyleableRes
                public static final int DrawerArrowToggle_spinBars = 1;
                @StyleableRes
                public static final int DrawerArrowToggle_drawableSize = 2;
                @StyleableRes
                public static final int DrawerArrowToggle_gapBetweenBars = 3;
                @StyleableRes
                public static final int DrawerArrowToggle_arrowHeadLength = 4;
                @StyleableRes
                public static final int DrawerArrowToggle_arrowShaftLength = 5;
                @StyleableRes
                public static final int DrawerArrowToggle_barLength = 6;
                @StyleableRes
                public static final int DrawerArrowToggle_thickness = 7;
        /**
         * DropboxHeader has three entries, 0 through 2.
         */
        @StyleableRes
        public static final int DropboxHeader_dhDrawable1 = 0;
                @StyleableRes
                public static final int DropboxHeader_dhDrawable2 = 1;
                @StyleableRes
                public static final int DropboxHeader_dhDrawable3 = 2;
        /**
         * This group has a single entry, so 0 is its only valid index.
         */
        @StyleableRes
        public static final int ExpandTextView_showLines = 0;
        /**
         * This group has a single entry, so 0 is its only valid index.
         */
        @StyleableRes
        public static final int Fade_fadingMode = 0;
        /**
         * FavorListView has three entries, 0 through 2. The last name is spelled pic_offest and
         * must be used exactly as written.
         */
        @StyleableRes
        public static final int FavorListView_pic_size = 0;
                @StyleableRes
                public static final int FavorListView_pic_count = 1;
                @StyleableRes
                public static final int FavorListView_pic_offest = 2;
        /**
         * This is also 0, the same as FloatingActionButton_elevation below. The two belong to
         * different arrays, so the shared number links nothing.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
        /**
         * FloatingActionButton has eight entries, 0 through 7.
         */
        @StyleableRes
        public static final int FloatingActionButton_elevation = 0;
                @StyleableRes
                public static final int FloatingActionButton_rippleColor = 1;
                @StyleableRes
                public static final int FloatingActionButton_fabSize = 2;
                @StyleableRes
                public static final int FloatingActionButton_pressedTranslationZ = 3;
                @StyleableRes
                public static final int FloatingActionButton_borderWidth = 4;
                @StyleableRes
                public static final int FloatingActionButton_useCompatPadding = 5;
                @StyleableRes
                public static final int FloatingActionButton_backgroundTint = 6;
                @StyleableRes
                public static final int FloatingActionButton_backgroundTintMode = 7;
        /**
         * ForegroundLinearLayout has three entries: two platform attributes at 0 and 1, then
         * foregroundInsidePadding at 2.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 0;
                @StyleableRes
                public static final int ForegroundLinearLayout_android_foregroundGravity = 1;
                @StyleableRes
                public static final int ForegroundLinearLayout_foregroundInsidePadding = 2;
        /**
         * FunGameHeader has four entries, 0 through 3.
         */
        @StyleableRes
        public static final int FunGameHeader_fgvMaskTopText = 0;
                @StyleableRes
                public static final int FunGameHeader_fgvMaskBottomText = 1;
                @StyleableRes
                public static final int FunGameHeader_fgvTopTextSize = 2;
                @StyleableRes
                public static final int FunGameHeader_fgvBottomTextSize = 3;
        /**
         * FunGameHitBlockHeader has two entries, 0 and 1.
         */
        @StyleableRes
        public static final int FunGameHitBlockHeader_fgvBlockHorizontalNum = 0;
                @StyleableRes
                public static final int FunGameHitBlockHeader_fgvBallSpeed = 1;
        /**
         * FunGameView has seven entries, 0 through 6.
         */
        @StyleableRes
        public static final int FunGameView_fgvBackColor = 0;
                @StyleableRes
                public static final int FunGameView_fgvLeftColor = 1;
                @StyleableRes
                public static final int FunGameView_fgvMiddleColor = 2;
                @StyleableRes
                public static final int FunGameView_fgvRightColor = 3;
                @StyleableRes
                public static final int FunGameView_fgvTextLoading = 4;
                @StyleableRes
                public static final int FunGameView_fgvTextLoadingFinished = 5;
                @StyleableRes
                public static final int FunGameView_fgvTextGameOver = 6;
        /**
         * IRecyclerView has five entries, 0 through 4.
         */
        @StyleableRes
        public static final int IRecyclerView_refreshHeaderLayout = 0;
                @StyleableRes
                public static final int IRecyclerView_loadMoreFooterLayout = 1;
                @StyleableRes
                public static final int IRecyclerView_refreshEnabled = 2;
                @StyleableRes
                public static final int IRecyclerView_loadMoreEnabled = 3;
                @StyleableRes
                public static final int IRecyclerView_refreshFinalMoveOffset = 4;
        /**
         * KidsLoadingLayout has eight entries, 0 through 7.
         */
        @StyleableRes
        public static final int KidsLoadingLayout_llEmptyResId = 0;
                @StyleableRes
                public static final int KidsLoadingLayout_llErrorResId = 1;
                @StyleableRes
                public static final int KidsLoadingLayout_llEmptyImage = 2;
                @StyleableRes
                public static final int KidsLoadingLayout_llEmptyText = 3;
                @StyleableRes
                public static final int KidsLoadingLayout_llErrorImage = 4;
                @StyleableRes
                public static final int KidsLoadingLayout_llErrorText = 5;
                @StyleableRes
                public static final int KidsLoadingLayout_llTextColor = 6;
                @StyleableRes
                public static final int KidsLoadingLayout_llTextSize = 7;
        /**
         * This group has a single entry, so 0 is its only valid index.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 0;
        /**
         * LinearLayoutCompat_Layout (0 to 3) and LinearLayoutCompat below are separate arrays
         * despite the shared prefix.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;
                @StyleableRes
                public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
                @StyleableRes
                public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
                @StyleableRes
                public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;
        /**
         * The constants shown for LinearLayoutCompat start at 2 and go to 3; none here holds 0 or
         * 1. Reading index 3 needs an array with at least four entries.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 2;
                @StyleableRes
                public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
    };

}
