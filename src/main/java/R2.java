/** Resource id constants. */
public final class R2 {

  /**
   * These ids run without gaps from 6600 to 6672 and never overlap the styleable range, which
   * starts at 9805. Every field is a static final int initialised with a literal, so Java inlines
   * the value into each class that reads it when that class is compiled. A renumbered id only
   * reaches classes that are compiled again. Any new id has to stay unique across this whole
   * class.
   */
  public static final class style {
    public static final int AVLoadingIndicatorView = 6600;
    public static final int AVLoadingIndicatorView_Large = 6601;
    public static final int AVLoadingIndicatorView_Small = 6602;
    public static final int ActionBarButton = 6603;
    public static final int ActionBarButtonOffWhite = 6604;
    public static final int ActionBarButtonWhite = 6605;
    public static final int AlertDialog_AppCompat = 6606;
    public static final int AlertDialog_AppCompat_Light = 6607;
    public static final int Animation_AppCompat_Dialog = 6608;
    public static final int Animation_AppCompat_DropDownUp = 6609;
    public static final int Animation_AppCompat_Tooltip = 6610;
    public static final int Animation_Design_BottomSheetDialog = 6611;
    public static final int Animation_Material3_BottomSheetDialog = 6612;
    public static final int Animation_Material3_SideSheetDialog = 6613;
    public static final int Animation_Material3_SideSheetDialog_Left = 6614;
    public static final int Animation_Material3_SideSheetDialog_Right = 6615;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 6616;
    public static final int AppTheme = 6617;
    public static final int AppThemeNoBar = 6618;
    public static final int Base_AlertDialog_AppCompat = 6619;
    public static final int Base_AlertDialog_AppCompat_Light = 6620;
    public static final int Base_Animation_AppCompat_Dialog = 6621;
    public static final int Base_Animation_AppCompat_DropDownUp = 6622;
    public static final int Base_Animation_AppCompat_Tooltip = 6623;
    public static final int Base_CardView = 6624;
    /**
     * Here the values and the line order disagree: 6626 is declared before 6625. The numbering
     * follows a different sort than the declarations, so a new entry cannot take its number from
     * the line above it. Check the neighbouring values before placing it.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 6626;
    public static final int Base_DialogWindowTitle_AppCompat = 6625;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6627;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6628;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6629;
    public static final int Base_TextAppearance_AppCompat = 6630;
    public static final int Base_TextAppearance_AppCompat_Body1 = 6631;
    public static final int Base_TextAppearance_AppCompat_Body2 = 6632;
    public static final int Base_TextAppearance_AppCompat_Button = 6633;
    public static final int Base_TextAppearance_AppCompat_Caption = 6634;
    public static final int Base_TextAppearance_AppCompat_Display1 = 6635;
    public static final int Base_TextAppearance_AppCompat_Display2 = 6636;
    public static final int Base_TextAppearance_AppCompat_Display3 = 6637;
    public static final int Base_TextAppearance_AppCompat_Display4 = 6638;
    public static final int Base_TextAppearance_AppCompat_Headline = 6639;
    public static final int Base_TextAppearance_AppCompat_Inverse = 6640;
    public static final int Base_TextAppearance_AppCompat_Large = 6641;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6642;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6643;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6644;
    public static final int Base_TextAppearance_AppCompat_Medium = 6645;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6646;
    public static final int Base_TextAppearance_AppCompat_Menu = 6647;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 6648;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6649;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6650;
    public static final int Base_TextAppearance_AppCompat_Small = 6651;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6652;
    public static final int Base_TextAppearance_AppCompat_Subhead = 6653;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6654;
    public static final int Base_TextAppearance_AppCompat_Title = 6655;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6656;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 6657;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6658;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6659;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6660;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6661;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6662;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6663;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6664;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 6665;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6666;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6667;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6668;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6669;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6670;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6671;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6672;
  }

  /**
   * Each attribute group, marked by the prefix before its attribute name, fills one unbroken run
   * of numbers from 9805 to 10064. The runs follow one another with no gaps or repeats. For
   * example, TabLayout uses 9805 to 9830 and TextAppearance starts at 9831. The numbering does not
   * restart at zero for each group. These values are unique across the class rather than positions
   * inside a group. Adding an attribute to a group in the middle means shifting every later value
   * by one.
   */
  public static final class styleable {
    public static final int TabLayout_tabContentStart = 9805;
    public static final int TabLayout_tabGravity = 9806;
    public static final int TabLayout_tabIconTint = 9807;
    public static final int TabLayout_tabIconTintMode = 9808;
    public static final int TabLayout_tabIndicator = 9809;
    public static final int TabLayout_tabIndicatorAnimationDuration = 9810;
    public static final int TabLayout_tabIndicatorAnimationMode = 9811;
    public static final int TabLayout_tabIndicatorColor = 9812;
    public static final int TabLayout_tabIndicatorFullWidth = 9813;
    public static final int TabLayout_tabIndicatorGravity = 9814;
    public static final int TabLayout_tabIndicatorHeight = 9815;
    public static final int TabLayout_tabInlineLabel = 9816;
    public static final int TabLayout_tabMaxWidth = 9817;
    public static final int TabLayout_tabMinWidth = 9818;
    public static final int TabLayout_tabMode = 9819;
    public static final int TabLayout_tabPadding = 9820;
    public static final int TabLayout_tabPaddingBottom = 9821;
    public static final int TabLayout_tabPaddingEnd = 9822;
    public static final int TabLayout_tabPaddingStart = 9823;
    public static final int TabLayout_tabPaddingTop = 9824;
    public static final int TabLayout_tabRippleColor = 9825;
    public static final int TabLayout_tabSelectedTextAppearance = 9826;
    public static final int TabLayout_tabSelectedTextColor = 9827;
    public static final int TabLayout_tabTextAppearance = 9828;
    public static final int TabLayout_tabTextColor = 9829;
    public static final int TabLayout_tabUnboundedRipple = 9830;
    /**
     * Within a group, the android_ attributes take the lowest numbers, and they are not in
     * declaration order. Here textSize is 9831, typeface 9832 and textStyle 9833, while
     * fontFamily, listed first, is 9841. The group's own attributes follow from 9843. The same
     * holds for TextEffects, TextInputLayout, Tooltip and Transform below, so read the value
     * rather than the line position.
     */
    public static final int TextAppearance_android_fontFamily = 9841;
    public static final int TextAppearance_android_shadowColor = 9837;
    public static final int TextAppearance_android_shadowDx = 9838;
    public static final int TextAppearance_android_shadowDy = 9839;
    public static final int TextAppearance_android_shadowRadius = 9840;
    public static final int TextAppearance_android_textColor = 9834;
    public static final int TextAppearance_android_textColorHint = 9835;
    public static final int TextAppearance_android_textColorLink = 9836;
    public static final int TextAppearance_android_textFontWeight = 9842;
    public static final int TextAppearance_android_textSize = 9831;
    public static final int TextAppearance_android_textStyle = 9833;
    public static final int TextAppearance_android_typeface = 9832;
    public static final int TextAppearance_fontFamily = 9843;
    public static final int TextAppearance_fontVariationSettings = 9844;
    public static final int TextAppearance_textAllCaps = 9845;
    public static final int TextAppearance_textLocale = 9846;
    public static final int TextEffects_android_fontFamily = 9855;
    public static final int TextEffects_android_shadowColor = 9851;
    public static final int TextEffects_android_shadowDx = 9852;
    public static final int TextEffects_android_shadowDy = 9853;
    public static final int TextEffects_android_shadowRadius = 9854;
    public static final int TextEffects_android_text = 9850;
    public static final int TextEffects_android_textSize = 9847;
    public static final int TextEffects_android_textStyle = 9849;
    public static final int TextEffects_android_typeface = 9848;
    public static final int TextEffects_borderRound = 9856;
    public static final int TextEffects_borderRoundPercent = 9857;
    public static final int TextEffects_textFillColor = 9858;
    public static final int TextEffects_textOutlineColor = 9859;
    public static final int TextEffects_textOutlineThickness = 9860;
    /**
     * A group with a single attribute still takes exactly one number, 9861, between its
     * neighbours.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9861;
    /**
     * This group runs from 9862 to 9935. Its seven android_ attributes take 9862 to 9868 in their
     * own order, so enabled is 9862 and textColorHint is 9863. boxBackgroundColor at 9869 starts
     * the group's own attributes.
     */
    public static final int TextInputLayout_android_enabled = 9862;
    public static final int TextInputLayout_android_hint = 9866;
    public static final int TextInputLayout_android_maxEms = 9867;
    public static final int TextInputLayout_android_maxWidth = 9864;
    public static final int TextInputLayout_android_minEms = 9868;
    public static final int TextInputLayout_android_minWidth = 9865;
    public static final int TextInputLayout_android_textColorHint = 9863;
    public static final int TextInputLayout_boxBackgroundColor = 9869;
    public static final int TextInputLayout_boxBackgroundMode = 9870;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 9871;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9872;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 9873;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 9874;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 9875;
    public static final int TextInputLayout_boxStrokeColor = 9876;
    public static final int TextInputLayout_boxStrokeErrorColor = 9877;
    public static final int TextInputLayout_boxStrokeWidth = 9878;
    public static final int TextInputLayout_boxStrokeWidthFocused = 9879;
    public static final int TextInputLayout_counterEnabled = 9880;
    public static final int TextInputLayout_counterMaxLength = 9881;
    public static final int TextInputLayout_counterOverflowTextAppearance = 9882;
    public static final int TextInputLayout_counterOverflowTextColor = 9883;
    public static final int TextInputLayout_counterTextAppearance = 9884;
    public static final int TextInputLayout_counterTextColor = 9885;
    public static final int TextInputLayout_cursorColor = 9886;
    public static final int TextInputLayout_cursorErrorColor = 9887;
    public static final int TextInputLayout_endIconCheckable = 9888;
    public static final int TextInputLayout_endIconContentDescription = 9889;
    public static final int TextInputLayout_endIconDrawable = 9890;
    public static final int TextInputLayout_endIconMinSize = 9891;
    public static final int TextInputLayout_endIconMode = 9892;
    public static final int TextInputLayout_endIconScaleType = 9893;
    public static final int TextInputLayout_endIconTint = 9894;
    public static final int TextInputLayout_endIconTintMode = 9895;
    public static final int TextInputLayout_errorAccessibilityLiveRegion = 9896;
    public static final int TextInputLayout_errorContentDescription = 9897;
    public static final int TextInputLayout_errorEnabled = 9898;
    public static final int TextInputLayout_errorIconDrawable = 9899;
    public static final int TextInputLayout_errorIconTint = 9900;
    public static final int TextInputLayout_errorIconTintMode = 9901;
    public static final int TextInputLayout_errorTextAppearance = 9902;
    public static final int TextInputLayout_errorTextColor = 9903;
    public static final int TextInputLayout_expandedHintEnabled = 9904;
    public static final int TextInputLayout_helperText = 9905;
    public static final int TextInputLayout_helperTextEnabled = 9906;
    public static final int TextInputLayout_helperTextTextAppearance = 9907;
    public static final int TextInputLayout_helperTextTextColor = 9908;
    public static final int TextInputLayout_hintAnimationEnabled = 9909;
    public static final int TextInputLayout_hintEnabled = 9910;
    public static final int TextInputLayout_hintTextAppearance = 9911;
    public static final int TextInputLayout_hintTextColor = 9912;
    public static final int TextInputLayout_passwordToggleContentDescription = 9913;
    public static final int TextInputLayout_passwordToggleDrawable = 9914;
    public static final int TextInputLayout_passwordToggleEnabled = 9915;
    public static final int TextInputLayout_passwordToggleTint = 9916;
    public static final int TextInputLayout_passwordToggleTintMode = 9917;
    public static final int TextInputLayout_placeholderText = 9918;
    public static final int TextInputLayout_placeholderTextAppearance = 9919;
    public static final int TextInputLayout_placeholderTextColor = 9920;
    public static final int TextInputLayout_prefixText = 9921;
    public static final int TextInputLayout_prefixTextAppearance = 9922;
    public static final int TextInputLayout_prefixTextColor = 9923;
    public static final int TextInputLayout_shapeAppearance = 9924;
    public static final int TextInputLayout_shapeAppearanceOverlay = 9925;
    public static final int TextInputLayout_startIconCheckable = 9926;
    public static final int TextInputLayout_startIconContentDescription = 9927;
    public static final int TextInputLayout_startIconDrawable = 9928;
    public static final int TextInputLayout_startIconMinSize = 9929;
    public static final int TextInputLayout_startIconScaleType = 9930;
    public static final int TextInputLayout_startIconTint = 9931;
    public static final int TextInputLayout_startIconTintMode = 9932;
    public static final int TextInputLayout_suffixText = 9933;
    public static final int TextInputLayout_suffixTextAppearance = 9934;
    public static final int TextInputLayout_suffixTextColor = 9935;
    public static final int ThemeEnforcement_android_textAppearance = 9936;
    public static final int ThemeEnforcement_enforceMaterialTheme = 9937;
    public static final int ThemeEnforcement_enforceTextAppearance = 9938;
    public static final int Toolbar_android_gravity = 9939;
    public static final int Toolbar_android_minHeight = 9940;
    public static final int Toolbar_buttonGravity = 9941;
    public static final int Toolbar_collapseContentDescription = 9942;
    public static final int Toolbar_collapseIcon = 9943;
    public static final int Toolbar_contentInsetEnd = 9944;
    public static final int Toolbar_contentInsetEndWithActions = 9945;
    public static final int Toolbar_contentInsetLeft = 9946;
    public static final int Toolbar_contentInsetRight = 9947;
    public static final int Toolbar_contentInsetStart = 9948;
    public static final int Toolbar_contentInsetStartWithNavigation = 9949;
    public static final int Toolbar_logo = 9950;
    public static final int Toolbar_logoDescription = 9951;
    public static final int Toolbar_maxButtonHeight = 9952;
    public static final int Toolbar_menu = 9953;
    public static final int Toolbar_navigationContentDescription = 9954;
    public static final int Toolbar_navigationIcon = 9955;
    public static final int Toolbar_popupTheme = 9956;
    public static final int Toolbar_subtitle = 9957;
    public static final int Toolbar_subtitleTextAppearance = 9958;
    public static final int Toolbar_subtitleTextColor = 9959;
    public static final int Toolbar_title = 9960;
    public static final int Toolbar_titleMargin = 9961;
    public static final int Toolbar_titleMarginBottom = 9962;
    public static final int Toolbar_titleMarginEnd = 9963;
    public static final int Toolbar_titleMarginStart = 9964;
    public static final int Toolbar_titleMarginTop = 9965;
    public static final int Toolbar_titleMargins = 9966;
    public static final int Toolbar_titleTextAppearance = 9967;
    public static final int Toolbar_titleTextColor = 9968;
    /**
     * Tooltip's android_ attributes fill 9969 to 9975 out of line order: textAppearance is 9969
     * and layout_margin is 9972. backgroundTint closes the group at 9976.
     */
    public static final int Tooltip_android_layout_margin = 9972;
    public static final int Tooltip_android_minHeight = 9974;
    public static final int Tooltip_android_minWidth = 9973;
    public static final int Tooltip_android_padding = 9971;
    public static final int Tooltip_android_text = 9975;
    public static final int Tooltip_android_textAppearance = 9969;
    public static final int Tooltip_android_textColor = 9970;
    public static final int Tooltip_backgroundTint = 9976;
    /**
     * Transform's android_ attributes take 9977 to 9987, starting from transformPivotX.
     * transformPivotTarget takes the last slot, 9988.
     */
    public static final int Transform_android_elevation = 9987;
    public static final int Transform_android_rotation = 9983;
    public static final int Transform_android_rotationX = 9984;
    public static final int Transform_android_rotationY = 9985;
    public static final int Transform_android_scaleX = 9981;
    public static final int Transform_android_scaleY = 9982;
    public static final int Transform_android_transformPivotX = 9977;
    public static final int Transform_android_transformPivotY = 9978;
    public static final int Transform_android_translationX = 9979;
    public static final int Transform_android_translationY = 9980;
    public static final int Transform_android_translationZ = 9986;
    public static final int Transform_transformPivotTarget = 9988;
    public static final int Transition_android_id = 9989;
    public static final int Transition_autoTransition = 9990;
    public static final int Transition_constraintSetEnd = 9991;
    public static final int Transition_constraintSetStart = 9992;
    public static final int Transition_duration = 9993;
    public static final int Transition_layoutDuringTransition = 9994;
    public static final int Transition_motionInterpolator = 9995;
    public static final int Transition_pathMotionArc = 9996;
    public static final int Transition_staggered = 9997;
    public static final int Transition_transitionDisable = 9998;
    public static final int Transition_transitionFlags = 9999;
    /**
     * Variant runs from 10000 to 10004. The View group below, at 10005 to 10009, is numbered right
     * after it, even though View is declared after ViewTransition.
     */
    public static final int Variant_constraints = 10000;
    public static final int Variant_region_heightLessThan = 10001;
    public static final int Variant_region_heightMoreThan = 10002;
    public static final int Variant_region_widthLessThan = 10003;
    public static final int Variant_region_widthMoreThan = 10004;
    /**
     * ViewBackgroundHelper starts at 10010, right after the View group's last value, 10009. Its
     * declaration position does not set its number.
     */
    public static final int ViewBackgroundHelper_android_background = 10010;
    public static final int ViewBackgroundHelper_backgroundTint = 10011;
    public static final int ViewBackgroundHelper_backgroundTintMode = 10012;
    public static final int ViewPager2_android_orientation = 10013;
    /**
     * inflatedId is 10016 and layout is 10015, so the numbering again differs from declaration
     * order within this group.
     */
    public static final int ViewStubCompat_android_id = 10014;
    public static final int ViewStubCompat_android_inflatedId = 10016;
    public static final int ViewStubCompat_android_layout = 10015;
    /**
     * The numbering resumes here at 10017 with ViewTransition_android_id. The two SharedValue
     * entries listed first take 10018 and 10019.
     */
    public static final int ViewTransition_SharedValue = 10018;
    public static final int ViewTransition_SharedValueId = 10019;
    public static final int ViewTransition_android_id = 10017;
    public static final int ViewTransition_clearsTag = 10020;
    public static final int ViewTransition_duration = 10021;
    public static final int ViewTransition_ifTagNotSet = 10022;
    public static final int ViewTransition_ifTagSet = 10023;
    public static final int ViewTransition_motionInterpolator = 10024;
    public static final int ViewTransition_motionTarget = 10025;
    public static final int ViewTransition_onStateTransition = 10026;
    public static final int ViewTransition_pathMotionArc = 10027;
    public static final int ViewTransition_setsTag = 10028;
    public static final int ViewTransition_transitionDisable = 10029;
    public static final int ViewTransition_upDuration = 10030;
    public static final int ViewTransition_viewTransitionMode = 10031;
    /**
     * This group is declared after ViewTransition but numbered before ViewBackgroundHelper, at
     * 10005 to 10009. android_theme, at 10005, sits below android_focusable, at 10006.
     */
    public static final int View_android_focusable = 10006;
    public static final int View_android_theme = 10005;
    public static final int View_paddingEnd = 10007;
    public static final int View_paddingStart = 10008;
    public static final int View_theme = 10009;
    public static final int WalletFragmentOptions_appTheme = 10032;
    public static final int WalletFragmentOptions_environment = 10033;
    public static final int WalletFragmentOptions_fragmentMode = 10034;
    public static final int WalletFragmentOptions_fragmentStyle = 10035;
    public static final int WalletFragmentStyle_buyButtonAppearance = 10036;
    public static final int WalletFragmentStyle_buyButtonHeight = 10037;
    public static final int WalletFragmentStyle_buyButtonText = 10038;
    public static final int WalletFragmentStyle_buyButtonWidth = 10039;
    public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 10040;
    public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 10041;
    public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 10042;
    public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 10043;
    public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10044;
    public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 10045;
    public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 10046;
    public static final int WinItCustomFont_wi_fontStyle = 10047;
    /**
     * Groups whose prefix starts with a lowercase letter come after all the capitalised ones, in
     * both declaration and numbering. They continue the same run from 10048 up.
     */
    public static final int bt_AnimatedButtonAttributes_bt_buttonText = 10048;
    public static final int bt_PaymentButtonAttributes_tokenizationKey = 10049;
    public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 10050;
    public static final int com_facebook_like_view_com_facebook_foreground_color = 10051;
    public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 10052;
    public static final int com_facebook_like_view_com_facebook_object_id = 10053;
    public static final int com_facebook_like_view_com_facebook_object_type = 10054;
    public static final int com_facebook_like_view_com_facebook_style = 10055;
    public static final int com_facebook_login_view_com_facebook_confirm_logout = 10056;
    public static final int com_facebook_login_view_com_facebook_login_button_radius = 10057;
    public static final int com_facebook_login_view_com_facebook_login_button_transparency = 10058;
    public static final int com_facebook_login_view_com_facebook_login_text = 10059;
    public static final int com_facebook_login_view_com_facebook_logout_text = 10060;
    public static final int com_facebook_login_view_com_facebook_tooltip_mode = 10061;
    public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 10062;
    public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 10063;
    /**
     * 10064 is the highest id in the class. An attribute appended to the end would take 10065.
     */
    public static final int include_constraintSet = 10064;
  }

}
