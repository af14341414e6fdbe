/*
 * Named int constants gathered in one class so other code can refer to each number by name. Most
 * fields get their value in the declaration, so they are compile-time constants that the compiler
 * copies into any class reading them. colorControlHighlight and colorPrimary are instead assigned
 * in the static block at the end and are read at run time. Names run in alphabetical order while
 * values do not, and names that belong together often hold consecutive values.
 */
package unnamed;

/**
 * Values span 2130771969 (drawerArrowStyle) to 2130772450 (backgroundTintMode). Readers inline the
 * compile-time constants, so a changed number here only reaches classes that are compiled again;
 * the two blank finals are the exception.
 */
public final class AttrIds2 {
	/**
	 * From actionBarTabStyle at 2130772030 up to actionModePopupWindowStyle at 2130772057, the
	 * action bar, overflow, action menu and action mode names fill one unbroken run. Alphabetical
	 * order scatters that run: actionBarDivider is 2130772041, actionBarPopupTheme 2130772035 and
	 * actionOverflowButtonStyle 2130772033. To find which name owns a number, search by value
	 * rather than by position in the list.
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
	/**
	 * actionLayout, actionViewClass and actionProviderClass hold 2130772284 to 2130772286, right
	 * after showAsAction at 2130772283 and before preserveIconSpacing at 2130772287. If two names
	 * here ever shared a number, a switch over them in client code would stop compiling, because
	 * duplicate case labels are rejected.
	 */
	public static final int actionLayout = 2130772284;
	public static final int actionMenuTextAppearance = 2130772043;
	public static final int actionMenuTextColor = 2130772044;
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
	public static final int actionProviderClass = 2130772286;
	public static final int actionViewClass = 2130772285;
	public static final int activityChooserViewStyle = 2130772076;
	/**
	 * The alert dialog names share the run 2130772111 to 2130772131 with the button bar, text
	 * field, checkbox, radio, rating bar, seek bar, spinner and switch style names. For example,
	 * alertDialogStyle is 2130772111, buttonBarPositiveButtonStyle 2130772116 and switchStyle
	 * 2130772131.
	 */
	public static final int alertDialogButtonGroupStyle = 2130772112;
	public static final int alertDialogCenterButtons = 2130772113;
	public static final int alertDialogStyle = 2130772111;
	public static final int alertDialogTheme = 2130772114;
	public static final int allowStacking = 2130772142;

	/**
	 * This pair, the other names set apart by blank lines (barLength, drawableSize,
	 * gapBetweenBars, spinBars, thickness) and color together form the contiguous run 2130772186
	 * to 2130772193. By last three digits: color 186, spinBars 187, drawableSize 188,
	 * gapBetweenBars 189, arrowHeadLength 190, arrowShaftLength 191, barLength 192, thickness 193.
	 */
	public static final int arrowHeadLength = 2130772190;
	public static final int arrowShaftLength = 2130772191;

	public static final int autoCompleteTextViewStyle = 2130772119;
	public static final int background = 2130771986;
	public static final int backgroundSplit = 2130771988;
	public static final int backgroundStacked = 2130771987;
	public static final int backgroundTint = 2130772449;
	public static final int backgroundTintMode = 2130772450;

	public static final int barLength = 2130772192;

