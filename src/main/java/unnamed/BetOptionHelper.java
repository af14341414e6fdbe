/*
 * Converts between bet option values and the keys and Android resource ids used to show them. Each
 * BetType maps to a string key, an R.color id, an R.string id, a short display text, a position
 * within its row and a BetGroup, and each BetGroup maps to its own color, string and background
 * ids. parseOption and parseOptionForSport turn a key back into a BetType, so getOptionLabel
 * output can be parsed again. For example, IM_11 becomes "SF_11" and then IM_11 again. Every
 * method is static and reads no shared state, so calls may come in any order.
 */
package unnamed;

import static unnamed.BetType.*;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.renbefen.aesop.Aesop$UserStats;
import com.renbefen.bilyoner.R;

/**
 * Stateless set of lookup tables. Each switch on an enum throws NullPointerException for a null
 * argument, so callers must pass a value.
 */
public final class BetOptionHelper {
	/**
	 * Get the option key of a Bet.
	 * e.g. MS_1 -> MS_1, IM_11 -> SF_11
	 */
	public static String getOptionLabel(BetType bet) {
		String label;
		// Most options return their own enum name. The 2.5 goal-line options and the TS options
		// share the keys "AU_ALTI"/"AU_USTU", and the IM options are renamed to an SF prefix.
		// Every other constant gets an empty key.
		switch (bet) {
		case MS_CANLI_1:
		case MS_CANLI_X:
		case MS_CANLI_2:
		case MS_ACIK_1X:
		case MS_ACIK_12:
		case MS_ACIK_X2:
		case MS_1:
		case MS_2:
		case MS_X:
		case IY_1:
		case IY_2:
		case IY_X:
		case CS_1X:
		case CS_12:
		case CS_X2:
		case IYCS_1X:
		case IYCS_X2:
		case IYCS_12:
		case IYS_1:
		case IYS_X:
		case IYS_2:
		case H_1:
		case H_2:
		case H_X:

		case AU_CANLI_15_ALTI:
		case AU_CANLI_15_USTU:
		case AU_CANLI_25_ALTI:
		case AU_CANLI_25_USTU:
		case AU_CANLI_35_ALTI:
		case AU_CANLI_35_USTU:
		case AU_15_ALTI:
		case AU_15_USTU:
		case AU_35_ALTI:
		case AU_35_USTU:
		case AU_IY_15_ALTI:
		case AU_IY_15_USTU:

		case KG_VAR:
		case KG_YOK:

		case TC_T:
		case TC_C:

		case SK_00:
		case SK_01:
		case SK_02:
		case SK_03:
		case SK_04:
		case SK_05:
		case SK_10:
		case SK_11:
		case SK_12:
		case SK_13:
		case SK_14:
		case SK_15:
		case SK_20:
		case SK_21:
		case SK_22:
		case SK_23:
		case SK_24:
		case SK_25:
		case SK_30:
		case SK_31:
		case SK_32:
		case SK_33:
		case SK_34:
		case SK_35:
		case SK_40:
		case SK_41:
		case SK_42:
		case SK_43:
		case SK_44:
		case SK_45:
		case SK_50:
		case SK_51:
		case SK_52:
		case SK_53:
		case SK_54:
		case SK_55:
		case UV:

		case TG_01:
		case TG_23:
		case TG_46:
		case TG_7P:
			label = bet.name();
			break;

		// TS_ALTI and AU_25_ALTI get the same key, so parseOption("AU_ALTI") returns AU_25_ALTI.
		// Only parseOptionForSport with a basketball sport code maps the key back to TS_ALTI.
		case TS_ALTI:
		case AU_25_ALTI:
			label = "AU_ALTI";
			break;

		case TS_USTU:
		case AU_25_USTU:
			label = "AU_USTU";
			break;

		case IM_11:
		case IM_1X:
		case IM_12:
		case IM_X1:
		case IM_XX:
		case IM_X2:
		case IM_21:
		case IM_2X:
		case IM_22:
			// replaceAll treats "IM" as a regular expression and replaces every match. These names
			// contain it only as the prefix, so IM_X1 becomes "SF_X1", which parseOption maps back
			// to IM_X1.
			label = bet.name().replaceAll("IM", "SF");
			break;
		// HANDICAP, LIMIT, INVALID and any unlisted constant end up here. The empty key matches no
		// branch of parseOption, so it parses to INVALID.
		default:
			label = "";
			break;
		}
		return label;
	}

