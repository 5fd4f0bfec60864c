package com.elnenor.kidscamera;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Attribute index constants for custom views and themes, grouped in the nested
 * styleable holder.
 */
public final class R2 {
  /**
   * Each constant is a position inside the attribute array of the group named by its prefix, not a
   * resource id. Read it only from a TypedArray obtained with that same group's array; an index
   * from another group points at an unrelated attribute. Being static final int, each is a
   * constant expression, so callers compile the number in and must be rebuilt if a value changes.
   * The list is sorted by name, not by index, so neighbouring lines rarely hold neighbouring
   * numbers.
   */
    public static final class styleable {
    /**
     * The prefix before the first underscore names the group. Index 0 appears once in nearly every
     * group, so equal numbers in different groups never mean the same attribute.
     */
    @StyleableRes
    public static final int AVLoadingIndicatorView_indicator = 0;
    @StyleableRes
    public static final int AVLoadingIndicatorView_indicator_color = 1;
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 0;
    /**
     * ActionBar indices run 0 to 28 with no gaps or repeats, which implies an array of 29 entries.
     * A new ActionBar attribute shifts every index that sorts after it, so no number here may be
     * hard-coded elsewhere.
     */
    @StyleableRes
    public static final int ActionBar_background = 10;
    @StyleableRes
    public static final int ActionBar_backgroundSplit = 12;
    @StyleableRes
    public static final int ActionBar_backgroundStacked = 11;
    @StyleableRes
    public static final int ActionBar_contentInsetEnd = 21;
    @StyleableRes
    public static final int ActionBar_contentInsetEndWithActions = 25;
    @StyleableRes
    public static final int ActionBar_contentInsetLeft = 22;
    @StyleableRes
    public static final int ActionBar_contentInsetRight = 23;
    @StyleableRes
    public static final int ActionBar_contentInsetStart = 20;
    @StyleableRes
    public static final int ActionBar_contentInsetStartWithNavigation = 24;
    @StyleableRes
    public static final int ActionBar_customNavigationLayout = 13;
    @StyleableRes
    public static final int ActionBar_displayOptions = 3;
    @StyleableRes
    public static final int ActionBar_divider = 9;
    /**
     * The same attribute name sits at a different index in each group. elevation is 26 here, 1 in
     * AppBarLayout and 0 in BottomNavigationView. Always take the constant with the matching
     * prefix.
     */
    @StyleableRes
    public static final int ActionBar_elevation = 26;
    @StyleableRes
    public static final int ActionBar_height = 0;
    @StyleableRes
    public static final int ActionBar_hideOnContentScroll = 19;
    /**
     * homeAsUpIndicator is 28 in ActionBar but 49 in AppCompatTheme. The two are separate arrays,
     * read from a view's attributes and from the theme respectively.
     */
    @StyleableRes
    public static final int ActionBar_homeAsUpIndicator = 28;
    @StyleableRes
    public static final int ActionBar_homeLayout = 14;
    @StyleableRes
    public static final int ActionBar_icon = 7;
    @StyleableRes
    public static final int ActionBar_indeterminateProgressStyle = 16;
    @StyleableRes
    public static final int ActionBar_itemPadding = 18;
    @StyleableRes
    public static final int ActionBar_logo = 8;
    @StyleableRes
    public static final int ActionBar_navigationMode = 2;
    @StyleableRes
    public static final int ActionBar_popupTheme = 27;
    @StyleableRes
    public static final int ActionBar_progressBarPadding = 17;
    @StyleableRes
    public static final int ActionBar_progressBarStyle = 15;
    @StyleableRes
    public static final int ActionBar_subtitle = 4;
    @StyleableRes
    public static final int ActionBar_subtitleTextStyle = 6;
    @StyleableRes
    public static final int ActionBar_title = 1;
    @StyleableRes
    public static final int ActionBar_titleTextStyle = 5;
    /**
     * In every group shown that has android_ entries, those entries take the lowest indices.
     * ActionMenuItemView, ActionBarLayout, AlertDialog and AppCompatImageView all start with an
     * android_ attribute at 0.
     */
    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 0;
    @StyleableRes
    public static final int ActionMode_background = 3;
    @StyleableRes
    public static final int ActionMode_backgroundSplit = 4;
    @StyleableRes
    public static final int ActionMode_closeItemLayout = 5;
    @StyleableRes
    public static final int ActionMode_height = 0;
    @StyleableRes
    public static final int ActionMode_subtitleTextStyle = 2;
    @StyleableRes
    public static final int ActionMode_titleTextStyle = 1;
    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;
    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 0;
    @StyleableRes
    public static final int AlertDialog_android_layout = 0;
    @StyleableRes
    public static final int AlertDialog_buttonPanelSideLayout = 1;
    @StyleableRes
    public static final int AlertDialog_listItemLayout = 5;
    @StyleableRes
    public static final int AlertDialog_listLayout = 2;
    @StyleableRes
    public static final int AlertDialog_multiChoiceItemLayout = 3;
    @StyleableRes
    public static final int AlertDialog_showTitle = 6;
    @StyleableRes
    public static final int AlertDialog_singleChoiceItemLayout = 4;
    @StyleableRes
    public static final int AlphaImageView_DisabledAlpha = 1;
    @StyleableRes
    public static final int AlphaImageView_TouchAlpha = 0;
    @StyleableRes
    public static final int AlphaImageView_UseEnable = 2;
    /**
     * AppBarLayout_Layout is a group of its own, separate from AppBarLayout. Both have an index 0
     * and an index 1, but scrollFlags and android_background live in different arrays.
     */
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 0;
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 1;
    @StyleableRes
    public static final int AppBarLayout_android_background = 0;
    @StyleableRes
    public static final int AppBarLayout_elevation = 1;
    @StyleableRes
    public static final int AppBarLayout_expanded = 2;
    /**
     * AppBarLayoutStates lists state attributes, 0 and 1. It is read apart from the AppBarLayout
     * group.
     */
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 0;
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 1;
    @StyleableRes
    public static final int AppCompatImageView_android_src = 0;
    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 1;
    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 0;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 1;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 2;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 3;
    /**
     * AppCompatTextHelper runs 0 to 6. textAppearance holds 0, so the drawables start at 1 (Top),
     * then Bottom 2, Left 3, Right 4, Start 5 and End 6. That order is neither alphabetical nor
     * on-screen.
     */
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableBottom = 2;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableEnd = 6;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableLeft = 3;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableRight = 4;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableStart = 5;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableTop = 1;
    @StyleableRes
    public static final int AppCompatTextHelper_android_textAppearance = 0;
    @StyleableRes
    public static final int AppCompatTextView_android_textAppearance = 0;
    @StyleableRes
    public static final int AppCompatTextView_textAllCaps = 1;
    /**
     * AppCompatTheme is the largest group here, reaching index 114. Its two android_ attributes
     * take 0 and 1, and the window attributes follow at 2 through 11 before the action bar
     * entries.
     */
    @StyleableRes
    public static final int AppCompatTheme_actionBarDivider = 23;
    @StyleableRes
    public static final int AppCompatTheme_actionBarItemBackground = 24;
    @StyleableRes
    public static final int AppCompatTheme_actionBarPopupTheme = 17;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSize = 22;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSplitStyle = 19;
    @StyleableRes
    public static final int AppCompatTheme_actionBarStyle = 18;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabBarStyle = 13;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabStyle = 12;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabTextStyle = 14;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTheme = 20;
    @StyleableRes
    public static final int AppCompatTheme_actionBarWidgetTheme = 21;
    @StyleableRes
    public static final int AppCompatTheme_actionButtonStyle = 50;
    @StyleableRes
    public static final int AppCompatTheme_actionDropDownStyle = 46;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextAppearance = 25;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextColor = 26;
    @StyleableRes
    public static final int AppCompatTheme_actionModeBackground = 29;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 28;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseDrawable = 31;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCopyDrawable = 33;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCutDrawable = 32;
    @StyleableRes
    public static final int AppCompatTheme_actionModeFindDrawable = 37;
    @StyleableRes
    public static final int AppCompatTheme_actionModePasteDrawable = 34;
    @StyleableRes
    public static final int AppCompatTheme_actionModePopupWindowStyle = 39;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 35;
    @StyleableRes
    public static final int AppCompatTheme_actionModeShareDrawable = 36;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSplitBackground = 30;
    @StyleableRes
    public static final int AppCompatTheme_actionModeStyle = 27;
    @StyleableRes
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 38;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowButtonStyle = 15;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowMenuStyle = 16;
    @StyleableRes
    public static final int AppCompatTheme_activityChooserViewStyle = 58;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 94;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogCenterButtons = 95;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogStyle = 93;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogTheme = 96;
    /**
     * windowIsFloating at 0 and windowAnimationStyle at 1 are the platform attributes of this
     * group. They come before every AppCompat-specific index.
     */
    @StyleableRes
    public static final int AppCompatTheme_android_windowAnimationStyle = 1;
    @StyleableRes
    public static final int AppCompatTheme_android_windowIsFloating = 0;
    @StyleableRes
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 101;
    @StyleableRes
    public static final int AppCompatTheme_borderlessButtonStyle = 55;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarButtonStyle = 52;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 99;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 100;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 98;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarStyle = 51;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyle = 102;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyleSmall = 103;
    @StyleableRes
    public static final int AppCompatTheme_checkboxStyle = 104;
    @StyleableRes
    public static final int AppCompatTheme_checkedTextViewStyle = 105;
    @StyleableRes
    public static final int AppCompatTheme_colorAccent = 85;
    @StyleableRes
    public static final int AppCompatTheme_colorBackgroundFloating = 92;
    @StyleableRes
    public static final int AppCompatTheme_colorButtonNormal = 89;
    @StyleableRes
    public static final int AppCompatTheme_colorControlActivated = 87;
    @StyleableRes
    public static final int AppCompatTheme_colorControlHighlight = 88;
    @StyleableRes
    public static final int AppCompatTheme_colorControlNormal = 86;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimary = 83;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimaryDark = 84;
    @StyleableRes
    public static final int AppCompatTheme_colorSwitchThumbNormal = 90;
    @StyleableRes
    public static final int AppCompatTheme_controlBackground = 91;
    @StyleableRes
    public static final int AppCompatTheme_dialogPreferredPadding = 44;
    @StyleableRes
    public static final int AppCompatTheme_dialogTheme = 43;
    @StyleableRes
    public static final int AppCompatTheme_dividerHorizontal = 57;
    @StyleableRes
    public static final int AppCompatTheme_dividerVertical = 56;
    @StyleableRes
    public static final int AppCompatTheme_dropDownListViewStyle = 75;
    @StyleableRes
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 47;
    @StyleableRes
    public static final int AppCompatTheme_editTextBackground = 64;
    @StyleableRes
    public static final int AppCompatTheme_editTextColor = 63;
    @StyleableRes
    public static final int AppCompatTheme_editTextStyle = 106;
    @StyleableRes
    public static final int AppCompatTheme_homeAsUpIndicator = 49;
    @StyleableRes
    public static final int AppCompatTheme_imageButtonStyle = 65;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 82;
    @StyleableRes
    public static final int AppCompatTheme_listDividerAlertDialog = 45;
    @StyleableRes
    public static final int AppCompatTheme_listMenuViewStyle = 114;
    @StyleableRes
    public static final int AppCompatTheme_listPopupWindowStyle = 76;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeight = 70;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 72;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 71;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 73;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 74;
    @StyleableRes
    public static final int AppCompatTheme_panelBackground = 79;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListTheme = 81;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListWidth = 80;
    @StyleableRes
    public static final int AppCompatTheme_popupMenuStyle = 61;
    @StyleableRes
    public static final int AppCompatTheme_popupWindowStyle = 62;
    @StyleableRes
    public static final int AppCompatTheme_radioButtonStyle = 107;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyle = 108;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleIndicator = 109;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleSmall = 110;
    @StyleableRes
    public static final int AppCompatTheme_searchViewStyle = 69;
    @StyleableRes
    public static final int AppCompatTheme_seekBarStyle = 111;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackground = 53;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 54;
    @StyleableRes
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 48;
    @StyleableRes
    public static final int AppCompatTheme_spinnerStyle = 112;
    @StyleableRes
    public static final int AppCompatTheme_switchStyle = 113;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 40;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItem = 77;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSmall = 78;
    @StyleableRes
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 42;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 67;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 66;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 41;
    @StyleableRes
    public static final int AppCompatTheme_textColorAlertDialogListItem = 97;
    @StyleableRes
    public static final int AppCompatTheme_textColorSearchUrl = 68;
    @StyleableRes
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 60;
    @StyleableRes
    public static final int AppCompatTheme_toolbarStyle = 59;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBar = 2;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBarOverlay = 4;
    @StyleableRes
    public static final int AppCompatTheme_windowActionModeOverlay = 5;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMajor = 9;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 7;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 6;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 8;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 10;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 11;
    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 3;
    /**
     * ArcMotion runs 0 to 2. maximumAngle comes last, after both minimum angles.
     */
    @StyleableRes
    public static final int ArcMotion_maximumAngle = 2;
    @StyleableRes
    public static final int ArcMotion_minimumHorizontalAngle = 0;
    @StyleableRes
    public static final int ArcMotion_minimumVerticalAngle = 1;
    /**
     * BallPulseFooter and BezierRadarHeader share srlAccentColor at 0 and srlPrimaryColor at 2.
     * Their index 1 holds different attributes, so code that handles both views must not reuse one
     * constant for slot 1.
     */
    @StyleableRes
    public static final int BallPulseFooter_srlAccentColor = 0;
    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 1;
    @StyleableRes
    public static final int BallPulseFooter_srlPrimaryColor = 2;
    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor = 0;
    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 1;
    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor = 2;
    @StyleableRes
    public static final int BottomNavigationView_elevation = 0;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 4;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 2;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 3;
    @StyleableRes
    public static final int BottomNavigationView_menu = 1;
    /**
     * peekHeight is 0, hideable 1 and skipCollapsed 2. This array is read from a child's layout
     * parameters, which the _Layout suffix marks.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 1;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 0;
    /**
     * minWidth is 0 and minHeight 1, ahead of the card attributes at 2 to 12. contentPadding at 8
     * comes before its four sides. The sides run Left 9, Right 10, Top 11 and Bottom 12, so Bottom
     * is last.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 1;
    @StyleableRes
    public static final int CardView_android_minWidth = 0;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 2;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 3;
    @StyleableRes
    public static final int CardView_cardElevation = 4;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 5;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 7;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 6;
    @StyleableRes
    public static final int CardView_contentPadding = 8;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 12;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 9;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 10;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 11;
    @StyleableRes
    public static final int ChangeBounds_resizeClip = 0;
    @StyleableRes
    public static final int ChangeTransform_reparent = 1;
    @StyleableRes
    public static final int ChangeTransform_reparentWithOverlay = 0;
    /**
     * CircleImageView runs 0 to 4. border_width holds 0, ahead of border_color at 1.
     */
    @StyleableRes
    public static final int CircleImageView_civ_border_color = 1;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay = 2;
    @StyleableRes
    public static final int CircleImageView_civ_border_width = 0;
    @StyleableRes
    public static final int CircleImageView_civ_circle_background_color = 4;
    @StyleableRes
    public static final int CircleImageView_civ_fill_color = 3;
    /**
     * ClassicsFooter runs 0 to 10 (11 entries). Its first ten indices match ClassicsHeader name
     * for name, but srlTextSizeTitle is 10 here and 11 in the header. A title-size read shared
     * between the two would pick the wrong slot in one of them.
     */
    @StyleableRes
    public static final int ClassicsFooter_srlAccentColor = 0;
    @StyleableRes
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 1;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrow = 2;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrowSize = 3;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableMarginRight = 4;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgress = 5;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgressSize = 6;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableSize = 7;
    @StyleableRes
    public static final int ClassicsFooter_srlFinishDuration = 8;
    @StyleableRes
    public static final int ClassicsFooter_srlPrimaryColor = 9;
    @StyleableRes
    public static final int ClassicsFooter_srlTextSizeTitle = 10;
    /**
     * ClassicsHeader runs 0 to 13 (14 entries) and has the time-related attributes the footer
     * lacks.
     */
    @StyleableRes
    public static final int ClassicsHeader_srlAccentColor = 0;
    @StyleableRes
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 1;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrow = 2;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrowSize = 3;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableMarginRight = 4;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgress = 5;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgressSize = 6;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableSize = 7;
    /**
     * srlEnableLastTime is the highest header index, 13, although it sorts among the first names.
     * The index order of this group does not follow the names, so look the number up rather than
     * counting lines.
     */
    @StyleableRes
    public static final int ClassicsHeader_srlEnableLastTime = 13;
    @StyleableRes
    public static final int ClassicsHeader_srlFinishDuration = 8;
    @StyleableRes
    public static final int ClassicsHeader_srlPrimaryColor = 9;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTime = 10;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTitle = 11;
    @StyleableRes
    public static final int ClassicsHeader_srlTextTimeMarginTop = 12;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;
    /**
     * In CollapsingToolbarLayout, collapsedTitleGravity is 13. CollapsingToolbarLayout_Layout is a
     * separate group whose collapseMode and parallax multiplier also use 0 and 1.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 13;

/**
 * Styleable index constants for a range of custom views and layouts.
 */

    /**
     * Each constant is the position of one attribute inside a styleable attribute array, not a
     * resource id. It only means something when reading a TypedArray obtained for that same array.
     * The text before the attribute name names the group, and numbering restarts in every group,
     * so equal numbers in different groups are unrelated.
     */
    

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
    }
    /**
     * Every field in this nested class is a style ID, and all share the 0x7f0c prefix. Under the
     * standard Android resource ID layout 0xPPTTEEEE, the top byte is the package (0x7f for the
     * app) and the next byte is the type. The low 16 bits are the entry index within that type.
     * For example, 0x7f0c009a is package 0x7f, type 0x0c, entry 0x009a = 154.
     */
    public static final class style {
/**
 * Holds style resource IDs as static final int constants with literal initializers, so each is a
 * compile-time constant. That lets these fields appear where Java demands a constant, such as
 * annotation arguments and switch case labels. Java also copies each value into any class that
 * reads it, so if a value here changes, every class that uses it must be recompiled or it keeps
 * the old number.
 */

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

/**
 * Holds Android resource IDs as int constants, one nested class per resource type. Every field is
 * static final with a constant initializer, so it is a compile-time constant. That lets it appear
 * where Java requires a constant, such as annotation arguments and switch case labels. The cost is
 * that javac copies each value into every class that reads it, so changing a value here has no
 * effect on already compiled callers until they are rebuilt.
 */

        /**
         * 2131493217 is 0x7F0C0161: package 0x7F, type 0x0C, entry 0x161 (353). Field names use
         * underscores where the style names in resources use dots, because a dot cannot appear in
         * a Java identifier.
         */
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131493217;
        @StyleRes
        public static final int Widget_AppCompat_EditText = 2131493218;
        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 2131493219;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 2131493220;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131493221;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131493222;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131493223;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131493224;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131493225;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131493226;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131493227;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131493228;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 2131493229;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131493230;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131493231;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131493232;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131493233;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131493234;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131493235;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131493236;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131493237;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 2131493238;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131493239;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 2131493240;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131493241;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 2131493242;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 2131493243;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 2131493244;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 2131493245;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 2131493246;
        /**
         * This value and the next are 2131493009 and 2131493010, entries 145 and 146. They are far
         * below their alphabetical neighbours around entry 353. Ordering by name says nothing
         * about ordering by ID.
         */
        @StyleRes
        public static final int Widget_AppCompat_NotificationActionContainer = 2131493009;
        @StyleRes
        public static final int Widget_AppCompat_NotificationActionText = 2131493010;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 2131493247;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131493248;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 2131493249;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 2131493250;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131493251;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 2131493252;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 2131493253;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 2131493254;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 2131493255;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 2131493256;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 2131493257;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 2131493258;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 2131493259;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 2131493260;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131493261;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 2131493262;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131493263;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 2131493264;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131493265;
        /**
         * 2131493011 is entry 147, again outside the sequence of the surrounding Widget_Design
         * entries. No code may assume style IDs grow in declaration order.
         */
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 2131493011;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 2131493266;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 2131493267;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 2131493268;
        @StyleRes
        public static final int Widget_Design_CoordinatorLayout = 2131493269;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 2131493270;
        @StyleRes
        public static final int Widget_Design_NavigationView = 2131493271;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131493272;
        @StyleRes
        public static final int Widget_Design_Snackbar = 2131493273;
        /**
         * 2131492865 is 0x7F0C0001, entry 1, the lowest style ID shown, although it is declared
         * near the end. Its neighbours are around entry 370. Because the value is a compile-time
         * constant, callers keep the old number if it changes here and they are not recompiled.
         */
        @StyleRes
        public static final int Widget_Design_TabLayout = 2131492865;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 2131493274;
        /**
         * From here the names are lower-case or mixed-case, but they follow the same rules as the
         * Widget_ entries. They have the same type byte, and their values run consecutively from
         * 2131493275 to 2131493287 (entries 411 to 423).
         */
        @StyleRes
        public static final int bottom_pop = 2131493275;
        @StyleRes
        public static final int comment_dialog = 2131493276;
        @StyleRes
        public static final int custom_dialog2 = 2131493277;
        @StyleRes
        public static final int dialog_Anim_Style = 2131493278;
        @StyleRes
        public static final int home_menu_pop = 2131493279;
        @StyleRes
        public static final int jz_popup_toast_anim = 2131493280;
        @StyleRes
        public static final int jz_style_dialog_progress = 2131493281;
        @StyleRes
        public static final int loadingDialog = 2131493282;
        @StyleRes
        public static final int pickerview_dialogAnim = 2131493283;
        @StyleRes
        public static final int select_cbox = 2131493284;
        @StyleRes
        public static final int video_popup_toast_anim = 2131493285;
        @StyleRes
        public static final int video_style_dialog_progress = 2131493286;
        @StyleRes
        public static final int video_vertical_progressBar = 2131493287;
    }