	/**
	 * behavior_peekHeight (2130772140) sits just below behavior_hideable (2130772141) and
	 * allowStacking (2130772142), while behavior_overlapTop is far away at 2130772339, so a shared
	 * prefix does not mean neighbouring values.
	 */
	public static final int behavior_hideable = 2130772141;
	public static final int behavior_overlapTop = 2130772339;
	public static final int behavior_peekHeight = 2130772140;
	/**
	 * borderWidth belongs to the run 2130772194 to 2130772199, which in value order is
	 * rippleColor, fabSize, pressedTranslationZ, borderWidth, useCompatPadding and
	 * foregroundInsidePadding.
	 */
	public static final int borderWidth = 2130772197;
	public static final int borderlessButtonStyle = 2130772073;
	public static final int bottomSheetDialogTheme = 2130772183;
	public static final int bottomSheetStyle = 2130772184;
	public static final int buttonBarButtonStyle = 2130772070;
	public static final int buttonBarNegativeButtonStyle = 2130772117;
	public static final int buttonBarNeutralButtonStyle = 2130772118;
	public static final int buttonBarPositiveButtonStyle = 2130772116;
	public static final int buttonBarStyle = 2130772069;
	public static final int buttonPanelSideLayout = 2130772007;
	public static final int buttonStyle = 2130772120;
	public static final int buttonStyleSmall = 2130772121;
	public static final int buttonTint = 2130772175;
	public static final int buttonTintMode = 2130772176;
	public static final int checkboxStyle = 2130772122;
	public static final int checkedTextViewStyle = 2130772123;
	public static final int closeIcon = 2130772344;
	public static final int closeItemLayout = 2130772004;
	public static final int collapseContentDescription = 2130772436;
	public static final int collapseIcon = 2130772435;
	public static final int collapsedTitleGravity = 2130772171;
	public static final int collapsedTitleTextAppearance = 2130772167;
	public static final int color = 2130772186;
	/**
	 * colorPrimary through controlBackground fill 2130772101 to 2130772109 in the order
	 * colorPrimary, colorPrimaryDark, colorAccent, colorControlNormal, colorControlActivated,
	 * colorControlHighlight, colorButtonNormal, colorSwitchThumbNormal, controlBackground.
	 */
	public static final int colorAccent = 2130772103;
	public static final int colorButtonNormal = 2130772107;
	public static final int colorControlActivated = 2130772105;
	/**
	 * A blank final with no value here, so it is not a constant variable. Its 2130772106 is not
	 * copied into readers at compile time, it cannot be a switch case label or an annotation
	 * value, and reading it triggers initialisation of this class, which runs the static block.
	 */
	public static final int colorControlHighlight;
	public static final int colorControlNormal = 2130772104;
	/**
	 * Also a blank final, given 2130772101 in the static block, so the same limits as
	 * colorControlHighlight apply.
	 */
	public static final int colorPrimary;
	public static final int colorPrimaryDark = 2130772102;
	public static final int colorSwitchThumbNormal = 2130772108;
	public static final int commitIcon = 2130772349;
	public static final int contentInsetEnd = 2130771997;
	public static final int contentInsetLeft = 2130771998;
	public static final int contentInsetRight = 2130771999;
	public static final int contentInsetStart = 2130771996;
	public static final int contentScrim = 2130772168;
	public static final int controlBackground = 2130772109;
	public static final int counterEnabled = 2130772409;
	public static final int counterMaxLength = 2130772410;
	public static final int counterOverflowTextAppearance = 2130772412;
	public static final int counterTextAppearance = 2130772411;
	public static final int customNavigationLayout = 2130771989;
	public static final int defaultQueryHint = 2130772343;
	public static final int dialogPreferredPadding = 2130772062;
	public static final int dialogTheme = 2130772061;
	public static final int displayOptions = 2130771979;
	public static final int divider = 2130771985;
	public static final int dividerHorizontal = 2130772075;
	public static final int dividerPadding = 2130772208;
	public static final int dividerVertical = 2130772074;

	public static final int drawableSize = 2130772188;

	public static final int drawerArrowStyle = 2130771969;
	public static final int dropDownListViewStyle = 2130772093;
	public static final int dropdownListPreferredItemHeight = 2130772065;
	public static final int editTextBackground = 2130772082;
	public static final int editTextColor = 2130772081;
	public static final int editTextStyle = 2130772124;
	public static final int elevation = 2130772002;
	public static final int errorEnabled = 2130772407;
	public static final int errorTextAppearance = 2130772408;
	public static final int expandActivityOverflowButtonDrawable = 2130772006;
	public static final int expanded = 2130772012;
	public static final int expandedTitleGravity = 2130772172;
	/**
	 * expandedTitleMargin through titleEnabled take 2130772161 to 2130772173. The run mixes
	 * expanded and collapsed title entries with contentScrim (168), statusBarScrim (169) and
	 * toolbarId (170), and layout_collapseMode (159) and layout_collapseParallaxMultiplier (160)
	 * sit just below it.
	 */
	public static final int expandedTitleMargin = 2130772161;
	public static final int expandedTitleMarginBottom = 2130772165;
	public static final int expandedTitleMarginEnd = 2130772164;
	public static final int expandedTitleMarginStart = 2130772162;
	public static final int expandedTitleMarginTop = 2130772163;
	public static final int expandedTitleTextAppearance = 2130772166;
	public static final int fabSize = 2130772195;

	public static final int foregroundInsidePadding = 2130772199;
	public static final int gapBetweenBars = 2130772189;

