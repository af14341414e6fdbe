/*
 * Collects the app's shared string keys and int codes in one interface, so any class can read them
 * by name or implement the interface and use them unqualified. Interface fields are implicitly
 * public, static and final, and these are compile-time constants copied into each class that reads
 * them, so a changed value only takes effect in classes rebuilt against it. The strings serve as
 * bet option keys and as Bundle and preference keys. The ints are status, type, error and task
 * codes, and their values are distinct within each group.
 */
package com.renbefen.bilyoner;

public interface Constants {

	/** Statics */
	final static String FILE_NAME = "bilusr";
	/**
	 * Scale factors relative to the baseline screen density, so a 10-unit size becomes 10 × 1.5 =
	 * 15 pixels at hdpi.
	 */
	final static float mdpi = 1.0f;
	final static float hdpi = 1.5f;
	final static String D = "UV";
	/**
	 * Option keys are built as a group key, an underscore and an option suffix, for example SK_21
	 * holds "SK" + "_" + "21", so a key can be split into group and option at the first
	 * underscore.
	 */
	final static String AU_USTU = "AU_USTU";
	final static String AU_ALTI = "AU_ALTI";
	final static String AU = "AU";
	/**
	 * In the values the live marker comes after the group key, unlike the constant names:
	 * CANLI_AU_15_USTU holds "AU_CANLI_15_USTU", so the value still starts with AU.
	 */
	final static String CANLI_AU_15_USTU = "AU_CANLI_15_USTU";
	final static String CANLI_AU_15_ALTI = "AU_CANLI_15_ALTI";
	final static String CANLI_AU_25_USTU = "AU_CANLI_25_USTU";
	final static String CANLI_AU_25_ALTI = "AU_CANLI_25_ALTI";
	final static String CANLI_AU_35_USTU = "AU_CANLI_35_USTU";
	final static String CANLI_AU_35_ALTI = "AU_CANLI_35_ALTI";

	final static String MS_1 = "MS_1";
	final static String MS_X = "MS_X";
	final static String MS_2 = "MS_2";
	final static String MS = "MS";
	/**
	 * Every two-digit pair with digits 0 to 5 appears exactly once, 36 keys in all, declared in no
	 * numeric order; sort them if order matters.
	 */
	final static String SK_10 = "SK_10";
	final static String SK_20 = "SK_20";
	final static String SK_21 = "SK_21";
	final static String SK_30 = "SK_30";
	final static String SK_31 = "SK_31";
	final static String SK_32 = "SK_32";
	final static String SK_40 = "SK_40";
	final static String SK_41 = "SK_41";
	final static String SK_42 = "SK_42";
	final static String SK_43 = "SK_43";
	final static String SK_00 = "SK_00";
	final static String SK_11 = "SK_11";
	final static String SK_22 = "SK_22";
	final static String SK_33 = "SK_33";
	final static String SK_44 = "SK_44";
	final static String SK_01 = "SK_01";
	final static String SK_02 = "SK_02";
	final static String SK_03 = "SK_03";
	final static String SK_04 = "SK_04";
	final static String SK_05 = "SK_05";
	final static String SK_12 = "SK_12";
	final static String SK_13 = "SK_13";
	final static String SK_14 = "SK_14";
	final static String SK_23 = "SK_23";
	final static String SK_24 = "SK_24";
	final static String SK_34 = "SK_34";
	final static String SK_50 = "SK_50";
	final static String SK_51 = "SK_51";
	final static String SK_52 = "SK_52";
	final static String SK_53 = "SK_53";
	final static String SK_54 = "SK_54";
	final static String SK_55 = "SK_55";
	final static String SK_15 = "SK_15";
	final static String SK_25 = "SK_25";
	final static String SK_35 = "SK_35";
	final static String SK_45 = "SK_45";
	final static String SK = "SK";

