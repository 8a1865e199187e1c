/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the value into every class that reads it. If a value changes here, every
 * class that uses it must be recompiled, or that class keeps the old number. Being constants,
 * these fields are also valid as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * The lowercase nested name is part of every qualified reference, as in
     * R2.style.Widget_AppCompat_Button, so renaming it breaks each caller. The values in this
     * class are all distinct. They fill two unbroken runs: 0x1C17 to 0x1C7C, and 0x1CA5 to 0x1D53.
     */
    public static final class style {
        /**
         * Fields are declared in ASCII order of their names, not in order of value. Do not infer a
         * value from the field above or below. This ThemeOverlay run holds 74 values, 0x1CA5 to
         * 0x1CEE, with no gaps. It is declared before the Theme_ run because 'O' (0x4F) sorts
         * before '_' (0x5F), even though its values are higher.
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
         * The Theme_ run holds 102 values, 0x1C17 to 0x1C7C, with no gaps. All of them are lower
         * than the ThemeOverlay values declared above.
         */
        public static final int Theme_AppCompat = 0x1C17;
        public static final int Theme_AppCompat_CompactMenu = 0x1C18;
        public static final int Theme_AppCompat_DayNight = 0x1C19;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x1C1A;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x1C1B;
        /**
         * Within a group, values put names with an underscore suffix before longer single-word
         * names. Declaration order puts them after, since 'W' sorts before '_'. In this group the
         * values run Dialog 0x1C1B, Dialog_Alert 0x1C1C, Dialog_MinWidth 0x1C1D, then
         * DialogWhenLarge 0x1C1E. That last one is declared above the two it follows in value.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x1C1E;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x1C1C;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x1C1D;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x1C1F;
        public static final int Theme_AppCompat_Dialog = 0x1C20;
        /**
         * The same ordering holds here. Dialog is 0x1C20, Dialog_Alert 0x1C21 and Dialog_MinWidth
         * 0x1C22, while DialogWhenLarge, declared first of the three suffixed names, is 0x1C23.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x1C23;
        public static final int Theme_AppCompat_Dialog_Alert = 0x1C21;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x1C22;
        public static final int Theme_AppCompat_Empty = 0x1C24;
        public static final int Theme_AppCompat_Light = 0x1C25;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x1C26;
        public static final int Theme_AppCompat_Light_Dialog = 0x1C27;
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
        public static final int Theme_Material3_Dark_DialogWhenLarge = 0x1C38;
        public static final int Theme_Material3_Dark_Dialog_Alert = 0x1C36;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x1C37;
        public static final int Theme_Material3_Dark_NoActionBar = 0x1C39;
        public static final int Theme_Material3_Dark_SideSheetDialog = 0x1C3A;
        public static final int Theme_Material3_DayNight = 0x1C3B;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x1C3C;
        public static final int Theme_Material3_DayNight_Dialog = 0x1C3D;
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
        public static final int Theme_Material3_Light_DialogWhenLarge = 0x1C4B;
        public static final int Theme_Material3_Light_Dialog_Alert = 0x1C49;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 0x1C4A;
        public static final int Theme_Material3_Light_NoActionBar = 0x1C4C;
        public static final int Theme_Material3_Light_SideSheetDialog = 0x1C4D;
        public static final int Theme_MaterialComponents = 0x1C4E;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x1C4F;
        public static final int Theme_MaterialComponents_Bridge = 0x1C50;
        public static final int Theme_MaterialComponents_CompactMenu = 0x1C51;
        public static final int Theme_MaterialComponents_DayNight = 0x1C52;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x1C53;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x1C54;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x1C55;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x1C56;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x1C57;
        /**
         * This group has the most suffixed children, so the jump is largest here. Dialog is
         * 0x1C57, its seven underscore variants take 0x1C58 to 0x1C5E, and DialogWhenLarge comes
         * last at 0x1C5F.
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
         * The pattern repeats for the non-DayNight dialog group. Dialog is 0x1C62, its seven
         * underscore variants take 0x1C63 to 0x1C69, and DialogWhenLarge is 0x1C6A.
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
         * The pattern repeats for the Light dialog group. Dialog is 0x1C70, its seven underscore
         * variants take 0x1C71 to 0x1C77, and DialogWhenLarge is 0x1C78.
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
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x1C7C;
        /**
         * This value, 0x1CEF, comes right after the last ThemeOverlay value, 0x1CEE. From here to
         * the end of the class, values rise by one with each declaration, except in the Button
         * group below.
         */
        public static final int TicketOverviewDialog = 0x1CEF;
        public static final int ToolBarStyle = 0x1CF0;
        public static final int ToolBarStyle_Base = 0x1CF1;
        public static final int ToolBarStyle_Event = 0x1CF2;
        public static final int Toolbar_TitleText = 0x1CF3;
        /**
         * These four entries take 0x1CF4 to 0x1CF7 in declaration order. The Widget_ run then
         * starts at 0x1CF8.
         */
        public static final int WalletFragmentDefaultButtonTextAppearance = 0x1CF4;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x1CF5;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 0x1CF6;
        public static final int WalletFragmentDefaultStyle = 0x1CF7;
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
         * ButtonBar is 0x1D09, so it sits after all the Button_ variants in value. Button is
         * 0x1D03 and its five underscore variants take 0x1D04 to 0x1D08. ButtonBar_AlertDialog
         * follows at 0x1D0A, and CompoundButton resumes at 0x1D0B.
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
         * The Light Widget_AppCompat entries take 22 consecutive values, 0x1D12 to 0x1D27. Here
         * declaration order and value order agree.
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
         * The Widget_Compat, Widget_Design and Widget_Material3 entries take 0x1D41 to 0x1D53 in
         * declaration order.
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
        public static final int Widget_Material3_ActionBar_Solid = 0x1D4E;
        public static final int Widget_Material3_ActionMode = 0x1D4F;
        public static final int Widget_Material3_AppBarLayout = 0x1D50;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x1D51;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x1D52;
        /**
         * This is the highest value in the class. Any value added here must not repeat one already
         * used, because reads of two constants with the same value cannot be told apart.
         */
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x1D53;
    }
}
