/** Resource id constants. */
public final class R2 {

  /**
   * Every field in this nested class is a static final int set from a literal, which Java treats
   * as a compile-time constant. The compiler copies that number into each class that reads it, so
   * changing a value here has no effect on a caller until that caller is recompiled. The class has
   * two runs of values: a decimal run from 6600 to 6672, and a hex run from 0x1b27 (6951) to
   * 0x1D53 (7507). No two fields in the class share a value.
   */
  public static final class style {
    /**
     * AVLoadingIndicatorView comes before ActionBarButton because uppercase V (0x56) sorts before
     * lowercase c (0x63) by character code. Its value, 6600, is the lowest in the decimal run.
     * Each later name adds one, up to 6672; the only exception is one swapped pair further down.
     */
    public static final int AVLoadingIndicatorView = 6600;
    public static final int AVLoadingIndicatorView_Large = 6601;
    public static final int AVLoadingIndicatorView_Small = 6602;
    public static final int ActionBarButton = 6603;
    public static final int ActionBarButtonOffWhite = 6604;
    public static final int ActionBarButtonWhite = 6605;
    /**
     * AlertDialog_AppCompat (6606) comes before Animation_AppCompat_Dialog (6608) because l sorts
     * before n. Here the order of the values matches the order of the names.
     */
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
    /**
     * AppTheme (6617) and AppThemeNoBar (6618) are a shorter name and a longer name with the same
     * start. The shorter one comes first and takes the lower number.
     */
    public static final int AppTheme = 6617;
    public static final int AppThemeNoBar = 6618;
    /**
     * The Base_ names begin at 6619, the next number after AppThemeNoBar. The values climb one per
     * name, with one exception just below.
     */
    public static final int Base_AlertDialog_AppCompat = 6619;
    public static final int Base_AlertDialog_AppCompat_Light = 6620;
    public static final int Base_Animation_AppCompat_Dialog = 6621;
    public static final int Base_Animation_AppCompat_DropDownUp = 6622;
    public static final int Base_Animation_AppCompat_Tooltip = 6623;
    public static final int Base_CardView = 6624;
    /**
     * This is the one place in the decimal run where value order differs from listing order.
     * Base_DialogWindowTitleBackground_AppCompat is listed first, because B (0x42) sorts before _
     * (0x5F), but it holds 6626. Base_DialogWindowTitle_AppCompat on the next line holds 6625.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 6626;
    public static final int Base_DialogWindowTitle_AppCompat = 6625;
    /**
     * The run picks up again at 6627, after the swapped pair 6625 and 6626. From here each value
     * is again one more than the one on the line above.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6627;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6628;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6629;
    /**
     * Base_TextAppearance_AppCompat holds 6630. Each name that adds an underscore suffix to it is
     * numbered upward from there in listing order, for example Body1 at 6631 and Body2 at 6632.
     */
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
    /**
     * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (6643) falls between
     * Large_Inverse (6642) and Medium (6645). It sorts there because after the shared "L", a (in
     * Large) comes before i (in Light).
     */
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
    /**
     * The Base_TextAppearance_AppCompat_Widget_ names run from 6658 to 6672. They close the
     * decimal part of this class.
     */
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
    /**
     * At 6672 this is the highest decimal value in the class. The next field is written in hex, at
     * 0x1b40 (6976), yet all the values are plain ints and compare with each other directly.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6672;

        /**
         * 0x1b40 is 6912 + 64 = 6976. PreferenceThemeOverlay is listed before the Preference_
         * names because T (0x54) sorts before _ (0x5F). Even so, its value is higher than theirs:
         * Preference_Category is 0x1b27 (6951). So in this block the listing order does not tell
         * you which value is smaller; look values up by name.
         */
        public static final int PreferenceThemeOverlay=0x1b40;
        /**
         * PreferenceThemeOverlay_v14 and PreferenceThemeOverlay_v14_Material take 0x1b41 and
         * 0x1b42. The three PreferenceThemeOverlay names therefore fill 6976 to 6978.
         */
        public static final int PreferenceThemeOverlay_v14=0x1b41;
        public static final int PreferenceThemeOverlay_v14_Material=0x1b42;
        /**
         * Preference_Category starts the Preference_ run at 0x1b27 (6951). There are 21 names in
         * the run, ending at 0x1b3b (6971).
         */
        public static final int Preference_Category=0x1b27;
        public static final int Preference_Category_Material=0x1b28;
        public static final int Preference_CheckBoxPreference=0x1b29;
        public static final int Preference_CheckBoxPreference_Material=0x1b2a;
        public static final int Preference_DialogPreference=0x1b2b;
        public static final int Preference_DialogPreference_EditTextPreference=0x1b2c;
        public static final int Preference_DialogPreference_EditTextPreference_Material=0x1b2d;
        public static final int Preference_DialogPreference_Material=0x1b2e;
        public static final int Preference_DropDown=0x1b2f;
        public static final int Preference_DropDown_Material=0x1b30;
        public static final int Preference_Information=0x1b31;
        public static final int Preference_Information_Material=0x1b32;
        public static final int Preference_Material=0x1b33;
        public static final int Preference_PreferenceScreen=0x1b34;
        public static final int Preference_PreferenceScreen_Material=0x1b35;
        public static final int Preference_SeekBarPreference=0x1b36;
        public static final int Preference_SeekBarPreference_Material=0x1b37;
        /**
         * Preference_SwitchPreference is 0x1b38. Its _Material variant (0x1b39) is listed three
         * lines lower, after the two SwitchPreferenceCompat names.
         */
        public static final int Preference_SwitchPreference=0x1b38;
        /**
         * Preference_SwitchPreferenceCompat (0x1b3a) and its _Material variant (0x1b3b) are listed
         * ahead of Preference_SwitchPreference_Material (0x1b39), because C (0x43) sorts before _
         * (0x5F). By value, though, SwitchPreference_Material comes first.
         */
        public static final int Preference_SwitchPreferenceCompat=0x1b3a;
        public static final int Preference_SwitchPreferenceCompat_Material=0x1b3b;
        public static final int Preference_SwitchPreference_Material=0x1b39;
        /**
         * These two Preference_TextAppearance names take 0x1b43 and 0x1b44. That continues after
         * the PreferenceThemeOverlay trio (0x1b40 to 0x1b42), not after the last Preference_Switch
         * value 0x1b3b.
         */
        public static final int Preference_TextAppearanceMaterialBody2=0x1b43;
        public static final int Preference_TextAppearanceMaterialSubhead=0x1b44;
        /**
         * The fifteen RtlOverlay_ names run from 0x1b45 (6981) to 0x1b53 (6995), one per line in
         * listing order.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x1b45;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x1b46;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x1b47;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x1b48;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x1b49;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x1b4a;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x1b4b;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x1b4c;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x1b4d;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x1b4e;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x1b4f;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x1b50;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x1b51;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x1b52;
        /**
         * RtlOverlay_Widget_AppCompat_SearchView_MagIcon (0x1b53) is listed after the
         * Search_DropDown names and takes the next value after them. This is the reverse of the
         * C-before-underscore order used for the Preference_Switch names above.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x1b53;
        /**
         * The two RtlUnderlay_ names take 0x1b54 and 0x1b55, the values just after the RtlOverlay_
         * run.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x1b54;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x1b55;
        /**
         * The ShapeAppearanceOverlay_ names, 0x1b81 (7041) to 0x1b93 (7059), are listed before the
         * ShapeAppearance_ names. The latter hold the lower range 0x1b56 to 0x1b80. This is the
         * same pattern as PreferenceThemeOverlay against Preference_.
         */
        public static final int ShapeAppearanceOverlay_Material3_Button=0x1b81;
        public static final int ShapeAppearanceOverlay_Material3_Chip=0x1b82;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom=0x1b83;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Left=0x1b84;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Right=0x1b85;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Top=0x1b86;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton=0x1b87;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item=0x1b88;
        public static final int ShapeAppearanceOverlay_Material3_SearchBar=0x1b89;
        public static final int ShapeAppearanceOverlay_Material3_SearchView=0x1b8a;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3=0x1b8b;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x1b8c;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x1b8d;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x1b8e;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x1b8f;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1b90;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x1b91;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x1b92;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x1b93;
        /**
         * ShapeAppearance_M3_Comp_Badge_Large_Shape is 0x1b56 = 6912 + 86 = 6998. That is one more
         * than the last RtlUnderlay_ value, 0x1b55.
         */
        public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape=0x1b56;
        public static final int ShapeAppearance_M3_Comp_Badge_Shape=0x1b57;
        public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape=0x1b58;
        public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape=0x1b59;
        public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape=0x1b5a;
        public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape=0x1b5b;
        public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape=0x1b5c;
        public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape=0x1b5d;
        public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape=0x1b5e;
        public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape=0x1b5f;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape=0x1b60;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape=0x1b61;
        public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape=0x1b62;
        public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape=0x1b63;
        public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape=0x1b64;
        public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape=0x1b65;
        public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape=0x1b66;
        public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape=0x1b67;
        /**
         * The ShapeAppearance_M3_Sys_ names (0x1b68 to 0x1b6e) come before
         * ShapeAppearance_Material3_ (0x1b6f and up) because the digit 3 (0x33) sorts before the
         * letter a.
         */
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge=0x1b68;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall=0x1b69;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full=0x1b6a;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large=0x1b6b;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium=0x1b6c;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None=0x1b6d;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small=0x1b6e;
        public static final int ShapeAppearance_Material3_Corner_ExtraLarge=0x1b6f;
        public static final int ShapeAppearance_Material3_Corner_ExtraSmall=0x1b70;
        public static final int ShapeAppearance_Material3_Corner_Full=0x1b71;
        public static final int ShapeAppearance_Material3_Corner_Large=0x1b72;
        public static final int ShapeAppearance_Material3_Corner_Medium=0x1b73;
        public static final int ShapeAppearance_Material3_Corner_None=0x1b74;
        public static final int ShapeAppearance_Material3_Corner_Small=0x1b75;
        public static final int ShapeAppearance_Material3_LargeComponent=0x1b76;
        public static final int ShapeAppearance_Material3_MediumComponent=0x1b77;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=0x1b78;
        public static final int ShapeAppearance_Material3_SmallComponent=0x1b79;
        public static final int ShapeAppearance_Material3_Tooltip=0x1b7a;
        public static final int ShapeAppearance_MaterialComponents=0x1b7b;
        public static final int ShapeAppearance_MaterialComponents_Badge=0x1b7c;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1b7d;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x1b7e;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x1b7f;
        /**
         * ShapeAppearance_MaterialComponents_Tooltip at 0x1b80 (7040) is the top of the
         * ShapeAppearance_ range. The next value, 0x1b81, belongs to the first
         * ShapeAppearanceOverlay_ name listed above.
         */
        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x1b80;
        /**
         * The three names here take 0x1b94 to 0x1b96, continuing from the last
         * ShapeAppearanceOverlay_ value, 0x1b93.
         */
        public static final int StripeDefaultTheme=0x1b94;
        public static final int StripeErrorTextStyle=0x1b95;
        public static final int StripeToolBarStyle=0x1b96;
        /**
         * SwitchButtonStyle (0x1b97) and SwitchStyleCheckBox (0x1b98) come just before the
         * TextAppearance_ run, which starts at 0x1b99.
         */
        public static final int SwitchButtonStyle=0x1b97;
        public static final int SwitchStyleCheckBox=0x1b98;
        /**
         * The TextAppearance_ run has 126 names, from 0x1b99 (7065) to 0x1c16 (7190), rising by
         * one per line. This is a style id. The styleable class has its own TextAppearance_ prefix
         * with unrelated values, so always qualify the name with its nested class.
         */
        public static final int TextAppearance_AppCompat=0x1b99;
        public static final int TextAppearance_AppCompat_Body1=0x1b9a;
        public static final int TextAppearance_AppCompat_Body2=0x1b9b;
        public static final int TextAppearance_AppCompat_Button=0x1b9c;
        public static final int TextAppearance_AppCompat_Caption=0x1b9d;
        public static final int TextAppearance_AppCompat_Display1=0x1b9e;
        public static final int TextAppearance_AppCompat_Display2=0x1b9f;
        public static final int TextAppearance_AppCompat_Display3=0x1ba0;
        public static final int TextAppearance_AppCompat_Display4=0x1ba1;
        public static final int TextAppearance_AppCompat_Headline=0x1ba2;
        public static final int TextAppearance_AppCompat_Inverse=0x1ba3;
        public static final int TextAppearance_AppCompat_Large=0x1ba4;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x1ba5;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x1ba6;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x1ba7;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x1ba8;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x1ba9;
        public static final int TextAppearance_AppCompat_Medium=0x1baa;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x1bab;
        public static final int TextAppearance_AppCompat_Menu=0x1bac;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x1bad;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x1bae;
        public static final int TextAppearance_AppCompat_Small=0x1baf;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x1bb0;
        public static final int TextAppearance_AppCompat_Subhead=0x1bb1;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1bb2;
        public static final int TextAppearance_AppCompat_Title=0x1bb3;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x1bb4;
        public static final int TextAppearance_AppCompat_Tooltip=0x1bb5;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1bb6;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x1bb7;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x1bb8;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x1bb9;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x1bba;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x1bbb;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x1bbc;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x1bbd;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1bbe;
        public static final int TextAppearance_AppCompat_Widget_Button=0x1bbf;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1bc0;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1bc1;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1bc2;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1bc3;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1bc4;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1bc5;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1bc6;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x1bc7;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x1bc8;
        /**
         * The TextAppearance_Compat_Notification_ names take 0x1bc9 to 0x1bd2. Each _Media variant
         * sits one above its base name; for example, Info is 0x1bca and Info_Media is 0x1bcb.
         */
        public static final int TextAppearance_Compat_Notification=0x1bc9;
        public static final int TextAppearance_Compat_Notification_Info=0x1bca;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x1bcb;
        public static final int TextAppearance_Compat_Notification_Line2=0x1bcc;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x1bcd;
        public static final int TextAppearance_Compat_Notification_Media=0x1bce;
        public static final int TextAppearance_Compat_Notification_Time=0x1bcf;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x1bd0;
        public static final int TextAppearance_Compat_Notification_Title=0x1bd1;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x1bd2;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1bd3;
        public static final int TextAppearance_Design_Counter=0x1bd4;
        public static final int TextAppearance_Design_Counter_Overflow=0x1bd5;
        public static final int TextAppearance_Design_Error=0x1bd6;
        public static final int TextAppearance_Design_HelperText=0x1bd7;
        public static final int TextAppearance_Design_Hint=0x1bd8;
        public static final int TextAppearance_Design_Placeholder=0x1bd9;
        public static final int TextAppearance_Design_Prefix=0x1bda;
        public static final int TextAppearance_Design_Snackbar_Message=0x1bdb;
        public static final int TextAppearance_Design_Suffix=0x1bdc;
        public static final int TextAppearance_Design_Tab=0x1bdd;
        /**
         * The TextAppearance_M3_Sys_Typescale_ names, 0x1bde to 0x1bec, come before the
         * TextAppearance_Material3_ names for the same digit-before-letter reason as the
         * ShapeAppearance_M3 block.
         */
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge=0x1bde;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium=0x1bdf;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall=0x1be0;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge=0x1be1;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium=0x1be2;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall=0x1be3;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge=0x1be4;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium=0x1be5;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall=0x1be6;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge=0x1be7;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium=0x1be8;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall=0x1be9;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge=0x1bea;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium=0x1beb;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall=0x1bec;
        public static final int TextAppearance_Material3_ActionBar_Subtitle=0x1bed;
        public static final int TextAppearance_Material3_ActionBar_Title=0x1bee;
        public static final int TextAppearance_Material3_BodyLarge=0x1bef;
        public static final int TextAppearance_Material3_BodyMedium=0x1bf0;
        public static final int TextAppearance_Material3_BodySmall=0x1bf1;
        public static final int TextAppearance_Material3_DisplayLarge=0x1bf2;
        public static final int TextAppearance_Material3_DisplayMedium=0x1bf3;
        public static final int TextAppearance_Material3_DisplaySmall=0x1bf4;
        public static final int TextAppearance_Material3_HeadlineLarge=0x1bf5;
        public static final int TextAppearance_Material3_HeadlineMedium=0x1bf6;
        public static final int TextAppearance_Material3_HeadlineSmall=0x1bf7;
        public static final int TextAppearance_Material3_LabelLarge=0x1bf8;
        public static final int TextAppearance_Material3_LabelMedium=0x1bf9;
        public static final int TextAppearance_Material3_LabelSmall=0x1bfa;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title=0x1bfb;
        public static final int TextAppearance_Material3_SearchBar=0x1bfc;
        public static final int TextAppearance_Material3_SearchView=0x1bfd;
        public static final int TextAppearance_Material3_SearchView_Prefix=0x1bfe;
        public static final int TextAppearance_Material3_TitleLarge=0x1bff;
        /**
         * Between TitleLarge and TitleMedium the hex value carries from 0x1bff to 0x1c00. In
         * decimal this is simply 7167 to 7168.
         */
        public static final int TextAppearance_Material3_TitleMedium=0x1c00;
        public static final int TextAppearance_Material3_TitleSmall=0x1c01;
        public static final int TextAppearance_MaterialComponents_Badge=0x1c02;
        public static final int TextAppearance_MaterialComponents_Body1=0x1c03;
        public static final int TextAppearance_MaterialComponents_Body2=0x1c04;
        public static final int TextAppearance_MaterialComponents_Button=0x1c05;
        public static final int TextAppearance_MaterialComponents_Caption=0x1c06;
        public static final int TextAppearance_MaterialComponents_Chip=0x1c07;
        public static final int TextAppearance_MaterialComponents_Headline1=0x1c08;
        public static final int TextAppearance_MaterialComponents_Headline2=0x1c09;
        public static final int TextAppearance_MaterialComponents_Headline3=0x1c0a;
        public static final int TextAppearance_MaterialComponents_Headline4=0x1c0b;
        public static final int TextAppearance_MaterialComponents_Headline5=0x1c0c;
        public static final int TextAppearance_MaterialComponents_Headline6=0x1c0d;
        public static final int TextAppearance_MaterialComponents_Overline=0x1c0e;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x1c0f;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x1c10;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x1c11;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x1c12;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1c13;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1c14;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1c15;
        /**
         * TextAppearance_Widget_Event_Toolbar_Title at 0x1c16 (7190) closes the TextAppearance_
         * run. Theme_AppCompat, listed much lower, continues at 0x1C17.
         */
        public static final int TextAppearance_Widget_Event_Toolbar_Title=0x1c16;
        /**
         * ThemeOverlay_AppCompat is 0x1c7d = 7168 + 125 = 7293. ThemeOverlay_ names are listed
         * before Theme_ names because O sorts before _, but their values come after the whole
         * Theme_ range, 0x1C17 to 0x1C7C.
         */
        public static final int ThemeOverlay_AppCompat=0x1c7d;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x1c7e;
        public static final int ThemeOverlay_AppCompat_Dark=0x1c7f;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1c80;
        public static final int ThemeOverlay_AppCompat_DayNight=0x1c81;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x1c82;
        public static final int ThemeOverlay_AppCompat_Dialog=0x1c83;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1c84;
        public static final int ThemeOverlay_AppCompat_Light=0x1c85;
        public static final int ThemeOverlay_Design_TextInputEditText=0x1c86;
        public static final int ThemeOverlay_Material3=0x1c87;
        public static final int ThemeOverlay_Material3_ActionBar=0x1c88;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView=0x1c89;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=0x1c8a;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=0x1c8b;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=0x1c8c;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x1c8d;
        public static final int ThemeOverlay_Material3_BottomAppBar=0x1c8e;
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy=0x1c8f;
        public static final int ThemeOverlay_Material3_BottomNavigationView=0x1c90;
        public static final int ThemeOverlay_Material3_BottomSheetDialog=0x1c91;
        public static final int ThemeOverlay_Material3_Button=0x1c92;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton=0x1c93;
        public static final int ThemeOverlay_Material3_Button_IconButton=0x1c94;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled=0x1c95;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal=0x1c96;
        public static final int ThemeOverlay_Material3_Button_TextButton=0x1c97;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=0x1c98;
        public static final int ThemeOverlay_Material3_Button_TonalButton=0x1c99;
        public static final int ThemeOverlay_Material3_Chip=0x1c9a;
        public static final int ThemeOverlay_Material3_Chip_Assist=0x1c9b;
        public static final int ThemeOverlay_Material3_Dark=0x1c9c;
        public static final int ThemeOverlay_Material3_Dark_ActionBar=0x1c9d;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=0x1c9e;
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog=0x1c9f;
        public static final int ThemeOverlay_Material3_Dialog=0x1ca0;
        public static final int ThemeOverlay_Material3_Dialog_Alert=0x1ca1;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=0x1ca2;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark=0x1ca3;
        /**
         * This is 0x1ca4 (7332). The next constant, 0x1CA5 (7333), is written with uppercase hex
         * digits, but the run continues without a break.
         */
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight=0x1ca4;