    public static final class string {
        /**
         * 2131361792 is 0x7F0A0000: package 0x7F, type 0x0A, entry 0. Each ID must equal the entry
         * the resource table assigns to the same name. A mismatch still compiles and only shows up
         * at runtime, as the wrong text or a missing-resource lookup.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131361792;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131361793;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131361794;
        @StringRes
        public static final int abc_action_bar_up_description = 2131361795;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131361796;
        @StringRes
        public static final int abc_action_mode_done = 2131361797;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131361798;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131361799;
        @StringRes
        public static final int abc_capital_off = 2131361800;
        @StringRes
        public static final int abc_capital_on = 2131361801;
        /**
         * The list is sorted by name, not by ID, so the values are not monotonic. This group jumps
         * from entry 9 (abc_capital_on) to 2131361986, which is 0x7F0A00C2, entry 194. Code must
         * never derive one string ID from another by adding an offset.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131361986;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131361987;
        @StringRes
        public static final int abc_font_family_button_material = 2131361988;
        @StringRes
        public static final int abc_font_family_caption_material = 2131361989;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131361990;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131361991;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131361992;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131361993;
        @StringRes
        public static final int abc_font_family_headline_material = 2131361994;
        @StringRes
        public static final int abc_font_family_menu_material = 2131361995;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131361996;
        @StringRes
        public static final int abc_font_family_title_material = 2131361997;
        @StringRes
        public static final int abc_search_hint = 2131361802;
        @StringRes
        public static final int abc_searchview_description_clear = 2131361803;
        @StringRes
        public static final int abc_searchview_description_query = 2131361804;
        @StringRes
        public static final int abc_searchview_description_search = 2131361805;
        @StringRes
        public static final int abc_searchview_description_submit = 2131361806;
        @StringRes
        public static final int abc_searchview_description_voice = 2131361807;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131361808;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131361809;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131361810;
        @StringRes
        public static final int app_name = 2131361998;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131361999;
        @StringRes
        public static final int bottom_sheet_behavior = 2131362000;
        @StringRes
        public static final int character_counter_pattern = 2131362001;
        /**
         * This run sits at 2131361813 to 2131361816, entries 21 to 24. That falls inside the low
         * range used by the abc_ entries above, while its neighbours by name sit near entry 200.
         * Adjacent fields here are therefore not adjacent entries in the resource table.
         */
        @StringRes
        public static final int dialog_factory_cancel = 2131361813;
        @StringRes
        public static final int dialog_factory_msg = 2131361814;
        @StringRes
        public static final int dialog_factory_ok = 2131361815;
        @StringRes
        public static final int dialog_factory_title = 2131361816;
        @StringRes
        public static final int gravity_center = 2131362002;
        @StringRes
        public static final int gravity_left = 2131362003;
        @StringRes
        public static final int gravity_right = 2131362004;
        @StringRes
        public static final int ijkplayer_dummy = 2131362005;
        /**
         * The kids_ entries from here on happen to be consecutive, from 2131362006 to 2131362165
         * in steps of one. Inserting or renaming a string in the table can shift every later
         * value. Each ID is only meaningful together with the resource table it was taken from.
         */
        @StringRes
        public static final int kids_add_avatar_fail = 2131362006;
        @StringRes
        public static final int kids_add_avatar_location = 2131362007;
        @StringRes
        public static final int kids_add_avatar_nickname_nonconformity = 2131362008;
        @StringRes
        public static final int kids_add_avatar_success = 2131362009;
        @StringRes
        public static final int kids_add_baby_info_failed = 2131362010;
        @StringRes
        public static final int kids_add_baby_info_success = 2131362011;
        @StringRes
        public static final int kids_add_first_in_app_text = 2131362012;
        @StringRes
        public static final int kids_add_remark_fail = 2131362013;
        @StringRes
        public static final int kids_add_remark_success = 2131362014;
        @StringRes
        public static final int kids_camera_mode_gif = 2131362015;
        @StringRes
        public static final int kids_camera_mode_photo = 2131362016;
        @StringRes
        public static final int kids_camera_mode_shoot = 2131362017;
        @StringRes
        public static final int kids_camera_mode_video = 2131362018;
        @StringRes
        public static final int kids_collect_fail = 2131362019;
        @StringRes
        public static final int kids_collect_success = 2131362020;
        @StringRes
        public static final int kids_command_cancel = 2131362021;
        @StringRes
        public static final int kids_command_copy = 2131362022;
        @StringRes
        public static final int kids_command_delete = 2131362023;
        @StringRes
        public static final int kids_command_fail = 2131362024;
        @StringRes
        public static final int kids_command_success = 2131362025;
        @StringRes
        public static final int kids_create_collect_fail = 2131362026;
        @StringRes
        public static final int kids_create_collect_success = 2131362027;
        @StringRes
        public static final int kids_delete_fail = 2131362028;
        @StringRes
        public static final int kids_delete_success = 2131362029;
        @StringRes
        public static final int kids_download_fail = 2131362030;
        @StringRes
        public static final int kids_download_success = 2131362031;
        @StringRes
        public static final int kids_edit_label_confirm = 2131362032;
        @StringRes
        public static final int kids_edit_label_goods = 2131362033;
        @StringRes
        public static final int kids_edit_label_goods_brand_hint = 2131362034;
        @StringRes
        public static final int kids_edit_label_goods_name_hint = 2131362035;
        @StringRes
        public static final int kids_edit_label_location = 2131362036;
        @StringRes
        public static final int kids_edit_label_location_confirm = 2131362037;
        @StringRes
        public static final int kids_edit_label_person = 2131362038;
        @StringRes
        public static final int kids_edit_label_search_cancel = 2131362039;
        @StringRes
        public static final int kids_edit_label_search_location_type = 2131362040;
        @StringRes
        public static final int kids_edit_label_sort_brand = 2131362041;
        @StringRes
        public static final int kids_edit_label_sort_brand_dot = 2131362042;
        @StringRes
        public static final int kids_edit_label_sort_location = 2131362043;
        @StringRes
        public static final int kids_edit_label_sort_location_dot = 2131362044;
        @StringRes
        public static final int kids_edit_label_sort_location_name = 2131362045;
        @StringRes
        public static final int kids_edit_label_sort_location_type = 2131362046;
        @StringRes
        public static final int kids_edit_label_sort_location_type_no = 2131362047;
        @StringRes
        public static final int kids_edit_label_sort_name = 2131362048;
        @StringRes
        public static final int kids_edit_label_sort_name_dot = 2131362049;
        @StringRes
        public static final int kids_edit_label_sort_person = 2131362050;
        @StringRes
        public static final int kids_edit_label_sort_person_dot = 2131362051;
        @StringRes
        public static final int kids_edit_label_sort_person_no = 2131362052;
        @StringRes
        public static final int kids_edit_picture_save = 2131362053;
        @StringRes
        public static final int kids_edit_publish_baby_select = 2131362054;
        @StringRes
        public static final int kids_edit_publish_permission = 2131362055;
        @StringRes
        public static final int kids_edit_publish_to_continue = 2131362056;
        @StringRes
        public static final int kids_edit_publish_to_timeflow = 2131362057;
        @StringRes
        public static final int kids_find_update_new_version = 2131362058;
        @StringRes
        public static final int kids_home_page_family_data = 2131362059;
        @StringRes
        public static final int kids_home_page_family_data_add = 2131362060;
        @StringRes
        public static final int kids_home_page_finish_data = 2131362061;
        @StringRes
        public static final int kids_home_page_material_store = 2131362062;
        @StringRes
        public static final int kids_home_page_time_like = 2131362063;
        @StringRes
        public static final int kids_home_page_time_line = 2131362064;
        @StringRes
        public static final int kids_home_page_time_my = 2131362065;
        @StringRes
        public static final int kids_home_page_time_point = 2131362066;
        @StringRes
        public static final int kids_invite_family_focus = 2131362067;
        @StringRes
        public static final int kids_invite_family_invite = 2131362068;
        @StringRes
        public static final int kids_invite_family_invite_help = 2131362069;
        @StringRes
        public static final int kids_invite_family_invite_msg = 2131362070;
        @StringRes
        public static final int kids_invite_family_invite_phone = 2131362071;
        @StringRes
        public static final int kids_invite_family_invite_speed = 2131362072;
        @StringRes
        public static final int kids_invite_family_invite_weixin = 2131362073;
        @StringRes
        public static final int kids_label_list_invite_person = 2131362074;
        @StringRes
        public static final int kids_label_list_look_location = 2131362075;
        @StringRes
        public static final int kids_load_data_failed = 2131362076;
        @StringRes
        public static final int kids_login_no_exist = 2131362077;
        @StringRes
        public static final int kids_login_pwd_nonconformity = 2131362078;
        @StringRes
        public static final int kids_login_success = 2131362079;
        @StringRes
        public static final int kids_login_wrong_pwd = 2131362080;
        @StringRes
        public static final int kids_main_menu_album = 2131362081;
        @StringRes
        public static final int kids_main_menu_burst = 2131362082;
        @StringRes
        public static final int kids_main_menu_face = 2131362083;
        @StringRes
        public static final int kids_main_menu_gif = 2131362084;
        @StringRes
        public static final int kids_main_menu_input = 2131362085;
        @StringRes
        public static final int kids_main_menu_puzzle = 2131362086;
        @StringRes
        public static final int kids_main_menu_video = 2131362087;
        @StringRes
        public static final int kids_main_msg_count = 2131362088;
        @StringRes
        public static final int kids_main_switch_baby = 2131362089;
        @StringRes
        public static final int kids_main_switch_baby_give_up_baby = 2131362090;
        @StringRes
        public static final int kids_message_center = 2131362091;
        @StringRes
        public static final int kids_message_center_family = 2131362092;
        @StringRes
        public static final int kids_message_center_family_no = 2131362093;
        @StringRes
        public static final int kids_message_center_family_select_all = 2131362094;
        @StringRes
        public static final int kids_message_center_family_select_had = 2131362095;
        @StringRes
        public static final int kids_message_center_system = 2131362096;
        @StringRes
        public static final int kids_message_center_system_h5 = 2131362097;
        @StringRes
        public static final int kids_message_no_data = 2131362098;
        @StringRes
        public static final int kids_modify_avatar_fail = 2131362099;
        @StringRes
        public static final int kids_modify_avatar_success = 2131362100;
        @StringRes
        public static final int kids_modify_nickname_fail = 2131362101;
        @StringRes
        public static final int kids_modify_nickname_out_of_range = 2131362102;
        @StringRes
        public static final int kids_modify_nickname_success = 2131362103;
        @StringRes
        public static final int kids_modify_pdw_fail = 2131362104;
        @StringRes
        public static final int kids_modify_pdw_success = 2131362105;
        @StringRes
        public static final int kids_no_net = 2131362106;
        @StringRes
        public static final int kids_other_people_data = 2131362107;
        @StringRes
        public static final int kids_other_people_data_setting = 2131362108;
        @StringRes
        public static final int kids_other_people_data_setting_pls = 2131362109;
        @StringRes
        public static final int kids_pay_fail = 2131362110;
        @StringRes
        public static final int kids_pay_success = 2131362111;
        @StringRes
        public static final int kids_permission_set = 2131362112;
        @StringRes
        public static final int kids_permission_set_activate = 2131362113;
        @StringRes
        public static final int kids_permission_set_delete_mem = 2131362114;
        @StringRes
        public static final int kids_permission_set_import_content = 2131362115;
        @StringRes
        public static final int kids_permission_set_publish_content = 2131362116;
        @StringRes
        public static final int kids_permission_set_question = 2131362117;
        @StringRes
        public static final int kids_permission_set_share_content = 2131362118;
        @StringRes
        public static final int kids_personal_baby_birth_day = 2131362119;
        @StringRes
        public static final int kids_personal_center_avatar_select = 2131362120;
        @StringRes
        public static final int kids_personal_center_avatar_select_from_list = 2131362121;
        @StringRes
        public static final int kids_personal_center_avatar_select_take_photo = 2131362122;
        @StringRes
        public static final int kids_personal_center_change_family = 2131362123;
        @StringRes
        public static final int kids_personal_center_delete = 2131362124;
        @StringRes
        public static final int kids_personal_center_edit = 2131362125;
        @StringRes
        public static final int kids_personal_center_family_member = 2131362126;
        @StringRes
        public static final int kids_personal_center_finish = 2131362127;
        @StringRes
        public static final int kids_personal_center_kids_avatar = 2131362128;
        @StringRes
        public static final int kids_personal_center_kids_cancel = 2131362129;
        @StringRes
        public static final int kids_personal_center_kids_commit = 2131362130;
        @StringRes
        public static final int kids_personal_center_kids_confirm = 2131362131;
        @StringRes
        public static final int kids_personal_center_kids_edit = 2131362132;
        @StringRes
        public static final int kids_personal_center_kids_nick_name = 2131362133;
        @StringRes
        public static final int kids_personal_center_kids_nick_name_no_empty = 2131362134;
        @StringRes
        public static final int kids_personal_center_kids_save = 2131362135;
        @StringRes
        public static final int kids_personal_center_kids_save_photo = 2131362136;
        @StringRes
        public static final int kids_personal_center_kids_save_video = 2131362137;
        @StringRes
        public static final int kids_personal_center_kids_set = 2131362138;
        @StringRes
        public static final int kids_personal_center_kids_set_remark = 2131362139;
        @StringRes
        public static final int kids_personal_center_personal_data = 2131362140;
        @StringRes
        public static final int kids_personal_center_personal_edit = 2131362141;
        @StringRes
        public static final int kids_personal_personal_avatar = 2131362142;
        @StringRes
        public static final int kids_personal_personal_baby_nick_name = 2131362143;
        @StringRes
        public static final int kids_personal_personal_birth_day = 2131362144;
        @StringRes
        public static final int kids_personal_personal_nick_name = 2131362145;
        @StringRes
        public static final int kids_personal_personal_sex = 2131362146;
        @StringRes
        public static final int kids_personal_publish_details_time = 2131362147;
        @StringRes
        public static final int kids_personal_publish_private = 2131362148;
        @StringRes
        public static final int kids_personal_role = 2131362149;
        @StringRes
        public static final int kids_phone_no_register = 2131362150;
        @StringRes
        public static final int kids_photo_preview_label_visible = 2131362151;
        @StringRes
        public static final int kids_please_input_phoneNum = 2131362152;
        @StringRes
        public static final int kids_preview_save_picture = 2131362153;
        @StringRes
        public static final int kids_publish_baby_select = 2131362154;
        @StringRes
        public static final int kids_publish_big_moment = 2131362155;
        @StringRes
        public static final int kids_publish_edit_hint = 2131362156;
        @StringRes
        public static final int kids_publish_location = 2131362157;
        @StringRes
        public static final int kids_publish_publish = 2131362158;
        @StringRes
        public static final int kids_publish_who_can_watch = 2131362159;
        @StringRes
        public static final int kids_release_fail = 2131362160;
        @StringRes
        public static final int kids_release_success = 2131362161;
        @StringRes
        public static final int kids_save_dialog_choose = 2131362162;
        @StringRes
        public static final int kids_save_dialog_no = 2131362163;
        @StringRes
        public static final int kids_save_dialog_yes = 2131362164;
        @StringRes
        public static final int kids_send_commend = 2131362165;

/**
 * Holds the resource ids as static final int literals, so each one is a compile-time constant.
 * Only constants can appear in annotation arguments and switch case labels. The price is that
 * javac copies the number into every class that reads it, so a changed value reaches a caller only
 * when that caller is recompiled.
 */

    /**
     * String resource ids. No two fields here share a value, so each name resolves to its own
     * string; a duplicated number would make two names show the same text. Declaration order has
     * no effect: the entries are neither sorted by value nor contiguous.
     */
    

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

/**
 * Holds layout ids as compile-time constants. Each field is a static final int with a literal
 * value, so javac copies the number into every class that reads it. That lets the fields serve as
 * annotation element values and switch case labels. It also means a changed value here has no
 * effect on callers already compiled until they are rebuilt too.
 */

	/**
	 * The shown values are unique and rise by exactly one in the same order as the names, which
	 * are alphabetical. For example, abc_screen_simple is 0x7f040015 and
	 * abc_screen_simple_overlay_action_mode is 0x7f040016. An added or removed entry keeps that
	 * rule only if the numbers after it move with it. Two fields with the same value used as case
	 * labels in one switch would be a compile error.
	 */
	