	final static String H_1 = "H_1";
	final static String H_X = "H_X";
	final static String H_2 = "H_2";
	final static String H = "H";
	final static String CS_1X = "CS_1X";
	final static String CS_X2 = "CS_X2";
	final static String CS_12 = "CS_12";
	final static String CS = "CS";
	/**
	 * The suffixes are every ordered pair of 1, X and 2, nine keys in all.
	 */
	final static String SF_11 = "SF_11";
	final static String SF_1X = "SF_1X";
	final static String SF_12 = "SF_12";
	final static String SF_X1 = "SF_X1";
	final static String SF_XX = "SF_XX";
	final static String SF_X2 = "SF_X2";
	final static String SF_21 = "SF_21";
	final static String SF_2X = "SF_2X";
	final static String SF_22 = "SF_22";
	final static String SF = "SF";
	final static String IY_1 = "IY_1";
	final static String IY_X = "IY_X";
	final static String IY_2 = "IY_2";
	final static String IY = "IY";

	final static String KG_VAR = "KG_VAR";
	final static String KG_YOK = "KG_YOK";
	final static String KG = "KG";

	final static String full = "FULL";
	final static String half = "HALF";
	final static String quarter = "QUARTER";

	/**
	 * This value and handikapIY hold a dotted capital İ, not ASCII I; case conversion outside a
	 * Turkish locale turns it into other characters, so compare these with equals against text in
	 * the same form.
	 */
	final static String handikapTS = "LİM";
	final static String handikapMS = "MSH";
	final static String handikapIY = "İYH";
	/**
	 * The string values differ from the constant names, so matching must be done on the value.
	 */
	final static String serial10 = "duzSeri10";
	final static String serial100 = "duzSeri100";
	final static String special = "ozelNumaraSec";
	final static String all = "hemenSec";
	final static String chance = "sansDene";

	/**
	 * Keys for Bundle and Intent extras: a value must be read back under the same constant it was
	 * written with. All bundle key values in this file are distinct, so entries never overwrite
	 * one another in a shared Bundle.
	 */
	final static String bundleFilteredScoresEventsWithLeagues = "filteredScoresEventsWithLeagues";
	final static String bundleFilteredSelectedScoresLeagueGroups = "filteredSelectedScoresLeagueGroups";
	final static String bundleFilteredDateGroups = "filteredDateGroups";
	final static String bundleFollowedPuIds = "followedPuIds";
	final static String bundleFollowedMode = "followedMode";
	final static String bundleAmount = "amount";
	final static String bundleCouponSystem = "couponSystem";
	final static String bundleSystem = "system";
	final static String bundleBasketball = "basketball";
	final static String bundleVolleyball = "volleyball";
	final static String bundleHandball = "handball";
	final static String bundleCouponMultiplier = "couponMultiplier";
	final static String bundleMultiplier = "multiplier";
	final static String bundleFootball = "football";
	final static String bundleMatches = "matches";
	final static String bundleSelectedLiveScore = "selectedLiveScore";
	final static String bundleFromNotification = "fromNotification";
	/**
	 * Value and name differ here, as they also do for bundlePredefinedCoupons and
	 * bundleSTColumnCount; search for the value when tracing what is stored.
	 */
	final static String bundleLiveBetModels = "liveSingleBetModels";
	final static String bundleLiveIsPlayable = "isPlayable";
	final static String bundleLongTerms = "longTerm";
	final static String bundleTopBets = "topBets";

	final static String bundleGoal = "goal";
	final static String bundleComments = "comments";
	final static String bundleCommentsAvailable = "commentsAvailable";
	final static String bundleHomeTeamName = "homeTeamName";
	final static String bundleAwayTeamName = "awayTeamName";
	final static String bundleScore = "score";
	final static String bundleLiveTimeLeft = "timeLeft";
	final static String bundleSubstitutions = "substitutions";
	final static String bundleRedCard = "redCard";
	final static String bundleYellowCard = "yellowCard";
	final static String bundleDuel = "duel";
	final static String bundleStatsParent = "statsParent";
	final static String bundleStatsAvailable = "statsAvailable";
	final static String bundlePredefinedCoupons = "predefinedBets";
	final static String bundleOpenCoupons = "openCoupons";
	final static String bundleWonCoupons = "wonCoupons";
	final static String bundleLostCoupons = "lostCoupons";
	final static String bundleCaseCategories = "caseCategories";
	final static String bundleLiveScoresBasketball = "liveScoresBasketball";
	final static String bundleLiveScoresFootball = "liveScoresFootball";
	final static String bundleUserId = "userId";
	final static String bundlePassword = "password";
	final static String bundleFromPredefinedCoupons = "fromPredefinedCoupons";
	final static String bundleCouponBets = "couponBets";
	final static String bundleCouponTotalOdds = "couponTotalOdds";
	final static String bundlePlayedCoupon = "playedCoupon";
	final static String bundleCouponPossibleWinAmount = "couponPossibleWinAmount";
	final static String bundleCouponWonAmount = "couponWonAmount";
	final static String bundleCouponCost = "couponCost";