        /**
         * From here the hex literals use uppercase letters. Java reads hex digits without regard
         * to case, so 0x1CA5 and 0x1ca5 are the same int, 7333.
         */
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x1CA5;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 0x1CA6;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 0x1CA7;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 0x1CA8;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 0x1CA9;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x1CAA;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x1CAB;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x1CAC;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x1CAD;
        /**
         * ThemeOverlay_Material3_HarmonizedColors (0x1CAE) comes before its _Empty variant
         * (0x1CAF). As elsewhere, the shorter name takes the lower value.
         */
        public static final int ThemeOverlay_Material3_HarmonizedColors = 0x1CAE;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x1CAF;
        public static final int ThemeOverlay_Material3_Light = 0x1CB0;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x1CB1;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x1CB2;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x1CB3;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 0x1CB4;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x1CB5;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x1CB6;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x1CB7;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x1CB8;
        public static final int ThemeOverlay_Material3_NavigationRailView = 0x1CB9;
        public static final int ThemeOverlay_Material3_NavigationView = 0x1CBA;
        public static final int ThemeOverlay_Material3_PersonalizedColors = 0x1CBB;
        public static final int ThemeOverlay_Material3_Search = 0x1CBC;
        public static final int ThemeOverlay_Material3_SideSheetDialog = 0x1CBD;
        public static final int ThemeOverlay_Material3_Snackbar = 0x1CBE;
        public static final int ThemeOverlay_Material3_TabLayout = 0x1CBF;
        public static final int ThemeOverlay_Material3_TextInputEditText = 0x1CC0;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x1CC1;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x1CC2;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x1CC3;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x1CC4;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x1CC5;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x1CC6;
        /**
         * The ThemeOverlay_MaterialComponents_ names start at 0x1CC7. They run to 0x1CEE (7406),
         * the last ThemeOverlay_ value.
         */
        public static final int ThemeOverlay_MaterialComponents = 0x1CC7;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x1CC8;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x1CC9;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x1CCA;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x1CCB;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x1CCC;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x1CCD;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x1CCE;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x1CCF;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x1CD0;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x1CD1;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x1CD2;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x1CD3;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x1CD4;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x1CD5;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x1CD6;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1CD7;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x1CD8;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x1CD9;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x1CDA;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1CDB;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x1CDC;
        /**
         * The four MaterialAlertDialog_Picker_Date_ variants take 0x1CDD to 0x1CE1 in listing
         * order. Header_Text (0x1CDF) comes just before Header_Text_Day (0x1CE0).
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x1CDD;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x1CDE;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x1CDF;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x1CE0;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x1CE1;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x1CE2;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x1CE3;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x1CE4;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x1CE5;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x1CE6;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x1CE7;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x1CE8;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x1CE9;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x1CEA;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x1CEB;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x1CEC;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x1CED;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x1CEE;
        /**
         * Theme_AppCompat is 0x1C17 = 7191, exactly one more than the last TextAppearance_ value.
         * So by value the Theme_ run sits between TextAppearance_ and ThemeOverlay_, although it
         * is listed after ThemeOverlay_.
         */
        public static final int Theme_AppCompat = 0x1C17;
        public static final int Theme_AppCompat_CompactMenu = 0x1C18;
        public static final int Theme_AppCompat_DayNight = 0x1C19;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x1C1A;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x1C1B;
        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge is listed before Dialog_Alert because W sorts
         * before _. Its value is 0x1C1E (7198), above both Dialog_Alert (0x1C1C) and
         * Dialog_MinWidth (0x1C1D). The Dialog_ variants are numbered first, and DialogWhenLarge
         * comes after them.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x1C1E;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x1C1C;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x1C1D;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x1C1F;
        public static final int Theme_AppCompat_Dialog = 0x1C20;
        /**
         * The same pattern holds here. Theme_AppCompat_DialogWhenLarge is 0x1C23, after Dialog
         * (0x1C20), Dialog_Alert (0x1C21) and Dialog_MinWidth (0x1C22).
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x1C23;
        public static final int Theme_AppCompat_Dialog_Alert = 0x1C21;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x1C22;
        public static final int Theme_AppCompat_Empty = 0x1C24;
        public static final int Theme_AppCompat_Light = 0x1C25;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x1C26;
        public static final int Theme_AppCompat_Light_Dialog = 0x1C27;
        /**
         * Theme_AppCompat_Light_DialogWhenLarge is 0x1C2A. The three Light_Dialog values, 0x1C27
         * to 0x1C29, come before it.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x1C2A;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x1C28;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x1C29;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x1C2B;
        public static final int Theme_AppCompat_NoActionBar = 0x1C2C;
        public static final int Theme_Design = 0x1C2D;
        public static final int Theme_Design_BottomSheetDialog = 0x1C2E;
        public static final int Theme_Design_Light = 0x1C2F;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x1C30;
        public static final int Theme_Design_Light_NoActionBar = 0x1C31;
        public static final int Theme_Design_NoActionBar = 0x1C32;
        public static final int Theme_Material3_Dark = 0x1C33;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 0x1C34;
        public static final int Theme_Material3_Dark_Dialog = 0x1C35;
        /**
         * For Theme_Material3_Dark, the Dialog names take 0x1C35 to 0x1C37 and DialogWhenLarge
         * takes 0x1C38. NoActionBar then follows at 0x1C39.
         */
        public static final int Theme_Material3_Dark_DialogWhenLarge = 0x1C38;
        public static final int Theme_Material3_Dark_Dialog_Alert = 0x1C36;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x1C37;
        public static final int Theme_Material3_Dark_NoActionBar = 0x1C39;
        public static final int Theme_Material3_Dark_SideSheetDialog = 0x1C3A;
        public static final int Theme_Material3_DayNight = 0x1C3B;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x1C3C;
        public static final int Theme_Material3_DayNight_Dialog = 0x1C3D;
        /**
         * Theme_Material3_DayNight_DialogWhenLarge is 0x1C40. It comes after DayNight_Dialog
         * (0x1C3D), Dialog_Alert (0x1C3E) and Dialog_MinWidth (0x1C3F).
         */
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x1C40;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 0x1C3E;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x1C3F;
        public static final int Theme_Material3_DayNight_NoActionBar = 0x1C41;
        public static final int Theme_Material3_DayNight_SideSheetDialog = 0x1C42;
        public static final int Theme_Material3_DynamicColors_Dark = 0x1C43;
        public static final int Theme_Material3_DynamicColors_DayNight = 0x1C44;
        public static final int Theme_Material3_DynamicColors_Light = 0x1C45;
        public static final int Theme_Material3_Light = 0x1C46;
        public static final int Theme_Material3_Light_BottomSheetDialog = 0x1C47;
        public static final int Theme_Material3_Light_Dialog = 0x1C48;
        /**
         * Theme_Material3_Light_DialogWhenLarge is 0x1C4B. Light_Dialog and its two variants hold
         * 0x1C48 to 0x1C4A.
         */
        public static final int Theme_Material3_Light_DialogWhenLarge = 0x1C4B;
        public static final int Theme_Material3_Light_Dialog_Alert = 0x1C49;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 0x1C4A;
        public static final int Theme_Material3_Light_NoActionBar = 0x1C4C;
        public static final int Theme_Material3_Light_SideSheetDialog = 0x1C4D;
        public static final int Theme_MaterialComponents = 0x1C4E;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x1C4F;
        /**
         * The _Bridge variants get the value just after their base name. For example,
         * Theme_MaterialComponents is 0x1C4E and Theme_MaterialComponents_Bridge is 0x1C50; the
         * BottomSheetDialog name (0x1C4F) sits between them because B-o sorts before B-r.
         */
        public static final int Theme_MaterialComponents_Bridge = 0x1C50;
        public static final int Theme_MaterialComponents_CompactMenu = 0x1C51;
        public static final int Theme_MaterialComponents_DayNight = 0x1C52;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x1C53;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x1C54;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x1C55;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x1C56;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x1C57;
        /**
         * Theme_MaterialComponents_DayNight_DialogWhenLarge is 0x1C5F. Eight DayNight_Dialog
         * names, 0x1C57 to 0x1C5E, come before it, covering Alert, FixedSize and MinWidth, each
         * with and without _Bridge.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x1C5F;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x1C58;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x1C59;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x1C5A;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x1C5B;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x1C5C;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x1C5D;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x1C5E;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x1C60;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x1C61;
        public static final int Theme_MaterialComponents_Dialog = 0x1C62;
        /**
         * Theme_MaterialComponents_DialogWhenLarge is 0x1C6A. It comes after the eight Dialog
         * names from 0x1C62 to 0x1C69.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x1C6A;
        public static final int Theme_MaterialComponents_Dialog_Alert = 0x1C63;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x1C64;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 0x1C65;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x1C66;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x1C67;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x1C68;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x1C69;
        public static final int Theme_MaterialComponents_Light = 0x1C6B;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x1C6C;
        public static final int Theme_MaterialComponents_Light_Bridge = 0x1C6D;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x1C6E;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x1C6F;
        public static final int Theme_MaterialComponents_Light_Dialog = 0x1C70;
        /**
         * Theme_MaterialComponents_Light_DialogWhenLarge is 0x1C78. Light_Dialog (0x1C70) and its
         * seven variants fill 0x1C71 to 0x1C77.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x1C78;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x1C71;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x1C72;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x1C73;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x1C74;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x1C75;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x1C76;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x1C77;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 0x1C79;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x1C7A;
        public static final int Theme_MaterialComponents_NoActionBar = 0x1C7B;
        /**
         * Theme_MaterialComponents_NoActionBar_Bridge at 0x1C7C (7292) is the top of the Theme_
         * range. The next value, 0x1c7d, belongs to ThemeOverlay_AppCompat, listed above.
         */
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x1C7C;
        /**
         * TicketOverviewDialog is 0x1CEF (7407), one past the last ThemeOverlay_ value 0x1CEE. By
         * value, the names from here to the end of the class follow directly after the
         * ThemeOverlay_ range.
         */
        public static final int TicketOverviewDialog = 0x1CEF;
        public static final int ToolBarStyle = 0x1CF0;
        public static final int ToolBarStyle_Base = 0x1CF1;
        public static final int ToolBarStyle_Event = 0x1CF2;
        public static final int Toolbar_TitleText = 0x1CF3;
        /**
         * The four WalletFragmentDefault names take 0x1CF4 to 0x1CF7. They come right after the
         * ToolBarStyle and Toolbar_TitleText values, 0x1CF0 to 0x1CF3.
         */
        public static final int WalletFragmentDefaultButtonTextAppearance = 0x1CF4;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x1CF5;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 0x1CF6;
        public static final int WalletFragmentDefaultStyle = 0x1CF7;
        /**
         * The Widget_ run starts at 0x1CF8 (7416) and rises by one per value to 0x1D53 (7507), 92
         * names in all. It carries from 0x1CFF to 0x1D00 (7423 to 7424) at
         * Widget_AppCompat_ActionMode.
         */
        public static final int Widget_AppCompat_ActionBar = 0x1CF8;
        public static final int Widget_AppCompat_ActionBar_Solid = 0x1CF9;
        public static final int Widget_AppCompat_ActionBar_TabBar = 0x1CFA;
        public static final int Widget_AppCompat_ActionBar_TabText = 0x1CFB;
        public static final int Widget_AppCompat_ActionBar_TabView = 0x1CFC;
        public static final int Widget_AppCompat_ActionButton = 0x1CFD;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x1CFE;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0x1CFF;
        public static final int Widget_AppCompat_ActionMode = 0x1D00;
        public static final int Widget_AppCompat_ActivityChooserView = 0x1D01;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x1D02;
        public static final int Widget_AppCompat_Button = 0x1D03;
        /**
         * Widget_AppCompat_ButtonBar (0x1D09) and ButtonBar_AlertDialog (0x1D0A) are listed ahead
         * of the Button_ names, which hold the lower values 0x1D04 to 0x1D08. This is the same
         * letter-before-underscore split as DialogWhenLarge.
         */
        public static final int Widget_AppCompat_ButtonBar = 0x1D09;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x1D0A;
        public static final int Widget_AppCompat_Button_Borderless = 0x1D04;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x1D05;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x1D06;
        public static final int Widget_AppCompat_Button_Colored = 0x1D07;
        public static final int Widget_AppCompat_Button_Small = 0x1D08;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x1D0B;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x1D0C;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0x1D0D;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0x1D0E;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x1D0F;
        public static final int Widget_AppCompat_EditText = 0x1D10;
        public static final int Widget_AppCompat_ImageButton = 0x1D11;
        /**
         * The Widget_AppCompat_Light_ names run from 0x1D12 to 0x1D27, one per line. Each _Inverse
         * variant is one above its base name; for example, TabBar is 0x1D15 and TabBar_Inverse is
         * 0x1D16.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 0x1D12;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x1D13;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x1D14;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x1D15;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x1D16;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x1D17;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x1D18;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x1D19;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x1D1A;
        public static final int Widget_AppCompat_Light_ActionButton = 0x1D1B;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x1D1C;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x1D1D;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x1D1E;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x1D1F;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x1D20;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x1D21;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x1D22;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x1D23;
        public static final int Widget_AppCompat_Light_PopupMenu = 0x1D24;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x1D25;
        public static final int Widget_AppCompat_Light_SearchView = 0x1D26;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x1D27;
        public static final int Widget_AppCompat_ListMenuView = 0x1D28;
        public static final int Widget_AppCompat_ListPopupWindow = 0x1D29;
        public static final int Widget_AppCompat_ListView = 0x1D2A;
        public static final int Widget_AppCompat_ListView_DropDown = 0x1D2B;
        public static final int Widget_AppCompat_ListView_Menu = 0x1D2C;
        public static final int Widget_AppCompat_PopupMenu = 0x1D2D;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x1D2E;
        public static final int Widget_AppCompat_PopupWindow = 0x1D2F;
        public static final int Widget_AppCompat_ProgressBar = 0x1D30;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x1D31;
        public static final int Widget_AppCompat_RatingBar = 0x1D32;
        public static final int Widget_AppCompat_RatingBar_Indicator = 0x1D33;
        public static final int Widget_AppCompat_RatingBar_Small = 0x1D34;
        public static final int Widget_AppCompat_SearchView = 0x1D35;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0x1D36;
        public static final int Widget_AppCompat_SeekBar = 0x1D37;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0x1D38;
        public static final int Widget_AppCompat_Spinner = 0x1D39;
        public static final int Widget_AppCompat_Spinner_DropDown = 0x1D3A;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x1D3B;
        public static final int Widget_AppCompat_Spinner_Underlined = 0x1D3C;
        public static final int Widget_AppCompat_TextView = 0x1D3D;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x1D3E;
        public static final int Widget_AppCompat_Toolbar = 0x1D3F;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x1D40;
        /**
         * The two Widget_Compat_ names take 0x1D41 and 0x1D42, between the Widget_AppCompat_ names
         * (ending at 0x1D40) and the Widget_Design_ names (starting at 0x1D43).
         */
        public static final int Widget_Compat_NotificationActionContainer = 0x1D41;
        public static final int Widget_Compat_NotificationActionText = 0x1D42;
        public static final int Widget_Design_AppBarLayout = 0x1D43;
        public static final int Widget_Design_BottomNavigationView = 0x1D44;
        public static final int Widget_Design_BottomSheet_Modal = 0x1D45;
        public static final int Widget_Design_CollapsingToolbar = 0x1D46;
        public static final int Widget_Design_FloatingActionButton = 0x1D47;
        public static final int Widget_Design_NavigationView = 0x1D48;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x1D49;
        public static final int Widget_Design_Snackbar = 0x1D4A;
        public static final int Widget_Design_TabLayout = 0x1D4B;
        public static final int Widget_Design_TextInputEditText = 0x1D4C;
        public static final int Widget_Design_TextInputLayout = 0x1D4D;
        /**
         * The Widget_Material3_ names start at 0x1D4E, after Widget_Design_TextInputLayout at
         * 0x1D4D.
         */
        public static final int Widget_Material3_ActionBar_Solid = 0x1D4E;
        public static final int Widget_Material3_ActionMode = 0x1D4F;
        public static final int Widget_Material3_AppBarLayout = 0x1D50;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x1D51;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x1D52;
        /**
         * At 0x1D53 (7507), this is the largest value in the style class.
         */
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x1D53;
  }