	/**
	 * Despite the method name, the result is an R.color id. For every listed case it equals
	 * getCategoryLayout(getOptionCategory(bet)), so the two tables must be changed together.
	 */
	public static int getOptionLayout(BetType bet) {
		int layout;
		switch (bet) {
		case MS_CANLI_1:
		case MS_CANLI_X:
		case MS_CANLI_2:
		case MS_ACIK_1X:
		case MS_ACIK_12:
		case MS_ACIK_X2:
		case MS_1:
		case MS_2:
		case MS_X:
			layout = R.color.bet_option_quadrant_0;
			break;

		// UV shares its color with the first-half 1/X/2 options rather than having its own.
		case UV:
		case IY_1:
		case IY_2:
		case IY_X:
			layout = R.color.bet_option_quadrant_1;
			break;

		case IYS_1:
		case IYS_X:
		case IYS_2:
			layout = R.color.bet_option_quadrant_2;
			break;

		case CS_1X:
		case CS_12:
		case CS_X2:
			layout = R.color.bet_option_quadrant_3;
			break;

		case IYCS_1X:
		case IYCS_X2:
		case IYCS_12:
			layout = R.color.bet_option_quadrant_4;
			break;

		case H_1:
		case H_2:
		case H_X:
			layout = R.color.bet_option_quadrant_5;
			break;

		// Live and pre-match goal lines at every threshold, plus the TS options, share one color.
		// The first-half 1.5 line (AU_IY_15_*) gets a separate color below.
		case AU_CANLI_15_ALTI:
		case AU_CANLI_15_USTU:
		case AU_CANLI_25_ALTI:
		case AU_CANLI_25_USTU:
		case AU_CANLI_35_ALTI:
		case AU_CANLI_35_USTU:
		case AU_15_ALTI:
		case AU_15_USTU:
		case AU_35_ALTI:
		case AU_35_USTU:
		case TS_ALTI:
		case TS_USTU:
		case AU_25_ALTI:
		case AU_25_USTU:
			layout = R.color.bet_option_quadrant_6;
			break;

		case KG_VAR:
		case KG_YOK:
			layout = R.color.bet_option_quadrant_7;
			break;

		case AU_IY_15_ALTI:
		case AU_IY_15_USTU:
			layout = R.color.bet_option_quadrant_8;
			break;

		case SK_00:
		case SK_01:
		case SK_02:
		case SK_03:
		case SK_04:
		case SK_05:
		case SK_10:
		case SK_11:
		case SK_12:
		case SK_13:
		case SK_14:
		case SK_15:
		case SK_20:
		case SK_21:
		case SK_22:
		case SK_23:
		case SK_24:
		case SK_25:
		case SK_30:
		case SK_31:
		case SK_32:
		case SK_33:
		case SK_34:
		case SK_35:
		case SK_40:
		case SK_41:
		case SK_42:
		case SK_43:
		case SK_44:
		case SK_45:
		case SK_50:
		case SK_51:
		case SK_52:
		case SK_53:
		case SK_54:
		case SK_55:
			layout = R.color.bet_option_quadrant_9;
			break;

		// The IM options are the only ones that use the double_octant color instead of a numbered
		// quadrant color.
		case IM_11:
		case IM_1X:
		case IM_12:
		case IM_X1:
		case IM_XX:
		case IM_X2:
		case IM_21:
		case IM_2X:
		case IM_22:
			layout = R.color.bet_option_double_octant;
			break;

		case TC_T:
		case TC_C:
			layout = R.color.bet_option_quadrant_10;
			break;

		case TG_01:
		case TG_23:
		case TG_46:
		case TG_7P:
			layout = R.color.bet_option_quadrant_11;
			break;

		// Options without a case, such as HANDICAP, LIMIT and INVALID, get the same color as the
		// MS options.
		default:
			layout = R.color.bet_option_quadrant_0;
			break;
		}
		return layout;
	}

	/**
	 * Returns an R.string id, or 0. For every case the result equals
	 * getCategoryIcon(getOptionCategory(bet)), so the two switches must stay in step.
	 */
	public static int getOptionIcon(BetType bet) {
		int icon;
		switch (bet) {
		case MS_CANLI_1:
		case MS_CANLI_X:
		case MS_CANLI_2:
		case MS_ACIK_1X:
		case MS_ACIK_12:
		case MS_ACIK_X2:
		case MS_1:
		case MS_2:
		case MS_X:
			icon = R.string.gsem00;
			break;

		case IY_1:
		case IY_2:
		case IY_X:
			icon = R.string.gsem01;
			break;

		case IYS_1:
		case IYS_X:
		case IYS_2:
			icon = R.string.gsem15;
			break;

		case CS_1X:
		case CS_12:
		case CS_X2:
			icon = R.string.gsem02;
			break;

		case IYCS_1X:
		case IYCS_X2:
		case IYCS_12:
			icon = R.string.gsem16;
			break;

		case H_1:
		case H_2:
		case H_X:
			icon = R.string.gsem03;
			break;

		case AU_CANLI_15_ALTI:
		case AU_CANLI_15_USTU:
		case AU_CANLI_25_ALTI:
		case AU_CANLI_25_USTU:
		case AU_CANLI_35_ALTI:
		case AU_CANLI_35_USTU:
		case AU_15_ALTI:
		case AU_15_USTU:
		case AU_35_ALTI:
		case AU_35_USTU:
		case AU_25_ALTI:
		case AU_25_USTU:
			icon = R.string.gsem04;
			break;

		case KG_VAR:
		case KG_YOK:
			icon = R.string.gsem07;
			break;

		case SK_00:
		case SK_01:
		case SK_02:
		case SK_03:
		case SK_04:
		case SK_05:
		case SK_10:
		case SK_11:
		case SK_12:
		case SK_13:
		case SK_14:
		case SK_15:
		case SK_20:
		case SK_21:
		case SK_22:
		case SK_23:
		case SK_24:
		case SK_25:
		case SK_30:
		case SK_31:
		case SK_32:
		case SK_33:
		case SK_34:
		case SK_35:
		case SK_40:
		case SK_41:
		case SK_42:
		case SK_43:
		case SK_44:
		case SK_45:
		case SK_50:
		case SK_51:
		case SK_52:
		case SK_53:
		case SK_54:
		case SK_55:
			icon = R.string.gsem08;
			break;

		case IM_11:
		case IM_1X:
		case IM_12:
		case IM_X1:
		case IM_XX:
		case IM_X2:
		case IM_21:
		case IM_2X:
		case IM_22:
			icon = R.string.gsem12;
			break;

		case AU_IY_15_ALTI:
		case AU_IY_15_USTU:
			icon = R.string.gsem18;
			break;

		case TC_T:
		case TC_C:
			icon = R.string.gsem20;
			break;

		case TG_01:
		case TG_23:
		case TG_46:
		case TG_7P:
			icon = R.string.gsem21;
			break;

		case TS_ALTI:
		case TS_USTU:
			icon = R.string.gsem22;
			break;

		// UV uses a raw integer literal rather than an R constant. getCategoryIcon uses the same
		// literal for BetGroup.UV, so any change must be made in both places.
		case UV:
			icon = 2131231484;
			break;
		// Android never assigns 0 as a resource id, so callers can treat 0 as "no resource" for
		// HANDICAP, LIMIT, INVALID and unlisted constants.
		default:
			icon = 0;
			break;
		}
		return icon;
	}