		@LayoutRes
		public static final int abc_screen_simple = 0x7f040015;
		@LayoutRes
		public static final int abc_screen_simple_overlay_action_mode = 0x7f040016;
		@LayoutRes
		public static final int abc_screen_toolbar = 0x7f040017;
		@LayoutRes
		public static final int abc_search_dropdown_item_icons_2line = 0x7f040018;
		@LayoutRes
		public static final int abc_search_view = 0x7f040019;
		@LayoutRes
		public static final int abc_select_dialog_material = 0x7f04001a;
		@LayoutRes
		public static final int activity_actstickermanage = 0x7f04001b;
		@LayoutRes
		public static final int activity_advert = 0x7f04001c;
		@LayoutRes
		public static final int activity_album = 0x7f04001d;
		@LayoutRes
		public static final int activity_alipay = 0x7f04001e;
		@LayoutRes
		public static final int activity_all_comments = 0x7f04001f;
		@LayoutRes
		public static final int activity_assetstore = 0x7f040020;
		@LayoutRes
		public static final int activity_assetstoremanage = 0x7f040021;
		@LayoutRes
		public static final int activity_burst_select = 0x7f040022;
		@LayoutRes
		public static final int activity_burst_select_large = 0x7f040023;
		@LayoutRes
		public static final int activity_camera_line = 0x7f040024;
		@LayoutRes
		public static final int activity_camera_preview = 0x7f040025;
		@LayoutRes
		public static final int activity_camera_preview_full = 0x7f040026;
		@LayoutRes
		public static final int activity_choose_location = 0x7f040027;
		@LayoutRes
		public static final int activity_ding_wei = 0x7f040028;
		@LayoutRes
		public static final int activity_edit_burst = 0x7f040029;
		@LayoutRes
		public static final int activity_edit_text = 0x7f04002a;
		@LayoutRes
		public static final int activity_edot_label_search = 0x7f04002b;
		@LayoutRes
		public static final int activity_emoji_test = 0x7f04002c;
		@LayoutRes
		public static final int activity_family_data = 0x7f04002d;
		@LayoutRes
		public static final int activity_family_message = 0x7f04002e;
		@LayoutRes
		public static final int activity_familyinvite = 0x7f04002f;
		@LayoutRes
		public static final int activity_familymember = 0x7f040030;
		@LayoutRes
		public static final int activity_filterdetails = 0x7f040031;
		@LayoutRes
		public static final int activity_forgetpassword = 0x7f040032;
		@LayoutRes
		public static final int activity_gif_edit = 0x7f040033;
		@LayoutRes
		public static final int activity_gifsave = 0x7f040034;
		@LayoutRes
		public static final int activity_guide = 0x7f040035;
		@LayoutRes
		public static final int activity_guide_details = 0x7f040036;
		@LayoutRes
		public static final int activity_invite = 0x7f040037;
		@LayoutRes
		public static final int activity_jpush_jump = 0x7f040038;
		@LayoutRes
		public static final int activity_jump = 0x7f040039;
		@LayoutRes
		public static final int activity_kids_edit = 0x7f04003a;
		@LayoutRes
		public static final int activity_label_goods = 0x7f04003b;
		@LayoutRes
		public static final int activity_label_location = 0x7f04003c;
		@LayoutRes
		public static final int activity_label_person = 0x7f04003d;
		@LayoutRes
		public static final int activity_login = 0x7f04003e;
		@LayoutRes
		public static final int activity_main = 0x7f04003f;
		@LayoutRes
		public static final int activity_main_keyboard = 0x7f040040;
		@LayoutRes
		public static final int activity_main_keyboard_more = 0x7f040041;
		@LayoutRes
		public static final int activity_message_center = 0x7f040042;
		@LayoutRes
		public static final int activity_moment_detail = 0x7f040043;
		@LayoutRes
		public static final int activity_moment_search = 0x7f040044;
		@LayoutRes
		public static final int activity_mybaby = 0x7f040045;
		@LayoutRes
		public static final int activity_newpassword = 0x7f040046;
		@LayoutRes
		public static final int activity_other_edit = 0x7f040047;
		@LayoutRes
		public static final int activity_panorama_demo_main = 0x7f040048;
		@LayoutRes
		public static final int activity_personal_edit = 0x7f040049;
		@LayoutRes
		public static final int activity_photo_edit = 0x7f04004a;
		@LayoutRes
		public static final int activity_photo_preview = 0x7f04004b;
		@LayoutRes
		public static final int activity_photo_preview_2 = 0x7f04004c;
		@LayoutRes
		public static final int activity_pic_video_merrage = 0x7f04004d;
		@LayoutRes
		public static final int activity_preview = 0x7f04004e;
		@LayoutRes
		public static final int activity_publish = 0x7f04004f;
		@LayoutRes
		public static final int activity_publish_baby = 0x7f040050;
		@LayoutRes
		public static final int activity_publish_detail = 0x7f040051;
		@LayoutRes
		public static final int activity_publish_edit = 0x7f040052;
		@LayoutRes
		public static final int activity_publish_location = 0x7f040053;
		@LayoutRes
		public static final int activity_publish_moment = 0x7f040054;
		@LayoutRes
		public static final int activity_publish_permission = 0x7f040055;
		@LayoutRes
		public static final int activity_publish_preview = 0x7f040056;
		@LayoutRes
		public static final int activity_publish_video = 0x7f040057;
		@LayoutRes
		public static final int activity_publish_work = 0x7f040058;
		@LayoutRes
		public static final int activity_regist = 0x7f040059;
		@LayoutRes
		public static final int activity_save_picture = 0x7f04005a;
		@LayoutRes
		public static final int activity_search = 0x7f04005b;
		@LayoutRes
		public static final int activity_secretlogin = 0x7f04005c;
		@LayoutRes
		public static final int activity_set_center = 0x7f04005d;
		@LayoutRes
		public static final int activity_splash_advert = 0x7f04005e;
		@LayoutRes
		public static final int activity_stickerdetails = 0x7f04005f;
		@LayoutRes
		public static final int activity_strategy = 0x7f040060;
		@LayoutRes
		public static final int activity_strategy_detail = 0x7f040061;
		@LayoutRes
		public static final int activity_system_message = 0x7f040062;
		@LayoutRes
		public static final int activity_temp_line = 0x7f040063;
		@LayoutRes
		public static final int activity_timeline_test = 0x7f040064;
		@LayoutRes
		public static final int activity_user_agreement = 0x7f040065;
		@LayoutRes
		public static final int activity_video = 0x7f040066;
		@LayoutRes
		public static final int activity_video_cut = 0x7f040067;
		@LayoutRes
		public static final int activity_video_edit = 0x7f040068;
		@LayoutRes
		public static final int activity_videocut = 0x7f040069;
		@LayoutRes
		public static final int activity_weixinpaytest = 0x7f04006a;
		/**
		 * This is the first name past the activity_ block. Its value 0x7f04006b is still exactly
		 * one above activity_weixinpaytest, so the grouping by prefix adds no gap in the
		 * numbering.
		 */
		@LayoutRes
		public static final int actsticker_unlock_pop = 0x7f04006b;
		@LayoutRes
		public static final int aicivity_all_comments_other = 0x7f04006c;
		@LayoutRes
		public static final int answer_layout = 0x7f04006d;
		@LayoutRes
		public static final int avatar_select_pop = 0x7f04006e;
		@LayoutRes
		public static final int burst_select_item = 0x7f04006f;
		@LayoutRes
		public static final int camera_bottom_tab_item = 0x7f040070;
		@LayoutRes
		public static final int camera_music_pop_item = 0x7f040071;
		@LayoutRes
		public static final int cameralineview = 0x7f040072;
		@LayoutRes
		public static final int circle_menu_item = 0x7f040073;
		@LayoutRes
		public static final int customer_notitfication_layout = 0x7f040074;
		/**
		 * The design_ entries sit between app-specific names only because of alphabetical order.
		 * Their values follow the same one-step sequence as the rest, from 0x7f040075 to
		 * 0x7f040082.
		 */
		@LayoutRes
		public static final int design_bottom_navigation_item = 0x7f040075;
		@LayoutRes
		public static final int design_bottom_sheet_dialog = 0x7f040076;
		@LayoutRes
		public static final int design_layout_snackbar = 0x7f040077;
		@LayoutRes
		public static final int design_layout_snackbar_include = 0x7f040078;
		@LayoutRes
		public static final int design_layout_tab_icon = 0x7f040079;
		@LayoutRes
		public static final int design_layout_tab_text = 0x7f04007a;
		@LayoutRes
		public static final int design_menu_item_action_area = 0x7f04007b;
		@LayoutRes
		public static final int design_navigation_item = 0x7f04007c;
		@LayoutRes
		public static final int design_navigation_item_header = 0x7f04007d;
		@LayoutRes
		public static final int design_navigation_item_separator = 0x7f04007e;
		@LayoutRes
		public static final int design_navigation_item_subheader = 0x7f04007f;
		@LayoutRes
		public static final int design_navigation_menu = 0x7f040080;
		@LayoutRes
		public static final int design_navigation_menu_item = 0x7f040081;
		@LayoutRes
		public static final int design_text_input_password_icon = 0x7f040082;
		@LayoutRes
		public static final int dialog_comment = 0x7f040083;
		@LayoutRes
		public static final int family_message_item = 0x7f040084;
		@LayoutRes
		public static final int filterimageview_layout = 0x7f040085;
		@LayoutRes
		public static final int first_in_app_layout = 0x7f040086;
		@LayoutRes
		public static final int foot_gridview = 0x7f040087;
		@LayoutRes
		public static final int fragment_account_manage = 0x7f040088;
		@LayoutRes
		public static final int fragment_actstick_assetstore = 0x7f040089;
		@LayoutRes
		public static final int fragment_avatar_select = 0x7f04008a;
		@LayoutRes
		public static final int fragment_cameraline = 0x7f04008b;
		@LayoutRes
		public static final int fragment_edit_body = 0x7f04008c;
		@LayoutRes
		public static final int fragment_filter_assetstore = 0x7f04008d;
		@LayoutRes
		public static final int fragment_filter_filtermanager = 0x7f04008e;
		/**
		 * Both fragment_fragment and fragment_fragment_inside are separate fields with separate
		 * values. Code that means one must name it exactly, since nothing in this class links the
		 * two.
		 */
		@LayoutRes
		public static final int fragment_fragment = 0x7f04008f;
		@LayoutRes
		public static final int fragment_fragment_inside = 0x7f040090;
		@LayoutRes
		public static final int fragment_invite = 0x7f040091;
		@LayoutRes
		public static final int fragment_kids_edit = 0x7f040092;
		@LayoutRes
		public static final int fragment_label_select = 0x7f040093;
		@LayoutRes
		public static final int fragment_label_sort = 0x7f040094;
		@LayoutRes
		public static final int fragment_main = 0x7f040095;
		@LayoutRes
		public static final int fragment_mode = 0x7f040096;
		@LayoutRes
		public static final int fragment_modify_pwd = 0x7f040097;
		@LayoutRes
		public static final int fragment_moment = 0x7f040098;
		@LayoutRes
		public static final int fragment_moment_video = 0x7f040099;
		@LayoutRes
		public static final int fragment_nick_name_edit = 0x7f04009a;
		@LayoutRes
		public static final int fragment_other_data = 0x7f04009b;
		@LayoutRes
		public static final int fragment_other_setting = 0x7f04009c;
		@LayoutRes
		public static final int fragment_permission_message = 0x7f04009d;
		@LayoutRes
		public static final int fragment_permission_set = 0x7f04009e;
		@LayoutRes
		public static final int fragment_personal_center = 0x7f04009f;
		@LayoutRes
		public static final int fragment_personal_edit = 0x7f0400a0;
		@LayoutRes
		public static final int fragment_personal_home = 0x7f0400a1;
		@LayoutRes
		public static final int fragment_personal_publish = 0x7f0400a2;
		@LayoutRes
		public static final int fragment_photo_preview = 0x7f0400a3;
		@LayoutRes
		public static final int fragment_publish_details = 0x7f0400a4;
		@LayoutRes
		public static final int fragment_publish_details_vedio = 0x7f0400a5;
		@LayoutRes
		public static final int fragment_publish_preview = 0x7f0400a6;
		@LayoutRes
		public static final int fragment_send_invite = 0x7f0400a7;
		@LayoutRes
		public static final int fragment_send_invite_cancel = 0x7f0400a8;
		@LayoutRes
		public static final int fragment_set_center = 0x7f0400a9;
		@LayoutRes
		public static final int fragment_stick_assetstore = 0x7f0400aa;
		@LayoutRes
		public static final int fragment_sticker_stickermanager = 0x7f0400ab;
		@LayoutRes
		public static final int fragment_suggestion = 0x7f0400ac;
		@LayoutRes
		public static final int fragment_time_line = 0x7f0400ad;
		@LayoutRes
		public static final int head_filterdetail = 0x7f0400ae;
		@LayoutRes
		public static final int head_filteredit_pop = 0x7f0400af;
		@LayoutRes
		public static final int head_filterpop = 0x7f0400b0;
		@LayoutRes
		public static final int head_musicedit_pop = 0x7f0400b1;
		@LayoutRes
		public static final int head_stickerdetail = 0x7f0400b2;
		@LayoutRes
		public static final int head_videoframeadapter = 0x7f0400b3;
		@LayoutRes
		public static final int include_pickerview_topbar = 0x7f0400b4;
		@LayoutRes
		public static final int invite_member_fast = 0x7f0400b5;
		@LayoutRes
		public static final int invite_send_recycler_pop = 0x7f0400b6;
		@LayoutRes
		public static final int invite_type_layout = 0x7f0400b7;
		@LayoutRes
		public static final int item_actsticker_popup = 0x7f0400b8;
		@LayoutRes
		public static final int item_actstickeradapter = 0x7f0400b9;
		@LayoutRes
		public static final int item_baby_selecy_publish = 0x7f0400ba;
		@LayoutRes
		public static final int item_burst_edit_thumb = 0x7f0400bb;
		@LayoutRes
		public static final int item_burst_select_large = 0x7f0400bc;
		@LayoutRes
		public static final int item_comment_all = 0x7f0400bd;
		@LayoutRes
		public static final int item_comment_more_text = 0x7f0400be;
		@LayoutRes
		public static final int item_comment_size = 0x7f0400bf;
		@LayoutRes
		public static final int item_comment_text = 0x7f0400c0;
		@LayoutRes
		public static final int item_detail_momment = 0x7f0400c1;
		@LayoutRes
		public static final int item_emoji = 0x7f0400c2;
		@LayoutRes
		public static final int item_emoji_indicator = 0x7f0400c3;
		@LayoutRes
		public static final int item_emoji_layout = 0x7f0400c4;
		@LayoutRes
		public static final int item_expand_child = 0x7f0400c5;
		@LayoutRes
		public static final int item_expand_group_indicator = 0x7f0400c6;
		@LayoutRes
		public static final int item_filter_popup = 0x7f0400c7;
		@LayoutRes
		public static final int item_filteradapter = 0x7f0400c8;
		@LayoutRes
		public static final int item_filterdetailadapter = 0x7f0400c9;
		@LayoutRes
		public static final int item_filteredit_pop = 0x7f0400ca;
		@LayoutRes
		public static final int item_filtermanageadapter = 0x7f0400cb;
		@LayoutRes
		public static final int item_getquestion_adapter = 0x7f0400cc;
		@LayoutRes
		public static final int item_grid_moment = 0x7f0400cd;
		@LayoutRes
		public static final int item_gv_actstickercontentview = 0x7f0400ce;
		@LayoutRes
		public static final int item_gv_actstickermanage = 0x7f0400cf;
		@LayoutRes
		public static final int item_image_label = 0x7f0400d0;
		@LayoutRes
		public static final int item_image_layout = 0x7f0400d1;
		@LayoutRes
		public static final int item_label_list_goods = 0x7f0400d2;
		@LayoutRes
		public static final int item_label_list_location = 0x7f0400d3;
		@LayoutRes
		public static final int item_label_list_person = 0x7f0400d4;
		@LayoutRes
		public static final int item_label_location = 0x7f0400d5;
		@LayoutRes
		public static final int item_label_location_type = 0x7f0400d6;
		@LayoutRes
		public static final int item_label_person_type = 0x7f0400d7;
		@LayoutRes
		public static final int item_label_search = 0x7f0400d8;
		@LayoutRes
		public static final int item_lineadapter = 0x7f0400d9;
		@LayoutRes
		public static final int item_message_timeline = 0x7f0400da;
		@LayoutRes
		public static final int item_mrvfilter = 0x7f0400db;
		@LayoutRes
		public static final int item_musicedit_pop = 0x7f0400dc;
		@LayoutRes
		public static final int item_permission = 0x7f0400dd;
		@LayoutRes
		public static final int item_photo_detial = 0x7f0400de;
		@LayoutRes
		public static final int item_photo_preview = 0x7f0400df;
		@LayoutRes
		public static final int item_picture_moment = 0x7f0400e0;
		@LayoutRes
		public static final int item_picture_text_timeline = 0x7f0400e1;
		@LayoutRes
		public static final int item_search_location_nearby = 0x7f0400e2;
		@LayoutRes
		public static final int item_search_poi = 0x7f0400e3;
		@LayoutRes
		public static final int item_search_recommend = 0x7f0400e4;
		@LayoutRes
		public static final int item_search_recommend_blank = 0x7f0400e5;
		@LayoutRes
		public static final int item_search_recommend_blankend = 0x7f0400e6;
		@LayoutRes
		public static final int item_search_result = 0x7f0400e7;
		@LayoutRes
		public static final int item_search_result_blank = 0x7f0400e8;
		@LayoutRes
		public static final int item_stickeradapter = 0x7f0400e9;
		@LayoutRes
		public static final int item_stickerdetailadapter = 0x7f0400ea;
		@LayoutRes
		public static final int item_stickermanage_fragment = 0x7f0400eb;
		@LayoutRes
		public static final int item_strategy = 0x7f0400ec;
		@LayoutRes
		public static final int item_string_test = 0x7f0400ed;
		@LayoutRes
		public static final int item_upload_timeline = 0x7f0400ee;
		@LayoutRes
		public static final int item_video_detial = 0x7f0400ef;
		@LayoutRes
		public static final int item_video_preview = 0x7f0400f0;
		@LayoutRes
		public static final int item_video_text_timeline = 0x7f0400f1;
		@LayoutRes
		public static final int item_video_text_timeline2 = 0x7f0400f2;
		@LayoutRes
		public static final int itemview_videoframeadapter = 0x7f0400f3;
		@LayoutRes
		public static final int jpush_popwin_layout = 0x7f0400f4;
		@LayoutRes
		public static final int jpush_webview_layout = 0x7f0400f5;
		/**
		 * The jz_ entries run from 0x7f0400f6 to 0x7f0400fc. Renaming any of them breaks every
		 * reference by that name at compile time, not at run time.
		 */
		@LayoutRes
		public static final int jz_dialog_brightness = 0x7f0400f6;
		@LayoutRes
		public static final int jz_dialog_progress = 0x7f0400f7;
		@LayoutRes
		public static final int jz_dialog_volume = 0x7f0400f8;
		@LayoutRes
		public static final int jz_layout_clarity = 0x7f0400f9;
		@LayoutRes
		public static final int jz_layout_clarity_item = 0x7f0400fa;
		@LayoutRes
		public static final int jz_layout_standard = 0x7f0400fb;
		@LayoutRes
		public static final int jz_video_custom_layout = 0x7f0400fc;
		@LayoutRes
		public static final int kids_custom_dialog = 0x7f0400fd;
		@LayoutRes
		public static final int kids_custom_dialog_with_edit = 0x7f0400fe;
		@LayoutRes
		public static final int kids_debug_mode_layout = 0x7f0400ff;
		@LayoutRes
		public static final int kids_load_more_layout = 0x7f040100;
		@LayoutRes
		public static final int kids_loading_layout = 0x7f040101;
		@LayoutRes
		public static final int kids_loading_layout_empty = 0x7f040102;
		@LayoutRes
		public static final int kids_loading_layout_error = 0x7f040103;
		@LayoutRes
		public static final int kids_refresh_layout = 0x7f040104;
		@LayoutRes
		public static final int kids_refresh_layout_footer = 0x7f040105;
		@LayoutRes
		public static final int layout_basepickerview = 0x7f040106;
		@LayoutRes
		public static final int layout_comment_edit = 0x7f040107;
		@LayoutRes
		public static final int layout_comment_edit_pop = 0x7f040108;
		@LayoutRes
		public static final int layout_label_list = 0x7f040109;
		@LayoutRes
		public static final int layout_label_operate = 0x7f04010a;
		@LayoutRes
		public static final int layout_location_label_confirm_pop = 0x7f04010b;
		@LayoutRes
		public static final int layout_magic_text = 0x7f04010c;
		@LayoutRes
		public static final int layout_main_menu = 0x7f04010d;
		@LayoutRes
		public static final int layout_moment_video_preview = 0x7f04010e;
		@LayoutRes
		public static final int layout_pop_switch_baby = 0x7f04010f;
		@LayoutRes
		public static final int layout_preview_operate = 0x7f040110;
		@LayoutRes
		public static final int layout_preview_view = 0x7f040111;
		@LayoutRes
		public static final int layout_standard_with_share_button = 0x7f040112;
		@LayoutRes
		public static final int layout_stickercontentview = 0x7f040113;
		@LayoutRes
		public static final int layout_stickercontenview_small = 0x7f040114;
		@LayoutRes
		public static final int layout_stickerview_big = 0x7f040115;
		@LayoutRes
		public static final int layout_stickerview_small = 0x7f040116;
		@LayoutRes
		public static final int layout_tab = 0x7f040117;
		@LayoutRes
		public static final int layout_tab_bottom = 0x7f040118;
		@LayoutRes
		public static final int layout_tab_left = 0x7f040119;
		@LayoutRes
		public static final int layout_tab_right = 0x7f04011a;
		@LayoutRes
		public static final int layout_tab_segment = 0x7f04011b;
		@LayoutRes
		public static final int layout_tab_top = 0x7f04011c;
		@LayoutRes
		public static final int layout_time_comment_edit = 0x7f04011d;
		@LayoutRes
		public static final int layout_time_edit = 0x7f04011e;
		@LayoutRes
		public static final int layout_toolbar = 0x7f04011f;
		@LayoutRes
		public static final int layout_upload_head_view = 0x7f040120;
		@LayoutRes
		public static final int layout_upload_view = 0x7f040121;
		@LayoutRes
		public static final int layout_video_preview = 0x7f040122;
		@LayoutRes
		public static final int layout_video_preview_gsy = 0x7f040123;
		@LayoutRes
		public static final int layout_video_view_list = 0x7f040124;
		@LayoutRes
		public static final int listview_footer = 0x7f040125;
		@LayoutRes
		public static final int listview_header = 0x7f040126;
		@LayoutRes
		public static final int member_layout_delete = 0x7f040127;
		@LayoutRes
		public static final int moment_details_error = 0x7f040128;
		/**
		 * The notification_ entries run from 0x7f040129 to 0x7f040137, one apart like every other
		 * entry.
		 */
		@LayoutRes
		public static final int notification_action = 0x7f040129;
		@LayoutRes
		public static final int notification_action_tombstone = 0x7f04012a;
		@LayoutRes
		public static final int notification_media_action = 0x7f04012b;
		@LayoutRes
		public static final int notification_media_cancel_action = 0x7f04012c;
		@LayoutRes
		public static final int notification_template_big_media = 0x7f04012d;
		@LayoutRes
		public static final int notification_template_big_media_custom = 0x7f04012e;
		@LayoutRes
		public static final int notification_template_big_media_narrow = 0x7f04012f;
		@LayoutRes
		public static final int notification_template_big_media_narrow_custom = 0x7f040130;
		@LayoutRes
		public static final int notification_template_custom_big = 0x7f040131;
		@LayoutRes
		public static final int notification_template_icon_group = 0x7f040132;
		@LayoutRes
		public static final int notification_template_lines_media = 0x7f040133;
		@LayoutRes
		public static final int notification_template_media = 0x7f040134;
		@LayoutRes
		public static final int notification_template_media_custom = 0x7f040135;
		@LayoutRes
		public static final int notification_template_part_chronometer = 0x7f040136;
		@LayoutRes
		public static final int notification_template_part_time = 0x7f040137;
		@LayoutRes
		public static final int options_custom_born = 0x7f040138;
		@LayoutRes
		public static final int other_data_remark_setting = 0x7f040139;
		@LayoutRes
		public static final int pay_actsticker_dialog = 0x7f04013a;
		@LayoutRes
		public static final int pay_weixinzfb_dialog = 0x7f04013b;
		@LayoutRes
		public static final int personal_center_babylayout = 0x7f04013c;
		@LayoutRes
		public static final int personal_center_home_baby_ayout = 0x7f04013d;
		@LayoutRes
		public static final int personal_center_home_msg_view = 0x7f04013e;
		@LayoutRes
		public static final int personal_center_kidssetting = 0x7f04013f;
		@LayoutRes
		public static final int personal_center_memberlayout = 0x7f040140;
		@LayoutRes
		public static final int personal_publish_item = 0x7f040141;
		@LayoutRes
		public static final int pick_activity_pick_photo = 0x7f040142;
		@LayoutRes
		public static final int pick_activty_preview_photo = 0x7f040143;
		@LayoutRes
		public static final int pick_item_camera_layout = 0x7f040144;

/**
 * All fields are static final int literals, so Java treats them as compile-time constants. They
 * are copied into every class that reads them, can serve as annotation arguments and switch case
 * labels, and any class using them must be recompiled after a value changes.
 */