  /**
   * The values in this class run from 9805 to 10064, 260 names with each number used exactly once.
   * None of them equals a value in another nested class. A name here is a different int from the
   * attr constant with a similar name: TabLayout_tabContentStart is 9805, while
   * attr.tabContentStart is 1329, so the two cannot be swapped.
   */
  public static final class styleable {
    /**
     * The TabLayout_ names take 9805 to 9830 in listing order. They are the lowest values in this
     * class.
     */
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
     * In each prefix group here, the android_ names come first by value, in an order that is not
     * alphabetical. The group's other names follow alphabetically. For TextAppearance: textSize
     * 9831, typeface 9832, textStyle 9833, textColor 9834, textColorHint 9835, textColorLink 9836,
     * the four shadow names 9837 to 9840, fontFamily 9841, textFontWeight 9842. Then fontFamily,
     * fontVariationSettings, textAllCaps and textLocale take 9843 to 9846.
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
    /**
     * TextAppearance_fontFamily (9843) and TextAppearance_android_fontFamily (9841) are two
     * separate constants. Reading one in place of the other gives a different int.
     */
    public static final int TextAppearance_fontFamily = 9843;
    public static final int TextAppearance_fontVariationSettings = 9844;
    public static final int TextAppearance_textAllCaps = 9845;
    public static final int TextAppearance_textLocale = 9846;
    /**
     * TextEffects uses the same android_-first scheme: textSize 9847, typeface 9848, textStyle
     * 9849, text 9850, shadowColor to shadowRadius 9851 to 9854, fontFamily 9855. The borderRound
     * name then starts the alphabetical part at 9856, and the group ends at 9860.
     */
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
     * This single TextInputEditText name takes 9861, between TextEffects (ending at 9860) and
     * TextInputLayout (starting at 9862).
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9861;
    /**
     * The seven TextInputLayout android_ names are numbered enabled 9862, textColorHint 9863,
     * maxWidth 9864, minWidth 9865, hint 9866, maxEms 9867, minEms 9868. From boxBackgroundColor
     * (9869) to suffixTextColor (9935), values follow listing order one per line.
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
    /**
     * The three ThemeEnforcement names take 9936 to 9938. Here the android_ name comes first both
     * in the listing and by value.
     */
    public static final int ThemeEnforcement_android_textAppearance = 9936;
    public static final int ThemeEnforcement_enforceMaterialTheme = 9937;
    public static final int ThemeEnforcement_enforceTextAppearance = 9938;
    /**
     * The Toolbar_ names fill 9939 to 9968 in listing order, starting with the two android_ names.
     */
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
     * For Tooltip, the android_ numbering is textAppearance 9969, textColor 9970, padding 9971,
     * layout_margin 9972, minWidth 9973, minHeight 9974, text 9975. After them, backgroundTint
     * takes 9976.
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
     * For Transform, the android_ names are numbered transformPivotX 9977, transformPivotY 9978,
     * translationX 9979, translationY 9980, scaleX 9981, scaleY 9982, rotation 9983, rotationX
     * 9984, rotationY 9985, translationZ 9986, elevation 9987. The one non-android name,
     * transformPivotTarget, follows at 9988.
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
    /**
     * Transition_ takes 9989 to 9999, and Variant_ continues at 10000. The values cross from four
     * digits to five here with no gap.
     */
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
    public static final int Variant_constraints = 10000;
    public static final int Variant_region_heightLessThan = 10001;
    public static final int Variant_region_heightMoreThan = 10002;
    public static final int Variant_region_widthLessThan = 10003;
    public static final int Variant_region_widthMoreThan = 10004;
    /**
     * ViewBackgroundHelper (10010 to 10012) is listed before the View_ names because B sorts
     * before _. The View_ names hold the lower values 10005 to 10009.
     */
    public static final int ViewBackgroundHelper_android_background = 10010;
    public static final int ViewBackgroundHelper_backgroundTint = 10011;
    public static final int ViewBackgroundHelper_backgroundTintMode = 10012;
    public static final int ViewPager2_android_orientation = 10013;
    public static final int ViewStubCompat_android_id = 10014;
    /**
     * For ViewStubCompat, android_id is 10014, android_layout is 10015 and android_inflatedId is
     * 10016. So inflatedId is listed second but numbered last.
     */
    public static final int ViewStubCompat_android_inflatedId = 10016;
    public static final int ViewStubCompat_android_layout = 10015;
    /**
     * ViewTransition_SharedValue is 10018 and SharedValueId is 10019. ViewTransition_android_id,
     * listed after them, is 10017, the lowest in its group. The rest, from clearsTag to
     * viewTransitionMode, take 10020 to 10031 in listing order.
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
     * View_android_focusable is 10006 and View_android_theme is 10005. View_theme, a separate
     * constant, is 10009.
     */
    public static final int View_android_focusable = 10006;
    public static final int View_android_theme = 10005;
    public static final int View_paddingEnd = 10007;
    public static final int View_paddingStart = 10008;
    public static final int View_theme = 10009;
    /**
     * The four WalletFragmentOptions_ names (10032 to 10035) and eleven WalletFragmentStyle_ names
     * (10036 to 10046) follow listing order, one value per line.
     */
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
     * Names that start with a lowercase letter are listed after every name that starts with an
     * uppercase letter, because lowercase letters have higher character codes. Their numbering
     * continues from 10047 on the line above.
     */
    public static final int bt_AnimatedButtonAttributes_bt_buttonText = 10048;
    public static final int bt_PaymentButtonAttributes_tokenizationKey = 10049;
    /**
     * The com_ names take 10050 to 10063, one per line in listing order.
     */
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
     * At 10064, this is the largest value in the styleable class.
     */
    public static final int include_constraintSet = 10064;
  }