	public static String getOptionShortText(BetType bet) {
		String shortText;
		// The text depends only on the outcome, not the market. MS_1, IY_1, IYS_1 and H_1 all show
		// "1", so callers need the category or icon to tell them apart.
		switch (bet) {
		//@formatter:off
		case MS_CANLI_1:	shortText = "1";break;
		case MS_1: 			shortText = "1"; break;
		case IY_1: 			shortText = "1"; break;
		case IYS_1: 		shortText = "1"; break;
		case H_1: 			shortText = "1"; break;

		case MS_CANLI_X: 	shortText = "X"; break;
		case MS_X: 			shortText = "X"; break;
		case IY_X: 			shortText = "X"; break;
		case IYS_X: 		shortText = "X"; break;
		case H_X: 			shortText = "X"; break;

		case MS_CANLI_2: 	shortText = "2"; break;
		case MS_2: 			shortText = "2"; break;
		case IY_2: 			shortText = "2"; break;
		case IYS_2: 		shortText = "2"; break;
		case H_2: 			shortText = "2"; break;

		case MS_ACIK_1X: 	shortText = "1-X"; break;
		case CS_1X: 		shortText = "1-X"; break;
		case IYCS_1X: 		shortText = "1-X"; break;

		case MS_ACIK_12: 	shortText = "1-2"; break;
		case CS_12: 		shortText = "1-2"; break;
		case IYCS_12: 		shortText = "1-2"; break;

		case MS_ACIK_X2: 	shortText = "X-2"; break;
		case CS_X2: 		shortText = "X-2"; break;
		case IYCS_X2: 		shortText = "X-2"; break;

		case AU_CANLI_15_ALTI: shortText = "ALT"; break;
		case AU_CANLI_25_ALTI: shortText = "ALT"; break;
		case AU_CANLI_35_ALTI: shortText = "ALT"; break;
		case AU_15_ALTI:  	shortText = "ALT"; break;
		case AU_35_ALTI: 	shortText = "ALT"; break;
		case AU_IY_15_ALTI: shortText = "ALT"; break;
		// AU_25_ALTI falls through into the TS_ALTI case and gets the same "ALT" text. AU_25_USTU
		// and TS_USTU work the same way below.
		case AU_25_ALTI:
		case TS_ALTI: 		shortText = "ALT"; break;

		// These literals contain non-ASCII letters, so the source must be compiled with an
		// encoding such as UTF-8 that keeps them intact.
		case AU_CANLI_15_USTU: shortText = "ÜST"; break;
		case AU_CANLI_25_USTU: shortText = "ÜST"; break;
		case AU_CANLI_35_USTU: shortText = "ÜST"; break;
		case AU_15_USTU:  	shortText = "ÜST"; break;
		case AU_35_USTU: 	shortText = "ÜST"; break;
		case AU_IY_15_USTU: shortText = "ÜST"; break;
		case AU_25_USTU:
		case TS_USTU: 		shortText = "ÜST"; break;

		case KG_VAR: shortText = "VAR"; break;
		case KG_YOK: shortText = "YOK"; break;

		case TC_T: shortText = "TEK"; break;
		case TC_C: shortText = "ÇİFT"; break;

		case SK_00: shortText = "0:0"; break;
		case SK_01: shortText = "0:1"; break;
		case SK_02: shortText = "0:2"; break;
		case SK_03: shortText = "0:3"; break;
		case SK_04: shortText = "0:4"; break;
		// A 5 in the enum name means "five or more" on that side. SK_05 shows "0:5+", SK_50 shows
		// "5+:0" and SK_55 shows "5+:5+".
		case SK_05: shortText = "0:5+"; break;
		case SK_10: shortText = "1:0"; break;
		case SK_11: shortText = "1:1"; break;
		case SK_12: shortText = "1:2"; break;
		case SK_13: shortText = "1:3"; break;
		case SK_14: shortText = "1:4"; break;
		case SK_15: shortText = "1:5+"; break;
		case SK_20: shortText = "2:0"; break;
		case SK_21: shortText = "2:1"; break;
		case SK_22: shortText = "2:2"; break;
		case SK_23: shortText = "2:3"; break;
		case SK_24: shortText = "2:4"; break;
		case SK_25: shortText = "2:5+"; break;
		case SK_30: shortText = "3:0"; break;
		case SK_31: shortText = "3:1"; break;
		case SK_32: shortText = "3:2"; break;
		case SK_33: shortText = "3:3"; break;
		case SK_34: shortText = "3:4"; break;
		case SK_35: shortText = "3:5+"; break;
		case SK_40: shortText = "4:0"; break;
		case SK_41: shortText = "4:1"; break;
		case SK_42: shortText = "4:2"; break;
		case SK_43: shortText = "4:3"; break;
		case SK_44: shortText = "4:4"; break;
		case SK_45: shortText = "4:5+"; break;
		case SK_50: shortText = "5+:0"; break;
		case SK_51: shortText = "5+:1"; break;
		case SK_52: shortText = "5+:2"; break;
		case SK_53: shortText = "5+:3"; break;
		case SK_54: shortText = "5+:4"; break;
		case SK_55: shortText = "5+:5+"; break;

		// TG texts are goal ranges written with a colon. TG_01 shows "0:1", the same text as
		// SK_01, so the category decides which market the text belongs to.
		case TG_01: shortText = "0:1"; break;
		case TG_23: shortText = "2:3"; break;
		case TG_46: shortText = "4:6"; break;
		case TG_7P: shortText = "7+"; break;

		case IM_11: shortText = "1/1"; break;
		case IM_1X: shortText = "1/X"; break;
		case IM_12: shortText = "1/2"; break;
		case IM_X1: shortText = "X/1"; break;
		case IM_XX: shortText = "X/X"; break;
		case IM_X2: shortText = "X/2"; break;
		case IM_21: shortText = "2/1"; break;
		case IM_2X: shortText = "2/X"; break;
		case IM_22: shortText = "2/2"; break;
		// HANDICAP, LIMIT and INVALID are listed here. INVALID's "-" matches the default branch,
		// so removing that case would not change its text.
		case HANDICAP: shortText = "h"; break;
		case LIMIT: shortText = "LİM"; break;
		case INVALID: shortText = "-"; break;
		//@formatter:on
		default:
			shortText = "-";
			break;
		}
		return shortText;
	}

