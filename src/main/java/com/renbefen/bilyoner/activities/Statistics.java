/*
 * Shows one match's standings and form for two teams, plus any comments, all taken from the
 * launching intent's extras. onCreate reads the extras and binds the views. When stats are usable,
 * it builds the standings table from a bold header row, separators and one data row per team, then
 * calls initForm to fill up to six form images per team and a point total. The stats sections and
 * the comments list are each hidden on their own when their data is unavailable.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.CommentsListAdapter;
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;

public class Statistics extends BaseActivity {

	/**
	 * Passed to Utils.shortenWord for the team names in the standings rows only; the second
	 * section shows the full names.
	 */
	private final int cutLimit = 11;

	/**
	 * Bound once in onCreate and written by initForm, which runs only when both teams' stats
	 * exist.
	 */
	private TextView statsSecAwayPoints, statsSecHomePoints, statsSecHomeTeamName, statsSecAwayTeamName;
	/**
	 * Positions One to Six take form array indexes 0 to 5 in initForm.
	 */
	private ImageView homeImageSix, homeImageFive, homeImageFour, homeImageThree, homeImageTwo, homeImageOne;
	private ImageView awayImageSix, awayImageFive, awayImageFour, awayImageThree, awayImageTwo, awayImageOne;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats_layout);

		Bundle intExtras = getIntent().getExtras();

		Aesop.MatchStatisticsParent statisticsParent = (Aesop.MatchStatisticsParent) intExtras.getSerializable("statsParent");
		boolean isStatsAvailable = intExtras.getBoolean("statsAvailable");
		boolean isCommentsAvailable = intExtras.getBoolean("commentsAvailable");
		String homeTeamName = intExtras.getString("homeTeamName");
		String awayTeamName = intExtras.getString("awayTeamName");
		ArrayList<Aesop.MatchComment> comments = (ArrayList<Aesop.MatchComment>) intExtras.getSerializable("comments");

		LinearLayout statsFirstLinear = (LinearLayout) findViewById(R.id.statsFirst);
		LinearLayout statsSecondLinear = (LinearLayout) findViewById(R.id.statsSecond);
		TableLayout tableLayout = (TableLayout) findViewById(R.id.statsFirstTable);
		ListView commentsLayout = (ListView) findViewById(R.id.commentsLayout);
		TextView commentTitle = (TextView) findViewById(R.id.commentTitle);
		statsSecHomeTeamName = (TextView) findViewById(R.id.statsSecondHomeTeamName);
		statsSecAwayTeamName = (TextView) findViewById(R.id.statsSecondAwayTeamName);
		statsSecHomePoints = (TextView) findViewById(R.id.homeTeamPoint);
		statsSecAwayPoints = (TextView) findViewById(R.id.awayTeamPoint);
		homeImageOne = (ImageView) findViewById(R.id.homeTeamFirstImage);
		homeImageTwo = (ImageView) findViewById(R.id.homeTeamSecondImage);
		homeImageThree = (ImageView) findViewById(R.id.homeTeamThirdImage);
		homeImageFour = (ImageView) findViewById(R.id.homeTeamFourthImage);
		homeImageFive = (ImageView) findViewById(R.id.homeTeamFifthImage);
		homeImageSix = (ImageView) findViewById(R.id.homeTeamSixthImage);
		awayImageOne = (ImageView) findViewById(R.id.awayTeamFirstImage);
		awayImageTwo = (ImageView) findViewById(R.id.awayTeamSecondImage);
		awayImageThree = (ImageView) findViewById(R.id.awayTeamThirdImage);
		awayImageFour = (ImageView) findViewById(R.id.awayTeamFourthImage);
		awayImageFive = (ImageView) findViewById(R.id.awayTeamFifthImage);
		awayImageSix = (ImageView) findViewById(R.id.awayTeamSixthImage);

		// Short-circuit order matters: statisticsParent is dereferenced only when statsAvailable
		// is true, so a true flag requires a non-null statsParent extra. If either team's stats is
		// null, both stats sections are hidden and initForm is not called.
		if (!isStatsAvailable || statisticsParent.homeStats == null || statisticsParent.awayStats == null) {
			statsFirstLinear.setVisibility(View.GONE);
			statsSecondLinear.setVisibility(View.GONE);
		}
		else {
			// The resource array becomes the header row and must hold at least nine strings,
			// because the row builder reads indexes 0 to 8.
			String statsFirst[] = getResources().getStringArray(R.array.stats_first_table);
			addRowToTable(tableLayout, statsFirst, true);
			// The separator under the header is given size 2 and the one between the teams size 1,
			// so the header line is thicker.
			addSeparator(tableLayout, 2);
			addRowToTable(tableLayout, Utils.shortenWord(homeTeamName, cutLimit), statisticsParent.homeStats);
			addSeparator(tableLayout, 1);
			addRowToTable(tableLayout, Utils.shortenWord(awayTeamName, cutLimit), statisticsParent.awayStats);
			statsSecHomeTeamName.setText(homeTeamName);
			statsSecAwayTeamName.setText(awayTeamName);
			initForm(statisticsParent.homeStats.form, statisticsParent.awayStats.form);
		}

		if (!isCommentsAvailable) {
			commentsLayout.setVisibility(View.GONE);
		}
		else {
			// Two or more comments select the plural title and one selects the singular one. When
			// the flag is true, comments must be non-null or size() throws.
			if (comments.size() > 1)
				commentTitle.setText(getString(R.string.stats_macin_yorumlari_title));
			else
				commentTitle.setText(getString(R.string.stats_macin_yorumu_title));
			commentsLayout.setAdapter(new CommentsListAdapter(this, comments));
		}
	}

	/**
	 * Turns one team's stats into the nine cells in the order the String[] overload reads them.
	 * Cell 6 joins goals as "scored - against" and cell 7 is their difference; for example, 30
	 * scored and 22 against give "30 - 22" and "8", while 10 and 15 give "-5". Cell 1 takes the
	 * shortened name passed in.
	 */
	private void addRowToTable(TableLayout tableLayout, String teamText, Aesop.MatchStatistics matchStatistics) {
		String[] rowText = new String[9];

		rowText[0] = String.valueOf(matchStatistics.position);
		rowText[1] = teamText;
		rowText[2] = String.valueOf(matchStatistics.gamePlayed);
		rowText[3] = String.valueOf(matchStatistics.gameWon);
		rowText[4] = String.valueOf(matchStatistics.gameDraw);
		rowText[5] = String.valueOf(matchStatistics.gameLost);
		rowText[6] = String.valueOf(matchStatistics.goalScored) + " - " + String.valueOf(matchStatistics.goalAgainst);
		rowText[7] = String.valueOf(matchStatistics.goalScored - matchStatistics.goalAgainst);
		rowText[8] = String.valueOf(matchStatistics.points);

		addRowToTable(tableLayout, rowText, false);
	}

	/**
	 * Inflates one row layout per call and fills its nine TextViews from rowText[0..8]; a shorter
	 * array throws ArrayIndexOutOfBoundsException. The view is inflated with no parent, so it gets
	 * its layout params from tableLayout.addView, and rows appear in call order.
	 */
	private void addRowToTable(TableLayout tableLayout, String[] rowText, boolean bold) {

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout rowView = (LinearLayout) inflater.inflate(R.layout.table_row_stats_first, null);

		TextView positionText = (TextView) rowView.findViewById(R.id.statsFirstRowNumber);
		TextView teamText = (TextView) rowView.findViewById(R.id.statsFirstRowTeam);
		TextView gamePlayedText = (TextView) rowView.findViewById(R.id.statsFirstRowGamePlayed);
		TextView gameWonText = (TextView) rowView.findViewById(R.id.statsFirstRowGameWon);
		TextView gameDrawText = (TextView) rowView.findViewById(R.id.statsFirstRowGameDraw);
		TextView gameLostText = (TextView) rowView.findViewById(R.id.statsFirstRowGameLost);
		TextView gameScoredAgainstText = (TextView) rowView.findViewById(R.id.statsFirstRowGoalScoredAgainst);
		TextView averageText = (TextView) rowView.findViewById(R.id.statsFirstRowAverage);
		TextView pointsText = (TextView) rowView.findViewById(R.id.statsFirstRowPoints);

		// Only the header call passes true: every cell gets bold sans-serif at 14sp, while data
		// rows keep the layout's own text style.
		if (bold) {
			positionText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			positionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			teamText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			teamText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			gamePlayedText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			gamePlayedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			gameWonText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			gameWonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			gameDrawText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			gameDrawText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			gameLostText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			gameLostText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			gameScoredAgainstText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			gameScoredAgainstText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			averageText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			averageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			pointsText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			pointsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}

		positionText.setText(rowText[0]);
		teamText.setText(rowText[1]);
		gamePlayedText.setText(rowText[2]);
		gameWonText.setText(rowText[3]);
		gameDrawText.setText(rowText[4]);
		gameLostText.setText(rowText[5]);
		gameScoredAgainstText.setText(rowText[6]);
		averageText.setText(rowText[7]);
		pointsText.setText(rowText[8]);

		tableLayout.addView(rowView);

	}

	private void addSeparator(TableLayout tableLayout, int size) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View inflatedView = inflater.inflate(R.layout.horizontal_seperator_line, null);
		// The height is whatever Utils.pidToPx returns for size, and the width fills the table.
		TableLayout.LayoutParams parameters = new TableLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, Utils.pidToPx(this, size));
		tableLayout.addView(inflatedView, parameters);
	}

	/**
	 * Fills up to six form images per team and sums a point total, treating home and away the same
	 * way index by index. An image is made visible only when its array has that index, and values
	 * past index 5 are ignored. Value 1 sets drawable g and adds 3, 0 sets b and adds 1, and 2
	 * sets m and adds nothing. Any other value makes the image visible but leaves its drawable
	 * unset and adds no points. For example, home {1, 0, 2, 1} gives 3 + 1 + 0 + 3 = 7. Both
	 * arrays must be non-null.
	 */
	private void initForm(int[] home, int[] away) {
		int homePoint = 0;
		int awayPoint = 0;
		if (home.length > 0) {
			// first image
			homeImageOne.setVisibility(View.VISIBLE);
			if (home[0] == 1) {
				homeImageOne.setImageResource(R.drawable.g);
				homePoint += 3;
			}
			else if (home[0] == 0) {
				homeImageOne.setImageResource(R.drawable.b);
				homePoint++;
			}
			else if (home[0] == 2) {
				homeImageOne.setImageResource(R.drawable.m);
			}
		}
		if (away.length > 0) {
			awayImageOne.setVisibility(View.VISIBLE);
			if (away[0] == 1) {
				awayImageOne.setImageResource(R.drawable.g);
				awayPoint += 3;
			}
			else if (away[0] == 0) {
				awayImageOne.setImageResource(R.drawable.b);
				awayPoint++;
			}
			else if (away[0] == 2) {
				awayImageOne.setImageResource(R.drawable.m);
			}
		}

		if (home.length > 1) {
			// second image
			homeImageTwo.setVisibility(View.VISIBLE);
			if (home[1] == 1) {
				homeImageTwo.setImageResource(R.drawable.g);
				homePoint += 3;
			}
			else if (home[1] == 0) {
				homeImageTwo.setImageResource(R.drawable.b);
				homePoint++;
			}
			else if (home[1] == 2) {
				homeImageTwo.setImageResource(R.drawable.m);
			}
		}
		if (away.length > 1) {
			awayImageTwo.setVisibility(View.VISIBLE);
			if (away[1] == 1) {
				awayImageTwo.setImageResource(R.drawable.g);
				awayPoint += 3;
			}
			else if (away[1] == 0) {
				awayImageTwo.setImageResource(R.drawable.b);
				awayPoint++;
			}
			else if (away[1] == 2) {
				awayImageTwo.setImageResource(R.drawable.m);
			}
		}

		if (home.length > 2) {
			// third image
			homeImageThree.setVisibility(View.VISIBLE);
			if (home[2] == 1) {
				homeImageThree.setImageResource(R.drawable.g);
				homePoint += 3;
			}
			else if (home[2] == 0) {
				homeImageThree.setImageResource(R.drawable.b);
				homePoint++;
			}
			else if (home[2] == 2) {
				homeImageThree.setImageResource(R.drawable.m);
			}
		}
		if (away.length > 2) {
			awayImageThree.setVisibility(View.VISIBLE);
			if (away[2] == 1) {
				awayImageThree.setImageResource(R.drawable.g);
				awayPoint += 3;
			}
			else if (away[2] == 0) {
				awayImageThree.setImageResource(R.drawable.b);
				awayPoint++;
			}
			else if (away[2] == 2) {
				awayImageThree.setImageResource(R.drawable.m);
			}
		}

		if (home.length > 3) {
			// fourth image
			homeImageFour.setVisibility(View.VISIBLE);
			if (home[3] == 1) {
				homeImageFour.setImageResource(R.drawable.g);
				homePoint += 3;
			}
			else if (home[3] == 0) {
				homeImageFour.setImageResource(R.drawable.b);
				homePoint++;
			}
			else if (home[3] == 2) {
				homeImageFour.setImageResource(R.drawable.m);
			}
		}
		if (away.length > 3) {
			awayImageFour.setVisibility(View.VISIBLE);
			if (away[3] == 1) {
				awayImageFour.setImageResource(R.drawable.g);
				awayPoint += 3;
			}
			else if (away[3] == 0) {
				awayImageFour.setImageResource(R.drawable.b);
				awayPoint++;
			}
			else if (away[3] == 2) {
				awayImageFour.setImageResource(R.drawable.m);
			}
		}

		if (home.length > 4) {
			// fifth image
			homeImageFive.setVisibility(View.VISIBLE);
			if (home[4] == 1) {
				homeImageFive.setImageResource(R.drawable.g);
				homePoint += 3;
			}
			else if (home[4] == 0) {
				homeImageFive.setImageResource(R.drawable.b);
				homePoint++;
			}
			else if (home[4] == 2) {
				homeImageFive.setImageResource(R.drawable.m);
			}
		}
		if (away.length > 4) {
			awayImageFive.setVisibility(View.VISIBLE);
			if (away[4] == 1) {
				awayImageFive.setImageResource(R.drawable.g);
				awayPoint += 3;
			}
			else if (away[4] == 0) {
				awayImageFive.setImageResource(R.drawable.b);
				awayPoint++;
			}
			else if (away[4] == 2) {
				awayImageFive.setImageResource(R.drawable.m);
			}
		}

		if (home.length > 5) {
			// sixth image
			homeImageSix.setVisibility(View.VISIBLE);
			if (home[5] == 1) {
				homeImageSix.setImageResource(R.drawable.g);
				homePoint += 3;
			}
			else if (home[5] == 0) {
				homeImageSix.setImageResource(R.drawable.b);
				homePoint++;
			}
			else if (home[5] == 2) {
				homeImageSix.setImageResource(R.drawable.m);
			}
		}
		if (away.length > 5) {
			awayImageSix.setVisibility(View.VISIBLE);
			if (away[5] == 1) {
				awayImageSix.setImageResource(R.drawable.g);
				awayPoint += 3;
			}
			else if (away[5] == 0) {
				awayImageSix.setImageResource(R.drawable.b);
				awayPoint++;
			}
			else if (away[5] == 2) {
				awayImageSix.setImageResource(R.drawable.m);
			}
		}

		// Each label is the point string resource, a space, then the total, for example the
		// resource text followed by " 7".
		statsSecHomePoints.setText(getString(R.string.point) + " " + homePoint);
		statsSecAwayPoints.setText(getString(R.string.point) + " " + awayPoint);
	}

}