  /**
   * The anim values are 1 to 68 with no gaps or repeats, rising by one per name in listing order.
   * Because each field is a constant expression, any of these names can also be used as a case
   * label in a switch on an int.
   */
  public static final class anim {

        /**
         * At 1, abc_fade_in is the smallest value in the whole of R2.
         */
        public static final int abc_fade_in = 1;

        public static final int abc_fade_out = 2;

        public static final int abc_grow_fade_in_from_bottom = 3;

        public static final int abc_popup_enter = 4;

        public static final int abc_popup_exit = 5;

        public static final int abc_shrink_fade_out_from_bottom = 6;

        public static final int abc_slide_in_bottom = 7;

        public static final int abc_slide_in_top = 8;

        public static final int abc_slide_out_bottom = 9;

        public static final int abc_slide_out_top = 10;

        public static final int abc_tooltip_enter = 11;

        public static final int abc_tooltip_exit = 12;

        /**
         * The four activity_ names take 13 to 16 in listing order: back_in, back_out, in, out. The
         * _back_ names come first because b sorts before i and o.
         */
        public static final int activity_back_in = 13;

        public static final int activity_back_out = 14;

        public static final int activity_in = 15;

        public static final int activity_out = 16;

        public static final int bt_bottom_sheet_dialog_close = 17;