	/**
	 * Gives an option's position within its market row, starting from 0. The draw option sits in
	 * the middle, so MS_1 is 0, MS_X is 1 and MS_2 is 2.
	 */
	public static int getOptionIndex(BetType bet) {
		int index = 0;
		switch (bet) {
		//@formatter:off
		case MS_CANLI_1: index = 0; break;
		case MS_CANLI_X: index = 1; break;
		case MS_CANLI_2: index = 2; break;

		case MS_1: index = 0; break;
		case MS_X: index = 1; break;
		case MS_2: index = 2; break;

		case IY_1: index = 0; break;
		case IY_X: index = 1; break;
		case IY_2: index = 2; break;

		case IYS_1: index = 0; break;
		case IYS_X: index = 1; break;
		case IYS_2: index = 2; break;

		case H_1: index = 0; break;
		case H_X: index = 1; break;
		case H_2: index = 2; break;

		// Double-chance options use the same three slots: 1X is 0, 12 is 1 and X2 is 2, for the
		// live, full-time and first-half variants alike.
		case MS_ACIK_1X: index = 0; break;
		case CS_1X: index = 0; break;
		case IYCS_1X: index = 0; break;

		case MS_ACIK_12: index = 1; break;
		case CS_12: index = 1; break;
		case IYCS_12: index = 1; break;

		case CS_X2: index = 2; break;
		case IYCS_X2: index = 2; break;
		case MS_ACIK_X2: index = 2; break;

		// In every goal-line and TS market, ALTI is slot 0 and USTU is slot 1. KG and TC below
		// follow the same two-slot pattern.
		case AU_CANLI_15_ALTI: index = 0; break;
		case AU_CANLI_25_ALTI: index = 0; break;
		case AU_CANLI_35_ALTI: index = 0; break;
		case AU_15_ALTI: index = 0; break;
		case AU_35_ALTI: index = 0; break;
		case AU_IY_15_ALTI: index = 0; break;
		case AU_25_ALTI: index = 0; break;
		case TS_ALTI: index = 0; break;

		case AU_CANLI_15_USTU: index = 1; break;
		case AU_CANLI_25_USTU: index = 1; break;
		case AU_CANLI_35_USTU: index = 1; break;
		case AU_15_USTU: index = 1; break;
		case AU_35_USTU: index = 1; break;
		case AU_IY_15_USTU: index = 1; break;
		case AU_25_USTU: index = 1; break;
		case TS_USTU: index = 1; break;

		case KG_VAR: index = 0; break;
		case KG_YOK: index = 1; break;

		case TC_T: index = 0; break;
		case TC_C: index = 1; break;
		//@formatter:on
		default:
			// SK, TG, IM, UV and every other unlisted constant keep the initial value 0. The index
			// alone therefore cannot tell these options apart.
			break;
		}
		return index;
	}