	/**
	 * Every layout constant here shares the 0x7f04 prefix, and the entry indices climb one by one
	 * from 0x0145 to 0x0183 in name order. Adding a layout in the middle shifts the entry indices
	 * of the names that follow. Callers that copied the old numbers then point at the wrong
	 * layout, so they must be recompiled.
	 */
	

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

/**
 * Has no fields or methods of its own, only the nested constant holder below. Being final it
 * cannot be subclassed, but it keeps the implicit public constructor.
 */

    /**
     * Holds one public static final int per view id. Nothing here checks that a value matches a
     * real resource id, so a wrong number still compiles and simply makes a lookup return a
     * different view or none.
     */
    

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

/**
 * R2 mirrors R field for field. Every constant here has the same name as its R counterpart and
 * takes its value from it, so the two must change together. If a name is dropped from R, the
 * matching line here stops compiling. If a name is added to R, it cannot be reached through R2
 * until a line is added here.
 */

    /**
     * Each field copies the value of the R.id field with the same name. If that source field is a
     * constant variable, this field is one too. Java then inlines the number into every class that
     * reads it, so callers compiled against an older value keep that old number until they are
     * recompiled. Only a constant variable can be used in a switch case label or an annotation
     * value.
     */
    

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

/**
 * Holds Android resource ids as plain int constants, one per drawable. Each value follows the
 * platform's resource id layout 0xPPTTEEEE: the high byte is the package (0x7F here), the next
 * byte is the resource type, and the low 16 bits are the entry index. Each value must equal the id
 * the app's resource table gives that same name. If one drifts, a lookup loads a different image
 * or throws Resources.NotFoundException, and nothing here can detect that.
 */

    /**
     * The nested type is lower-case so references read R2.drawable.name, the same shape as the
     * platform's R.drawable.name. Every field in it shares the type byte 0x02, so an id from
     * another resource type can never collide with one of these.
     */
    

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

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * A changed value reaches callers only after they are recompiled too. Because they are constants,
 * these ids can be used in annotation arguments and switch labels, which non-final fields cannot.
 */

    /**
     * Every value here must equal the id of the same-named drawable in the resource table built
     * with this app. An id that names another entry loads the wrong image, or makes Resources
     * throw NotFoundException if no entry has that id.
     */
    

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

/**
 * Every field below is a static final int with a literal initializer, so it is a compile-time
 * constant. That lets it appear in annotation arguments and in switch case labels, where a
 * non-constant field could not. It also means javac copies the number into every class that reads
 * it. If any value here changes, all referencing classes must be recompiled, or they keep using
 * the old number at runtime.
 */

    /**
     * Drawable IDs occupy their own range, starting at 2130839894 in this listing. The DrawableRes
     * annotations let lint catch one of these being passed where a dimension ID is expected, or
     * the reverse.
     */
    

        /**
         * Each field here is a drawable resource ID. The image it names is loaded through the
         * platform's resource lookup; the int itself carries no pixel data.
         */
        @android.support.annotation.DrawableRes
        public static final int weixin_icon_clik = 2130839894;
        @android.support.annotation.DrawableRes
        public static final int weixin_login = 2130839895;
        @android.support.annotation.DrawableRes
        public static final int weixin_login_hover = 2130839896;
        @android.support.annotation.DrawableRes
        public static final int xingzuo_icon = 2130839897;
        /**
         * The xm-prefixed entries all have three-digit suffixes, so string order and numeric order
         * agree. The IDs run consecutively from 2130839898 for 101 to 2130839913 for 116. This
         * holds only while every suffix keeps the same number of digits.
         */
        @android.support.annotation.DrawableRes
        public static final int xm_101 = 2130839898;
        @android.support.annotation.DrawableRes
        public static final int xm_102 = 2130839899;
        @android.support.annotation.DrawableRes
        public static final int xm_103 = 2130839900;
        @android.support.annotation.DrawableRes
        public static final int xm_104 = 2130839901;
        @android.support.annotation.DrawableRes
        public static final int xm_105 = 2130839902;
        @android.support.annotation.DrawableRes
        public static final int xm_106 = 2130839903;
        @android.support.annotation.DrawableRes
        public static final int xm_107 = 2130839904;
        @android.support.annotation.DrawableRes
        public static final int xm_108 = 2130839905;
        @android.support.annotation.DrawableRes
        public static final int xm_109 = 2130839906;
        @android.support.annotation.DrawableRes
        public static final int xm_110 = 2130839907;
        @android.support.annotation.DrawableRes
        public static final int xm_111 = 2130839908;
        @android.support.annotation.DrawableRes
        public static final int xm_112 = 2130839909;
        @android.support.annotation.DrawableRes
        public static final int xm_113 = 2130839910;
        @android.support.annotation.DrawableRes
        public static final int xm_114 = 2130839911;
        @android.support.annotation.DrawableRes
        public static final int xm_115 = 2130839912;
        @android.support.annotation.DrawableRes
        public static final int xm_116 = 2130839913;
        /**
         * The zan_anim frames are declared in string order. IDs rise by one in that order: 1 is
         * 2130839914, then 10 through 19 take 2130839915 to 2130839924.
         */
        @android.support.annotation.DrawableRes
        public static final int zan_anim_1 = 2130839914;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_10 = 2130839915;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_11 = 2130839916;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_12 = 2130839917;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_13 = 2130839918;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_14 = 2130839919;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_15 = 2130839920;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_16 = 2130839921;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_17 = 2130839922;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_18 = 2130839923;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_19 = 2130839924;
        /**
         * Frame 2 is 2130839925, eleven above frame 1 and one above frame 19. Building an
         * animation by adding the frame number to the first frame's ID plays the frames out of
         * order. List each field by name instead.
         */
        @android.support.annotation.DrawableRes
        public static final int zan_anim_2 = 2130839925;
        /**
         * Frames 20 to 22 follow frame 2 (2130839926 to 2130839928), and frames 3 to 9 come after
         * them. The run ends at 2130839935 for frame 9, so frame 9 has the highest ID of the set.
         */
        @android.support.annotation.DrawableRes
        public static final int zan_anim_20 = 2130839926;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_21 = 2130839927;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_22 = 2130839928;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_3 = 2130839929;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_4 = 2130839930;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_5 = 2130839931;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_6 = 2130839932;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_7 = 2130839933;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_8 = 2130839934;
        @android.support.annotation.DrawableRes
        public static final int zan_anim_9 = 2130839935;
        /**
         * Entries after the animation frames continue the same consecutive numbering, starting at
         * 2130839936. A frame added to the sequence would shift these IDs, so their values must
         * not be stored outside this class.
         */
        @android.support.annotation.DrawableRes
        public static final int zan_mini_icon = 2130839936;
        @android.support.annotation.DrawableRes
        public static final int zone_icon = 2130839937;
        @android.support.annotation.DrawableRes
        public static final int zone_icon_clik = 2130839938;
    }
    /**
     * Each constant in this class is a resource ID, not a size. Reading a pixel value means
     * passing the ID to the platform's resource lookup at runtime. IDs here sit in a different
     * numeric range from the drawable IDs further down: 2131296256 and up here, against 2130839894
     * and up there.
     */
    public static final class dimen {
        /**
         * The DimenRes annotation lets lint flag a call that passes one of these IDs where a
         * different resource kind, such as a drawable, is expected. It does not change the int
         * value. Keep it on every field so those checks still cover new entries.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 2131302109;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131302110;
        /**
         * Declaration order is alphabetical by name, not by ID. This entry is 2131302098, lower
         * than the two fields above it (2131302109 and 2131302110). Code must not walk neighboring
         * fields or assume IDs grow down the list.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 2131302098;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131302111;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131302112;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 2131302127;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131302128;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131302129;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131302130;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131302099;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131302131;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131302132;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131302133;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131302134;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 2131302135;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 2131302136;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131302137;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131302097;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 2131302138;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 2131302139;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 2131302140;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 2131302141;
        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131302142;
        /**
         * The name contains upper-case letters while its neighbors are lower case. The entry is
         * still placed by its characters in the same sorted order, so lookups must use the exact
         * name as written.
         */
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 2131302102;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material = 2131302143;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material = 2131302144;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material = 2131302145;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 2131302103;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131302104;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 2131302105;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131302106;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131302146;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131302147;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 2131302107;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 2131302108;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material = 2131302148;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 2131302149;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 2131302150;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131302151;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 2131302152;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 2131302153;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131302154;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131302155;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131302156;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131302157;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 2131302158;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z = 2131302159;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131302160;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 2131302161;
        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 2131302162;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 2131302163;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 2131302164;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131302165;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131302166;
        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131302167;
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding = 2131302122;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 2131302168;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 2131302169;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material = 2131302170;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material = 2131302171;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 2131302172;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 2131302173;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 2131302174;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 2131302175;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material = 2131302176;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material = 2131302177;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material = 2131302178;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 2131302179;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material = 2131302180;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material = 2131302181;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 2131302182;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131302100;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material = 2131302183;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131302101;
        /**
         * This entry's ID, 2131302126, falls between library-prefixed entries rather than after
         * them. Position in the numeric range does not separate one group of names from another.
         */
        @android.support.annotation.DimenRes
        public static final int activity_horizontal_margin = 2131302126;
        @android.support.annotation.DimenRes
        public static final int cardview_compat_inset_shadow = 2131302184;
        @android.support.annotation.DimenRes
        public static final int cardview_default_elevation = 2131302185;
        @android.support.annotation.DimenRes
        public static final int cardview_default_radius = 2131302186;
        @android.support.annotation.DimenRes
        public static final int def_height = 2131302187;
        @android.support.annotation.DimenRes
        public static final int design_appbar_elevation = 2131302188;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131302189;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131302190;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_elevation = 2131302191;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_height = 2131302192;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131302193;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131302194;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_margin = 2131302195;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131302196;
        @android.support.annotation.DimenRes
        public static final int design_bottom_navigation_text_size = 2131302197;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131302198;
        @android.support.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131302199;
        @android.support.annotation.DimenRes
        public static final int design_fab_border_width = 2131302200;
        @android.support.annotation.DimenRes
        public static final int design_fab_elevation = 2131302201;
        @android.support.annotation.DimenRes
        public static final int design_fab_image_size = 2131302202;
        @android.support.annotation.DimenRes
        public static final int design_fab_size_mini = 2131302203;
        @android.support.annotation.DimenRes
        public static final int design_fab_size_normal = 2131302204;
        @android.support.annotation.DimenRes
        public static final int design_fab_translation_z_pressed = 2131302205;
        @android.support.annotation.DimenRes
        public static final int design_navigation_elevation = 2131302206;
        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_padding = 2131302207;
        @android.support.annotation.DimenRes
        public static final int design_navigation_icon_size = 2131302208;
        @android.support.annotation.DimenRes
        public static final int design_navigation_max_width = 2131302113;
        @android.support.annotation.DimenRes
        public static final int design_navigation_padding_bottom = 2131302209;
        @android.support.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131302210;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131302114;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius = 2131302115;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_elevation = 2131302211;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131302116;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_max_width = 2131302117;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_min_width = 2131302118;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal = 2131302212;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical = 2131302213;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131302119;
        @android.support.annotation.DimenRes
        public static final int design_snackbar_text_size = 2131302214;
        @android.support.annotation.DimenRes
        public static final int design_tab_max_width = 2131302215;
        @android.support.annotation.DimenRes
        public static final int design_tab_scrollable_min_width = 2131302120;
        @android.support.annotation.DimenRes
        public static final int design_tab_text_size = 2131302216;
        @android.support.annotation.DimenRes
        public static final int design_tab_text_size_2line = 2131302217;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 2131302218;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 2131302219;
        /**
         * The digits in this name are part of the name only. The field holds the ID 2131302220,
         * not the number 10. The size actually stored behind the ID can only be known by resolving
         * it at runtime, so don't treat the suffix as a value to compute with.
         */
        @android.support.annotation.DimenRes
        public static final int dp_10 = 2131302220;
        @android.support.annotation.DimenRes
        public static final int dp_4 = 2131302221;
        @android.support.annotation.DimenRes
        public static final int dp_40 = 2131302222;
        /**
         * Same rule as the other number-suffixed names: 2131302223 is an ID, and the suffix says
         * nothing reliable about the size a layout will get.
         */
        @android.support.annotation.DimenRes
        public static final int dp_72 = 2131302223;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_colored = 2131302224;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_dark = 2131302225;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_light = 2131302226;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_dark = 2131302227;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_light = 2131302228;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131302229;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_light = 2131302230;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131302231;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131302232;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131302233;
        @android.support.annotation.DimenRes
        public static final int jz_start_button_w_h_fullscreen = 2131302234;
        @android.support.annotation.DimenRes
        public static final int jz_start_button_w_h_normal = 2131302235;
        @android.support.annotation.DimenRes
        public static final int notification_action_icon_size = 2131302236;
        @android.support.annotation.DimenRes
        public static final int notification_action_text_size = 2131302237;
        @android.support.annotation.DimenRes
        public static final int notification_big_circle_margin = 2131302238;
        @android.support.annotation.DimenRes
        public static final int notification_content_margin_start = 2131302123;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_height = 2131302239;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_width = 2131302240;
        @android.support.annotation.DimenRes
        public static final int notification_main_column_padding_top = 2131302124;
        @android.support.annotation.DimenRes
        public static final int notification_media_narrow_margin = 2131302125;
        @android.support.annotation.DimenRes
        public static final int notification_right_icon_size = 2131302241;
        @android.support.annotation.DimenRes
        public static final int notification_right_side_padding_top = 2131302121;
        @android.support.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 2131302242;
        @android.support.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 2131302243;
        @android.support.annotation.DimenRes
        public static final int notification_subtext_size = 2131302244;
        @android.support.annotation.DimenRes
        public static final int notification_top_pad = 2131302245;
        @android.support.annotation.DimenRes
        public static final int notification_top_pad_large_text = 2131302246;
        @android.support.annotation.DimenRes
        public static final int pickerview_textsize = 2131302247;
        @android.support.annotation.DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131302248;
        @android.support.annotation.DimenRes
        public static final int pickerview_topbar_height = 2131302249;
        @android.support.annotation.DimenRes
        public static final int pickerview_topbar_padding = 2131302250;
        @android.support.annotation.DimenRes
        public static final int pickerview_topbar_title_textsize = 2131302251;
        @android.support.annotation.DimenRes
        public static final int seek_bar_image = 2131302252;
        /**
         * Like the dp-suffixed names above, this holds an ID (2131302253), not a text size of 12.
         * Scaling or unit conversion applies only after the ID is resolved.
         */
        @android.support.annotation.DimenRes
        public static final int sp_12 = 2131302253;
        @android.support.annotation.DimenRes
        public static final int sp_14 = 2131302254;
        @android.support.annotation.DimenRes
        public static final int sp_16 = 2131302255;
        @android.support.annotation.DimenRes
        public static final int textandiconmargin = 2131302256;
        @android.support.annotation.DimenRes
        public static final int video_progress_dialog_margin_top = 2131302257;
        @android.support.annotation.DimenRes
        public static final int video_volume_dialog_margin_left = 2131302258;
        /**
         * The x-prefixed entries that start here use a lower ID block than the entries above. This
         * one is 2131296256, against 2131302097 as the smallest ID among the earlier names, so the
         * two blocks are not contiguous.
         */
        @android.support.annotation.DimenRes
        public static final int x1 = 2131296256;
        /**
         * Within the x-prefixed run, IDs rise by exactly one in string order, not numeric order.
         * This field is 2131296257, one above the entry before it, and the one after ends in 100.
         * Computing an ID as a base plus a numeric offset taken from the name gives the wrong
         * field.
         */
        @android.support.annotation.DimenRes
        public static final int x10 = 2131296257;
        /**
         * Worked example of the string ordering: the suffix 100 comes right after 10 and gets
         * 2131296258. The suffix 11 does not appear until 2131296268, ten entries later, after all
         * the 10x names.
         */
        @android.support.annotation.DimenRes
        public static final int x100 = 2131296258;
        @android.support.annotation.DimenRes
        public static final int x101 = 2131296259;
        @android.support.annotation.DimenRes
        public static final int x102 = 2131296260;
        @android.support.annotation.DimenRes
        public static final int x103 = 2131296261;
        @android.support.annotation.DimenRes
        public static final int x104 = 2131296262;
        @android.support.annotation.DimenRes
        public static final int x105 = 2131296263;
        @android.support.annotation.DimenRes
        public static final int x106 = 2131296264;
        @android.support.annotation.DimenRes
        public static final int x107 = 2131296265;
        @android.support.annotation.DimenRes
        public static final int x108 = 2131296266;
        @android.support.annotation.DimenRes
        public static final int x109 = 2131296267;
        /**
         * This entry is 2131296268 because the eleven names from 100 to 109 and the bare 10 sort
         * ahead of it. Any table that indexes these IDs by numeric suffix has to map names
         * explicitly.
         */
        @android.support.annotation.DimenRes
        public static final int x11 = 2131296268;
        @android.support.annotation.DimenRes
        public static final int x110 = 2131296269;
        @android.support.annotation.DimenRes
        public static final int x111 = 2131296270;
        @android.support.annotation.DimenRes
        public static final int x112 = 2131296271;
        @android.support.annotation.DimenRes
        public static final int x113 = 2131296272;
        @android.support.annotation.DimenRes
        public static final int x114 = 2131296273;
        @android.support.annotation.DimenRes
        public static final int x115 = 2131296274;
        @android.support.annotation.DimenRes
        public static final int x116 = 2131296275;
        @android.support.annotation.DimenRes
        public static final int x117 = 2131296276;
        @android.support.annotation.DimenRes
        public static final int x118 = 2131296277;
        @android.support.annotation.DimenRes
        public static final int x119 = 2131296278;
        @android.support.annotation.DimenRes
        public static final int x12 = 2131296279;
        /**
         * The suffix 120 follows 12, not 119. Its ID is 2131296280, one above the entry for 12 at
         * 2131296279.
         */
        @android.support.annotation.DimenRes
        public static final int x120 = 2131296280;
        @android.support.annotation.DimenRes
        public static final int x121 = 2131296281;
        @android.support.annotation.DimenRes
        public static final int x122 = 2131296282;
        @android.support.annotation.DimenRes
        public static final int x123 = 2131296283;
        @android.support.annotation.DimenRes
        public static final int x124 = 2131296284;
        @android.support.annotation.DimenRes
        public static final int x125 = 2131296285;
        @android.support.annotation.DimenRes
        public static final int x126 = 2131296286;
        @android.support.annotation.DimenRes
        public static final int x127 = 2131296287;
        @android.support.annotation.DimenRes
        public static final int x128 = 2131296288;
        @android.support.annotation.DimenRes
        public static final int x129 = 2131296289;
        @android.support.annotation.DimenRes
        public static final int x13 = 2131296290;
        @android.support.annotation.DimenRes
        public static final int x130 = 2131296291;
        @android.support.annotation.DimenRes
        public static final int x131 = 2131296292;
        @android.support.annotation.DimenRes
        public static final int x132 = 2131296293;
        @android.support.annotation.DimenRes
        public static final int x133 = 2131296294;
        @android.support.annotation.DimenRes
        public static final int x134 = 2131296295;
        @android.support.annotation.DimenRes
        public static final int x135 = 2131296296;
        @android.support.annotation.DimenRes
        public static final int x136 = 2131296297;
        @android.support.annotation.DimenRes
        public static final int x137 = 2131296298;
        @android.support.annotation.DimenRes
        public static final int x138 = 2131296299;
        @android.support.annotation.DimenRes
        public static final int x139 = 2131296300;
        @android.support.annotation.DimenRes
        public static final int x14 = 2131296301;
        @android.support.annotation.DimenRes
        public static final int x140 = 2131296302;
        @android.support.annotation.DimenRes
        public static final int x141 = 2131296303;
        @android.support.annotation.DimenRes
        public static final int x142 = 2131296304;
        @android.support.annotation.DimenRes
        public static final int x143 = 2131296305;
        @android.support.annotation.DimenRes
        public static final int x144 = 2131296306;
        @android.support.annotation.DimenRes
        public static final int x145 = 2131296307;
        @android.support.annotation.DimenRes
        public static final int x146 = 2131296308;
        @android.support.annotation.DimenRes
        public static final int x147 = 2131296309;
        @android.support.annotation.DimenRes
        public static final int x148 = 2131296310;
        @android.support.annotation.DimenRes
        public static final int x149 = 2131296311;
        @android.support.annotation.DimenRes
        public static final int x15 = 2131296312;
        @android.support.annotation.DimenRes
        public static final int x150 = 2131296313;
        @android.support.annotation.DimenRes
        public static final int x151 = 2131296314;
        @android.support.annotation.DimenRes
        public static final int x152 = 2131296315;
        @android.support.annotation.DimenRes
        public static final int x153 = 2131296316;
        @android.support.annotation.DimenRes
        public static final int x154 = 2131296317;
        @android.support.annotation.DimenRes
        public static final int x155 = 2131296318;
        @android.support.annotation.DimenRes
        public static final int x156 = 2131296319;
        @android.support.annotation.DimenRes
        public static final int x157 = 2131296320;
        @android.support.annotation.DimenRes
        public static final int x158 = 2131296321;
        @android.support.annotation.DimenRes
        public static final int x159 = 2131296322;
        @android.support.annotation.DimenRes
        public static final int x16 = 2131296323;
        @android.support.annotation.DimenRes
        public static final int x160 = 2131296324;
        @android.support.annotation.DimenRes
        public static final int x161 = 2131296325;
        @android.support.annotation.DimenRes
        public static final int x162 = 2131296326;
        @android.support.annotation.DimenRes
        public static final int x163 = 2131296327;
        @android.support.annotation.DimenRes
        public static final int x164 = 2131296328;
        @android.support.annotation.DimenRes
        public static final int x165 = 2131296329;
        @android.support.annotation.DimenRes
        public static final int x166 = 2131296330;
        @android.support.annotation.DimenRes
        public static final int x167 = 2131296331;
        @android.support.annotation.DimenRes
        public static final int x168 = 2131296332;
        @android.support.annotation.DimenRes
        public static final int x169 = 2131296333;
        @android.support.annotation.DimenRes
        public static final int x17 = 2131296334;
        @android.support.annotation.DimenRes
        public static final int x170 = 2131296335;
        @android.support.annotation.DimenRes
        public static final int x171 = 2131296336;
        @android.support.annotation.DimenRes
        public static final int x172 = 2131296337;
        @android.support.annotation.DimenRes
        public static final int x173 = 2131296338;
        @android.support.annotation.DimenRes
        public static final int x174 = 2131296339;
        @android.support.annotation.DimenRes
        public static final int x175 = 2131296340;
        @android.support.annotation.DimenRes
        public static final int x176 = 2131296341;
        @android.support.annotation.DimenRes
        public static final int x177 = 2131296342;
        @android.support.annotation.DimenRes
        public static final int x178 = 2131296343;
        @android.support.annotation.DimenRes
        public static final int x179 = 2131296344;
        @android.support.annotation.DimenRes
        public static final int x18 = 2131296345;
        @android.support.annotation.DimenRes
        public static final int x180 = 2131296346;
        @android.support.annotation.DimenRes
        public static final int x181 = 2131296347;
        @android.support.annotation.DimenRes
        public static final int x182 = 2131296348;
        @android.support.annotation.DimenRes
        public static final int x183 = 2131296349;
        @android.support.annotation.DimenRes
        public static final int x184 = 2131296350;
        @android.support.annotation.DimenRes
        public static final int x185 = 2131296351;
        @android.support.annotation.DimenRes
        public static final int x186 = 2131296352;
        @android.support.annotation.DimenRes
        public static final int x187 = 2131296353;
        @android.support.annotation.DimenRes
        public static final int x188 = 2131296354;
        @android.support.annotation.DimenRes
        public static final int x189 = 2131296355;
        @android.support.annotation.DimenRes
        public static final int x19 = 2131296356;
        @android.support.annotation.DimenRes
        public static final int x190 = 2131296357;
        /**
         * This is the last x-prefixed entry listed, at 2131296358. Adding a new name re-sorts the
         * run and may shift the IDs of every entry that sorts after it, so callers must read the
         * field, never a stored number.
         */
        @android.support.annotation.DimenRes
        public static final int x191 = 2131296358;

/**
 * Every field is a static final int set from a constant expression, so each is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the number into every class that reads it, so a changed value here reaches
 * already-compiled callers only after they are rebuilt too.
 */