        public static final int bt_bottom_sheet_dialog_open = 18;

        public static final int bt_bottom_sheet_layout_animation = 19;

        public static final int bt_error_animation = 20;

        public static final int bt_expiration_date_dialog_close = 21;

        public static final int bt_expiration_date_dialog_open = 22;

        public static final int bt_fade_in = 23;

        public static final int bt_fade_out = 24;

        public static final int bt_slide_in_up = 25;

        public static final int bt_slide_out_down = 26;

        /**
         * The six btn_checkbox_ names (27 to 32) and six btn_radio_ names (33 to 38) follow
         * listing order. The _to_checked_ names sort ahead of the _to_unchecked_ names.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 27;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 28;

        public static final int btn_checkbox_to_checked_icon_null_animation = 29;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 30;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 31;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 32;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 33;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 34;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 35;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 36;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 37;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 38;

        public static final int com_mixpanel_android_fade_in = 39;

        public static final int com_mixpanel_android_fade_out = 40;

        public static final int decelerate_quint = 41;

        public static final int design_bottom_sheet_slide_in = 42;

        public static final int design_bottom_sheet_slide_out = 43;

        public static final int design_snackbar_in = 44;

        public static final int design_snackbar_out = 45;

        public static final int fragment_fast_out_extra_slow_in = 46;

        public static final int fragment_slide_left_enter = 47;

        public static final int fragment_slide_left_exit = 48;

        public static final int fragment_slide_right_enter = 49;

        public static final int fragment_slide_right_exit = 50;

        public static final int left_slide = 51;

        /**
         * The four linear_indeterminate_ names take 52 to 55, line1 before line2 and head before
         * tail within each.
         */
        public static final int linear_indeterminate_line1_head_interpolator = 52;