	/**
	 * Groups options into markets. Goal lines are split by threshold and by live versus pre-match,
	 * so AU_CANLI_25_ALTI and AU_25_ALTI land in different groups.
	 */
	public static BetGroup getOptionCategory(BetType bet) {
		BetGroup group;
		switch (bet) {
		case MS_CANLI_1:
		case MS_CANLI_X:
		case MS_CANLI_2:
			group = BetGroup.MS_CANLI;
			break;
		case MS_ACIK_1X:
		case MS_ACIK_12:
		case MS_ACIK_X2:
			group = BetGroup.MS_ACIK;
			break;
		case MS_1:
		case MS_2:
		case MS_X:
			group = BetGroup.MS;
			break;
		case IY_1:
		case IY_2:
		case IY_X:
			group = BetGroup.IY;
			break;
		case CS_1X:
		case CS_12:
		case CS_X2:
			group = BetGroup.CS;
			break;
		case H_1:
		case H_2:
		case H_X:
			group = BetGroup.H;
			break;
		case IYCS_1X:
		case IYCS_X2:
		case IYCS_12:
			group = BetGroup.IYCS;
			break;
		case IYS_1:
		case IYS_X:
		case IYS_2:
			group = BetGroup.IYS;
			break;
		case UV:
			group = BetGroup.UV;
			break;

		case KG_VAR:
		case KG_YOK:
			group = BetGroup.KG;
			break;

		case TC_T:
		case TC_C:
			group = BetGroup.TC;
			break;

		case SK_00:
		case SK_01:
		case SK_02:
		case SK_03:
		case SK_04:
		case SK_05:
		case SK_10:
		case SK_11:
		case SK_12:
		case SK_13:
		case SK_14:
		case SK_15:
		case SK_20:
		case SK_21:
		case SK_22:
		case SK_23:
		case SK_24:
		case SK_25:
		case SK_30:
		case SK_31:
		case SK_32:
		case SK_33:
		case SK_34:
		case SK_35:
		case SK_40:
		case SK_41:
		case SK_42:
		case SK_43:
		case SK_44:
		case SK_45:
		case SK_50:
		case SK_51:
		case SK_52:
		case SK_53:
		case SK_54:
		case SK_55:
			group = BetGroup.SK;
			break;

		case TG_01:
		case TG_23:
		case TG_46:
		case TG_7P:
			group = BetGroup.TG;
			break;

		case AU_CANLI_15_ALTI:
		case AU_CANLI_15_USTU:
			group = BetGroup.AU_CANLI_15;
			break;
		case AU_CANLI_25_ALTI:
		case AU_CANLI_25_USTU:
			group = BetGroup.AU_CANLI_25;
			break;
		case AU_CANLI_35_ALTI:
		case AU_CANLI_35_USTU:
			group = BetGroup.AU_CANLI_35;
			break;
		case AU_15_ALTI:
		case AU_15_USTU:
			group = BetGroup.AU_15;
			break;
		case AU_35_ALTI:
		case AU_35_USTU:
			group = BetGroup.AU_35;
			break;
		case AU_IY_15_ALTI:
		case AU_IY_15_USTU:
			group = BetGroup.AU_IY_15;
			break;

		// TS is its own group even though TS options share keys with AU_25. This lets the category
		// methods give TS its own string and background ids.
		case TS_ALTI:
		case TS_USTU:
			group = BetGroup.TS;
			break;

		case AU_25_ALTI:
		case AU_25_USTU:
			group = BetGroup.AU_25;
			break;

		case IM_11:
		case IM_1X:
		case IM_12:
		case IM_X1:
		case IM_XX:
		case IM_X2:
		case IM_21:
		case IM_2X:
		case IM_22:
			group = BetGroup.IM;
			break;
		// HANDICAP, LIMIT, INVALID and any unlisted constant map to BetGroup.INVALID, which the
		// category methods handle in their default branches.
		default:
			group = BetGroup.INVALID;
		}
		return group;
	}

	/**
	 * Returns an R.color id. Each case gives the same value that getOptionLayout gives for the
	 * options in that group.
	 */
	public static int getCategoryLayout(BetGroup category) {
		int layout;
		switch (category) {
		case MS:
		case MS_ACIK:
		case MS_CANLI:
			layout = R.color.bet_option_quadrant_0;
			break;

		case UV:
		case IY:
			layout = R.color.bet_option_quadrant_1;
			break;

		case IYS:
			layout = R.color.bet_option_quadrant_2;
			break;

		case CS:
			layout = R.color.bet_option_quadrant_3;
			break;

		case IYCS:
			layout = R.color.bet_option_quadrant_4;
			break;

		case H:
			layout = R.color.bet_option_quadrant_5;
			break;

		// Every goal-line group except AU_IY_15 shares one color, including TS and the live
		// variants.
		case AU_CANLI_15:
		case AU_15:
		case AU_25:
		case AU_35:
		case TS:
		case AU_CANLI_25:
		case AU_CANLI_35:
			layout = R.color.bet_option_quadrant_6;
			break;

		case KG:
			layout = R.color.bet_option_quadrant_7;
			break;

		case AU_IY_15:
			layout = R.color.bet_option_quadrant_8;
			break;

		case SK:
			layout = R.color.bet_option_quadrant_9;
			break;

		case IM:
			layout = R.color.bet_option_double_octant;
			break;

		case TC:
			layout = R.color.bet_option_quadrant_10;
			break;

		case TG:
			layout = R.color.bet_option_quadrant_11;
			break;

		// INVALID and any group without a case fall back to the MS color, matching
		// getOptionLayout's default.
		default:
			layout = R.color.bet_option_quadrant_0;
		}
		return layout;
	}