	public static final int goIcon = 2130772345;
	public static final int headerLayout = 2130772294;
	public static final int height = 2130771971;
	public static final int hideOnContentScroll = 2130771995;
	public static final int hintAnimationEnabled = 2130772413;
	public static final int hintEnabled = 2130772406;
	public static final int hintTextAppearance = 2130772405;
	public static final int homeAsUpIndicator = 2130772067;
	public static final int homeLayout = 2130771990;
	public static final int icon = 2130771983;
	public static final int iconifiedByDefault = 2130772341;
	public static final int imageButtonStyle = 2130772083;
	public static final int indeterminateProgressStyle = 2130771992;
	public static final int initialActivityCount = 2130772005;
	public static final int insetForeground = 2130772338;
	public static final int isLightTheme = 2130771972;
	public static final int itemBackground = 2130772292;
	public static final int itemIconTint = 2130772290;
	public static final int itemPadding = 2130771994;
	public static final int itemTextAppearance = 2130772293;
	public static final int itemTextColor = 2130772291;
	public static final int keylines = 2130772177;
	/**
	 * layout and the search names after it form 2130772340 to 2130772352: iconifiedByDefault 341,
	 * queryHint 342, defaultQueryHint 343, the icons from closeIcon 344 to commitIcon 349, then
	 * suggestionRowLayout 350, queryBackground 351 and submitBackground 352.
	 */
	public static final int layout = 2130772340;
	/**
	 * layoutManager, spanCount, reverseLayout and stackFromEnd take 2130772334 to 2130772337,
	 * followed by insetForeground at 2130772338 and behavior_overlapTop at 2130772339.
	 */
	public static final int layoutManager = 2130772334;
	public static final int layout_anchor = 2130772180;
	public static final int layout_anchorGravity = 2130772182;
	public static final int layout_behavior = 2130772179;
	public static final int layout_collapseMode = 2130772159;
	public static final int layout_collapseParallaxMultiplier = 2130772160;
	public static final int layout_keyline = 2130772181;
	/**
	 * layout_scrollFlags (2130772013) and layout_scrollInterpolator (2130772014) follow expanded
	 * at 2130772012 and precede srcCompat at 2130772015.
	 */
	public static final int layout_scrollFlags = 2130772013;
	public static final int layout_scrollInterpolator = 2130772014;
	public static final int listChoiceBackgroundIndicator = 2130772100;
	public static final int listDividerAlertDialog = 2130772063;
	public static final int listItemLayout = 2130772011;
	public static final int listLayout = 2130772008;
	public static final int listPopupWindowStyle = 2130772094;
	/**
	 * The list item height and padding names start a run at 2130772088. It continues through
	 * dropDownListViewStyle, listPopupWindowStyle, the list item text appearances and the panel
	 * names to listChoiceBackgroundIndicator at 2130772100, immediately before colorPrimary.
	 */
	public static final int listPreferredItemHeight = 2130772088;
	public static final int listPreferredItemHeightLarge = 2130772090;
	public static final int listPreferredItemHeightSmall = 2130772089;
	public static final int listPreferredItemPaddingLeft = 2130772091;
	public static final int listPreferredItemPaddingRight = 2130772092;
	public static final int logo = 2130771984;
	public static final int logoDescription = 2130772439;
	public static final int maxActionInlineWidth = 2130772378;
	public static final int maxButtonHeight = 2130772433;
	public static final int measureWithLargestChild = 2130772206;
	public static final int menu = 2130772289;
	public static final int multiChoiceItemLayout = 2130772009;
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
	public static final int pressedTranslationZ = 2130772196;
	public static final int progressBarPadding = 2130771993;
	public static final int progressBarStyle = 2130771991;
	public static final int queryBackground = 2130772351;
	public static final int queryHint = 2130772342;
	public static final int radioButtonStyle = 2130772125;
	public static final int ratingBarStyle = 2130772126;
	public static final int ratingBarStyleIndicator = 2130772127;
	public static final int ratingBarStyleSmall = 2130772128;
	public static final int reverseLayout = 2130772336;
	public static final int rippleColor = 2130772194;
	public static final int searchHintIcon = 2130772347;
	public static final int searchIcon = 2130772346;
	public static final int searchViewStyle = 2130772087;
	public static final int seekBarStyle = 2130772129;
	public static final int selectableItemBackground = 2130772071;
	public static final int selectableItemBackgroundBorderless = 2130772072;
	public static final int showAsAction = 2130772283;
	public static final int showDividers = 2130772207;
	public static final int showText = 2130772389;
	public static final int singleChoiceItemLayout = 2130772010;
	public static final int spanCount = 2130772335;