        public static final int linear_indeterminate_line1_tail_interpolator = 53;

        public static final int linear_indeterminate_line2_head_interpolator = 54;

        public static final int linear_indeterminate_line2_tail_interpolator = 55;

        public static final int m3_bottom_sheet_slide_in = 56;

        public static final int m3_bottom_sheet_slide_out = 57;

        public static final int m3_motion_fade_enter = 58;

        public static final int m3_motion_fade_exit = 59;

        public static final int m3_side_sheet_enter_from_left = 60;

        public static final int m3_side_sheet_enter_from_right = 61;

        public static final int m3_side_sheet_exit_to_left = 62;

        public static final int m3_side_sheet_exit_to_right = 63;

        public static final int mtrl_bottom_sheet_slide_in = 64;

        public static final int mtrl_bottom_sheet_slide_out = 65;

        public static final int mtrl_card_lowers_interpolator = 66;

        public static final int right_slide = 67;

        /**
         * rotate_90_degrees at 68 is the last anim value. The array class continues at 69.
         */
        public static final int rotate_90_degrees = 68;
  }

  /**
   * The eight array names hold 69 to 76, one per name in listing order. They pick up right where
   * anim stops at 68.
   */
  public static final class array {

        /**
         * The three com_google_android_gms_fonts_certs names take 69 to 71. The bare name comes
         * before its _dev and _prod variants.
         */
        public static final int com_google_android_gms_fonts_certs = 69;

        public static final int com_google_android_gms_fonts_certs_dev = 70;

        public static final int com_google_android_gms_fonts_certs_prod = 71;

        public static final int emails = 72;

        public static final int gender_options = 73;

        public static final int preloaded_fonts = 74;

        public static final int state_options = 75;

        public static final int vehicle_type_options = 76;
  }

