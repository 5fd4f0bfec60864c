package com.elnenor.kidscamera;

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

  }

}
