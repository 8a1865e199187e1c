/**
 * Holds int constants for style names, grouped under the nested class so each is read as
 * R2.style.Name. Every field is static final with a literal value, so it is a compile-time
 * constant. Java copies such values into each class that reads them when that class is compiled.
 * After changing a number here, recompile every user, or it keeps the old value.
 */
public final class R2 {
    /**
     * Each value is distinct across the whole class, from 0x1b27 (6951) to 0x1ca4 (7332). Because
     * the values are constants, they can serve as switch case labels, and two equal values would
     * then fail to compile. Keep them unique when adding an entry.
     */
    public static final class style {
        /**
         * Fields are sorted by name character by character, not by value. 'T' (0x54) sorts before
         * '_' (0x5F), so PreferenceThemeOverlay comes ahead of Preference_Category even though
         * 0x1b40 is larger than 0x1b27.
         */
        public static final int PreferenceThemeOverlay=0x1b40;
        public static final int PreferenceThemeOverlay_v14=0x1b41;
        public static final int PreferenceThemeOverlay_v14_Material=0x1b42;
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
        public static final int Preference_SwitchPreference=0x1b38;
        public static final int Preference_SwitchPreferenceCompat=0x1b3a;
        public static final int Preference_SwitchPreferenceCompat_Material=0x1b3b;
        public static final int Preference_SwitchPreference_Material=0x1b39;
        /**
         * These two continue from the PreferenceThemeOverlay trio (0x1b40 to 0x1b42) at 0x1b43 and
         * 0x1b44, not from the Preference_ block above. Their name prefix does not tell you their
         * number range.
         */
        public static final int Preference_TextAppearanceMaterialBody2=0x1b43;
        public static final int Preference_TextAppearanceMaterialSubhead=0x1b44;
        /**
         * RtlOverlay runs 0x1b45 to 0x1b53, and RtlUnderlay continues at 0x1b54 and 0x1b55.
         * Together they form one unbroken run of 17 values.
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
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x1b53;
        /**
         * RtlUnderlay sorts after RtlOverlay because 'U' (0x55) follows 'O' (0x4F).
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x1b54;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x1b55;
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
        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x1b80;
        /**
         * Numbering resumes at 0x1b94, one past the last ShapeAppearanceOverlay value (0x1b93),
         * not one past the line above.
         */
        public static final int StripeDefaultTheme=0x1b94;
        public static final int StripeErrorTextStyle=0x1b95;
        public static final int StripeToolBarStyle=0x1b96;
        public static final int SwitchButtonStyle=0x1b97;
        public static final int SwitchStyleCheckBox=0x1b98;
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
         * The value crosses from 0x1bff to 0x1c00 here. The low byte wraps but the run stays
         * consecutive.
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
        public static final int TextAppearance_Widget_Event_Toolbar_Title=0x1c16;
        /**
         * Values jump here from 0x1c16 to 0x1c7d, a step of 103, and there is also a step from
         * 0x1b3b to 0x1b40 near the top. The values are not dense. A number between the smallest
         * and largest constant is not necessarily one of these styles, so test membership by
         * comparing against the named fields, not by range.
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
        /**
         * ThemeOverlay_Material3 entries continue the ThemeOverlay_ run in name order through
         * 0x1ca4. Underscored suffixes such as _Dense or _Legacy take the next value after their
         * parent only where the sort places them directly after it.
         */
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
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight=0x1ca4;
    }
}