  /**
   * The attr class has 300 names holding 1253 to 1552. Each value is exactly one more than the one
   * above, so listing order and numeric order are the same throughout this class.
   */
  public static final class attr {

        /**
         * 1253 is the lowest attr value. The gap from 76, the last array value, is not filled by
         * any constant in R2.
         */
        public static final int simpleItemLayout = 1253;

        public static final int simpleItemSelectedColor = 1254;

        public static final int simpleItemSelectedRippleColor = 1255;

        public static final int simpleItems = 1256;

        public static final int singleChoiceItemLayout = 1257;

        public static final int singleLine = 1258;

        public static final int singleLineTitle = 1259;

        public static final int singleSelection = 1260;

        public static final int sizePercent = 1261;

        public static final int sizeToFit = 1262;

        public static final int sliderStyle = 1263;

        public static final int snackbarButtonStyle = 1264;

        public static final int snackbarStyle = 1265;

        public static final int snackbarTextViewStyle = 1266;

        public static final int spanCount = 1267;

        public static final int spinBars = 1268;

        public static final int spinnerDropDownItemStyle = 1269;

        public static final int spinnerStyle = 1270;

        public static final int splitTrack = 1271;

        public static final int springBoundary = 1272;

        public static final int springDamping = 1273;

        public static final int springMass = 1274;

        public static final int springStiffness = 1275;

        public static final int springStopThreshold = 1276;

        public static final int srcCompat = 1277;

        public static final int stackFromEnd = 1278;

        public static final int staggered = 1279;

        public static final int startIconCheckable = 1280;

        public static final int startIconContentDescription = 1281;

        public static final int startIconDrawable = 1282;

        public static final int startIconMinSize = 1283;

        public static final int startIconScaleType = 1284;

        public static final int startIconTint = 1285;

        public static final int startIconTintMode = 1286;

        /**
         * The nine state_ names take 1287 to 1295 alphabetically, from state_above_anchor to
         * state_with_icon.
         */
        public static final int state_above_anchor = 1287;

        public static final int state_collapsed = 1288;

        public static final int state_collapsible = 1289;

        public static final int state_dragged = 1290;

        public static final int state_error = 1291;

        public static final int state_indeterminate = 1292;

        public static final int state_liftable = 1293;

        public static final int state_lifted = 1294;

        public static final int state_with_icon = 1295;

        public static final int statusBarBackground = 1296;

        public static final int statusBarForeground = 1297;

        public static final int statusBarScrim = 1298;

        public static final int strokeColor = 1299;

        public static final int strokeWidth = 1300;

        public static final int subMenuArrow = 1301;

        public static final int subheaderColor = 1302;

        public static final int subheaderInsetEnd = 1303;

        public static final int subheaderInsetStart = 1304;

        public static final int subheaderTextAppearance = 1305;

        public static final int submitBackground = 1306;

        public static final int subtitle = 1307;

        public static final int subtitleCentered = 1308;

        public static final int subtitleTextAppearance = 1309;

        public static final int subtitleTextColor = 1310;

        public static final int subtitleTextStyle = 1311;

        public static final int suffixText = 1312;

        public static final int suffixTextAppearance = 1313;

        public static final int suffixTextColor = 1314;

        public static final int suggestionRowLayout = 1315;

        public static final int suggestions = 1316;

        public static final int summary = 1317;

        public static final int summaryOff = 1318;

        public static final int summaryOn = 1319;

        public static final int switchMinWidth = 1320;

        public static final int switchPadding = 1321;

        public static final int switchPreferenceCompatStyle = 1322;

        public static final int switchPreferenceStyle = 1323;

        public static final int switchStyle = 1324;

        public static final int switchTextAppearance = 1325;

        public static final int switchTextOff = 1326;

        public static final int switchTextOn = 1327;

        public static final int tabBackground = 1328;

        public static final int tabContentStart = 1329;

        public static final int tabGravity = 1330;

        public static final int tabIconTint = 1331;

        public static final int tabIconTintMode = 1332;

        public static final int tabIndicator = 1333;

        public static final int tabIndicatorAnimationDuration = 1334;

        public static final int tabIndicatorAnimationMode = 1335;

        public static final int tabIndicatorColor = 1336;

        public static final int tabIndicatorFullWidth = 1337;

        public static final int tabIndicatorGravity = 1338;

        public static final int tabIndicatorHeight = 1339;

        public static final int tabInlineLabel = 1340;

        public static final int tabMaxWidth = 1341;

        public static final int tabMinWidth = 1342;

        public static final int tabMode = 1343;

        public static final int tabPadding = 1344;

        public static final int tabPaddingBottom = 1345;

        public static final int tabPaddingEnd = 1346;

        public static final int tabPaddingStart = 1347;

        public static final int tabPaddingTop = 1348;

        public static final int tabRippleColor = 1349;

        public static final int tabSecondaryStyle = 1350;

        public static final int tabSelectedTextAppearance = 1351;

        public static final int tabSelectedTextColor = 1352;

        public static final int tabStyle = 1353;

        public static final int tabTextAppearance = 1354;

        public static final int tabTextColor = 1355;

        public static final int tabUnboundedRipple = 1356;

        public static final int targetId = 1357;

        /**
         * telltales_tailColor (1358) comes after targetId and before textAllCaps. The underscore
         * does not affect its place, because the names already differ at their third letter.
         */
        public static final int telltales_tailColor = 1358;

        public static final int telltales_tailScale = 1359;

        public static final int telltales_velocityMode = 1360;

        public static final int textAllCaps = 1361;

        public static final int textAppearanceBody1 = 1362;

        public static final int textAppearanceBody2 = 1363;

        public static final int textAppearanceBodyLarge = 1364;

        public static final int textAppearanceBodyMedium = 1365;

        public static final int textAppearanceBodySmall = 1366;

        public static final int textAppearanceButton = 1367;

        public static final int textAppearanceCaption = 1368;

        public static final int textAppearanceDisplayLarge = 1369;

        public static final int textAppearanceDisplayMedium = 1370;

        public static final int textAppearanceDisplaySmall = 1371;

        /**
         * textAppearanceHeadline1 to Headline6 take 1372 to 1377, before
         * textAppearanceHeadlineLarge at 1378. Digits have lower character codes than letters.
         */
        public static final int textAppearanceHeadline1 = 1372;

        public static final int textAppearanceHeadline2 = 1373;

        public static final int textAppearanceHeadline3 = 1374;

        public static final int textAppearanceHeadline4 = 1375;

        public static final int textAppearanceHeadline5 = 1376;

        public static final int textAppearanceHeadline6 = 1377;

        public static final int textAppearanceHeadlineLarge = 1378;

        public static final int textAppearanceHeadlineMedium = 1379;

        public static final int textAppearanceHeadlineSmall = 1380;

        public static final int textAppearanceLabelLarge = 1381;

        public static final int textAppearanceLabelMedium = 1382;

        public static final int textAppearanceLabelSmall = 1383;

        public static final int textAppearanceLargePopupMenu = 1384;

        public static final int textAppearanceLineHeightEnabled = 1385;

        public static final int textAppearanceListItem = 1386;

        public static final int textAppearanceListItemSecondary = 1387;

        public static final int textAppearanceListItemSmall = 1388;

        public static final int textAppearanceOverline = 1389;

        public static final int textAppearancePopupMenuHeader = 1390;

        public static final int textAppearanceSearchResultSubtitle = 1391;

        public static final int textAppearanceSearchResultTitle = 1392;

        public static final int textAppearanceSmallPopupMenu = 1393;

        public static final int textAppearanceSubtitle1 = 1394;

        public static final int textAppearanceSubtitle2 = 1395;

        public static final int textAppearanceTitleLarge = 1396;

        public static final int textAppearanceTitleMedium = 1397;

        public static final int textAppearanceTitleSmall = 1398;

        public static final int textBackground = 1399;

        public static final int textBackgroundPanX = 1400;

        public static final int textBackgroundPanY = 1401;

        public static final int textBackgroundRotate = 1402;

        public static final int textBackgroundZoom = 1403;

        public static final int textColorAlertDialogListItem = 1404;