	/**
	 * Returns an R.string id, or 0. Each case matches getOptionIcon for the options in that group.
	 */
	public static int getCategoryIcon(BetGroup category) {
		int icon;
		switch (category) {
		case MS:
		case MS_ACIK:
		case MS_CANLI:
			icon = R.string.gsem00;
			break;

		case IY:
			icon = R.string.gsem01;
			break;

		case IYS:
			icon = R.string.gsem15;
			break;

		case CS:
			icon = R.string.gsem02;
			break;

		case IYCS:
			icon = R.string.gsem16;
			break;

		case H:
			icon = R.string.gsem03;
			break;

		case AU_CANLI_15:
		case AU_15:
		case AU_25:
		case AU_35:
		case AU_CANLI_25:
		case AU_CANLI_35:
			icon = R.string.gsem04;
			break;

		case KG:
			icon = R.string.gsem07;
			break;

		case AU_IY_15:
			icon = R.string.gsem18;
			break;

		case SK:
			icon = R.string.gsem08;
			break;

		case IM:
			icon = R.string.gsem12;
			break;

		// Same raw literal as the UV case in getOptionIcon. Both must change together.
		case UV:
			icon = 2131231484;
			break;

		case TC:
			icon = R.string.gsem20;
			break;

		case TG:
			icon = R.string.gsem21;
			break;

		case TS:
			icon = R.string.gsem22;
			break;

		// INVALID and unlisted groups return 0.
		default:
			icon = 0;
		}
		return icon;
	}

	/**
	 * Returns an R.string id, one raw integer, or 0. Unlike the color and icon tables, the live
	 * and pre-match goal-line groups are paired by threshold, so AU_CANLI_15 and AU_15 share a
	 * value, and TS gets its own.
	 */
	public static int getCategoryBackground(BetGroup category) {
		int background;
		switch (category) {
		case MS:
		case MS_ACIK:
		case MS_CANLI:
			background = R.string.kupon_secimi_liste_gsem_bkg1;
			break;
		case IY:
			background = R.string.kupon_secimi_liste_gsem_icerik2;
			break;
		case IYS:
			background = R.string.kupon_secimi_liste_gsem_bkg8;
			break;
		case CS:
			background = R.string.kupon_secimi_liste_gsem_icerik1;
			break;
		case IYCS:
			background = R.string.kupon_secimi_liste_gsem_icerik3;
			break;
		case H:
			background = R.string.kupon_secimi_liste_gsem_icerik6;
			break;
		case AU_CANLI_15:
		case AU_15:
			background = R.string.kupon_secimi_liste_gsem_icerik0;
			break;
		// The 2.5 pair uses a raw integer literal where the other pairs use R constants.
		case AU_CANLI_25:
		case AU_25:
			background = 2131230891;
			break;
		case AU_CANLI_35:
		case AU_35:
			background = R.string.kupon_secimi_liste_gsem_icerik0_v35;
			break;
		case AU_IY_15:
			background = R.string.kupon_secimi_liste_gsem_icerik8;
			break;
		case IM:
			background = R.string.kupon_secimi_liste_gsem_icerik4;
			break;
		case SK:
			background = R.string.kupon_secimi_liste_gsem_icerik5;
			break;
		case KG:
			background = R.string.kupon_secimi_liste_gsem_icerik9;
			break;
		case TC:
			background = R.string.kupon_secimi_liste_gsem_icerik11;
			break;
		case TG:
			background = R.string.kupon_secimi_liste_gsem_icerik12;
			break;
		case UV:
			background = R.string.kupon_secimi_liste_gsem_bkg0;
			break;
		case TS:
			background = R.string.kupon_secimi_liste_gsem_icerik13;
			break;
		// INVALID and unlisted groups return 0.
		default:
			background = 0;
		}
		return background;
	}