	final static String bundleFilterType = "filterType";
	final static String bundleEventLive = "eventLive";
	final static String bundleSTColumnCount = "columnCount";
	final static String bundleCouponColumnCount = "couponColumnCount";
	final static String bundleSTCurrent = "stCurrent";
	final static String bundleSTPrevious = "stPrevious";
	final static String bundleSTOpenCoupons = "stOpenCoupons";
	final static String bundleSTWonCoupons = "stWonCoupons";
	final static String bundleSTLostCoupons = "stLostCoupons";
	final static String bundleSTCoupon = "stCoupon";

	final static String bundleMPType = "mpType";
	final static String bundleMPDraws = "mpDraws";
	final static String bundleMPDrawId = "mpDrawId";
	final static String bundleMPSpecial = "mpSpecial";
	final static String bundleMPTickets = "mpTickets";
	final static String bundleMPSerials = "mpSerials";

	final static String TG = "TG";
	final static String TG_7P = "TG_7P";
	final static String TG_46 = "TG_46";
	final static String TG_01 = "TG_01";
	final static String TG_23 = "TG_23";

	final static int IBAN_LENGTH = 24;
	final static int UYE_OL_ID_LENGTH = 11;
	final static int UYE_OL_TEL_LENGTH = 10;
	final static int MILLI_PIANGO_BILETNO_LENGTH = 10;

	/**
	 * As with the live AU keys, the live marker follows the group key in the value.
	 */
	final static String CANLI_MS_1 = "MS_CANLI_1";
	final static String CANLI_MS_X = "MS_CANLI_X";
	final static String CANLI_MS_2 = "MS_CANLI_2";

	final static int BETS_SIZE = 65;
	final static int COLUMN_SIZE = 15;

	final static String THREE_DOTS = "...";
	final static String TYPE_YELLOW = "YELLOW";
	final static String TYPE_SECOND_YELLOW = "SECOND_YELLOW";
	final static String TYPE_RED = "RED";
	/**
	 * Phases run 0 to 4 in time order, so a phase above LIVE_NOT_BEGUN and below LIVE_FINISHED
	 * means a match in progress, including the break.
	 */
	final static int LIVE_NOT_BEGUN = 0;
	final static int LIVE_FIRST_HALF = 1;
	final static int LIVE_BREAK = 2;
	final static int LIVE_SECOND_HALF = 3;
	final static int LIVE_FINISHED = 4;
	
	final static int GAME_DRAW = 0;
	final static int GAME_WON = 1;
	final static int GAME_LOST = 2;

	/**
	 * Live-score filters use 0 for all and put finished before live before not begun. The
	 * couponDetails codes below use 3 for all and the reverse order, so a code from one group must
	 * never be passed where the other is expected.
	 */
	final static int liveScoresAll = 0;
	final static int liveScoresFinished = 1;
	final static int liveScoresLive = 2;
	final static int liveScoresNotBegun = 3;
	
	final static int couponDetailsNotBegun = 0;
	final static int couponDetailsLive = 1;
	final static int couponDetailsFinished = 2;
	final static int couponDetailsAll = 3;
	final static String copupnWon = "won";
	final static String couponLost = "lost";
	final static String couponOpen = "open";