	/**
	 * Each value follows the Android resource identifier layout. The high 16 bits, 0x7f09, are the
	 * same for every field in this class, and the low 16 bits are the entry index. For example,
	 * x192 is 0x7f090067, entry 0x0067, which is 103, and x536 is 0x7f0901e5, entry 485. That span
	 * covers 485 - 103 + 1 = 383 indexes, one per field, with no gaps and no repeats.
	 */
	

		@DimenRes
		public static final int x192 = 0x7f090067;

		@DimenRes
		public static final int x193 = 0x7f090068;

		@DimenRes
		public static final int x194 = 0x7f090069;

		@DimenRes
		public static final int x195 = 0x7f09006a;

		@DimenRes
		public static final int x196 = 0x7f09006b;

		@DimenRes
		public static final int x197 = 0x7f09006c;

		@DimenRes
		public static final int x198 = 0x7f09006d;

		@DimenRes
		public static final int x199 = 0x7f09006e;

		/**
		 * Fields are ordered by name compared as text, not as numbers, so x2 sits between x199 and
		 * x20. The values follow that same text order and rise by exactly one per field: x199 is
		 * 0x7f09006e, x2 is 0x7f09006f and x20 is 0x7f090070. Reading the list as numeric order
		 * will point at the wrong neighbour.
		 */
		@DimenRes
		public static final int x2 = 0x7f09006f;

		/**
		 * x20 comes straight after x2 and before x200. Its value, 0x7f090070, is one above x2's
		 * 0x7f09006f. The same text ordering governs every field, so the short names x20 through
		 * x53 are spread between the three-digit names instead of being grouped together.
		 */
		@DimenRes
		public static final int x20 = 0x7f090070;

		@DimenRes
		public static final int x200 = 0x7f090071;

		@DimenRes
		public static final int x201 = 0x7f090072;

		@DimenRes
		public static final int x202 = 0x7f090073;

		@DimenRes
		public static final int x203 = 0x7f090074;

		@DimenRes
		public static final int x204 = 0x7f090075;

		@DimenRes
		public static final int x205 = 0x7f090076;

		@DimenRes
		public static final int x206 = 0x7f090077;

		@DimenRes
		public static final int x207 = 0x7f090078;

		@DimenRes
		public static final int x208 = 0x7f090079;

		@DimenRes
		public static final int x209 = 0x7f09007a;

		@DimenRes
		public static final int x21 = 0x7f09007b;

		@DimenRes
		public static final int x210 = 0x7f09007c;

		@DimenRes
		public static final int x211 = 0x7f09007d;

		@DimenRes
		public static final int x212 = 0x7f09007e;

		@DimenRes
		public static final int x213 = 0x7f09007f;

		@DimenRes
		public static final int x214 = 0x7f090080;

		@DimenRes
		public static final int x215 = 0x7f090081;

		@DimenRes
		public static final int x216 = 0x7f090082;

		@DimenRes
		public static final int x217 = 0x7f090083;

		@DimenRes
		public static final int x218 = 0x7f090084;

		@DimenRes
		public static final int x219 = 0x7f090085;

		@DimenRes
		public static final int x22 = 0x7f090086;

		@DimenRes
		public static final int x220 = 0x7f090087;

		@DimenRes
		public static final int x221 = 0x7f090088;

		@DimenRes
		public static final int x222 = 0x7f090089;

		@DimenRes
		public static final int x223 = 0x7f09008a;

		@DimenRes
		public static final int x224 = 0x7f09008b;

		@DimenRes
		public static final int x225 = 0x7f09008c;

		@DimenRes
		public static final int x226 = 0x7f09008d;

		@DimenRes
		public static final int x227 = 0x7f09008e;

		@DimenRes
		public static final int x228 = 0x7f09008f;

		@DimenRes
		public static final int x229 = 0x7f090090;

		@DimenRes
		public static final int x23 = 0x7f090091;

		@DimenRes
		public static final int x230 = 0x7f090092;

		@DimenRes
		public static final int x231 = 0x7f090093;

		@DimenRes
		public static final int x232 = 0x7f090094;

		@DimenRes
		public static final int x233 = 0x7f090095;

		@DimenRes
		public static final int x234 = 0x7f090096;

		@DimenRes
		public static final int x235 = 0x7f090097;

		@DimenRes
		public static final int x236 = 0x7f090098;

		@DimenRes
		public static final int x237 = 0x7f090099;

		@DimenRes
		public static final int x238 = 0x7f09009a;

		@DimenRes
		public static final int x239 = 0x7f09009b;

		@DimenRes
		public static final int x24 = 0x7f09009c;

		@DimenRes
		public static final int x240 = 0x7f09009d;

		@DimenRes
		public static final int x241 = 0x7f09009e;

		@DimenRes
		public static final int x242 = 0x7f09009f;

		@DimenRes
		public static final int x243 = 0x7f0900a0;

		@DimenRes
		public static final int x244 = 0x7f0900a1;

		@DimenRes
		public static final int x245 = 0x7f0900a2;

		@DimenRes
		public static final int x246 = 0x7f0900a3;

		@DimenRes
		public static final int x247 = 0x7f0900a4;

		@DimenRes
		public static final int x248 = 0x7f0900a5;

		@DimenRes
		public static final int x249 = 0x7f0900a6;

		@DimenRes
		public static final int x25 = 0x7f0900a7;

		@DimenRes
		public static final int x250 = 0x7f0900a8;

		@DimenRes
		public static final int x251 = 0x7f0900a9;

		@DimenRes
		public static final int x252 = 0x7f0900aa;

		@DimenRes
		public static final int x253 = 0x7f0900ab;

		@DimenRes
		public static final int x254 = 0x7f0900ac;

		@DimenRes
		public static final int x255 = 0x7f0900ad;

		@DimenRes
		public static final int x256 = 0x7f0900ae;

		@DimenRes
		public static final int x257 = 0x7f0900af;

		@DimenRes
		public static final int x258 = 0x7f0900b0;

		@DimenRes
		public static final int x259 = 0x7f0900b1;

		@DimenRes
		public static final int x26 = 0x7f0900b2;

		@DimenRes
		public static final int x260 = 0x7f0900b3;

		@DimenRes
		public static final int x261 = 0x7f0900b4;

		@DimenRes
		public static final int x262 = 0x7f0900b5;

		@DimenRes
		public static final int x263 = 0x7f0900b6;

		@DimenRes
		public static final int x264 = 0x7f0900b7;

		@DimenRes
		public static final int x265 = 0x7f0900b8;

		@DimenRes
		public static final int x266 = 0x7f0900b9;

		@DimenRes
		public static final int x267 = 0x7f0900ba;

		@DimenRes
		public static final int x268 = 0x7f0900bb;

		@DimenRes
		public static final int x269 = 0x7f0900bc;

		@DimenRes
		public static final int x27 = 0x7f0900bd;

		@DimenRes
		public static final int x270 = 0x7f0900be;

		@DimenRes
		public static final int x271 = 0x7f0900bf;

		@DimenRes
		public static final int x272 = 0x7f0900c0;

		@DimenRes
		public static final int x273 = 0x7f0900c1;

		@DimenRes
		public static final int x274 = 0x7f0900c2;

		@DimenRes
		public static final int x275 = 0x7f0900c3;

		@DimenRes
		public static final int x276 = 0x7f0900c4;

		@DimenRes
		public static final int x277 = 0x7f0900c5;

		@DimenRes
		public static final int x278 = 0x7f0900c6;

		@DimenRes
		public static final int x279 = 0x7f0900c7;

		@DimenRes
		public static final int x28 = 0x7f0900c8;

		@DimenRes
		public static final int x280 = 0x7f0900c9;

		@DimenRes
		public static final int x281 = 0x7f0900ca;

		@DimenRes
		public static final int x282 = 0x7f0900cb;

		@DimenRes
		public static final int x283 = 0x7f0900cc;

		@DimenRes
		public static final int x284 = 0x7f0900cd;

		@DimenRes
		public static final int x285 = 0x7f0900ce;

		@DimenRes
		public static final int x286 = 0x7f0900cf;

		@DimenRes
		public static final int x287 = 0x7f0900d0;

		@DimenRes
		public static final int x288 = 0x7f0900d1;

		@DimenRes
		public static final int x289 = 0x7f0900d2;

		@DimenRes
		public static final int x29 = 0x7f0900d3;

		@DimenRes
		public static final int x290 = 0x7f0900d4;

		@DimenRes
		public static final int x291 = 0x7f0900d5;

		@DimenRes
		public static final int x292 = 0x7f0900d6;

		@DimenRes
		public static final int x293 = 0x7f0900d7;

		@DimenRes
		public static final int x294 = 0x7f0900d8;

		@DimenRes
		public static final int x295 = 0x7f0900d9;

		@DimenRes
		public static final int x296 = 0x7f0900da;

		@DimenRes
		public static final int x297 = 0x7f0900db;

		@DimenRes
		public static final int x298 = 0x7f0900dc;

		@DimenRes
		public static final int x299 = 0x7f0900dd;

		/**
		 * x3 sits after x299 and before x30 for the same text-ordering reason. Its value,
		 * 0x7f0900de, is one above x299's 0x7f0900dd, so the single-digit name still takes the
		 * next consecutive entry.
		 */
		@DimenRes
		public static final int x3 = 0x7f0900de;

		@DimenRes
		public static final int x30 = 0x7f0900df;

		@DimenRes
		public static final int x300 = 0x7f0900e0;

		@DimenRes
		public static final int x301 = 0x7f0900e1;

		@DimenRes
		public static final int x302 = 0x7f0900e2;

		@DimenRes
		public static final int x303 = 0x7f0900e3;

		@DimenRes
		public static final int x304 = 0x7f0900e4;

		@DimenRes
		public static final int x305 = 0x7f0900e5;

		@DimenRes
		public static final int x306 = 0x7f0900e6;

		@DimenRes
		public static final int x307 = 0x7f0900e7;

		@DimenRes
		public static final int x308 = 0x7f0900e8;

		@DimenRes
		public static final int x309 = 0x7f0900e9;

		@DimenRes
		public static final int x31 = 0x7f0900ea;

		@DimenRes
		public static final int x310 = 0x7f0900eb;

		@DimenRes
		public static final int x311 = 0x7f0900ec;

		@DimenRes
		public static final int x312 = 0x7f0900ed;

		@DimenRes
		public static final int x313 = 0x7f0900ee;

		@DimenRes
		public static final int x314 = 0x7f0900ef;

		@DimenRes
		public static final int x315 = 0x7f0900f0;

		@DimenRes
		public static final int x316 = 0x7f0900f1;

		@DimenRes
		public static final int x317 = 0x7f0900f2;

		@DimenRes
		public static final int x318 = 0x7f0900f3;

		@DimenRes
		public static final int x319 = 0x7f0900f4;

		@DimenRes
		public static final int x32 = 0x7f0900f5;

		@DimenRes
		public static final int x320 = 0x7f0900f6;

		@DimenRes
		public static final int x321 = 0x7f0900f7;

		@DimenRes
		public static final int x322 = 0x7f0900f8;

		@DimenRes
		public static final int x323 = 0x7f0900f9;

		@DimenRes
		public static final int x324 = 0x7f0900fa;

		@DimenRes
		public static final int x325 = 0x7f0900fb;

		@DimenRes
		public static final int x326 = 0x7f0900fc;

		@DimenRes
		public static final int x327 = 0x7f0900fd;

		@DimenRes
		public static final int x328 = 0x7f0900fe;

		@DimenRes
		public static final int x329 = 0x7f0900ff;

		@DimenRes
		public static final int x33 = 0x7f090100;

		@DimenRes
		public static final int x330 = 0x7f090101;

		@DimenRes
		public static final int x331 = 0x7f090102;

		@DimenRes
		public static final int x332 = 0x7f090103;

		@DimenRes
		public static final int x333 = 0x7f090104;

		@DimenRes
		public static final int x334 = 0x7f090105;

		@DimenRes
		public static final int x335 = 0x7f090106;

		@DimenRes
		public static final int x336 = 0x7f090107;

		@DimenRes
		public static final int x337 = 0x7f090108;

		@DimenRes
		public static final int x338 = 0x7f090109;

		@DimenRes
		public static final int x339 = 0x7f09010a;

		@DimenRes
		public static final int x34 = 0x7f09010b;

		@DimenRes
		public static final int x340 = 0x7f09010c;

		@DimenRes
		public static final int x341 = 0x7f09010d;

		@DimenRes
		public static final int x342 = 0x7f09010e;

		@DimenRes
		public static final int x343 = 0x7f09010f;

		@DimenRes
		public static final int x344 = 0x7f090110;

		@DimenRes
		public static final int x345 = 0x7f090111;

		@DimenRes
		public static final int x346 = 0x7f090112;

		@DimenRes
		public static final int x347 = 0x7f090113;

		@DimenRes
		public static final int x348 = 0x7f090114;

		@DimenRes
		public static final int x349 = 0x7f090115;

		@DimenRes
		public static final int x35 = 0x7f090116;

		@DimenRes
		public static final int x350 = 0x7f090117;

		@DimenRes
		public static final int x351 = 0x7f090118;

		@DimenRes
		public static final int x352 = 0x7f090119;

		@DimenRes
		public static final int x353 = 0x7f09011a;

		@DimenRes
		public static final int x354 = 0x7f09011b;

		@DimenRes
		public static final int x355 = 0x7f09011c;

		@DimenRes
		public static final int x356 = 0x7f09011d;

		@DimenRes
		public static final int x357 = 0x7f09011e;

		@DimenRes
		public static final int x358 = 0x7f09011f;

		@DimenRes
		public static final int x359 = 0x7f090120;

		@DimenRes
		public static final int x36 = 0x7f090121;

		@DimenRes
		public static final int x360 = 0x7f090122;

		@DimenRes
		public static final int x361 = 0x7f090123;

		@DimenRes
		public static final int x362 = 0x7f090124;

		@DimenRes
		public static final int x363 = 0x7f090125;

		@DimenRes
		public static final int x364 = 0x7f090126;

		@DimenRes
		public static final int x365 = 0x7f090127;

		@DimenRes
		public static final int x366 = 0x7f090128;

		@DimenRes
		public static final int x367 = 0x7f090129;

		@DimenRes
		public static final int x368 = 0x7f09012a;

		@DimenRes
		public static final int x369 = 0x7f09012b;

		@DimenRes
		public static final int x37 = 0x7f09012c;

		@DimenRes
		public static final int x370 = 0x7f09012d;

		@DimenRes
		public static final int x371 = 0x7f09012e;

		@DimenRes
		public static final int x372 = 0x7f09012f;

		@DimenRes
		public static final int x373 = 0x7f090130;

		@DimenRes
		public static final int x374 = 0x7f090131;

		@DimenRes
		public static final int x375 = 0x7f090132;

		@DimenRes
		public static final int x376 = 0x7f090133;

		@DimenRes
		public static final int x377 = 0x7f090134;

		@DimenRes
		public static final int x378 = 0x7f090135;

		@DimenRes
		public static final int x379 = 0x7f090136;

		@DimenRes
		public static final int x38 = 0x7f090137;

		@DimenRes
		public static final int x380 = 0x7f090138;

		@DimenRes
		public static final int x381 = 0x7f090139;

		@DimenRes
		public static final int x382 = 0x7f09013a;

		@DimenRes
		public static final int x383 = 0x7f09013b;

		@DimenRes
		public static final int x384 = 0x7f09013c;

		@DimenRes
		public static final int x385 = 0x7f09013d;

		@DimenRes
		public static final int x386 = 0x7f09013e;

		@DimenRes
		public static final int x387 = 0x7f09013f;

		@DimenRes
		public static final int x388 = 0x7f090140;

		@DimenRes
		public static final int x389 = 0x7f090141;

		@DimenRes
		public static final int x39 = 0x7f090142;

		@DimenRes
		public static final int x390 = 0x7f090143;

		@DimenRes
		public static final int x391 = 0x7f090144;

		@DimenRes
		public static final int x392 = 0x7f090145;

		@DimenRes
		public static final int x393 = 0x7f090146;

		@DimenRes
		public static final int x394 = 0x7f090147;

		@DimenRes
		public static final int x395 = 0x7f090148;

		@DimenRes
		public static final int x396 = 0x7f090149;

		@DimenRes
		public static final int x397 = 0x7f09014a;

		@DimenRes
		public static final int x398 = 0x7f09014b;

		@DimenRes
		public static final int x399 = 0x7f09014c;

		/**
		 * x4 follows x399 and precedes x40. Its value, 0x7f09014d, is one above x399's 0x7f09014c,
		 * keeping the step of one across the change in name length.
		 */
		@DimenRes
		public static final int x4 = 0x7f09014d;

		@DimenRes
		public static final int x40 = 0x7f09014e;

		@DimenRes
		public static final int x400 = 0x7f09014f;

		@DimenRes
		public static final int x401 = 0x7f090150;

		@DimenRes
		public static final int x402 = 0x7f090151;

		@DimenRes
		public static final int x403 = 0x7f090152;

		@DimenRes
		public static final int x404 = 0x7f090153;

		@DimenRes
		public static final int x405 = 0x7f090154;

		@DimenRes
		public static final int x406 = 0x7f090155;

		@DimenRes
		public static final int x407 = 0x7f090156;

		@DimenRes
		public static final int x408 = 0x7f090157;

		@DimenRes
		public static final int x409 = 0x7f090158;

		@DimenRes
		public static final int x41 = 0x7f090159;

		@DimenRes
		public static final int x410 = 0x7f09015a;

		@DimenRes
		public static final int x411 = 0x7f09015b;

		@DimenRes
		public static final int x412 = 0x7f09015c;

		@DimenRes
		public static final int x413 = 0x7f09015d;

		@DimenRes
		public static final int x414 = 0x7f09015e;

		@DimenRes
		public static final int x415 = 0x7f09015f;

		@DimenRes
		public static final int x416 = 0x7f090160;

		@DimenRes
		public static final int x417 = 0x7f090161;

		@DimenRes
		public static final int x418 = 0x7f090162;

		@DimenRes
		public static final int x419 = 0x7f090163;

		@DimenRes
		public static final int x42 = 0x7f090164;

		@DimenRes
		public static final int x420 = 0x7f090165;

		@DimenRes
		public static final int x421 = 0x7f090166;

		@DimenRes
		public static final int x422 = 0x7f090167;

		@DimenRes
		public static final int x423 = 0x7f090168;

		@DimenRes
		public static final int x424 = 0x7f090169;

		@DimenRes
		public static final int x425 = 0x7f09016a;