	/**
	 * Compares the key case-insensitively against each known key in order and returns the first
	 * match, so "ms_1" also gives MS_1. The option must not be null, because equalsIgnoreCase is
	 * called on it. HANDICAP and LIMIT have no key here and are never returned.
	 */
	public static BetType parseOption(final String option) {
		BetType bet;
		if (option.equalsIgnoreCase("MS_CANLI_1")) {
			bet = MS_CANLI_1;
		} else if (option.equalsIgnoreCase("MS_CANLI_X")) {
			bet = MS_CANLI_X;
		} else if (option.equalsIgnoreCase("MS_CANLI_2")) {
			bet = MS_CANLI_2;
		} else if (option.equalsIgnoreCase("AU_CANLI_15_ALTI")) {
			bet = AU_CANLI_15_ALTI;
		} else if (option.equalsIgnoreCase("AU_CANLI_15_USTU")) {
			bet = AU_CANLI_15_USTU;
		} else if (option.equalsIgnoreCase("AU_CANLI_25_ALTI")) {
			bet = AU_CANLI_25_ALTI;
		} else if (option.equalsIgnoreCase("AU_CANLI_25_USTU")) {
			bet = AU_CANLI_25_USTU;
		} else if (option.equalsIgnoreCase("AU_CANLI_35_ALTI")) {
			bet = AU_CANLI_35_ALTI;
		} else if (option.equalsIgnoreCase("AU_CANLI_35_USTU")) {
			bet = AU_CANLI_35_USTU;
		} else if (option.equalsIgnoreCase("MS_ACIK_1X")) {
			bet = MS_ACIK_1X;
		} else if (option.equalsIgnoreCase("MS_ACIK_12")) {
			bet = MS_ACIK_12;
		} else if (option.equalsIgnoreCase("MS_ACIK_X2")) {
			bet = MS_ACIK_X2;
		} else if (option.equalsIgnoreCase("MS_1")) {
			bet = MS_1;
		} else if (option.equalsIgnoreCase("MS_X")) {
			bet = MS_X;
		} else if (option.equalsIgnoreCase("MS_2")) {
			bet = MS_2;
		} else if (option.equalsIgnoreCase("IY_1")) {
			bet = IY_1;
		} else if (option.equalsIgnoreCase("IY_X")) {
			bet = IY_X;
		} else if (option.equalsIgnoreCase("IYS_1")) {
			bet = IYS_1;
		} else if (option.equalsIgnoreCase("IYS_X")) {
			bet = IYS_X;
		} else if (option.equalsIgnoreCase("IYS_2")) {
			bet = IYS_2;
		} else if (option.equalsIgnoreCase("IY_2")) {
			bet = IY_2;
		} else if (option.equalsIgnoreCase("CS_1X")) {
			bet = CS_1X;
		} else if (option.equalsIgnoreCase("CS_12")) {
			bet = CS_12;
		} else if (option.equalsIgnoreCase("CS_X2")) {
			bet = CS_X2;
		} else if (option.equalsIgnoreCase("IYCS_1X")) {
			bet = IYCS_1X;
		} else if (option.equalsIgnoreCase("IYCS_X2")) {
			bet = IYCS_X2;
		} else if (option.equalsIgnoreCase("IYCS_12")) {
			bet = IYCS_12;
		} else if (option.equalsIgnoreCase("H_1")) {
			bet = H_1;
		} else if (option.equalsIgnoreCase("H_X")) {
			bet = H_X;
		} else if (option.equalsIgnoreCase("H_2")) {
			bet = H_2;
		} else if (option.equalsIgnoreCase("AU_15_ALTI")) {
			bet = AU_15_ALTI;
		} else if (option.equalsIgnoreCase("AU_15_USTU")) {
			bet = AU_15_USTU;
		} else if (option.equalsIgnoreCase("AU_25_ALTI") || option.equalsIgnoreCase("AU_ALTI")) {
			bet = AU_25_ALTI;
		} else if (option.equalsIgnoreCase("AU_25_USTU") || option.equalsIgnoreCase("AU_USTU")) {
			bet = AU_25_USTU;
		} else if (option.equalsIgnoreCase("AU_35_ALTI")) {
			bet = AU_35_ALTI;
		} else if (option.equalsIgnoreCase("AU_35_USTU")) {
			bet = AU_35_USTU;
		} else if (option.equalsIgnoreCase("AU_IY_15_ALTI")) {
			bet = AU_IY_15_ALTI;
		} else if (option.equalsIgnoreCase("AU_IY_15_USTU")) {
			bet = AU_IY_15_USTU;
		} else if (option.equalsIgnoreCase("SF_11")) {
			bet = BetType.IM_11;
		} else if (option.equalsIgnoreCase("SF_1X")) {
			bet = BetType.IM_1X;
		} else if (option.equalsIgnoreCase("SF_12")) {
			bet = BetType.IM_12;
		} else if (option.equalsIgnoreCase("SF_X1")) {
			bet = BetType.IM_X1;
		} else if (option.equalsIgnoreCase("SF_XX")) {
			bet = BetType.IM_XX;
		} else if (option.equalsIgnoreCase("SF_X2")) {
			bet = BetType.IM_X2;
		} else if (option.equalsIgnoreCase("SF_21")) {
			bet = BetType.IM_21;
		} else if (option.equalsIgnoreCase("SF_2X")) {
			bet = BetType.IM_2X;
		} else if (option.equalsIgnoreCase("SF_22")) {
			bet = BetType.IM_22;
		} else if (option.equalsIgnoreCase("KG_VAR")) {
			bet = KG_VAR;
		} else if (option.equalsIgnoreCase("KG_YOK")) {
			bet = KG_YOK;
		} else if (option.equalsIgnoreCase("TC_T")) {
			bet = TC_T;
		} else if (option.equalsIgnoreCase("TC_C")) {
			bet = TC_C;
		} else if (option.equalsIgnoreCase("TG_01")) {
			bet = TG_01;
		} else if (option.equalsIgnoreCase("TG_23")) {
			bet = TG_23;
		} else if (option.equalsIgnoreCase("TG_46")) {
			bet = TG_46;
		} else if (option.equalsIgnoreCase("TG_7P")) {
			bet = TG_7P;
		}
		// Skor
		else if (option.equalsIgnoreCase("SK_00")) {
			bet = SK_00;
		} else if (option.equalsIgnoreCase("SK_01")) {
			bet = SK_01;
		} else if (option.equalsIgnoreCase("SK_02")) {
			bet = SK_02;
		} else if (option.equalsIgnoreCase("SK_03")) {
			bet = SK_03;
		} else if (option.equalsIgnoreCase("SK_04")) {
			bet = SK_04;
		} else if (option.equalsIgnoreCase("SK_05")) {
			bet = SK_05;
		}
		// Skor
		else if (option.equalsIgnoreCase("SK_00")) {
			bet = SK_00;
		} else if (option.equalsIgnoreCase("SK_01")) {
			bet = SK_01;
		} else if (option.equalsIgnoreCase("SK_02")) {
			bet = SK_02;
		} else if (option.equalsIgnoreCase("SK_03")) {
			bet = SK_03;
		} else if (option.equalsIgnoreCase("SK_04")) {
			bet = SK_04;
		} else if (option.equalsIgnoreCase("SK_05")) {
			bet = SK_05;
		} else if (option.equalsIgnoreCase("SK_10")) {
			bet = SK_10;
		} else if (option.equalsIgnoreCase("SK_11")) {
			bet = SK_11;
		} else if (option.equalsIgnoreCase("SK_12")) {
			bet = SK_12;
		} else if (option.equalsIgnoreCase("SK_13")) {
			bet = SK_13;
		} else if (option.equalsIgnoreCase("SK_14")) {
			bet = SK_14;
		} else if (option.equalsIgnoreCase("SK_15")) {
			bet = SK_15;
		} else if (option.equalsIgnoreCase("SK_20")) {
			bet = SK_20;
		} else if (option.equalsIgnoreCase("SK_21")) {
			bet = SK_21;
		} else if (option.equalsIgnoreCase("SK_22")) {
			bet = SK_22;
		} else if (option.equalsIgnoreCase("SK_23")) {
			bet = SK_23;
		} else if (option.equalsIgnoreCase("SK_24")) {
			bet = SK_24;
		} else if (option.equalsIgnoreCase("SK_25")) {
			bet = SK_25;
		} else if (option.equalsIgnoreCase("SK_30")) {
			bet = SK_30;
		} else if (option.equalsIgnoreCase("SK_31")) {
			bet = SK_31;
		} else if (option.equalsIgnoreCase("SK_32")) {
			bet = SK_32;
		} else if (option.equalsIgnoreCase("SK_33")) {
			bet = SK_33;
		} else if (option.equalsIgnoreCase("SK_34")) {
			bet = SK_34;
		} else if (option.equalsIgnoreCase("SK_35")) {
			bet = SK_35;
		} else if (option.equalsIgnoreCase("SK_40")) {
			bet = SK_40;
		} else if (option.equalsIgnoreCase("SK_41")) {
			bet = SK_41;
		} else if (option.equalsIgnoreCase("SK_42")) {
			bet = SK_42;
		} else if (option.equalsIgnoreCase("SK_43")) {
			bet = SK_43;
		} else if (option.equalsIgnoreCase("SK_44")) {
			bet = SK_44;
		} else if (option.equalsIgnoreCase("SK_45")) {
			bet = SK_45;
		} else if (option.equalsIgnoreCase("SK_50")) {
			bet = SK_50;
		} else if (option.equalsIgnoreCase("SK_51")) {
			bet = SK_51;
		} else if (option.equalsIgnoreCase("SK_52")) {
			bet = SK_52;
		} else if (option.equalsIgnoreCase("SK_53")) {
			bet = SK_53;
		} else if (option.equalsIgnoreCase("SK_54")) {
			bet = SK_54;
		} else if (option.equalsIgnoreCase("SK_55")) {
			bet = SK_55;
		} else if (option.equalsIgnoreCase("UV")) {
			bet = UV;
		} else {
			bet = BetType.INVALID;
		}

		return bet;
	}