	public static final int spinBars = 2130772187;

	public static final int spinnerDropDownItemStyle = 2130772066;
	public static final int spinnerStyle = 2130772130;
	public static final int splitTrack = 2130772388;
	public static final int srcCompat = 2130772015;
	public static final int stackFromEnd = 2130772337;
	public static final int state_above_anchor = 2130772323;
	public static final int statusBarBackground = 2130772178;
	public static final int statusBarScrim = 2130772169;
	public static final int submitBackground = 2130772352;
	public static final int subtitle = 2130771980;
	public static final int subtitleTextAppearance = 2130772426;
	public static final int subtitleTextColor = 2130772441;
	public static final int subtitleTextStyle = 2130771982;
	public static final int suggestionRowLayout = 2130772350;
	public static final int switchMinWidth = 2130772386;
	public static final int switchPadding = 2130772387;
	public static final int switchStyle = 2130772131;
	public static final int switchTextAppearance = 2130772385;
	/**
	 * tabBackground stands apart at 2130772306, while tabIndicatorColor (2130772390) through
	 * tabPadding (2130772404) are consecutive. The text field names, hintTextAppearance 405 to
	 * hintAnimationEnabled 413, continue the same run.
	 */
	public static final int tabBackground = 2130772306;
	public static final int tabContentStart = 2130772392;
	public static final int tabGravity = 2130772394;
	public static final int tabIndicatorColor = 2130772390;
	public static final int tabIndicatorHeight = 2130772391;
	public static final int tabMaxWidth = 2130772396;
	public static final int tabMinWidth = 2130772395;
	public static final int tabMode = 2130772393;
	public static final int tabPadding = 2130772404;
	public static final int tabPaddingBottom = 2130772403;
	public static final int tabPaddingEnd = 2130772402;
	public static final int tabPaddingStart = 2130772400;
	public static final int tabPaddingTop = 2130772401;
	public static final int tabSelectedTextColor = 2130772399;
	public static final int tabTextAppearance = 2130772397;
	public static final int tabTextColor = 2130772398;
	public static final int textAllCaps = 2130772019;
	public static final int textAppearanceLargePopupMenu = 2130772058;
	public static final int textAppearanceListItem = 2130772095;
	public static final int textAppearanceListItemSmall = 2130772096;
	public static final int textAppearanceSearchResultSubtitle = 2130772085;
	public static final int textAppearanceSearchResultTitle = 2130772084;
	public static final int textAppearanceSmallPopupMenu = 2130772059;
	public static final int textColorAlertDialogListItem = 2130772115;
	public static final int textColorError = 2130772185;
	public static final int textColorSearchUrl = 2130772086;
	public static final int theme = 2130772448;

	public static final int thickness = 2130772193;

	public static final int thumbTextPadding = 2130772384;
	public static final int title = 2130771976;
	public static final int titleEnabled = 2130772173;
	/**
	 * The title margins hold 2130772428 to 2130772431 in the order Start, End, Top, Bottom, with
	 * titleMargins next at 2130772432, whereas alphabetically they appear as Bottom, End, Start,
	 * Top.
	 */
	public static final int titleMarginBottom = 2130772431;
	public static final int titleMarginEnd = 2130772429;
	public static final int titleMarginStart = 2130772428;
	public static final int titleMarginTop = 2130772430;
	public static final int titleMargins = 2130772432;
	public static final int titleTextAppearance = 2130772425;
	public static final int titleTextColor = 2130772440;
	public static final int titleTextStyle = 2130771981;
	public static final int toolbarId = 2130772170;
	public static final int toolbarNavigationButtonStyle = 2130772078;
	public static final int toolbarStyle = 2130772077;
	public static final int track = 2130772381;
	public static final int useCompatPadding = 2130772198;
	public static final int voiceIcon = 2130772348;
	/**
	 * The window names take 2130772020 and 2130772022 to 2130772029. windowFixedWidthMajor
	 * (2130772024) comes before windowFixedHeightMinor (2130772025) and windowFixedHeightMajor is
	 * 2130772027, so name order does not follow value order.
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

	static {
		// Runs once, during class initialisation. Each blank final must be assigned exactly once
		// in this block or the class fails to compile, so removing either line or adding a second
		// assignment breaks the build.
		colorControlHighlight = 2130772106;
		colorPrimary = 2130772101;
	}
}
