// Resource identifier constants for the attr, array and anim groups.
public final class R2 {
    /**
     * Every constant here is a static final int with a literal initializer. The compiler therefore
     * copies its value into each class that reads it. Changing a number has no effect on those
     * classes until they are recompiled. The same property lets these names serve as switch case
     * labels and annotation arguments. This group holds 68 identifiers, numbered 1 to 68 with no
     * gaps.
     */
    public static final class anim {

        /**
         * Within each group the names are in character-code order, and each value is one more than
         * the one before it. Inserting a name in the middle while keeping that order would
         * renumber every later constant. Any class compiled earlier would still hold the old
         * numbers.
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

        public static final int linear_indeterminate_line1_head_interpolator = 52;

        public static final int linear_indeterminate_line1_tail_interpolator = 53;

        public static final int linear_indeterminate_line2_head_interpolator = 54;

        public static final int linear_indeterminate_line2_tail_interpolator = 55;

        /**
         * Digits sort below letters, so the m3_ names come before the mtrl_ names.
         */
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
         * This is the last anim value, and the array group picks up at the next integer, 69.
         */
        public static final int rotate_90_degrees = 68;

    }

    /**
     * Numbering continues from the anim group instead of restarting, so 69 to 76 give eight
     * identifiers that share no value with any anim constant. Values must stay distinct across
     * groups wherever constants from two groups meet in one switch, since duplicate case labels do
     * not compile.
     */
    public static final class array {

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
     * This group starts at 1253 and runs without gaps to 1552, which gives 1552 - 1253 + 1 = 300
     * identifiers. No constant in this file uses the values 77 to 1252.
     */
    public static final class attr {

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

        /**
         * Character-code order puts capital letters before lower-case ones, so subMenuArrow
         * (capital M) sorts ahead of subheaderColor (lower-case h).
         */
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

        /**
         * A name that is a prefix of another sorts first, so tabIndicator (1333) precedes
         * tabIndicatorAnimationDuration (1334).
         */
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
         * textureBlurFactor follows textStartPadding because the capital S in the latter sorts
         * below the lower-case u.
         */
        public static final int textureBlurFactor = 1422;

        public static final int textureEffect = 1423;

        public static final int textureHeight = 1424;

        public static final int textureWidth = 1425;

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
         * An underscore sorts after capital letters and before lower-case ones. That is why
         * wi_fontStyle comes before widgetLayout. For the same reason, the bt_ names in the anim
         * group precede the btn_ names.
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
         * This is the last attr value. A name added after zOrderOnTop that continues the run would
         * take 1553.
         */
        public static final int zOrderOnTop = 1552;

    }

}