	/**
	 * Resolves keys that mean different options in different sports. Only the basketball and duel
	 * basketball codes change the result; every other code behaves exactly like parseOption.
	 */
	public static BetType parseOptionForSport(int sportType, String option) {
		BetType bet;
		if (sportType == SportType.BASKETBALL.code || sportType == SportType.DUEL_BASKETBALL.code) {
			// TextUtils.equals is case-sensitive. For basketball, "AU_ALTI" gives TS_ALTI, but
			// "au_alti" falls through to parseOption and gives AU_25_ALTI.
			if (TextUtils.equals(option, "AU_ALTI")) {
				bet = TS_ALTI;
			} else if (TextUtils.equals(option, "AU_USTU")) {
				bet = TS_USTU;
			} else {
				// A null option fails both TextUtils.equals checks and then reaches parseOption,
				// which throws NullPointerException.
				bet = parseOption(option);
			}
		} else {
			bet = parseOption(option);
		}
		return bet;
	}

	/**
	 * Fills the container with one rank row per point of the user's rank.
	 */
	public static void inflateRankViews(Context context, LinearLayout container, Aesop$UserStats userStats) {
		// Clearing first means repeated calls replace the rows rather than add to them. When the
		// stats or their nested object are null, the container is left empty.
		container.removeAllViews();
		if (userStats == null || userStats.bilyoner == null) {
			return;
		}

		// A rank of 3 inflates three rows. A rank of zero or less inflates none, leaving the
		// container empty.
		for (int i = 0; i < userStats.bilyoner.rank; i++) {
			// attachToRoot is true, so each inflated bet_list_rank layout is added straight to the
			// container.
			LayoutInflater.from(context).inflate(R.layout.bet_list_rank, container, true);
		}
	}

	/**
	 * True only for the four pre-match goal-line groups. The live AU_CANLI groups, TS and every
	 * other group return false.
	 */
	public static boolean isAuOverUnder(BetGroup category) {
		return category == BetGroup.AU_15 || category == BetGroup.AU_25 || category == BetGroup.AU_35
				|| category == BetGroup.AU_IY_15;
	}

	/**
	 * Each group accepted by isAuOverUnder has a case here. AU_15 and AU_IY_15 share an id, and
	 * AU_25 uses a raw integer literal.
	 */
	public static int getAuIcon(BetGroup category) {
		int iconId = 0;
		// With no default branch, any other group keeps the initial 0.
		switch (category) {
		case AU_15:
		case AU_IY_15:
			iconId = R.string.gsem04_000012b;
			break;
		case AU_25:
			iconId = 2131231482;
			break;
		case AU_35:
			iconId = R.string.gsem04_000012;
			break;
		}
		return iconId;
	}
}