		@DimenRes
		public static final int x426 = 0x7f09016b;

		@DimenRes
		public static final int x427 = 0x7f09016c;

		@DimenRes
		public static final int x428 = 0x7f09016d;

		@DimenRes
		public static final int x429 = 0x7f09016e;

		@DimenRes
		public static final int x43 = 0x7f09016f;

		@DimenRes
		public static final int x430 = 0x7f090170;

		@DimenRes
		public static final int x431 = 0x7f090171;

		@DimenRes
		public static final int x432 = 0x7f090172;

		@DimenRes
		public static final int x433 = 0x7f090173;

		@DimenRes
		public static final int x434 = 0x7f090174;

		@DimenRes
		public static final int x435 = 0x7f090175;

		@DimenRes
		public static final int x436 = 0x7f090176;

		@DimenRes
		public static final int x437 = 0x7f090177;

		@DimenRes
		public static final int x438 = 0x7f090178;

		@DimenRes
		public static final int x439 = 0x7f090179;

		@DimenRes
		public static final int x44 = 0x7f09017a;

		@DimenRes
		public static final int x440 = 0x7f09017b;

		@DimenRes
		public static final int x441 = 0x7f09017c;

		@DimenRes
		public static final int x442 = 0x7f09017d;

		@DimenRes
		public static final int x443 = 0x7f09017e;

		@DimenRes
		public static final int x444 = 0x7f09017f;

		@DimenRes
		public static final int x445 = 0x7f090180;

		@DimenRes
		public static final int x446 = 0x7f090181;

		@DimenRes
		public static final int x447 = 0x7f090182;

		@DimenRes
		public static final int x448 = 0x7f090183;

		@DimenRes
		public static final int x449 = 0x7f090184;

		@DimenRes
		public static final int x45 = 0x7f090185;

		@DimenRes
		public static final int x450 = 0x7f090186;

		@DimenRes
		public static final int x451 = 0x7f090187;

		@DimenRes
		public static final int x452 = 0x7f090188;

		@DimenRes
		public static final int x453 = 0x7f090189;

		@DimenRes
		public static final int x454 = 0x7f09018a;

		@DimenRes
		public static final int x455 = 0x7f09018b;

		@DimenRes
		public static final int x456 = 0x7f09018c;

		@DimenRes
		public static final int x457 = 0x7f09018d;

		@DimenRes
		public static final int x458 = 0x7f09018e;

		@DimenRes
		public static final int x459 = 0x7f09018f;

		@DimenRes
		public static final int x46 = 0x7f090190;

		@DimenRes
		public static final int x460 = 0x7f090191;

		@DimenRes
		public static final int x461 = 0x7f090192;

		@DimenRes
		public static final int x462 = 0x7f090193;

		@DimenRes
		public static final int x463 = 0x7f090194;

		@DimenRes
		public static final int x464 = 0x7f090195;

		@DimenRes
		public static final int x465 = 0x7f090196;

		@DimenRes
		public static final int x466 = 0x7f090197;

		@DimenRes
		public static final int x467 = 0x7f090198;

		@DimenRes
		public static final int x468 = 0x7f090199;

		@DimenRes
		public static final int x469 = 0x7f09019a;

		@DimenRes
		public static final int x47 = 0x7f09019b;

		@DimenRes
		public static final int x470 = 0x7f09019c;

		@DimenRes
		public static final int x471 = 0x7f09019d;

		@DimenRes
		public static final int x472 = 0x7f09019e;

		@DimenRes
		public static final int x473 = 0x7f09019f;

		@DimenRes
		public static final int x474 = 0x7f0901a0;

		@DimenRes
		public static final int x475 = 0x7f0901a1;

		@DimenRes
		public static final int x476 = 0x7f0901a2;

		@DimenRes
		public static final int x477 = 0x7f0901a3;

		@DimenRes
		public static final int x478 = 0x7f0901a4;

		@DimenRes
		public static final int x479 = 0x7f0901a5;

		@DimenRes
		public static final int x48 = 0x7f0901a6;

		@DimenRes
		public static final int x480 = 0x7f0901a7;

		@DimenRes
		public static final int x481 = 0x7f0901a8;

		@DimenRes
		public static final int x482 = 0x7f0901a9;

		@DimenRes
		public static final int x483 = 0x7f0901aa;

		@DimenRes
		public static final int x484 = 0x7f0901ab;

		@DimenRes
		public static final int x485 = 0x7f0901ac;

		@DimenRes
		public static final int x486 = 0x7f0901ad;

		@DimenRes
		public static final int x487 = 0x7f0901ae;

		@DimenRes
		public static final int x488 = 0x7f0901af;

		@DimenRes
		public static final int x489 = 0x7f0901b0;

		@DimenRes
		public static final int x49 = 0x7f0901b1;

		@DimenRes
		public static final int x490 = 0x7f0901b2;

		@DimenRes
		public static final int x491 = 0x7f0901b3;

		@DimenRes
		public static final int x492 = 0x7f0901b4;

		@DimenRes
		public static final int x493 = 0x7f0901b5;

		@DimenRes
		public static final int x494 = 0x7f0901b6;

		@DimenRes
		public static final int x495 = 0x7f0901b7;

		@DimenRes
		public static final int x496 = 0x7f0901b8;

		@DimenRes
		public static final int x497 = 0x7f0901b9;

		@DimenRes
		public static final int x498 = 0x7f0901ba;

		@DimenRes
		public static final int x499 = 0x7f0901bb;

		/**
		 * x5 follows x499 and precedes x50. Its value, 0x7f0901bc, is one above x499's 0x7f0901bb,
		 * which matches the step seen at x2, x3 and x4.
		 */
		@DimenRes
		public static final int x5 = 0x7f0901bc;

		@DimenRes
		public static final int x50 = 0x7f0901bd;

		@DimenRes
		public static final int x500 = 0x7f0901be;

		@DimenRes
		public static final int x501 = 0x7f0901bf;

		@DimenRes
		public static final int x502 = 0x7f0901c0;

		@DimenRes
		public static final int x503 = 0x7f0901c1;

		@DimenRes
		public static final int x504 = 0x7f0901c2;

		@DimenRes
		public static final int x505 = 0x7f0901c3;

		@DimenRes
		public static final int x506 = 0x7f0901c4;

		@DimenRes
		public static final int x507 = 0x7f0901c5;

		@DimenRes
		public static final int x508 = 0x7f0901c6;

		@DimenRes
		public static final int x509 = 0x7f0901c7;

		/**
		 * x51 falls between x509 and x510 because "51" sorts after "509" and before "510" as text.
		 * Its value, 0x7f0901c8, is one above x509's 0x7f0901c7, and x510 continues at 0x7f0901c9.
		 */
		@DimenRes
		public static final int x51 = 0x7f0901c8;

		@DimenRes
		public static final int x510 = 0x7f0901c9;

		@DimenRes
		public static final int x511 = 0x7f0901ca;

		@DimenRes
		public static final int x512 = 0x7f0901cb;

		@DimenRes
		public static final int x513 = 0x7f0901cc;

		@DimenRes
		public static final int x514 = 0x7f0901cd;

		@DimenRes
		public static final int x515 = 0x7f0901ce;

		@DimenRes
		public static final int x516 = 0x7f0901cf;

		@DimenRes
		public static final int x517 = 0x7f0901d0;

		@DimenRes
		public static final int x518 = 0x7f0901d1;

		@DimenRes
		public static final int x519 = 0x7f0901d2;

		@DimenRes
		public static final int x52 = 0x7f0901d3;

		@DimenRes
		public static final int x520 = 0x7f0901d4;

		@DimenRes
		public static final int x521 = 0x7f0901d5;

		@DimenRes
		public static final int x522 = 0x7f0901d6;

		@DimenRes
		public static final int x523 = 0x7f0901d7;

		@DimenRes
		public static final int x524 = 0x7f0901d8;

		@DimenRes
		public static final int x525 = 0x7f0901d9;

		@DimenRes
		public static final int x526 = 0x7f0901da;

		@DimenRes
		public static final int x527 = 0x7f0901db;

		@DimenRes
		public static final int x528 = 0x7f0901dc;

		@DimenRes
		public static final int x529 = 0x7f0901dd;

		/**
		 * x53 is the last two-digit name and falls between x529 and x530 by the same rule. Its
		 * value, 0x7f0901de, is one above x529's 0x7f0901dd, and x530 continues at 0x7f0901df.
		 */
		@DimenRes
		public static final int x53 = 0x7f0901de;

		@DimenRes
		public static final int x530 = 0x7f0901df;

		@DimenRes
		public static final int x531 = 0x7f0901e0;

		@DimenRes
		public static final int x532 = 0x7f0901e1;

		@DimenRes
		public static final int x533 = 0x7f0901e2;

		@DimenRes
		public static final int x534 = 0x7f0901e3;

		@DimenRes
		public static final int x535 = 0x7f0901e4;

		/**
		 * x536 holds the highest value here, 0x7f0901e5, even though names such as x6 through x19
		 * never appear. The text ordering puts x536 last, so the largest number lands on the field
		 * that sorts last rather than on the largest numeric suffix.
		 */
		@DimenRes
		public static final int x536 = 0x7f0901e5;

/**
 * Holds resource ID constants grouped by resource type in nested classes. Every field is public
 * static final with a constant initializer, which has two effects. javac copies the value into
 * each class that reads it, so after a value here changes, every user must be recompiled or it
 * keeps the old number. And the fields count as compile-time constants, so they can appear in
 * annotation arguments and switch case labels, which a non-final field could not.
 */

    /**
     * Each field here is the ID of a dimension resource, not a size. Pass it to a call such as
     * Resources.getDimensionPixelSize to get pixels. Used directly as a size it still compiles but
     * gives a huge number: 0x7f0901e6 is 2131296742. In Android's resource ID layout the top byte
     * 0x7f is the app's own package and the next byte the type, so every value in this class
     * starts with 0x7f09. The 367 values run without gaps from 0x7f0901e6 to 0x7f090354. With that
     * consecutive numbering, adding or removing a name that sorts earlier moves every later value
     * by one. Store or compare resource names across builds, not these ints.
     */
    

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

/**
 * Each field in this class is static final and initialised with an int literal, so it is a
 * compile-time constant. The compiler copies its value into every class that reads it, and a
 * changed value reaches a caller only when that caller is recompiled. Being constant expressions,
 * these fields can also be used as annotation arguments and switch case labels.
 */

    /**
     * Ids for dimension resources. There are 342 fields, and each value is exactly one more than
     * the field above it. They run from 2131300687 at yy_1458 to 2131301028 at yy_1765, and
     * 2131301028 - 2131300687 + 1 = 342. No two fields share a value, so each name resolves to its
     * own entry. Fields are ordered by comparing names as text, not as numbers. A new name
     * therefore belongs where it falls in that order, and every field after it would move up by
     * one.
     */
    


        /**
         * DimenRes marks the int as an id to be looked up, not a size in pixels. With it, lint can
         * flag a call that passes this field where another resource type is expected. It can also
         * flag a plain int passed where a dimension id is wanted. Every field below carries the
         * same annotation for the same reason.
         */
        @android.support.annotation.DimenRes
        public static final int yy_1458 = 2131300687;

        @android.support.annotation.DimenRes
        public static final int yy_1459 = 2131300688;

        /**
         * Text order puts yy_146 after yy_1459, because at the sixth character '6' is greater than
         * '5'. It comes before yy_1460 because it is a prefix of that name. So its value
         * 2131300689 sits between 2131300688 and 2131300690.
         */
        @android.support.annotation.DimenRes
        public static final int yy_146 = 2131300689;

        @android.support.annotation.DimenRes
        public static final int yy_1460 = 2131300690;

        @android.support.annotation.DimenRes
        public static final int yy_1461 = 2131300691;

        @android.support.annotation.DimenRes
        public static final int yy_1462 = 2131300692;

        @android.support.annotation.DimenRes
        public static final int yy_1463 = 2131300693;

        @android.support.annotation.DimenRes
        public static final int yy_1464 = 2131300694;

        @android.support.annotation.DimenRes
        public static final int yy_1465 = 2131300695;

        @android.support.annotation.DimenRes
        public static final int yy_1466 = 2131300696;

        @android.support.annotation.DimenRes
        public static final int yy_1467 = 2131300697;

        @android.support.annotation.DimenRes
        public static final int yy_1468 = 2131300698;

        @android.support.annotation.DimenRes
        public static final int yy_1469 = 2131300699;

        /**
         * By the same text ordering, yy_147 follows yy_1469 (2131300699) and precedes yy_1470
         * (2131300701), so it holds 2131300700.
         */
        @android.support.annotation.DimenRes
        public static final int yy_147 = 2131300700;

        @android.support.annotation.DimenRes
        public static final int yy_1470 = 2131300701;

        @android.support.annotation.DimenRes
        public static final int yy_1471 = 2131300702;

        @android.support.annotation.DimenRes
        public static final int yy_1472 = 2131300703;

        @android.support.annotation.DimenRes
        public static final int yy_1473 = 2131300704;

        @android.support.annotation.DimenRes
        public static final int yy_1474 = 2131300705;

        @android.support.annotation.DimenRes
        public static final int yy_1475 = 2131300706;

        @android.support.annotation.DimenRes
        public static final int yy_1476 = 2131300707;

        @android.support.annotation.DimenRes
        public static final int yy_1477 = 2131300708;

        @android.support.annotation.DimenRes
        public static final int yy_1478 = 2131300709;

        @android.support.annotation.DimenRes
        public static final int yy_1479 = 2131300710;

        @android.support.annotation.DimenRes
        public static final int yy_148 = 2131300711;

        @android.support.annotation.DimenRes
        public static final int yy_1480 = 2131300712;

        @android.support.annotation.DimenRes
        public static final int yy_1481 = 2131300713;

        @android.support.annotation.DimenRes
        public static final int yy_1482 = 2131300714;

        @android.support.annotation.DimenRes
        public static final int yy_1483 = 2131300715;

        @android.support.annotation.DimenRes
        public static final int yy_1484 = 2131300716;

        @android.support.annotation.DimenRes
        public static final int yy_1485 = 2131300717;

        @android.support.annotation.DimenRes
        public static final int yy_1486 = 2131300718;

        @android.support.annotation.DimenRes
        public static final int yy_1487 = 2131300719;

        @android.support.annotation.DimenRes
        public static final int yy_1488 = 2131300720;

        @android.support.annotation.DimenRes
        public static final int yy_1489 = 2131300721;

        @android.support.annotation.DimenRes
        public static final int yy_149 = 2131300722;

        @android.support.annotation.DimenRes
        public static final int yy_1490 = 2131300723;

        @android.support.annotation.DimenRes
        public static final int yy_1491 = 2131300724;

        @android.support.annotation.DimenRes
        public static final int yy_1492 = 2131300725;

        @android.support.annotation.DimenRes
        public static final int yy_1493 = 2131300726;

        @android.support.annotation.DimenRes
        public static final int yy_1494 = 2131300727;

        @android.support.annotation.DimenRes
        public static final int yy_1495 = 2131300728;

        @android.support.annotation.DimenRes
        public static final int yy_1496 = 2131300729;

        @android.support.annotation.DimenRes
        public static final int yy_1497 = 2131300730;

        @android.support.annotation.DimenRes
        public static final int yy_1498 = 2131300731;

        @android.support.annotation.DimenRes
        public static final int yy_1499 = 2131300732;

        /**
         * yy_15 follows yy_1499, because '5' is greater than '4' at the fifth character. It
         * precedes yy_150 because it is a prefix of it. So it holds 2131300733, one past
         * 2131300732.
         */
        @android.support.annotation.DimenRes
        public static final int yy_15 = 2131300733;

        /**
         * yy_150 comes straight after yy_15, the prefix it extends, and before yy_1500. That puts
         * its value at 2131300734.
         */
        @android.support.annotation.DimenRes
        public static final int yy_150 = 2131300734;

        @android.support.annotation.DimenRes
        public static final int yy_1500 = 2131300735;

        @android.support.annotation.DimenRes
        public static final int yy_1501 = 2131300736;

        @android.support.annotation.DimenRes
        public static final int yy_1502 = 2131300737;

        @android.support.annotation.DimenRes
        public static final int yy_1503 = 2131300738;

        @android.support.annotation.DimenRes
        public static final int yy_1504 = 2131300739;

        @android.support.annotation.DimenRes
        public static final int yy_1505 = 2131300740;

        @android.support.annotation.DimenRes
        public static final int yy_1506 = 2131300741;

        @android.support.annotation.DimenRes
        public static final int yy_1507 = 2131300742;

        @android.support.annotation.DimenRes
        public static final int yy_1508 = 2131300743;

        @android.support.annotation.DimenRes
        public static final int yy_1509 = 2131300744;

        @android.support.annotation.DimenRes
        public static final int yy_151 = 2131300745;

        @android.support.annotation.DimenRes
        public static final int yy_1510 = 2131300746;

        @android.support.annotation.DimenRes
        public static final int yy_1511 = 2131300747;

        @android.support.annotation.DimenRes
        public static final int yy_1512 = 2131300748;

        @android.support.annotation.DimenRes
        public static final int yy_1513 = 2131300749;

        @android.support.annotation.DimenRes
        public static final int yy_1514 = 2131300750;

        @android.support.annotation.DimenRes
        public static final int yy_1515 = 2131300751;

        @android.support.annotation.DimenRes
        public static final int yy_1516 = 2131300752;

        @android.support.annotation.DimenRes
        public static final int yy_1517 = 2131300753;

        @android.support.annotation.DimenRes
        public static final int yy_1518 = 2131300754;

        @android.support.annotation.DimenRes
        public static final int yy_1519 = 2131300755;

        @android.support.annotation.DimenRes
        public static final int yy_152 = 2131300756;

        @android.support.annotation.DimenRes
        public static final int yy_1520 = 2131300757;

        @android.support.annotation.DimenRes
        public static final int yy_1521 = 2131300758;

        @android.support.annotation.DimenRes
        public static final int yy_1522 = 2131300759;

        @android.support.annotation.DimenRes
        public static final int yy_1523 = 2131300760;

        @android.support.annotation.DimenRes
        public static final int yy_1524 = 2131300761;

        @android.support.annotation.DimenRes
        public static final int yy_1525 = 2131300762;

        @android.support.annotation.DimenRes
        public static final int yy_1526 = 2131300763;

        @android.support.annotation.DimenRes
        public static final int yy_1527 = 2131300764;

        @android.support.annotation.DimenRes
        public static final int yy_1528 = 2131300765;

        @android.support.annotation.DimenRes
        public static final int yy_1529 = 2131300766;

        @android.support.annotation.DimenRes
        public static final int yy_153 = 2131300767;

        @android.support.annotation.DimenRes
        public static final int yy_1530 = 2131300768;

        @android.support.annotation.DimenRes
        public static final int yy_1531 = 2131300769;

        @android.support.annotation.DimenRes
        public static final int yy_1532 = 2131300770;

        @android.support.annotation.DimenRes
        public static final int yy_1533 = 2131300771;

        @android.support.annotation.DimenRes
        public static final int yy_1534 = 2131300772;

        @android.support.annotation.DimenRes
        public static final int yy_1535 = 2131300773;

        @android.support.annotation.DimenRes
        public static final int yy_1536 = 2131300774;

        @android.support.annotation.DimenRes
        public static final int yy_1537 = 2131300775;

        @android.support.annotation.DimenRes
        public static final int yy_1538 = 2131300776;

        @android.support.annotation.DimenRes
        public static final int yy_1539 = 2131300777;

        @android.support.annotation.DimenRes
        public static final int yy_154 = 2131300778;

        @android.support.annotation.DimenRes
        public static final int yy_1540 = 2131300779;

        @android.support.annotation.DimenRes
        public static final int yy_1541 = 2131300780;

        @android.support.annotation.DimenRes
        public static final int yy_1542 = 2131300781;

        @android.support.annotation.DimenRes
        public static final int yy_1543 = 2131300782;

        @android.support.annotation.DimenRes
        public static final int yy_1544 = 2131300783;

        @android.support.annotation.DimenRes
        public static final int yy_1545 = 2131300784;

        @android.support.annotation.DimenRes
        public static final int yy_1546 = 2131300785;

        @android.support.annotation.DimenRes
        public static final int yy_1547 = 2131300786;

        @android.support.annotation.DimenRes
        public static final int yy_1548 = 2131300787;

        @android.support.annotation.DimenRes
        public static final int yy_1549 = 2131300788;

        @android.support.annotation.DimenRes
        public static final int yy_155 = 2131300789;

        @android.support.annotation.DimenRes
        public static final int yy_1550 = 2131300790;

        @android.support.annotation.DimenRes
        public static final int yy_1551 = 2131300791;

        @android.support.annotation.DimenRes
        public static final int yy_1552 = 2131300792;

        @android.support.annotation.DimenRes
        public static final int yy_1553 = 2131300793;

        @android.support.annotation.DimenRes
        public static final int yy_1554 = 2131300794;

        @android.support.annotation.DimenRes
        public static final int yy_1555 = 2131300795;

        @android.support.annotation.DimenRes
        public static final int yy_1556 = 2131300796;

        @android.support.annotation.DimenRes
        public static final int yy_1557 = 2131300797;

        @android.support.annotation.DimenRes
        public static final int yy_1558 = 2131300798;

        @android.support.annotation.DimenRes
        public static final int yy_1559 = 2131300799;

        @android.support.annotation.DimenRes
        public static final int yy_156 = 2131300800;