	/**
	 * Sport codes are sparse (1, 2, 6, 15, 99, -2), so they cannot index an array directly and
	 * must be mapped by value, for example in a switch.
	 */
	final static int typeFootball = 1;
	final static int typeVolleyball = 6;
	final static int typeBasketball = 2;
	final static int typeHandball = 15;
	final static int typeOthers = 99;
	final static int typeDuel = -2;

	/**
	 * Declared out of numeric order: today is 0, tomorrow 1, otherDays 2 and allDays 3.
	 */
	final static int allDays = 3;
	final static int otherDays = 2;
	final static int today = 0;
	final static int tomorrow = 1;

	/**
	 * Error codes share one int space with connection_not_available (1), error_connection_server
	 * (2) and error_all_others (3) declared further down; all five differ, so one switch can tell
	 * them apart.
	 */
	final static int error_no_bet_played = 10;
	final static int error_hesabim_iptal = 12;

	final static String registration_email = "support@mail.example";
	/**
	 * An Android API level, comparable with Build.VERSION.SDK_INT.
	 */
	final static int push_min_sdk = 8;
	
	final static String URL_PUSH_REGISTRATION = "http://203.0.113.77:9090/register";
	final static int error_connection_server = 2;

	final static String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	/**
	 * Two different codes both carry the session-expired name, so an expiry check must test for
	 * both 14 and -10.
	 */
	final static int RESPONSE_CODE_SESSION_EXPIRED = 14;
	final static int RESPONSE_CODE_SESSION_EXPIRED_AESOP = -10;
	
	
	//Prefs
	final static String prefUserFile = "userPrefFile";
	/**
	 * This and prefUserFile name preference files, and the entries after them are keys inside
	 * those files; reading a key from a different file than it was written to returns the caller's
	 * default.
	 */
	final static String prefDialogFile = "prefDialogFile";
	final static String prefFirstRunWhatIsNew = "firstRunWhatIsNew";
	final static String prefFirstRunBetMain = "firstRunBetMainPref";
	final static String prefFirstRunMyCouponDetails = "firstRunMyCouponDetailsPref";
	final static String prefFirstRunPlayCoupon = "firstRunPlayCouponPref";
	final static String prefUserId = "userIdPref";
	final static String prefPassword = "passwordPref";
	
	final static int connection_not_available = 1;
	
	final static int error_all_others = 3;
	
	/**
	 * Negative, so it never collides with taskMPQuery's 2002.
	 */
	final static int updateTellUs = -2002;
	
	final static int teamNamesLimitForCouponDetails = 17;
	final static int teamNamesLimitForCouponDetailsLong = 36;
	final static int teamNamesLimit = 16;
	
	/**
	 * Task codes fall into two ranges, 2001 to 2006 and 3001 to 3004, all distinct; a new task
	 * needs an unused number.
	 */
	final static int taskMyCoupons = 2001;
	final static int taskMPQuery = 2002;
	final static int taskIddaaOynaKupon = 2003;
	final static int taskLiveIddaa = 2004;
	final static int taskGetStCoupons = 2005;
	final static int taskPlaySt = 2006;
	final static int taskTopBets = 3001;
	final static int taskPredefinedCoupons = 3002;
	final static int taskIddaaFilter = 3003;
	final static int taskIddaaFilterFromPredefined = 3004;

	/**
	 * Consecutive from 0 to 4, so they can serve as positions in a five-entry list kept in this
	 * order.
	 */
	final static int AUTO_UPDATE_CLOSED = 0;
	final static int AUTO_UPDATE_5 = 1;
	final static int AUTO_UPDATE_15 = 2;
	final static int AUTO_UPDATE_30 = 3;
	final static int AUTO_UPDATE_60 = 4;

	final static String GATString = "UA-XXXXXXXX-X";
	
	final static String bundleOfficialResultsList = "officialResultsList";
	final static String bundleOfficialResultDetails = "officialResultDetails";
	
	/**
	 * A character limit separate from the team name limits above, so changing those leaves this
	 * one unchanged.
	 */
	final static int liveScoreDetailsNameLengthLimit = 11;
}
