/*
 * Shows one played coupon. onCreate reads the coupon, its bets and its summary values from the
 * intent extras and decides from the first bet whether the coupon holds long-term bets.
 * setKuponlarimView then adds one row per bet, and setBottomBar fills the totals. isLongTerm must
 * be set before setKuponlarimView runs, because it picks each row's texts, icon and long-click
 * behaviour. A cancel button, shown only for cancelable coupons, asks for confirmation and then
 * starts CancelCoupon with the coupon's cbsId.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.CancelCoupon;
import com.renbefen.bilyoner.actions.GetLiveScoreOfMatch;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BilyonerDialog;
import com.renbefen.bilyoner.views.FirstTimeDialog;
import com.renbefen.bilyoner.views.ItemView;

import java.util.ArrayList;

public class IddaaMyCouponDetails extends BaseActivity {

	private Aesop.PlayedCoupon playedCoupon;
	/**
	 * Text values from the extras; Bundle.getString yields null for a missing key, which
	 * setBottomBar checks for the two win amounts.
	 */
	private String cost;
	/**
	 * Bundle.getInt yields 0 when the key is absent, so a missing multiplier or column count shows
	 * as 0.
	 */
	private int multiplier;
	private int columnCount;
	private String totalOdds;
	private String possibleWinAmount;
	private String system;
	private ArrayList<Aesop.Bet> bets;
	private String wonAmount;
	/**
	 * Stays false when the bet list is null or empty, so such a coupon is treated as a regular
	 * one.
	 */
	private boolean isLongTerm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iddaa_my_coupon_details);

		Bundle bundle = getIntent().getExtras();
		playedCoupon = (Aesop.PlayedCoupon) bundle.getSerializable("playedCoupon");
		cost = bundle.getString("couponCost");
		multiplier = bundle.getInt("couponMultiplier");
		columnCount = bundle.getInt("couponColumnCount");
		totalOdds = bundle.getString("couponTotalOdds");
		possibleWinAmount = bundle.getString("couponPossibleWinAmount");
		wonAmount = bundle.getString("couponWonAmount");
		system = bundle.getString("couponSystem");
		bets = (ArrayList<Aesop.Bet>) bundle.getSerializable("couponBets");

		// Long-term bets carry no home team name
		if (bets != null && bets.size() != 0) {
			// Only the first bet is inspected: a first bet whose home team is null or "" marks the
			// whole coupon long-term, even if later bets have team names.
			if (bets.get(0).homeTeamName != null && bets.get(0).homeTeamName.length() != 0)
				isLongTerm = false;
			else
				isLongTerm = true;
		}

		if (isLongTerm) {
			SharedPreferences sharedPreferences = getSharedPreferences("prefDialogFile", MODE_PRIVATE);
			// Defaults to true, so the explanatory dialog appears when no value is stored under
			// this key yet. The preference file and key are handed to FirstTimeDialog along with
			// the texts.
			boolean firstRun = sharedPreferences.getBoolean("firstRunMyCouponDetailsPref", true);

			if (firstRun) {
				new FirstTimeDialog(this, sharedPreferences, "firstRunMyCouponDetailsPref", getString(R.string.info_title),
						getString(R.string.long_term_bet_details), getString(R.string.ok)).show();
			}
		}

		ItemView kv = (ItemView) findViewById(R.id.itemview);
		setKuponlarimView(kv);
		setBottomBar();
		ImageButton iptal = (ImageButton) findViewById(R.id.iddaa_oyna_kuponlarim_iptal);
		TextView textUnderIptal = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_iptaltext);

		// INVISIBLE rather than GONE keeps the layout space of the button and its caption, so the
		// screen arrangement is the same for cancelable and non-cancelable coupons.
		if (playedCoupon.cancelable) {
			iptal.setVisibility(View.VISIBLE);
			iptal.setClickable(true);
			textUnderIptal.setVisibility(View.VISIBLE);
		} else {
			iptal.setVisibility(View.INVISIBLE);
			iptal.setClickable(false);
			textUnderIptal.setVisibility(View.INVISIBLE);
		}
		iptal.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Only the positive button starts CancelCoupon; the negative button just dismisses
				// the dialog.
				final AlertDialog alertDialog = new AlertDialog.Builder(IddaaMyCouponDetails.this).create();
				alertDialog.setTitle(R.string.warning_title);
				alertDialog.setMessage(getString(R.string.warning_cancel_coupon));
				alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.go_on), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						new CancelCoupon(IddaaMyCouponDetails.this, playedCoupon.cbsId).execute();
					}
				});
				alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.exit), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						alertDialog.dismiss();
					}
				});

				alertDialog.setIcon(android.R.drawable.ic_dialog_info);
				alertDialog.show();
			}
		});

	}

	/**
	 * Inflates one row per bet into kv. A long-term coupon's row shows the bet description, a
	 * fixed icon, the event description cut to 36 characters and the game description as league.
	 * Any other row shows the parsed bet type, a category icon, each team name cut to 17
	 * characters, and the league code or "---".
	 */
	public void setKuponlarimView(ItemView kv) {
		LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Animation animationIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		Animation animationOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

		// bets must be non-null here, since it is iterated without a check.
		for (final Aesop.Bet bet : bets) {
			View view = inflator.inflate(R.layout.iddaa_my_coupon_details_item, null);

			ImageView rightIcon = (ImageView) view.findViewById(R.id.right_icon);
			TextView code = (TextView) view.findViewById(R.id.code);
			code.setText(bet.matchCode);

			TextView name = (TextView) view.findViewById(R.id.name);
			TextView textType = (TextView) view.findViewById(R.id.btn_selected_type);

			String typeText, nameText;
			if (isLongTerm) {
				typeText = bet.betDescription;
				rightIcon.setImageResource(R.drawable.d);
				nameText = Utils.shortenWord(bet.specialEventDescription, 36);
			} else {
				typeText = Utils.parseBetName(this, bet.betType);
				Utils.setRightCategoryImage(bet.betType, bet.eventType, rightIcon);
				nameText = Utils.shortenWord(bet.homeTeamName, 17) + " - " + Utils.shortenWord(bet.awayTeamName, 17);
			}
			textType.setText(typeText);
			name.setText(nameText);

			TextView textRate = (TextView) view.findViewById(R.id.btn_selected_rate);
			textRate.setText(bet.value);

			TextView score = (TextView) view.findViewById(R.id.text_date);

			score.setText(bet.scoreDescription);

			ImageView banko = (ImageView) view.findViewById(R.id.banko);
			if (bet.banko)
				banko.setBackgroundResource(R.drawable.banko_tick_1);
			else
				banko.setBackgroundResource(R.drawable.banko_tick_0);

			ImageView wonStatusBtn = (ImageView) view.findViewById(R.id.won_status);
			// Status 0 hides the marker; status 1 shows a won or lost image and starts the fade
			// animations; any other status shows the same image without animation. In both visible
			// cases a null isWinning is shown as lost.
			if (bet.playedBetStatus == 0) {
				wonStatusBtn.setVisibility(View.INVISIBLE);

			} else if (bet.playedBetStatus != 1) {
				if (bet.isWinning != null) {

					if (bet.isWinning) {
						wonStatusBtn.setImageResource(R.drawable.won);
						wonStatusBtn.setVisibility(View.VISIBLE);
					} else {
						wonStatusBtn.setImageResource(R.drawable.lost);
						wonStatusBtn.setVisibility(View.VISIBLE);
					}

				} else {
					wonStatusBtn.setImageResource(R.drawable.lost);
					wonStatusBtn.setVisibility(View.VISIBLE);
				}
			} else {
				if (bet.isWinning != null) {

					if (bet.isWinning) {
						wonStatusBtn.setImageResource(R.drawable.won);
						wonStatusBtn.setVisibility(View.VISIBLE);
						wonStatusBtn.startAnimation(animationIn);
						wonStatusBtn.startAnimation(animationOut);
					} else {
						wonStatusBtn.setImageResource(R.drawable.lost);
						wonStatusBtn.setVisibility(View.VISIBLE);
						wonStatusBtn.startAnimation(animationIn);
						wonStatusBtn.startAnimation(animationOut);
					}

				} else {
					wonStatusBtn.setImageResource(R.drawable.lost);
					wonStatusBtn.setVisibility(View.VISIBLE);
					wonStatusBtn.startAnimation(animationIn);
					wonStatusBtn.startAnimation(animationOut);
				}
			}

			TextView leagueCode = (TextView) view.findViewById(R.id.leagueCode);
			String leagueText;
			if (isLongTerm)
				leagueText = bet.gameDescription;
			else if (bet.leagueCode != null && bet.leagueCode.length() != 0)
				leagueText = bet.leagueCode;
			else
				leagueText = "---";

			leagueCode.setText(leagueText);

			// Every row gets this listener, but setLongClickable below enables it only for
			// long-term rows. There the dialog lists the match code, event, game, banko flag,
			// choice and rate.
			view.setOnLongClickListener(new View.OnLongClickListener() {

				public boolean onLongClick(View v) {

					String banko;

					if (bet.banko)
						banko = getString(R.string.banko_true);
					else
						banko = getString(R.string.banko_false);

					BilyonerDialog dialog = new BilyonerDialog(IddaaMyCouponDetails.this, android.R.drawable.ic_dialog_info,
							getString(R.string.bet_details), getString(R.string.match_code) + ": " + bet.matchCode + "\n"
									+ getString(R.string.game_group) + ": " + bet.specialEventDescription + "\n"
									+ getString(R.string.bet_group) + ": " + bet.gameDescription + "\n" + getString(R.string.banko) + ": "
									+ banko + "\n" + getString(R.string.your_choice) + ": " + bet.betDescription + "\n"
									+ getString(R.string.rate) + ": " + bet.value, getString(R.string.ok), null, null, null, false, false);

					dialog.show();

					return true;
				}
			});

			if (!isLongTerm)
				view.setLongClickable(false);
			else
				view.setLongClickable(true);
			
			// A tap on any row, long-term or not, starts GetLiveScoreOfMatch with the bet's puId.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					new GetLiveScoreOfMatch(IddaaMyCouponDetails.this, bet.puId, false).execute();
				}
			});

			kv.addView(view);

		}
	}

	/**
	 * Fills the summary bar from the values read in onCreate. Amounts get " TL" appended, so a
	 * cost of "5,00" shows as "5,00 TL".
	 */
	public void setBottomBar() {
		TextView toplamOranText = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_toplam_oran_text);
		toplamOranText.setText(totalOdds);

		TextView kolonSayisiText = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_kolon_sayisi_text);
		kolonSayisiText.setText(String.valueOf(columnCount));

		TextView misliText = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_misli_text);
		misliText.setText(String.valueOf(multiplier));

		TextView sistemText = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_sistem_text);
		sistemText.setText(system);

		TextView tutarText = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_tutar);
		tutarText.setText(cost.concat(" TL"));

		TextView makimumKazancText = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_makimum_kazanc);

		TextView makimumKazancKey = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_makimum_kazanc_key);

		// The won amount takes precedence: when both amounts are present, only it is shown, under
		// the win label. Otherwise the possible amount appears under the maximum-win label, or an
		// empty value if that is null too.
		if (wonAmount != null) {
			makimumKazancKey.setText(R.string.kazanc);
			makimumKazancText.setText(wonAmount.concat(" TL"));
		} else if (possibleWinAmount != null) {
			makimumKazancKey.setText(R.string.max_kazanc);
			makimumKazancText.setText(possibleWinAmount.concat(" TL"));
		} else {
			makimumKazancKey.setText(R.string.max_kazanc);
			makimumKazancText.setText("");
		}

		TextView kuponNoText = (TextView) findViewById(R.id.iddaa_oyna_kuponlarim_kuponno);
		kuponNoText.setText(playedCoupon.cbsId);
	}
}