        @android.support.annotation.DimenRes
        public static final int yy_1560 = 2131300801;

        @android.support.annotation.DimenRes
        public static final int yy_1561 = 2131300802;

        @android.support.annotation.DimenRes
        public static final int yy_1562 = 2131300803;

        @android.support.annotation.DimenRes
        public static final int yy_1563 = 2131300804;

        @android.support.annotation.DimenRes
        public static final int yy_1564 = 2131300805;

        @android.support.annotation.DimenRes
        public static final int yy_1565 = 2131300806;

        @android.support.annotation.DimenRes
        public static final int yy_1566 = 2131300807;

        @android.support.annotation.DimenRes
        public static final int yy_1567 = 2131300808;

        @android.support.annotation.DimenRes
        public static final int yy_1568 = 2131300809;

        @android.support.annotation.DimenRes
        public static final int yy_1569 = 2131300810;

        @android.support.annotation.DimenRes
        public static final int yy_157 = 2131300811;

        @android.support.annotation.DimenRes
        public static final int yy_1570 = 2131300812;

        @android.support.annotation.DimenRes
        public static final int yy_1571 = 2131300813;

        @android.support.annotation.DimenRes
        public static final int yy_1572 = 2131300814;

        @android.support.annotation.DimenRes
        public static final int yy_1573 = 2131300815;

        @android.support.annotation.DimenRes
        public static final int yy_1574 = 2131300816;

        @android.support.annotation.DimenRes
        public static final int yy_1575 = 2131300817;

        @android.support.annotation.DimenRes
        public static final int yy_1576 = 2131300818;

        @android.support.annotation.DimenRes
        public static final int yy_1577 = 2131300819;

        @android.support.annotation.DimenRes
        public static final int yy_1578 = 2131300820;

        @android.support.annotation.DimenRes
        public static final int yy_1579 = 2131300821;

        @android.support.annotation.DimenRes
        public static final int yy_158 = 2131300822;

        @android.support.annotation.DimenRes
        public static final int yy_1580 = 2131300823;

        @android.support.annotation.DimenRes
        public static final int yy_1581 = 2131300824;

        @android.support.annotation.DimenRes
        public static final int yy_1582 = 2131300825;

        @android.support.annotation.DimenRes
        public static final int yy_1583 = 2131300826;

        @android.support.annotation.DimenRes
        public static final int yy_1584 = 2131300827;

        @android.support.annotation.DimenRes
        public static final int yy_1585 = 2131300828;

        @android.support.annotation.DimenRes
        public static final int yy_1586 = 2131300829;

        @android.support.annotation.DimenRes
        public static final int yy_1587 = 2131300830;

        @android.support.annotation.DimenRes
        public static final int yy_1588 = 2131300831;

        @android.support.annotation.DimenRes
        public static final int yy_1589 = 2131300832;

        @android.support.annotation.DimenRes
        public static final int yy_159 = 2131300833;

        @android.support.annotation.DimenRes
        public static final int yy_1590 = 2131300834;

        @android.support.annotation.DimenRes
        public static final int yy_1591 = 2131300835;

        @android.support.annotation.DimenRes
        public static final int yy_1592 = 2131300836;

        @android.support.annotation.DimenRes
        public static final int yy_1593 = 2131300837;

        @android.support.annotation.DimenRes
        public static final int yy_1594 = 2131300838;

        @android.support.annotation.DimenRes
        public static final int yy_1595 = 2131300839;

        @android.support.annotation.DimenRes
        public static final int yy_1596 = 2131300840;

        @android.support.annotation.DimenRes
        public static final int yy_1597 = 2131300841;

        @android.support.annotation.DimenRes
        public static final int yy_1598 = 2131300842;

        @android.support.annotation.DimenRes
        public static final int yy_1599 = 2131300843;

        /**
         * yy_16 follows yy_1599 (2131300843) and precedes yy_160. It holds 2131300844, the same
         * pattern as yy_15 one hundred names earlier.
         */
        @android.support.annotation.DimenRes
        public static final int yy_16 = 2131300844;

        @android.support.annotation.DimenRes
        public static final int yy_160 = 2131300845;

        @android.support.annotation.DimenRes
        public static final int yy_1600 = 2131300846;

        @android.support.annotation.DimenRes
        public static final int yy_1601 = 2131300847;

        @android.support.annotation.DimenRes
        public static final int yy_1602 = 2131300848;

        @android.support.annotation.DimenRes
        public static final int yy_1603 = 2131300849;

        @android.support.annotation.DimenRes
        public static final int yy_1604 = 2131300850;

        @android.support.annotation.DimenRes
        public static final int yy_1605 = 2131300851;

        @android.support.annotation.DimenRes
        public static final int yy_1606 = 2131300852;

        @android.support.annotation.DimenRes
        public static final int yy_1607 = 2131300853;

        @android.support.annotation.DimenRes
        public static final int yy_1608 = 2131300854;

        @android.support.annotation.DimenRes
        public static final int yy_1609 = 2131300855;

        @android.support.annotation.DimenRes
        public static final int yy_161 = 2131300856;

        @android.support.annotation.DimenRes
        public static final int yy_1610 = 2131300857;

        @android.support.annotation.DimenRes
        public static final int yy_1611 = 2131300858;

        @android.support.annotation.DimenRes
        public static final int yy_1612 = 2131300859;

        @android.support.annotation.DimenRes
        public static final int yy_1613 = 2131300860;

        @android.support.annotation.DimenRes
        public static final int yy_1614 = 2131300861;

        @android.support.annotation.DimenRes
        public static final int yy_1615 = 2131300862;

        @android.support.annotation.DimenRes
        public static final int yy_1616 = 2131300863;

        @android.support.annotation.DimenRes
        public static final int yy_1617 = 2131300864;

        @android.support.annotation.DimenRes
        public static final int yy_1618 = 2131300865;

        @android.support.annotation.DimenRes
        public static final int yy_1619 = 2131300866;

        @android.support.annotation.DimenRes
        public static final int yy_162 = 2131300867;

        @android.support.annotation.DimenRes
        public static final int yy_1620 = 2131300868;

        @android.support.annotation.DimenRes
        public static final int yy_1621 = 2131300869;

        @android.support.annotation.DimenRes
        public static final int yy_1622 = 2131300870;

        @android.support.annotation.DimenRes
        public static final int yy_1623 = 2131300871;

        @android.support.annotation.DimenRes
        public static final int yy_1624 = 2131300872;

        @android.support.annotation.DimenRes
        public static final int yy_1625 = 2131300873;

        @android.support.annotation.DimenRes
        public static final int yy_1626 = 2131300874;

        @android.support.annotation.DimenRes
        public static final int yy_1627 = 2131300875;

        @android.support.annotation.DimenRes
        public static final int yy_1628 = 2131300876;

        @android.support.annotation.DimenRes
        public static final int yy_1629 = 2131300877;

        @android.support.annotation.DimenRes
        public static final int yy_163 = 2131300878;

        @android.support.annotation.DimenRes
        public static final int yy_1630 = 2131300879;

        @android.support.annotation.DimenRes
        public static final int yy_1631 = 2131300880;

        @android.support.annotation.DimenRes
        public static final int yy_1632 = 2131300881;

        @android.support.annotation.DimenRes
        public static final int yy_1633 = 2131300882;

        @android.support.annotation.DimenRes
        public static final int yy_1634 = 2131300883;

        @android.support.annotation.DimenRes
        public static final int yy_1635 = 2131300884;

        @android.support.annotation.DimenRes
        public static final int yy_1636 = 2131300885;

        @android.support.annotation.DimenRes
        public static final int yy_1637 = 2131300886;

        @android.support.annotation.DimenRes
        public static final int yy_1638 = 2131300887;

        @android.support.annotation.DimenRes
        public static final int yy_1639 = 2131300888;

        @android.support.annotation.DimenRes
        public static final int yy_164 = 2131300889;

        @android.support.annotation.DimenRes
        public static final int yy_1640 = 2131300890;

        @android.support.annotation.DimenRes
        public static final int yy_1641 = 2131300891;

        @android.support.annotation.DimenRes
        public static final int yy_1642 = 2131300892;

        @android.support.annotation.DimenRes
        public static final int yy_1643 = 2131300893;

        @android.support.annotation.DimenRes
        public static final int yy_1644 = 2131300894;

        @android.support.annotation.DimenRes
        public static final int yy_1645 = 2131300895;

        @android.support.annotation.DimenRes
        public static final int yy_1646 = 2131300896;

        @android.support.annotation.DimenRes
        public static final int yy_1647 = 2131300897;

        @android.support.annotation.DimenRes
        public static final int yy_1648 = 2131300898;

        @android.support.annotation.DimenRes
        public static final int yy_1649 = 2131300899;

        @android.support.annotation.DimenRes
        public static final int yy_165 = 2131300900;

        @android.support.annotation.DimenRes
        public static final int yy_1650 = 2131300901;

        @android.support.annotation.DimenRes
        public static final int yy_1651 = 2131300902;

        @android.support.annotation.DimenRes
        public static final int yy_1652 = 2131300903;

        @android.support.annotation.DimenRes
        public static final int yy_1653 = 2131300904;

        @android.support.annotation.DimenRes
        public static final int yy_1654 = 2131300905;

        @android.support.annotation.DimenRes
        public static final int yy_1655 = 2131300906;

        @android.support.annotation.DimenRes
        public static final int yy_1656 = 2131300907;

        @android.support.annotation.DimenRes
        public static final int yy_1657 = 2131300908;

        @android.support.annotation.DimenRes
        public static final int yy_1658 = 2131300909;

        @android.support.annotation.DimenRes
        public static final int yy_1659 = 2131300910;

        @android.support.annotation.DimenRes
        public static final int yy_166 = 2131300911;

        @android.support.annotation.DimenRes
        public static final int yy_1660 = 2131300912;

        @android.support.annotation.DimenRes
        public static final int yy_1661 = 2131300913;

        @android.support.annotation.DimenRes
        public static final int yy_1662 = 2131300914;

        @android.support.annotation.DimenRes
        public static final int yy_1663 = 2131300915;

        @android.support.annotation.DimenRes
        public static final int yy_1664 = 2131300916;

        @android.support.annotation.DimenRes
        public static final int yy_1665 = 2131300917;

        @android.support.annotation.DimenRes
        public static final int yy_1666 = 2131300918;

        @android.support.annotation.DimenRes
        public static final int yy_1667 = 2131300919;

        @android.support.annotation.DimenRes
        public static final int yy_1668 = 2131300920;

        @android.support.annotation.DimenRes
        public static final int yy_1669 = 2131300921;

        @android.support.annotation.DimenRes
        public static final int yy_167 = 2131300922;

        @android.support.annotation.DimenRes
        public static final int yy_1670 = 2131300923;

        @android.support.annotation.DimenRes
        public static final int yy_1671 = 2131300924;

        @android.support.annotation.DimenRes
        public static final int yy_1672 = 2131300925;

        @android.support.annotation.DimenRes
        public static final int yy_1673 = 2131300926;

        @android.support.annotation.DimenRes
        public static final int yy_1674 = 2131300927;

        @android.support.annotation.DimenRes
        public static final int yy_1675 = 2131300928;

        @android.support.annotation.DimenRes
        public static final int yy_1676 = 2131300929;

        @android.support.annotation.DimenRes
        public static final int yy_1677 = 2131300930;

        @android.support.annotation.DimenRes
        public static final int yy_1678 = 2131300931;

        @android.support.annotation.DimenRes
        public static final int yy_1679 = 2131300932;

        @android.support.annotation.DimenRes
        public static final int yy_168 = 2131300933;

        @android.support.annotation.DimenRes
        public static final int yy_1680 = 2131300934;

        @android.support.annotation.DimenRes
        public static final int yy_1681 = 2131300935;

        @android.support.annotation.DimenRes
        public static final int yy_1682 = 2131300936;

        @android.support.annotation.DimenRes
        public static final int yy_1683 = 2131300937;

        @android.support.annotation.DimenRes
        public static final int yy_1684 = 2131300938;

        @android.support.annotation.DimenRes
        public static final int yy_1685 = 2131300939;

        @android.support.annotation.DimenRes
        public static final int yy_1686 = 2131300940;

        @android.support.annotation.DimenRes
        public static final int yy_1687 = 2131300941;

        @android.support.annotation.DimenRes
        public static final int yy_1688 = 2131300942;

        @android.support.annotation.DimenRes
        public static final int yy_1689 = 2131300943;

        @android.support.annotation.DimenRes
        public static final int yy_169 = 2131300944;

        @android.support.annotation.DimenRes
        public static final int yy_1690 = 2131300945;

        @android.support.annotation.DimenRes
        public static final int yy_1691 = 2131300946;

        @android.support.annotation.DimenRes
        public static final int yy_1692 = 2131300947;

        @android.support.annotation.DimenRes
        public static final int yy_1693 = 2131300948;

        @android.support.annotation.DimenRes
        public static final int yy_1694 = 2131300949;

        @android.support.annotation.DimenRes
        public static final int yy_1695 = 2131300950;

        @android.support.annotation.DimenRes
        public static final int yy_1696 = 2131300951;

        @android.support.annotation.DimenRes
        public static final int yy_1697 = 2131300952;

        @android.support.annotation.DimenRes
        public static final int yy_1698 = 2131300953;

        @android.support.annotation.DimenRes
        public static final int yy_1699 = 2131300954;

        /**
         * yy_17 follows yy_1699 (2131300954) and precedes yy_170, so it holds 2131300955. Between
         * yy_16 and yy_17 lie 111 values (2131300955 - 2131300844): the ten names yy_160 to yy_169
         * and the hundred names yy_1600 to yy_1699, plus one for yy_17 itself.
         */
        @android.support.annotation.DimenRes
        public static final int yy_17 = 2131300955;

        @android.support.annotation.DimenRes
        public static final int yy_170 = 2131300956;

        @android.support.annotation.DimenRes
        public static final int yy_1700 = 2131300957;

        @android.support.annotation.DimenRes
        public static final int yy_1701 = 2131300958;

        @android.support.annotation.DimenRes
        public static final int yy_1702 = 2131300959;

        @android.support.annotation.DimenRes
        public static final int yy_1703 = 2131300960;

        @android.support.annotation.DimenRes
        public static final int yy_1704 = 2131300961;

        @android.support.annotation.DimenRes
        public static final int yy_1705 = 2131300962;

        @android.support.annotation.DimenRes
        public static final int yy_1706 = 2131300963;

        @android.support.annotation.DimenRes
        public static final int yy_1707 = 2131300964;

        @android.support.annotation.DimenRes
        public static final int yy_1708 = 2131300965;

        @android.support.annotation.DimenRes
        public static final int yy_1709 = 2131300966;

        @android.support.annotation.DimenRes
        public static final int yy_171 = 2131300967;

        @android.support.annotation.DimenRes
        public static final int yy_1710 = 2131300968;

        @android.support.annotation.DimenRes
        public static final int yy_1711 = 2131300969;

        @android.support.annotation.DimenRes
        public static final int yy_1712 = 2131300970;

        @android.support.annotation.DimenRes
        public static final int yy_1713 = 2131300971;

        @android.support.annotation.DimenRes
        public static final int yy_1714 = 2131300972;

        @android.support.annotation.DimenRes
        public static final int yy_1715 = 2131300973;

        @android.support.annotation.DimenRes
        public static final int yy_1716 = 2131300974;

        @android.support.annotation.DimenRes
        public static final int yy_1717 = 2131300975;

        @android.support.annotation.DimenRes
        public static final int yy_1718 = 2131300976;

        @android.support.annotation.DimenRes
        public static final int yy_1719 = 2131300977;

        @android.support.annotation.DimenRes
        public static final int yy_172 = 2131300978;

        @android.support.annotation.DimenRes
        public static final int yy_1720 = 2131300979;

        @android.support.annotation.DimenRes
        public static final int yy_1721 = 2131300980;

        @android.support.annotation.DimenRes
        public static final int yy_1722 = 2131300981;

        @android.support.annotation.DimenRes
        public static final int yy_1723 = 2131300982;

        @android.support.annotation.DimenRes
        public static final int yy_1724 = 2131300983;

        @android.support.annotation.DimenRes
        public static final int yy_1725 = 2131300984;

        @android.support.annotation.DimenRes
        public static final int yy_1726 = 2131300985;

        @android.support.annotation.DimenRes
        public static final int yy_1727 = 2131300986;

        @android.support.annotation.DimenRes
        public static final int yy_1728 = 2131300987;

        @android.support.annotation.DimenRes
        public static final int yy_1729 = 2131300988;

        @android.support.annotation.DimenRes
        public static final int yy_173 = 2131300989;

        @android.support.annotation.DimenRes
        public static final int yy_1730 = 2131300990;

        @android.support.annotation.DimenRes
        public static final int yy_1731 = 2131300991;

        @android.support.annotation.DimenRes
        public static final int yy_1732 = 2131300992;

        @android.support.annotation.DimenRes
        public static final int yy_1733 = 2131300993;

        @android.support.annotation.DimenRes
        public static final int yy_1734 = 2131300994;

        @android.support.annotation.DimenRes
        public static final int yy_1735 = 2131300995;

        @android.support.annotation.DimenRes
        public static final int yy_1736 = 2131300996;

        @android.support.annotation.DimenRes
        public static final int yy_1737 = 2131300997;

        @android.support.annotation.DimenRes
        public static final int yy_1738 = 2131300998;

        @android.support.annotation.DimenRes
        public static final int yy_1739 = 2131300999;

        @android.support.annotation.DimenRes
        public static final int yy_174 = 2131301000;

        @android.support.annotation.DimenRes
        public static final int yy_1740 = 2131301001;

        @android.support.annotation.DimenRes
        public static final int yy_1741 = 2131301002;

        @android.support.annotation.DimenRes
        public static final int yy_1742 = 2131301003;

        @android.support.annotation.DimenRes
        public static final int yy_1743 = 2131301004;

        @android.support.annotation.DimenRes
        public static final int yy_1744 = 2131301005;

        @android.support.annotation.DimenRes
        public static final int yy_1745 = 2131301006;

        @android.support.annotation.DimenRes
        public static final int yy_1746 = 2131301007;

        @android.support.annotation.DimenRes
        public static final int yy_1747 = 2131301008;

        @android.support.annotation.DimenRes
        public static final int yy_1748 = 2131301009;

        @android.support.annotation.DimenRes
        public static final int yy_1749 = 2131301010;

        @android.support.annotation.DimenRes
        public static final int yy_175 = 2131301011;

        @android.support.annotation.DimenRes
        public static final int yy_1750 = 2131301012;

        @android.support.annotation.DimenRes
        public static final int yy_1751 = 2131301013;

        @android.support.annotation.DimenRes
        public static final int yy_1752 = 2131301014;

        @android.support.annotation.DimenRes
        public static final int yy_1753 = 2131301015;

        @android.support.annotation.DimenRes
        public static final int yy_1754 = 2131301016;

        @android.support.annotation.DimenRes
        public static final int yy_1755 = 2131301017;

        @android.support.annotation.DimenRes
        public static final int yy_1756 = 2131301018;

        @android.support.annotation.DimenRes
        public static final int yy_1757 = 2131301019;

        @android.support.annotation.DimenRes
        public static final int yy_1758 = 2131301020;

        @android.support.annotation.DimenRes
        public static final int yy_1759 = 2131301021;

        @android.support.annotation.DimenRes
        public static final int yy_176 = 2131301022;

        @android.support.annotation.DimenRes
        public static final int yy_1760 = 2131301023;

        @android.support.annotation.DimenRes
        public static final int yy_1761 = 2131301024;

        @android.support.annotation.DimenRes
        public static final int yy_1762 = 2131301025;

        @android.support.annotation.DimenRes
        public static final int yy_1763 = 2131301026;

        @android.support.annotation.DimenRes
        public static final int yy_1764 = 2131301027;

        /**
         * yy_1765 is the last field and holds the highest value, 2131301028. A name that sorts
         * after it would take 2131301029, keeping the one-step sequence unbroken.
         */
        @android.support.annotation.DimenRes
        public static final int yy_1765 = 2131301028;

/**
 * Resource identifiers; the nested dimen class lists dimension resource identifiers.
 */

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
    /**
     * The 27 array values are consecutive, from 2131427328 to 2131427354, and no two are equal.
     * That lets any of them share one switch as distinct case labels, since a repeated label would
     * not compile.
     */
    public static final class array {
/**
 * Every field here is static final with a literal initializer, so each one is a compile-time
 * constant. That lets it serve as a switch case label or an annotation argument. It also means
 * javac copies the number into every class that reads it, so a class compiled against an older
 * value keeps that value until it is recompiled.
 */