        public static final int textColorSearchUrl = 1405;

        public static final int textEndPadding = 1406;

        public static final int textFillColor = 1407;

        public static final int textInputFilledDenseStyle = 1408;

        public static final int textInputFilledExposedDropdownMenuStyle = 1409;

        public static final int textInputFilledStyle = 1410;

        public static final int textInputLayoutFocusedRectEnabled = 1411;

        public static final int textInputOutlinedDenseStyle = 1412;

        public static final int textInputOutlinedExposedDropdownMenuStyle = 1413;

        public static final int textInputOutlinedStyle = 1414;

        public static final int textInputStyle = 1415;

        public static final int textLocale = 1416;

        public static final int textOutlineColor = 1417;

        public static final int textOutlineThickness = 1418;

        public static final int textPanX = 1419;

        public static final int textPanY = 1420;

        public static final int textStartPadding = 1421;

        /**
         * textureBlurFactor (1422) follows textStartPadding (1421). After "text", uppercase S
         * (0x53) sorts before lowercase u (0x75).
         */
        public static final int textureBlurFactor = 1422;

        public static final int textureEffect = 1423;

        public static final int textureHeight = 1424;

        public static final int textureWidth = 1425;

        /**
         * theme at 1426 is an attr id. It is a different int from styleable.View_theme (10009) and
         * styleable.View_android_theme (10005).
         */
        public static final int theme = 1426;

        public static final int thickness = 1427;

        public static final int thumbColor = 1428;

        public static final int thumbElevation = 1429;

        public static final int thumbIcon = 1430;

        public static final int thumbIconSize = 1431;

        public static final int thumbIconTint = 1432;

        public static final int thumbIconTintMode = 1433;

        public static final int thumbRadius = 1434;

        public static final int thumbStrokeColor = 1435;

        public static final int thumbStrokeWidth = 1436;

        public static final int thumbTextPadding = 1437;

        public static final int thumbTint = 1438;

        public static final int thumbTintMode = 1439;

        public static final int tickColor = 1440;

        public static final int tickColorActive = 1441;

        public static final int tickColorInactive = 1442;

        public static final int tickMark = 1443;

        public static final int tickMarkTint = 1444;

        public static final int tickMarkTintMode = 1445;

        public static final int tickRadiusActive = 1446;

        /**
         * tickRadiusInactive at 1447 is the twelfth of the fourteen names from 1436 to 1449 that
         * cover thumb stroke, text padding and tint, tick and tint settings.
         */
        public static final int tickRadiusInactive = 1447;

        public static final int tickVisible = 1448;

        public static final int tint = 1449;

        public static final int tintMode = 1450;

        public static final int tintNavigationIcon = 1451;

        public static final int title = 1452;

        public static final int titleCentered = 1453;

        public static final int titleCollapseMode = 1454;

        public static final int titleEnabled = 1455;

        public static final int titleMargin = 1456;

        public static final int titleMarginBottom = 1457;

        public static final int titleMarginEnd = 1458;

        public static final int titleMarginStart = 1459;

        public static final int titleMarginTop = 1460;

        public static final int titleMargins = 1461;

        public static final int titlePositionInterpolator = 1462;

        public static final int titleTextAppearance = 1463;

        public static final int titleTextColor = 1464;

        public static final int titleTextEllipsize = 1465;

        public static final int titleTextStyle = 1466;

        public static final int toggleCheckedStateOnClick = 1467;

        /**
         * tokenizationKey here is 1468. The styleable constant whose name ends with the same word
         * is 10049, a separate value.
         */
        public static final int tokenizationKey = 1468;

        public static final int toolbarId = 1469;

        public static final int toolbarNavigationButtonStyle = 1470;

        public static final int toolbarStyle = 1471;

        public static final int toolbarSurfaceStyle = 1472;

        public static final int toolbarTextColorStyle = 1473;

        public static final int tooltipForegroundColor = 1474;

        public static final int tooltipFrameBackground = 1475;

        public static final int tooltipStyle = 1476;

        public static final int tooltipText = 1477;

        public static final int topInsetScrimEnabled = 1478;

        public static final int touchAnchorId = 1479;

        public static final int touchAnchorSide = 1480;

        public static final int touchRegionId = 1481;

        public static final int track = 1482;

        public static final int trackColor = 1483;

        public static final int trackColorActive = 1484;

        public static final int trackColorInactive = 1485;

        public static final int trackCornerRadius = 1486;

        public static final int trackDecoration = 1487;

        public static final int trackDecorationTint = 1488;

        public static final int trackDecorationTintMode = 1489;

        public static final int trackHeight = 1490;

        public static final int trackThickness = 1491;

        public static final int trackTint = 1492;

        public static final int trackTintMode = 1493;

        public static final int transformPivotTarget = 1494;

        public static final int transitionDisable = 1495;

        public static final int transitionEasing = 1496;

        public static final int transitionFlags = 1497;

        public static final int transitionPathRotate = 1498;

        public static final int transitionShapeAppearance = 1499;

        public static final int triggerId = 1500;

        public static final int triggerReceiver = 1501;

        public static final int triggerSlack = 1502;

        public static final int ttcIndex = 1503;

        /**
         * The eight ui names take 1504 to 1511 in listing order.
         * uiScrollGesturesDuringRotateOrZoom (1508) comes directly after uiScrollGestures (1507),
         * because the shorter name sorts first.
         */
        public static final int uiCompass = 1504;

        public static final int uiMapToolbar = 1505;

        public static final int uiRotateGestures = 1506;

        public static final int uiScrollGestures = 1507;

        public static final int uiScrollGesturesDuringRotateOrZoom = 1508;

        public static final int uiTiltGestures = 1509;

        public static final int uiZoomControls = 1510;

        public static final int uiZoomGestures = 1511;

        public static final int upDuration = 1512;

        public static final int useCompatPadding = 1513;

        public static final int useDrawerArrowDrawable = 1514;

        public static final int useMaterialThemeColors = 1515;

        public static final int useViewLifecycle = 1516;

        public static final int values = 1517;

        public static final int velocityFilterWeight = 1518;

        public static final int verticalOffset = 1519;

        public static final int verticalOffsetWithText = 1520;

        public static final int viewInflaterClass = 1521;

        public static final int viewTransitionMode = 1522;

        public static final int viewTransitionOnCross = 1523;

        public static final int viewTransitionOnNegativeCross = 1524;

        public static final int viewTransitionOnPositiveCross = 1525;

        public static final int visibilityMode = 1526;

        public static final int voiceIcon = 1527;

        public static final int warmth = 1528;

        public static final int waveDecay = 1529;

        public static final int waveOffset = 1530;

        public static final int wavePeriod = 1531;

        public static final int wavePhase = 1532;

        public static final int waveShape = 1533;

        public static final int waveVariesBy = 1534;

        /**
         * wi_fontStyle (1535) sits between waveVariesBy (1534) and widgetLayout (1536). After
         * "wi", underscore (0x5F) sorts before d (0x64).
         */
        public static final int wi_fontStyle = 1535;

        public static final int widgetLayout = 1536;

        public static final int windowActionBar = 1537;

        public static final int windowActionBarOverlay = 1538;

        public static final int windowActionModeOverlay = 1539;

        public static final int windowFixedHeightMajor = 1540;

        public static final int windowFixedHeightMinor = 1541;

        public static final int windowFixedWidthMajor = 1542;

        public static final int windowFixedWidthMinor = 1543;

        public static final int windowMinWidthMajor = 1544;

        public static final int windowMinWidthMinor = 1545;

        public static final int windowNoTitle = 1546;

        public static final int windowTransitionStyle = 1547;

        public static final int yearSelectedStyle = 1548;

        public static final int yearStyle = 1549;

        public static final int yearTodayStyle = 1550;

        public static final int yesNoPreferenceStyle = 1551;

        /**
         * zOrderOnTop at 1552 is the last attr value. From 1253 to 1552 inclusive is 1552 − 1253 +
         * 1 = 300 values, one for each name in the class.
         */
        public static final int zOrderOnTop = 1552;
  }
}
