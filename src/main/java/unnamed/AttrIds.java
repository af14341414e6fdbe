/*
 * Holds int ids for view and theme attributes, one public static final int field per attribute
 * name, so code can refer to each attribute by its name instead of its number. The class holds
 * only these fields and one static initializer and has no methods. Fields are listed in name
 * order, but their values follow a different order, so attributes with related names often sit in
 * unbroken runs of numbers. Two fields are assigned in the static initializer instead of where
 * they are declared.
 */
package unnamed;

public final class AttrIds {
    /**
     * Name order and value order differ here: actionBarDivider (2130772041) comes before
     * actionBarPopupTheme (2130772035) by name but after it by value. The eleven actionBar fields
     * take 2130772030 to 2130772032 and 2130772035 to 2130772042. The two numbers in the gap,
     * 2130772033 and 2130772034, belong to actionOverflowButtonStyle and actionOverflowMenuStyle
     * further down.
     */
    public static final int actionBarDivider = 2130772041;
    public static final int actionBarItemBackground = 2130772042;
    public static final int actionBarPopupTheme = 2130772035;
    public static final int actionBarSize = 2130772040;
    public static final int actionBarSplitStyle = 2130772037;
    public static final int actionBarStyle = 2130772036;
    public static final int actionBarTabBarStyle = 2130772031;
    public static final int actionBarTabStyle = 2130772030;
    public static final int actionBarTabTextStyle = 2130772032;
    public static final int actionBarTheme = 2130772038;
    public static final int actionBarWidgetTheme = 2130772039;
    public static final int actionButtonStyle = 2130772068;
    public static final int actionDropDownStyle = 2130772064;
    public static final int actionLayout = 2130772284;
    public static final int actionMenuTextAppearance = 2130772043;
    public static final int actionMenuTextColor = 2130772044;
    /**
     * The thirteen actionMode fields fill 2130772045 to 2130772057 with no gap, though their name
     * order mixes the numbers. For example, actionModeBackground is 2130772047 and
     * actionModeCloseButtonStyle is 2130772046.
     */
    public static final int actionModeBackground = 2130772047;
    public static final int actionModeCloseButtonStyle = 2130772046;
    public static final int actionModeCloseDrawable = 2130772049;
    public static final int actionModeCopyDrawable = 2130772051;
    public static final int actionModeCutDrawable = 2130772050;
    public static final int actionModeFindDrawable = 2130772055;
    public static final int actionModePasteDrawable = 2130772052;
    public static final int actionModePopupWindowStyle = 2130772057;
    public static final int actionModeSelectAllDrawable = 2130772053;
    public static final int actionModeShareDrawable = 2130772054;
    public static final int actionModeSplitBackground = 2130772048;
    public static final int actionModeStyle = 2130772045;
    public static final int actionModeWebSearchDrawable = 2130772056;
    public static final int actionOverflowButtonStyle = 2130772033;
    public static final int actionOverflowMenuStyle = 2130772034;
    /**
     * The menu-item names showAsAction, actionLayout, actionViewClass, actionProviderClass and
     * preserveIconSpacing take the unbroken run 2130772283 to 2130772287, even though they are
     * spread across the alphabet.
     */
    public static final int actionProviderClass = 2130772286;
    public static final int actionViewClass = 2130772285;
    public static final int activityChooserViewStyle = 2130772076;
    public static final int alertDialogButtonGroupStyle = 2130772112;
    public static final int alertDialogCenterButtons = 2130772113;
    public static final int alertDialogStyle = 2130772111;
    public static final int alertDialogTheme = 2130772114;
    public static final int allowStacking = 2130772142;
    /**
     * The drawer-arrow related names color, spinBars, drawableSize, gapBetweenBars,
     * arrowHeadLength, arrowShaftLength, barLength and thickness fill 2130772186 to 2130772193 in
     * that value order.
     */
    public static final int arrowHeadLength = 2130772190;
    public static final int arrowShaftLength = 2130772191;
    public static final int aspectRatio = 2130772217;
    public static final int aspectRatioEnabled = 2130772218;
    public static final int autoCompleteTextViewStyle = 2130772119;
    /**
     * tvFont (2130772133), autoSize (2130772134), minAutoTextSize (2130772135), minTextSize
     * (2130772136) and maxTextSize (2130772137) form one consecutive run.
     */
    public static final int autoSize = 2130772134;
    public static final int background = 2130771986;
    public static final int backgroundSplit = 2130771988;
    public static final int backgroundStacked = 2130771987;
    public static final int backgroundTint = 2130772449;
    public static final int backgroundTintMode = 2130772450;
    public static final int barLength = 2130772192;
    public static final int borderlessButtonStyle = 2130772073;
    /**
     * The five buttonBar fields fall into two separate runs: buttonBarStyle and
     * buttonBarButtonStyle use 2130772069 and 2130772070, while the positive, negative and neutral
     * button styles use 2130772116 to 2130772118.
     */
    public static final int buttonBarButtonStyle = 2130772070;
    public static final int buttonBarNegativeButtonStyle = 2130772117;
    public static final int buttonBarNeutralButtonStyle = 2130772118;
    public static final int buttonBarPositiveButtonStyle = 2130772116;
    public static final int buttonBarStyle = 2130772069;
    public static final int buttonPanelSideLayout = 2130772007;
    public static final int buttonSingleLine = 2130772278;
    public static final int buttonStyle = 2130772120;
    public static final int buttonStyleSmall = 2130772121;
    public static final int buttonTextColor = 2130772276;
    public static final int buttonTextPadding = 2130772277;
    public static final int buttonTint = 2130772175;
    public static final int buttonTintMode = 2130772176;
    public static final int checkboxStyle = 2130772122;
    public static final int checkedTextViewStyle = 2130772123;
    public static final int closeIcon = 2130772344;
    public static final int closeItemLayout = 2130772004;
    public static final int collapseContentDescription = 2130772436;
    public static final int collapseIcon = 2130772435;
    public static final int color = 2130772186;
    /**
     * colorPrimary through colorSwitchThumbNormal fill 2130772101 to 2130772108 in the order
     * primary, primary dark, accent, control normal, control activated, control highlight, button
     * normal, switch thumb normal.
     */
    public static final int colorAccent = 2130772103;
    public static final int colorButtonNormal = 2130772107;
    public static final int colorControlActivated = 2130772105;
    public static final int colorControlHighlight = 2130772106;
    public static final int colorControlNormal = 2130772104;
    public static final int colorPrimary = 2130772101;
    public static final int colorPrimaryDark = 2130772102;
    public static final int colorSwitchThumbNormal = 2130772108;
    public static final int commitIcon = 2130772349;
    public static final int contentInsetEnd = 2130771997;
    public static final int contentInsetLeft = 2130771998;
    public static final int contentInsetRight = 2130771999;
    public static final int contentInsetStart = 2130771996;
    public static final int controlBackground = 2130772109;
    public static final int customNavigationLayout = 2130771989;
    public static final int custom_font = 2130772235;
    /**
     * hint (2130772214), decimal_length (2130772215) and thousand_length (2130772216) are
     * adjacent. They are followed by aspectRatio (2130772217), aspectRatioEnabled (2130772218),
     * dominantMeasurement (2130772219) and src (2130772220).
     */
    public static final int decimal_length = 2130772215;
    public static final int defaultQueryHint = 2130772343;
    public static final int dialogPreferredPadding = 2130772062;
    public static final int dialogTheme = 2130772061;
    public static final int displayOptions = 2130771979;
    public static final int divider = 2130771985;
    public static final int dividerHorizontal = 2130772075;
    public static final int dividerPadding = 2130772208;
    public static final int dividerVertical = 2130772074;
    public static final int dominantMeasurement = 2130772219;
    public static final int drawableSize = 2130772188;
    public static final int drawerArrowStyle = 2130771969;
    public static final int driving_layout_id = 2130772262;
    public static final int dropDownListViewStyle = 2130772093;
    public static final int dropdownListPreferredItemHeight = 2130772065;
    public static final int editTextBackground = 2130772082;
    public static final int editTextColor = 2130772081;
    public static final int editTextStyle = 2130772124;
    public static final int elevation = 2130772002;
    /**
     * The error ids run from errorLayoutId (2130772251) to errorTextViewId (2130772252) to
     * errorRefreshViewId (2130772253). That order differs from the name order, which puts
     * errorRefreshViewId in the middle.
     */
    public static final int errorLayoutId = 2130772251;
    public static final int errorRefreshViewId = 2130772253;
    public static final int errorTextViewId = 2130772252;
    public static final int expandActivityOverflowButtonDrawable = 2130772006;
    /**
     * more_text (2130772227), less_text (2130772228), expand_font (2130772229), expand_color
     * (2130772230), expandableResId (2130772231), headerResId (2130772232), startExpanded
     * (2130772233), inflateResources (2130772234) and custom_font (2130772235) form one
     * consecutive run.
     */
    public static final int expand_color = 2130772230;
    public static final int expand_font = 2130772229;
    public static final int expandableResId = 2130772231;
    public static final int gapBetweenBars = 2130772189;
    public static final int goIcon = 2130772345;
    public static final int headerResId = 2130772232;
    public static final int height = 2130771971;
    /**
     * widthReference (2130772258), heightReference (2130772259), widthProportion (2130772260),
     * heightProportion (2130772261), driving_layout_id (2130772262) and translate_duration_millis
     * (2130772263) follow directly after the mtsStep values.
     */
    public static final int heightProportion = 2130772261;
    public static final int heightReference = 2130772259;
    public static final int hideOnContentScroll = 2130771995;
    public static final int hint = 2130772214;
    public static final int homeAsUpIndicator = 2130772067;
    public static final int homeLayout = 2130771990;
    public static final int icon = 2130771983;
    public static final int iconifiedByDefault = 2130772341;
    public static final int imageButtonStyle = 2130772083;
    public static final int indeterminateProgressStyle = 2130771992;
    public static final int inflateResources = 2130772234;
    public static final int initialActivityCount = 2130772005;
    public static final int isLightTheme = 2130771972;
    public static final int itemPadding = 2130771994;
    public static final int layout = 2130772340;
    /**
     * layoutManager, spanCount, reverseLayout and stackFromEnd take the consecutive values
     * 2130772334 to 2130772337.
     */
    public static final int layoutManager = 2130772334;
    public static final int leftButtonBackground = 2130772274;
    public static final int leftText = 2130772271;
    public static final int less_text = 2130772228;
    public static final int listChoiceBackgroundIndicator = 2130772100;
    public static final int listDividerAlertDialog = 2130772063;
    public static final int listItemLayout = 2130772011;
    public static final int listLayout = 2130772008;
    public static final int listPopupWindowStyle = 2130772094;
    /**
     * The five listPreferredItem fields fill 2130772088 to 2130772092. The value order is height,
     * small height, large height, left padding, right padding, so the name order does not match
     * it.
     */
    public static final int listPreferredItemHeight = 2130772088;
    public static final int listPreferredItemHeightLarge = 2130772090;
    public static final int listPreferredItemHeightSmall = 2130772089;
    public static final int listPreferredItemPaddingLeft = 2130772091;
    public static final int listPreferredItemPaddingRight = 2130772092;
    public static final int logo = 2130771984;
    public static final int logoDescription = 2130772439;
    /**
     * marginInnerLayout (2130772265), marginTextViews (2130772266), marginClickableView
     * (2130772267), marginBetweenArcs (2130772268), minRatioForClickableArc (2130772269) and
     * startAngle (2130772270) are consecutive. leftText, rightText, selectedButton,
     * leftButtonBackground, rightButtonBackground, buttonTextColor, buttonTextPadding and
     * buttonSingleLine continue the run from 2130772271 to 2130772278.
     */
    public static final int marginBetweenArcs = 2130772268;
    public static final int marginClickableView = 2130772267;
    public static final int marginInnerLayout = 2130772265;
    public static final int marginTextViews = 2130772266;
    public static final int maxButtonHeight = 2130772433;
    public static final int maxTextSize = 2130772137;
    public static final int measureWithLargestChild = 2130772206;
    public static final int minAutoTextSize = 2130772135;
    public static final int minRatioForClickableArc = 2130772269;
    public static final int minTextSize = 2130772136;
    public static final int more_text = 2130772227;
    public static final int mtsAmountViewCurrency = 2130772213;
    public static final int mtsAmountViewStyle = 2130772212;
    public static final int mtsButtonStyle = 2130772221;
    public static final int mtsCheckBoxStyle = 2130772222;
    /**
     * This field is declared without a value and assigned in the static initializer, so it is not
     * a compile-time constant. Other classes read it from this class when it is accessed rather
     * than copying the number in, and the field cannot be used as a case label in a switch.
     */
    public static final int mtsEditTextStyle;
    public static final int mtsInputFilter = 2130772226;
    public static final int mtsProgressLayoutStyle = 2130772250;
    public static final int mtsRadioButtonStyle = 2130772264;
    public static final int mtsRightText = 2130772224;
    public static final int mtsRightTextLayoutId = 2130772225;
    public static final int mtsSeparatorBackgroundSelector = 2130772256;
    /**
     * The step ids run mtsStepCount (2130772254), mtsStepBackgroundSelector (2130772255),
     * mtsSeparatorBackgroundSelector (2130772256), mtsStepTextColorSelector (2130772257).
     */
    public static final int mtsStepBackgroundSelector = 2130772255;
    public static final int mtsStepCount = 2130772254;
    public static final int mtsStepTextColorSelector = 2130772257;
    /**
     * This field is also a blank final set in the static initializer, so it has the same limits as
     * mtsEditTextStyle: it is not inlined elsewhere and is not allowed as a switch case label.
     */
    public static final int mtsTextViewStyle;
    /**
     * The fourteen mts_fx_converter fields fill 2130772236 to 2130772249 with no gap. By value
     * they start with rate_info_text (2130772236), then left text, left value and left fraction
     * (2130772237 to 2130772239), then the matching right fields (2130772240 to 2130772242), and
     * end with the two calculate buttons (2130772248 and 2130772249).
     */
    public static final int mts_fx_converter_calculate_from_button = 2130772248;
    public static final int mts_fx_converter_calculate_to_button = 2130772249;
    public static final int mts_fx_converter_currency_interchange_image = 2130772245;
    public static final int mts_fx_converter_currency_left_spinner = 2130772243;
    public static final int mts_fx_converter_currency_left_text = 2130772237;
    public static final int mts_fx_converter_currency_right_spinner = 2130772244;
    public static final int mts_fx_converter_currency_right_text = 2130772240;
    public static final int mts_fx_converter_delete_button = 2130772247;
    public static final int mts_fx_converter_number_button = 2130772246;
    public static final int mts_fx_converter_rate_info_text = 2130772236;
    public static final int mts_fx_converter_value_left_fraction_text = 2130772239;
    public static final int mts_fx_converter_value_left_text = 2130772238;
    public static final int mts_fx_converter_value_right_fraction_text = 2130772242;
    public static final int mts_fx_converter_value_right_text = 2130772241;
    public static final int multiChoiceItemLayout = 2130772009;
    public static final int multitouchable = 2130772282;
    public static final int navigationContentDescription = 2130772438;
    public static final int navigationIcon = 2130772437;
    public static final int navigationMode = 2130771978;
    public static final int overlapAnchor = 2130772322;
    public static final int paddingEnd = 2130772447;
    public static final int paddingStart = 2130772446;
    public static final int panelBackground = 2130772097;
    public static final int panelMenuListTheme = 2130772099;
    public static final int panelMenuListWidth = 2130772098;
    public static final int popupMenuStyle = 2130772079;
    public static final int popupTheme = 2130772003;
    public static final int popupWindowStyle = 2130772080;
    public static final int preserveIconSpacing = 2130772287;
    public static final int progressBarPadding = 2130771993;
    public static final int progressBarStyle = 2130771991;
    /**
     * The twelve psts fields fill 2130772310 to 2130772321. pstsIndicatorColor holds the lowest
     * value and pstsDividerSrc the highest.
     */
    public static final int pstsDividerColor = 2130772312;
    public static final int pstsDividerPadding = 2130772315;
    public static final int pstsDividerSrc = 2130772321;
    public static final int pstsIndicatorColor = 2130772310;
    public static final int pstsIndicatorHeight = 2130772313;
    public static final int pstsScrollOffset = 2130772317;
    public static final int pstsShouldExpand = 2130772319;
    public static final int pstsTabBackground = 2130772318;
    public static final int pstsTabPaddingLeftRight = 2130772316;
    public static final int pstsTextAllCaps = 2130772320;
    public static final int pstsUnderlineColor = 2130772311;
    public static final int pstsUnderlineHeight = 2130772314;
    public static final int queryBackground = 2130772351;
    /**
     * The search-related names layout (2130772340), iconifiedByDefault, queryHint,
     * defaultQueryHint, closeIcon, goIcon, searchIcon, searchHintIcon, voiceIcon, commitIcon,
     * suggestionRowLayout, queryBackground and submitBackground (2130772352) form one unbroken run
     * of thirteen values.
     */
    public static final int queryHint = 2130772342;
    public static final int radioButtonStyle = 2130772125;
    public static final int ratingBarStyle = 2130772126;
    public static final int ratingBarStyleIndicator = 2130772127;
    public static final int ratingBarStyleSmall = 2130772128;
    public static final int reverseLayout = 2130772336;
    public static final int rightButtonBackground = 2130772275;
    public static final int rightText = 2130772272;
    public static final int searchHintIcon = 2130772347;
    public static final int searchIcon = 2130772346;
    public static final int searchViewStyle = 2130772087;
    public static final int seekBarStyle = 2130772129;
    public static final int selectableItemBackground = 2130772071;
    public static final int selectableItemBackgroundBorderless = 2130772072;
    public static final int selectedButton = 2130772273;
    public static final int showAsAction = 2130772283;
    public static final int showDividers = 2130772207;
    public static final int showText = 2130772389;
    public static final int singleChoiceItemLayout = 2130772010;
    public static final int spanCount = 2130772335;
    public static final int spinBars = 2130772187;
    public static final int spinnerDropDownItemStyle = 2130772066;
    public static final int spinnerStyle = 2130772130;
    public static final int splitTrack = 2130772388;
    public static final int src = 2130772220;
    public static final int srcCompat = 2130772015;
    public static final int stackFromEnd = 2130772337;
    public static final int startAngle = 2130772270;
    public static final int startExpanded = 2130772233;
    public static final int state_above_anchor = 2130772323;
    public static final int submitBackground = 2130772352;
    public static final int subtitle = 2130771980;
    public static final int subtitleTextAppearance = 2130772426;
    public static final int subtitleTextColor = 2130772441;
    public static final int subtitleTextStyle = 2130771982;
    public static final int suggestionRowLayout = 2130772350;
    /**
     * track (2130772381) stands apart. thumbTextPadding, switchTextAppearance, switchMinWidth,
     * switchPadding, splitTrack and showText follow as 2130772384 to 2130772389.
     */
    public static final int switchMinWidth = 2130772386;
    public static final int switchPadding = 2130772387;
    public static final int switchStyle = 2130772131;
    public static final int switchTextAppearance = 2130772385;
    public static final int textAllCaps = 2130772019;
    public static final int textAppearanceLargePopupMenu = 2130772058;
    public static final int textAppearanceListItem = 2130772095;
    public static final int textAppearanceListItemSmall = 2130772096;
    public static final int textAppearanceSearchResultSubtitle = 2130772085;
    public static final int textAppearanceSearchResultTitle = 2130772084;
    public static final int textAppearanceSmallPopupMenu = 2130772059;
    public static final int textColorAlertDialogListItem = 2130772115;
    public static final int textColorSearchUrl = 2130772086;
    public static final int theme = 2130772448;
    public static final int thickness = 2130772193;
    public static final int thousand_length = 2130772216;
    public static final int thumbTextPadding = 2130772384;
    public static final int title = 2130771976;
    /**
     * The five titleMargin fields fill 2130772428 to 2130772432: start, end, top, bottom, then
     * titleMargins. Around them sit titleTextAppearance (2130772425), subtitleTextAppearance
     * (2130772426) and maxButtonHeight (2130772433).
     */
    public static final int titleMarginBottom = 2130772431;
    public static final int titleMarginEnd = 2130772429;
    public static final int titleMarginStart = 2130772428;
    public static final int titleMarginTop = 2130772430;
    public static final int titleMargins = 2130772432;
    public static final int titleTextAppearance = 2130772425;
    public static final int titleTextColor = 2130772440;
    public static final int titleTextStyle = 2130771981;
    public static final int toolbarNavigationButtonStyle = 2130772078;
    public static final int toolbarStyle = 2130772077;
    public static final int track = 2130772381;
    public static final int translate_duration_millis = 2130772263;
    public static final int triangleColor = 2130772280;
    public static final int triangleDirection = 2130772281;
    public static final int tvFont = 2130772133;
    public static final int voiceIcon = 2130772348;
    public static final int widthProportion = 2130772260;
    public static final int widthReference = 2130772258;
    /**
     * The ten window fields fill 2130772020 to 2130772029, starting with windowActionBar and
     * ending with windowMinWidthMinor.
     */
    public static final int windowActionBar = 2130772020;
    public static final int windowActionBarOverlay = 2130772022;
    public static final int windowActionModeOverlay = 2130772023;
    public static final int windowFixedHeightMajor = 2130772027;
    public static final int windowFixedHeightMinor = 2130772025;
    public static final int windowFixedWidthMajor = 2130772024;
    public static final int windowFixedWidthMinor = 2130772026;
    public static final int windowMinWidthMajor = 2130772028;
    public static final int windowMinWidthMinor = 2130772029;
    public static final int windowNoTitle = 2130772021;

    static {
        // The static initializer runs once when the class is first initialized, which happens
        // before any outside read of these two fields. 2130772223 sits between mtsCheckBoxStyle
        // (2130772222) and mtsRightText (2130772224), and 2130772279 sits between buttonSingleLine
        // (2130772278) and triangleColor (2130772280).
        mtsEditTextStyle = 2130772223;
        mtsTextViewStyle = 2130772279;
    }
}