        @ArrayRes
        public static final int member = 2131427354;
        @ArrayRes
        public static final int smssdk_country_group_a = 2131427328;
        @ArrayRes
        public static final int smssdk_country_group_b = 2131427329;
        @ArrayRes
        public static final int smssdk_country_group_c = 2131427330;
        @ArrayRes
        public static final int smssdk_country_group_d = 2131427331;
        @ArrayRes
        public static final int smssdk_country_group_e = 2131427332;
        @ArrayRes
        public static final int smssdk_country_group_f = 2131427333;
        @ArrayRes
        public static final int smssdk_country_group_g = 2131427334;
        @ArrayRes
        public static final int smssdk_country_group_h = 2131427335;
        @ArrayRes
        public static final int smssdk_country_group_i = 2131427336;
        @ArrayRes
        public static final int smssdk_country_group_j = 2131427337;
        @ArrayRes
        public static final int smssdk_country_group_k = 2131427338;
        @ArrayRes
        public static final int smssdk_country_group_l = 2131427339;
        @ArrayRes
        public static final int smssdk_country_group_m = 2131427340;
        @ArrayRes
        public static final int smssdk_country_group_n = 2131427341;
        @ArrayRes
        public static final int smssdk_country_group_o = 2131427342;
        @ArrayRes
        public static final int smssdk_country_group_p = 2131427343;
        @ArrayRes
        public static final int smssdk_country_group_q = 2131427344;
        @ArrayRes
        public static final int smssdk_country_group_r = 2131427345;
        @ArrayRes
        public static final int smssdk_country_group_s = 2131427346;
        @ArrayRes
        public static final int smssdk_country_group_t = 2131427347;
        @ArrayRes
        public static final int smssdk_country_group_u = 2131427348;
        @ArrayRes
        public static final int smssdk_country_group_v = 2131427349;
        @ArrayRes
        public static final int smssdk_country_group_w = 2131427350;
        @ArrayRes
        public static final int smssdk_country_group_x = 2131427351;
        @ArrayRes
        public static final int smssdk_country_group_y = 2131427352;
        @ArrayRes
        public static final int smssdk_country_group_z = 2131427353;
    }
    /**
     * The 70 anim values run without a gap from 2131034112 (abc_fade_in) to 2131034181
     * (start_fullscreen), in the same order as the names. They sit in a different numeric range
     * from the array and attr values, so a value from one class never equals a value from another
     * here.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 2131034112;
        @AnimRes
        public static final int abc_fade_out = 2131034113;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 2131034114;
        @AnimRes
        public static final int abc_popup_enter = 2131034115;
        @AnimRes
        public static final int abc_popup_exit = 2131034116;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 2131034117;
        @AnimRes
        public static final int abc_slide_in_bottom = 2131034118;
        @AnimRes
        public static final int abc_slide_in_top = 2131034119;
        @AnimRes
        public static final int abc_slide_out_bottom = 2131034120;
        @AnimRes
        public static final int abc_slide_out_top = 2131034121;
        /**
         * The activity_, fragment_ and other entries below follow the abc_ entries in the same
         * unbroken run. Inserting or removing a name shifts every later value by one, so none of
         * these numbers should be cached outside a compiled class.
         */
        @AnimRes
        public static final int activity_down = 2131034122;
        @AnimRes
        public static final int activity_null = 2131034123;
        @AnimRes
        public static final int activity_right_in = 2131034124;
        @AnimRes
        public static final int activity_right_out = 2131034125;
        @AnimRes
        public static final int activity_up = 2131034126;
        @AnimRes
        public static final int anim_in_left = 2131034127;
        @AnimRes
        public static final int anim_in_right = 2131034128;
        @AnimRes
        public static final int anim_out_left = 2131034129;
        @AnimRes
        public static final int anim_out_right = 2131034130;
        @AnimRes
        public static final int anim_round_rotate = 2131034131;
        @AnimRes
        public static final int bm_alpha_pop_in = 2131034132;
        @AnimRes
        public static final int bm_alpha_pop_out = 2131034133;
        @AnimRes
        public static final int bm_bottom_pop_in = 2131034134;
        @AnimRes
        public static final int bm_bottom_pop_out = 2131034135;
        @AnimRes
        public static final int camera_pop_in = 2131034136;
        @AnimRes
        public static final int camera_pop_out = 2131034137;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 2131034138;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 2131034139;
        @AnimRes
        public static final int design_fab_in = 2131034140;
        @AnimRes
        public static final int design_fab_out = 2131034141;
        @AnimRes
        public static final int design_snackbar_in = 2131034142;
        @AnimRes
        public static final int design_snackbar_out = 2131034143;
        @AnimRes
        public static final int dialog_in = 2131034144;
        @AnimRes
        public static final int dialog_out = 2131034145;
        @AnimRes
        public static final int fragment_dismis = 2131034146;
        @AnimRes
        public static final int fragment_dismis_pop = 2131034147;
        @AnimRes
        public static final int fragment_down = 2131034148;
        @AnimRes
        public static final int fragment_down_pop = 2131034149;
        @AnimRes
        public static final int fragment_enter = 2131034150;
        @AnimRes
        public static final int fragment_enter_null = 2131034151;
        @AnimRes
        public static final int fragment_enter_pop = 2131034152;
        @AnimRes
        public static final int fragment_exit = 2131034153;
        @AnimRes
        public static final int fragment_exit_null = 2131034154;
        @AnimRes
        public static final int fragment_exit_pop = 2131034155;
        @AnimRes
        public static final int fragment_mix_1_down = 2131034156;
        @AnimRes
        public static final int fragment_mix_1_down_pop = 2131034157;
        @AnimRes
        public static final int fragment_mix_1_up = 2131034158;
        @AnimRes
        public static final int fragment_mix_1_up_pop = 2131034159;
        @AnimRes
        public static final int fragment_mix_2_dismis = 2131034160;
        @AnimRes
        public static final int fragment_mix_2_show = 2131034161;
        @AnimRes
        public static final int fragment_test_in = 2131034162;
        @AnimRes
        public static final int fragment_test_in_pop = 2131034163;
        @AnimRes
        public static final int fragment_test_out = 2131034164;
        @AnimRes
        public static final int fragment_test_out_pup = 2131034165;
        @AnimRes
        public static final int fragment_up = 2131034166;
        @AnimRes
        public static final int fragment_up_pop = 2131034167;
        @AnimRes
        public static final int pick_finish_slide_out_bottom = 2131034168;
        @AnimRes
        public static final int pick_finish_slide_out_left = 2131034169;
        @AnimRes
        public static final int pick_img_zoom_in = 2131034170;
        @AnimRes
        public static final int pick_img_zoom_out = 2131034171;
        @AnimRes
        public static final int pick_start_slide_in_bottom = 2131034172;
        @AnimRes
        public static final int pick_start_slide_in_right = 2131034173;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 2131034174;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 2131034175;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 2131034176;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 2131034177;
        @AnimRes
        public static final int quit_fullscreen = 2131034178;
        @AnimRes
        public static final int shake_animation = 2131034179;
        @AnimRes
        public static final int shake_animation_pop = 2131034180;
        @AnimRes
        public static final int start_fullscreen = 2131034181;
    }
    /**
     * Unlike the array and anim classes, attr values are neither contiguous nor in name order.
     * They range from 2130772016 (srlAccentColor) to 2130772586 (switch_isOpen), with gaps such as
     * 2130772058 to 2130772063. Neither name order nor value order predicts the other. Every value
     * in this class is still distinct, so they too can serve as separate case labels.
     */
    public static final class attr {
        @AttrRes
        public static final int searchViewStyle = 2130772176;
        @AttrRes
        public static final int seekBarStyle = 2130772218;
        @AttrRes
        public static final int selectableItemBackground = 2130772160;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772161;
        /**
         * shhDropHeight, shhLineWidth and shhText hold 2130772455, 2130772454 and 2130772453, so
         * their value order runs opposite to their name order.
         */
        @AttrRes
        public static final int shhDropHeight = 2130772455;
        @AttrRes
        public static final int shhLineWidth = 2130772454;
        @AttrRes
        public static final int shhText = 2130772453;
        @AttrRes
        public static final int showAsAction = 2130772344;
        @AttrRes
        public static final int showBorder = 2130772449;
        @AttrRes
        public static final int showDividers = 2130772336;
        @AttrRes
        public static final int showIcons = 2130772448;
        @AttrRes
        public static final int showLeftIcon_tool = 2130772554;
        @AttrRes
        public static final int showLeftText_tool = 2130772555;
        @AttrRes
        public static final int showLines = 2130772297;
        @AttrRes
        public static final int showRightIcon = 2130772582;
        @AttrRes
        public static final int showRightIcon_tool = 2130772556;
        @AttrRes
        public static final int showRightText = 2130772578;
        @AttrRes
        public static final int showRightText2 = 2130772580;
        @AttrRes
        public static final int showRightText_des = 2130772579;
        @AttrRes
        public static final int showRightText_des2 = 2130772581;
        @AttrRes
        public static final int showRightText_tool = 2130772557;
        @AttrRes
        public static final int showText = 2130772466;
        @AttrRes
        public static final int showTitle = 2130772095;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772093;
        @AttrRes
        public static final int slideEdge = 2130772419;
        @AttrRes
        public static final int spanCount = 2130772377;
        @AttrRes
        public static final int spinBars = 2130772287;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772155;
        @AttrRes
        public static final int spinnerStyle = 2130772219;
        @AttrRes
        public static final int splitTrack = 2130772465;
        @AttrRes
        public static final int srcCompat = 2130772104;
        /**
         * srlAccentColor through srlTextSizeTitle fill the consecutive values 2130772016 to
         * 2130772028. Other srl attrs are far away, such as srlReboundDuration at 2130772420 and
         * srlEnableLastTime at 2130772249. A shared prefix therefore says nothing about a shared
         * range.
         */
        @AttrRes
        public static final int srlAccentColor = 2130772016;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130772017;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130772443;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130772442;
        @AttrRes
        public static final int srlDragRate = 2130772423;
        @AttrRes
        public static final int srlDrawableArrow = 2130772018;
        @AttrRes
        public static final int srlDrawableArrowSize = 2130772019;
        @AttrRes
        public static final int srlDrawableMarginRight = 2130772020;
        @AttrRes
        public static final int srlDrawableProgress = 2130772021;
        @AttrRes
        public static final int srlDrawableProgressSize = 2130772022;
        @AttrRes
        public static final int srlDrawableSize = 2130772023;
        @AttrRes
        public static final int srlEnableAutoLoadmore = 2130772433;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130772440;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130772431;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130772430;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130772024;
        /**
         * srlEnableLastTime (2130772249) sits just after srlTextTimeMarginTop (2130772248),
         * outside both the 2130772016 block and the 2130772420 block.
         */
        @AttrRes
        public static final int srlEnableLastTime = 2130772249;
        @AttrRes
        public static final int srlEnableLoadmore = 2130772429;
        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 2130772439;
        @AttrRes
        public static final int srlEnableNestedScrolling = 2130772436;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130772434;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 2130772441;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130772432;
        @AttrRes
        public static final int srlEnablePureScrollMode = 2130772435;
        @AttrRes
        public static final int srlEnableRefresh = 2130772428;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130772437;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 2130772438;
        @AttrRes
        public static final int srlFinishDuration = 2130772025;
        @AttrRes
        public static final int srlFixedFooterViewId = 2130772445;
        @AttrRes
        public static final int srlFixedHeaderViewId = 2130772444;
        @AttrRes
        public static final int srlFooterHeight = 2130772422;
        @AttrRes
        public static final int srlFooterMaxDragRate = 2130772425;
        @AttrRes
        public static final int srlFooterTriggerRate = 2130772427;
        @AttrRes
        public static final int srlHeaderHeight = 2130772421;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130772424;
        @AttrRes
        public static final int srlHeaderTriggerRate = 2130772426;
        @AttrRes
        public static final int srlPrimaryColor = 2130772026;
        /**
         * srlReboundDuration through srlFixedFooterViewId take the consecutive values 2130772420
         * to 2130772445. Their order differs from name order; for example, srlEnableRefresh is
         * 2130772428 while srlEnableAutoLoadmore is 2130772433.
         */
        @AttrRes
        public static final int srlReboundDuration = 2130772420;
        @AttrRes
        public static final int srlTextSizeTime = 2130772027;
        @AttrRes
        public static final int srlTextSizeTitle = 2130772028;
        @AttrRes
        public static final int srlTextTimeMarginTop = 2130772248;
        @AttrRes
        public static final int stackFromEnd = 2130772379;
        @AttrRes
        public static final int startDelay = 2130772520;
        @AttrRes
        public static final int state_above_anchor = 2130772368;
        @AttrRes
        public static final int state_collapsed = 2130772100;
        @AttrRes
        public static final int state_collapsible = 2130772101;
        @AttrRes
        public static final int statusBarBackground = 2130772276;
        @AttrRes
        public static final int statusBarScrim = 2130772258;
        /**
         * style (2130772387) and theme (2130772535) are ordinary int fields here. Reading
         * R2.attr.style gives an attribute id, not a style resource, and passing it where a style
         * is expected returns the wrong resource.
         */
        @AttrRes
        public static final int style = 2130772387;
        /**
         * styleKidsStateLayout (2130772029) falls between srlTextSizeTitle (2130772028) and title
         * (2130772030), inside the low consecutive block.
         */
        @AttrRes
        public static final int styleKidsStateLayout = 2130772029;
        @AttrRes
        public static final int subMenuArrow = 2130772349;
        @AttrRes
        public static final int submitBackground = 2130772415;
        @AttrRes
        public static final int subtitle = 2130772063;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772503;
        @AttrRes
        public static final int subtitleTextColor = 2130772518;
        @AttrRes
        public static final int subtitleTextStyle = 2130772065;
        @AttrRes
        public static final int suggestionRowLayout = 2130772413;
        @AttrRes
        public static final int swipColor = 2130772500;
        @AttrRes
        public static final int switchMinWidth = 2130772463;
        @AttrRes
        public static final int switchPadding = 2130772464;
        @AttrRes
        public static final int switchStyle = 2130772220;
        @AttrRes
        public static final int switchTextAppearance = 2130772462;
        @AttrRes
        public static final int switch_isOpen = 2130772586;
        @AttrRes
        public static final int tabBackground = 2130772470;
        @AttrRes
        public static final int tabContentStart = 2130772469;
        @AttrRes
        public static final int tabGravity = 2130772472;
        @AttrRes
        public static final int tabIndicatorColor = 2130772467;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772468;
        @AttrRes
        public static final int tabMaxWidth = 2130772474;
        @AttrRes
        public static final int tabMinWidth = 2130772473;
        @AttrRes
        public static final int tabMode = 2130772471;
        @AttrRes
        public static final int tabPadding = 2130772482;
        @AttrRes
        public static final int tabPaddingBottom = 2130772481;
        @AttrRes
        public static final int tabPaddingEnd = 2130772480;
        @AttrRes
        public static final int tabPaddingStart = 2130772478;
        @AttrRes
        public static final int tabPaddingTop = 2130772479;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772477;
        @AttrRes
        public static final int tabTextAppearance = 2130772475;
        @AttrRes
        public static final int tabTextColor = 2130772476;
        @AttrRes
        public static final int tag_gravity = 2130772484;
        @AttrRes
        public static final int targetClass = 2130772529;
        @AttrRes
        public static final int targetId = 2130772527;
        @AttrRes
        public static final int targetName = 2130772531;
        @AttrRes
        public static final int textAllCaps = 2130772108;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772147;
        @AttrRes
        public static final int textAppearanceListItem = 2130772184;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772185;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772149;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772174;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772173;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772148;
        @AttrRes
        public static final int textColor = 2130772383;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772204;
        @AttrRes
        public static final int textColorError = 2130772285;
        @AttrRes
        public static final int textColorSearchUrl = 2130772175;
        @AttrRes
        public static final int textIsDisplayable = 2130772386;
        @AttrRes
        public static final int textSize = 2130772384;
        @AttrRes
        public static final int thPrimaryColor = 2130772485;
        @AttrRes
        public static final int theme = 2130772535;
        @AttrRes
        public static final int thickness = 2130772293;
        @AttrRes
        public static final int thumbTextPadding = 2130772461;
        @AttrRes
        public static final int thumbTint = 2130772456;
        @AttrRes
        public static final int thumbTintMode = 2130772457;
        @AttrRes
        public static final int tickMark = 2130772105;
        @AttrRes
        public static final int tickMarkTint = 2130772106;
        @AttrRes
        public static final int tickMarkTintMode = 2130772107;
        /**
         * title (2130772030) is the value just after styleKidsStateLayout. tl_divider_color
         * through tl_underline_height then continue the same run up to 2130772058.
         */
        @AttrRes
        public static final int title = 2130772030;
        @AttrRes
        public static final int titleEnabled = 2130772264;
        @AttrRes
        public static final int titleMargin = 2130772504;
        @AttrRes
        public static final int titleMarginBottom = 2130772508;
        @AttrRes
        public static final int titleMarginEnd = 2130772506;
        @AttrRes
        public static final int titleMarginStart = 2130772505;
        @AttrRes
        public static final int titleMarginTop = 2130772507;
        @AttrRes
        public static final int titleMargins = 2130772509;
        @AttrRes
        public static final int titleTextAppearance = 2130772502;
        @AttrRes
        public static final int titleTextColor = 2130772517;
        @AttrRes
        public static final int titleTextStyle = 2130772064;
        @AttrRes
        public static final int titleText_tool = 2130772558;
        /**
         * tl_bar_color, tl_bar_stroke_color and tl_bar_stroke_width (2130772416 to 2130772418) are
         * separate from the other tl_ values. Those sit at 2130772031 to 2130772058 and 2130772268
         * to 2130772272.
         */
        @AttrRes
        public static final int tl_bar_color = 2130772416;
        @AttrRes
        public static final int tl_bar_stroke_color = 2130772417;
        @AttrRes
        public static final int tl_bar_stroke_width = 2130772418;
        @AttrRes
        public static final int tl_divider_color = 2130772031;
        @AttrRes
        public static final int tl_divider_padding = 2130772032;
        @AttrRes
        public static final int tl_divider_width = 2130772033;
        /**
         * tl_iconWidth, tl_iconHeight, tl_iconVisible, tl_iconGravity and tl_iconMargin take
         * 2130772268 to 2130772272 in that order, which is not the order of their names.
         */
        @AttrRes
        public static final int tl_iconGravity = 2130772271;
        @AttrRes
        public static final int tl_iconHeight = 2130772269;
        @AttrRes
        public static final int tl_iconMargin = 2130772272;
        @AttrRes
        public static final int tl_iconVisible = 2130772270;
        @AttrRes
        public static final int tl_iconWidth = 2130772268;
        @AttrRes
        public static final int tl_indicator_anim_duration = 2130772034;
        @AttrRes
        public static final int tl_indicator_anim_enable = 2130772035;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130772036;
        @AttrRes
        public static final int tl_indicator_color = 2130772037;
        @AttrRes
        public static final int tl_indicator_corner_radius = 2130772038;
        @AttrRes
        public static final int tl_indicator_gravity = 2130772039;
        @AttrRes
        public static final int tl_indicator_height = 2130772040;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130772041;
        @AttrRes
        public static final int tl_indicator_margin_left = 2130772042;
        @AttrRes
        public static final int tl_indicator_margin_right = 2130772043;
        @AttrRes
        public static final int tl_indicator_margin_top = 2130772044;
        @AttrRes
        public static final int tl_indicator_style = 2130772045;
        @AttrRes
        public static final int tl_indicator_width = 2130772046;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130772047;
        @AttrRes
        public static final int tl_tab_padding = 2130772048;
        @AttrRes
        public static final int tl_tab_space_equal = 2130772049;
        @AttrRes
        public static final int tl_tab_width = 2130772050;
        @AttrRes
        public static final int tl_textAllCaps = 2130772051;
        @AttrRes
        public static final int tl_textBold = 2130772052;
        @AttrRes
        public static final int tl_textSelectColor = 2130772053;
        @AttrRes
        public static final int tl_textUnselectColor = 2130772054;
        @AttrRes
        public static final int tl_textsize = 2130772055;
        @AttrRes
        public static final int tl_underline_color = 2130772056;
        @AttrRes
        public static final int tl_underline_gravity = 2130772057;
        @AttrRes
        public static final int tl_underline_height = 2130772058;
        @AttrRes
        public static final int toScene = 2130772525;
        @AttrRes
        public static final int toolbarId = 2130772259;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772167;
        @AttrRes
        public static final int toolbarStyle = 2130772166;
        @AttrRes
        public static final int totalTime = 2130772501;
        @AttrRes
        public static final int track = 2130772458;
        @AttrRes
        public static final int trackTint = 2130772459;
        @AttrRes
        public static final int trackTintMode = 2130772460;
        @AttrRes
        public static final int transition = 2130772523;
        @AttrRes
        public static final int transitionOrdering = 2130772526;
        @AttrRes
        public static final int transitionVisibilityMode = 2130772538;
        @AttrRes
        public static final int useCompatPadding = 2130772306;
        @AttrRes
        public static final int voiceIcon = 2130772411;
        @AttrRes
        public static final int windowActionBar = 2130772109;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772111;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772112;
        /**
         * The window size attrs are interleaved by value: windowFixedWidthMajor 2130772113,
         * windowFixedHeightMinor 2130772114, windowFixedWidthMinor 2130772115,
         * windowFixedHeightMajor 2130772116. They sit next to each other by name but not by
         * number.
         */
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772116;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772114;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772113;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772115;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772117;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772118;
        @AttrRes
        public static final int windowNoTitle = 2130772110;
        /**
         * wshPrimaryColor, wshAccentColor, wshShadowColor and wshShadowRadius take 2130772539 to
         * 2130772542 in that order, so primary precedes accent by value even though accent sorts
         * first by name.
         */
        @AttrRes
        public static final int wshAccentColor = 2130772540;
        @AttrRes
        public static final int wshPrimaryColor = 2130772539;
        @AttrRes
        public static final int wshShadowColor = 2130772541;
        @AttrRes
        public static final int wshShadowRadius = 2130772542;
    }
}
