/*
 * Builds a collapsible match-statistics screen for one event: league standings, a side-by-side
 * recent-form strip, each team's missing players, each team's recently played matches and the
 * head-to-head history. onCreate reads the serialized statistics, league table and previous
 * matches from the fragment arguments and looks the event up in EventCache by its puId. initViews
 * then fills each section's TableLayout from those fields; a section with no data has its header
 * hidden instead. Past the empty-state check every table is set GONE, and onClick sends header
 * taps to toggleSection, which flips a table between GONE and VISIBLE and swaps its arrow image.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$GetLeagueTableResponse;
import com.renbefen.aesop.Aesop$LeagueTableRow;
import com.renbefen.aesop.Aesop$MatchMissingPlayer;
import com.renbefen.aesop.Aesop$PlayedMatch;
import com.renbefen.aesop.Aesop$Statistics;
import com.renbefen.aesop.Aesop$StatisticsParent;
import com.renbefen.aesop.Aesop$PreviousMatch;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.EventModel;
import unnamed.EventCache;
import unnamed.Logger;
import unnamed.MatchTableRows;
import unnamed.SportType;

/**
 * Also serves as the click listener for every section header, so one onClick dispatches all expand
 * and collapse taps.
 */
public class FragStats extends BaseProgressFragment implements View.OnClickListener {

	/**
	 * Per-team statistics for this match, read from the "stats" argument; null means every
	 * stats-based section stays hidden.
	 */
	private Aesop$StatisticsParent matchStatsParent;
	/**
	 * Full standings from the "leagueTableResponse" argument; when present with a non-null row
	 * list it takes priority over the two-row table built from matchStatsParent.
	 */
	private Aesop$GetLeagueTableResponse leagueTableResponse;
	/**
	 * Resolved from EventCache in onCreate, not passed in arguments, so it depends on the cache
	 * still holding the event when this fragment is created.
	 */
	private EventModel eventModel;
	/**
	 * Head-to-head history from the "pastMatches" argument; each entry carries its teams and score
	 * as single hyphen-joined strings.
	 */
	private ArrayList<Aesop$PreviousMatch> previousMatches;

	/**
	 * Must finish before initViews runs, because every section reads the four fields assigned
	 * here.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		Bundle args = getArguments();
		previousMatches = (ArrayList<Aesop$PreviousMatch>) args.getSerializable("pastMatches");
		matchStatsParent = (Aesop$StatisticsParent) args.getSerializable("stats");
		leagueTableResponse = (Aesop$GetLeagueTableResponse) args.getSerializable("leagueTableResponse");

		String puId = args.getString("puId");

		// If the cache has no entry for the puId, eventModel ends up null and the branch below
		// ends the host activity.
		eventModel = EventCache.getEvents().get(puId);

		Logger.log(className, "puId: " + puId);
		Logger.log(className, "eventModel: " + eventModel);
		Logger.log(className, "stats: " + matchStatsParent);

		if (eventModel == null) {
			activity.finish();
		}
	}

	/**
	 * The returned layout must contain every view bound below, because ButterKnife throws on a
	 * required binding whose view is missing.
	 */
	@Override
	protected final int getLayoutResId() {
		return 2130903199;
	}

	/**
	 * The scroll container and the headers and tables that follow hold one header and one table
	 * per section; each table is toggled from its header.
	 */
	@BindView(R.id.scroll_container_stats) ScrollView scrollContainerStat;
	@BindView(R.id.header_stat_league) LinearLayout headerStatLeague;
	@BindView(R.id.table_stat_league) TableLayout tableStatLeague;
	@BindView(R.id.header_form) LinearLayout header_form;
	@BindView(R.id.table_last_matches) TableLayout tableLastMatches;
	@BindView(R.id.header_home_form) LinearLayout headerHomeForm;
	@BindView(R.id.table_home_form) TableLayout tableHomeForm;
	@BindView(R.id.header_away_form) LinearLayout headerAwayForm;
	@BindView(R.id.table_away_form) TableLayout tableAwayForm;
	@BindView(R.id.header_home_player) LinearLayout header_home_player;
	@BindView(R.id.table_home_player) TableLayout tableHomePlayer;
	@BindView(R.id.header_away_player) LinearLayout header_away_player;
	@BindView(R.id.table_away_player) TableLayout tableAwayPlayer;
	@BindView(R.id.header_prev_matches) LinearLayout header_vs;
	@BindView(R.id.table_prev_matches) TableLayout tableVs;

	/**
	 * Arrow images in the section headers; toggleSection swaps their drawable whenever a table
	 * opens or closes.
	 */
	@BindView(R.id.header_stat_league_arrow) ImageView headerStatLeagueArrow;
	@BindView(R.id.header_form_arrow) ImageView headerFormArrow;
	@BindView(R.id.header_home_form_arrow) ImageView headerHomeFormArrow;
	@BindView(R.id.header_away_form_arrow) ImageView headerAwayFormArrow;
	@BindView(R.id.header_home_player_arrow) ImageView headerHomePlayerArrow;
	@BindView(R.id.header_away_player_arrow) ImageView headerAwayPlayerArrow;
	@BindView(R.id.header_prev_matches_arrow) ImageView headerVsArrow;

	/**
	 * Text views for section titles and counts; statisticEmpty is the placeholder shown in place
	 * of the whole scroll container.
	 */
	@BindView(R.id.last_matches) PZTTextView last_matches;
	@BindView(R.id.league_name) PZTTextView leagueName;
	@BindView(R.id.statistic_empty) PZTTextView statisticEmpty;
	@BindView(R.id.name_home_form) PZTTextView nameHomeForm;
	@BindView(R.id.home_last_matches) PZTTextView homeLastMatches;
	@BindView(R.id.name_away_form) PZTTextView nameAwayForm;
	@BindView(R.id.away_last_matches) PZTTextView awayLastMatches;
	@BindView(R.id.home_team_name) PZTTextView home_team_name;
	@BindView(R.id.away_team_name) PZTTextView away_team_name;
	@BindView(R.id.last_vs) PZTTextView last_vs;

	@Override
	protected final void initViews() {

		// Shows the empty placeholder alone when the event is missing or neither the stats flag
		// nor the past-matches flag is set; if either flag is true the scroll container is shown
		// and each section decides for itself below.
		if (eventModel == null || (!eventModel.isStatsAvailable && !eventModel.isPastMatchesAvailable)) {
			statisticEmpty.setVisibility(View.VISIBLE);
			scrollContainerStat.setVisibility(View.GONE);
			return;
		} else {
			statisticEmpty.setVisibility(View.GONE);
			scrollContainerStat.setVisibility(View.VISIBLE);
		}

		// Tables start collapsed, so the first header tap makes the table visible.
		tableStatLeague.setVisibility(View.GONE);

		// hasStats guarantees matchStatsParent is non-null, which the bolding test below
		// dereferences without its own check.
		if (hasStats() && leagueTableResponse != null && leagueTableResponse.leagueTable.table != null) {

			// full league table is available: list every row, bolding the two teams of this match
			headerStatLeague.setOnClickListener(this);

			leagueName.setText(eventModel.leagueCode);

			boolean isBasketball = (eventModel.sportType == SportType.BASKETBALL ||
					eventModel.sportType == SportType.BASKETBALL_WITHOUT_HANDICAP);

			// Leading row with no statistics and an empty name, passed true where the data rows
			// below pass false.
			MatchTableRows.addLeagueRow(activity, tableStatLeague, null, "", true, false, isBasketball);

			// The list index stands in for the league position: row j is shown as position j + 1,
			// so the list has to arrive in standings order.
			for (int j = 0; j < leagueTableResponse.leagueTable.table.size(); j++) {

				Aesop$LeagueTableRow tableRow = leagueTableResponse.leagueTable.table.get(j);

				// A row is bolded when its derived position equals either team's stored position;
				// for example, with home at 3 and away at 7, indexes 2 and 6 are bolded and at
				// most those two rows are.
				boolean isBolded = ((matchStatsParent.homeStats != null && matchStatsParent.homeStats.position == (j + 1))
						|| (matchStatsParent.awayStats != null && matchStatsParent.awayStats.position == (j + 1)));

				// Copies the league row into a fresh Statistics object so addLeagueRow receives
				// the same type as in the fallback branch; position comes from the loop index, not
				// from the row itself.
				Aesop$Statistics rowStats = new Aesop$Statistics();
				rowStats.position = j + 1;
				rowStats.gamePlayed = tableRow.played;
				rowStats.gameWon = tableRow.won;
				rowStats.gameDraw = tableRow.draw;
				rowStats.gameLost = tableRow.lost;
				rowStats.goalScored = tableRow.scored;
				rowStats.goalAgainst = tableRow.against;
				rowStats.points = tableRow.points;

				MatchTableRows.addLeagueRow(activity, tableStatLeague, rowStats, tableRow.teamName, false, isBolded, isBasketball);
			}

		} else {

			// Reached when there is no usable full table; a two-row table with just this match's
			// teams is built from matchStatsParent if the server asked for it.
			tableStatLeague.setVisibility(View.GONE);

			boolean isBasketball = (eventModel.sportType == SportType.BASKETBALL || eventModel.sportType == SportType.BASKETBALL_WITHOUT_HANDICAP);

			// Both teams' stats are required, because the rows are ordered by comparing their two
			// positions.
			if (hasStats() && matchStatsParent.showLeagueTable && matchStatsParent.homeStats != null && matchStatsParent.awayStats != null) {

				// if events results contains stats and show league table true then set data

				headerStatLeague.setOnClickListener(this);
				leagueName.setText(eventModel.leagueCode);

				MatchTableRows.addLeagueRow(activity, tableStatLeague, null, "", true, false, isBasketball);

				// order home and away team
				if (matchStatsParent.homeStats.position <= matchStatsParent.awayStats.position) {
					// Reached when home's position is less than or equal to away's, so a tie lists
					// home first; for home 5 and away 3 the else branch puts away on top.
					MatchTableRows.addLeagueRow(activity, tableStatLeague, matchStatsParent.homeStats, eventModel.homeTeamName, false, true, isBasketball);
					MatchTableRows.addLeagueRow(activity, tableStatLeague, matchStatsParent.awayStats, eventModel.awayTeamName, false, true, isBasketball);
				} else {
					MatchTableRows.addLeagueRow(activity, tableStatLeague, matchStatsParent.awayStats, eventModel.awayTeamName, false, true, isBasketball);
					MatchTableRows.addLeagueRow(activity, tableStatLeague, matchStatsParent.homeStats, eventModel.homeTeamName, false, true, isBasketball);
				}

			} else {
				headerStatLeague.setVisibility(View.GONE);
			}
		}




		// Form strip: shown only with showLeagueTable set and both teams' form arrays present.
		tableLastMatches.setVisibility(View.GONE);

		if (hasStats() && matchStatsParent.showLeagueTable
				&& matchStatsParent.homeStats != null && matchStatsParent.homeStats.form != null
				&& matchStatsParent.awayStats != null && matchStatsParent.awayStats.form != null) {
			header_form.setOnClickListener(this);
			// The count label uses only the home array's length; with six home entries and four
			// away entries it still reports six.
			last_matches.setText(formatMatchCount(matchStatsParent.homeStats.form.length));
			createFormTable(
					activity,
					tableLastMatches,
					matchStatsParent.homeStats.form,
					matchStatsParent.awayStats.form,
					eventModel.homeTeamName,
					eventModel.awayTeamName);
		} else {
			header_form.setVisibility(View.GONE);
		}

		// Missing-player sections: the team name is set once that team's stats exist, but the
		// header stays only if at least one missing player is listed.
		tableHomePlayer.setVisibility(View.GONE);

		if (hasStats() && matchStatsParent.homeStats != null) {
			header_home_player.setOnClickListener(this);
			home_team_name.setText(eventModel.homeTeamName);

			ArrayList<Aesop$MatchMissingPlayer> missingHomePlayers = matchStatsParent.homeStats.missingPlayers;
			if (missingHomePlayers != null && missingHomePlayers.size() > 0) {
				for (int i = 0; i < missingHomePlayers.size(); i++) {
					// The last argument alternates true, false, true… starting at the first
					// player, so rows get an even/odd flag in list order.
					MatchTableRows.addMissingPlayerRow(activity, tableHomePlayer, missingHomePlayers.get(i).name, missingHomePlayers.get(i).description, i % 2 == 0);
				}
			} else {
				header_home_player.setVisibility(View.GONE);
			}
		} else {
			home_team_name.setVisibility(View.GONE);
			header_home_player.setVisibility(View.GONE);
		}

		tableAwayPlayer.setVisibility(View.GONE);

		if (hasStats() && matchStatsParent.awayStats != null) {
			header_away_player.setOnClickListener(this);
			away_team_name.setText(eventModel.awayTeamName);

			ArrayList<Aesop$MatchMissingPlayer> missingAwayPlayers = matchStatsParent.awayStats.missingPlayers;
			if (missingAwayPlayers != null && missingAwayPlayers.size() > 0) {
				for (int i = 0; i < missingAwayPlayers.size(); i++) {

					MatchTableRows.addMissingPlayerRow(activity, tableAwayPlayer, missingAwayPlayers.get(i).name, missingAwayPlayers.get(i).description, i % 2 == 0);
				}
			} else {
				header_away_player.setVisibility(View.GONE);
			}
		} else {
			away_team_name.setVisibility(View.GONE);
			header_away_player.setVisibility(View.GONE);
		}

		// Head-to-head does not call hasStats; it needs only the past-matches flag and a non-empty
		// list, so it can appear on its own when isStatsAvailable is false.
		tableVs.setVisibility(View.GONE);

		boolean isPreviousMatchesAvailable = eventModel != null && eventModel.isPastMatchesAvailable
				&& previousMatches != null
				&& previousMatches.size() > 0;
		if (isPreviousMatchesAvailable) {
			header_vs.setOnClickListener(this);
			last_vs.setText(formatMatchCount(previousMatches.size()));
			for (Aesop$PreviousMatch previousMatch : previousMatches) {
				// Team names and scores are split on hyphens and only the first two pieces are
				// used; for a name "A - B" and a score "2 - 1", the row receives "A", "B", "2" and
				// "1" after trimming.
				String[] parts = previousMatch.name.split("-");
				String[] scoreParts = previousMatch.score.split("-");
				MatchTableRows.addMatchRow(activity, tableVs, parts[0].trim(), parts[1].trim(), scoreParts[0].trim(), scoreParts[1].trim(), previousMatch.date, previousMatch.tournamentName);
			}
		} else {
			header_vs.setVisibility(View.GONE);
		}

		// The same helper fills the home and the away recent-matches sections; the boolean picks
		// which team's stats and name are used.
		populateMatchTable(tableHomeForm, headerHomeForm, nameHomeForm, homeLastMatches, true);
		populateMatchTable(tableAwayForm, headerAwayForm, nameAwayForm, awayLastMatches, false);
	}

	/**
	 * Fills one team's recent-matches table and wires its header, or hides the header when there
	 * is nothing to show.
	 */
	private void populateMatchTable(TableLayout table,
									LinearLayout header,
									TextView teamNameView,
									TextView lastMatchesView,
									boolean isHomeTeam) {

		// Collapsed first, like the other tables, so the header tap in onClick opens it.
		table.setVisibility(View.GONE);

		if (hasStats()) {
			ArrayList<Aesop$PlayedMatch> playedMatches = null;

			// Chooses the played-match list of the requested side; a null side or a null list
			// leaves playedMatches null and hides the header.
			if (isHomeTeam && (matchStatsParent.homeStats != null && matchStatsParent.homeStats.playedMatches != null)) {
				playedMatches = matchStatsParent.homeStats.playedMatches;
			} else if (!isHomeTeam && (matchStatsParent.awayStats != null && matchStatsParent.awayStats.playedMatches != null)) {
				playedMatches = matchStatsParent.awayStats.playedMatches;
			}

			if (playedMatches != null) {
				header.setOnClickListener(this);

				teamNameView.setText(isHomeTeam ? eventModel.homeTeamName : eventModel.awayTeamName);

				// An empty list still sets the team name above, but the header is then hidden, so
				// the section never appears without rows.
				if (playedMatches.size() > 0) {

					lastMatchesView.setText(formatMatchCount(playedMatches.size()));

					for (Aesop$PlayedMatch match : playedMatches) {
						// Scores are ints here and are turned into strings, matching addMatchRow's
						// string parameters used by the head-to-head rows.
						MatchTableRows.addMatchRow(activity, table,
								match.homeTeamName, match.awayTeamName,
								Integer.toString(match.homeScore), Integer.toString(match.awayScore), match.date, match.tournamentName);
					}
				} else {
					header.setVisibility(View.GONE);
				}

			} else {
				header.setVisibility(View.GONE);
			}
		} else {
			header.setVisibility(View.GONE);
		}
	}

	/**
	 * Places the count between two string resources with single spaces; for a count of 6 the
	 * result is the first string, " 6 ", then the second.
	 */
	private String formatMatchCount(int count) {
		return getString(2131231124) + " " + count + " " + getString(2131231111);
	}

	/**
	 * Shared gate for every stats-based section: the event is known, its stats flag is set and the
	 * statistics object was passed in.
	 */
	private boolean hasStats() {
		return eventModel != null
				&& eventModel.isStatsAvailable
				&& matchStatsParent != null;
	}

	@Override
	public void onClick(View v) {
		// Maps the tapped header's id to its table and arrow pair; any other id falls into default
		// and changes nothing.
		switch (v.getId()) {
			default:
				break;
			case R.id.frag_stats_header_stat_league:
				toggleSection(tableStatLeague, headerStatLeagueArrow);
				break;
			case R.id.frag_stats_header_form:
				toggleSection(tableLastMatches, headerFormArrow);
				break;
			case R.id.frag_stats_header_home_form:
				toggleSection(tableHomeForm, headerHomeFormArrow);
				break;
			case R.id.frag_stats_header_away_form:
				toggleSection(tableAwayForm, headerAwayFormArrow);
				break;
			case R.id.frag_stats_header_home_player:
				toggleSection(tableHomePlayer, headerHomePlayerArrow);
				break;
			case R.id.frag_stats_header_away_player:
				toggleSection(tableAwayPlayer, headerAwayPlayerArrow);
				break;
			case R.id.frag_stats_header_vs:
				toggleSection(tableVs, headerVsArrow);
				break;
		}
	}

	/**
	 * Treats only GONE as collapsed, so a section in any other visibility state is hidden on the
	 * next tap; each tap also sets the arrow drawable to match the new state.
	 */
	private static void toggleSection(View section, ImageView arrow) {
		if (section.getVisibility() == View.GONE) {
			section.setVisibility(View.VISIBLE);
			arrow.setImageResource(2130837704);
		} else {
			section.setVisibility(View.GONE);
			arrow.setImageResource(2130837703);
		}
	}

	// form values: 0 = loss, 1 = draw, 2 = win; up to six recent results per team
	private static void createFormTable(final Context context,
										final TableLayout formTable,
										final int homeTeamResults[],
										final int awayTeamResults[],
										final String homeTeamName,
										final String awayTeamName) {

		// Inflated with a null parent, so it is attached only by the addView call at the end; home
		// and away sit in the same inflated layout.
		LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2130903301, null);


		PZTTextView home = (PZTTextView) layout.findViewById(R.id.home);
		PZTTextView away = (PZTTextView) layout.findViewById(R.id.away);

		home.setText(homeTeamName);
		away.setText(awayTeamName);

		PZTTextView football_form_txt_1 = (PZTTextView) layout.findViewById(R.id.form_football_home_txt_1);
		PZTTextView football_form_txt_2 = (PZTTextView) layout.findViewById(R.id.form_football_home_txt_2);
		PZTTextView football_form_txt_3 = (PZTTextView) layout.findViewById(R.id.form_football_home_txt_3);
		PZTTextView football_form_txt_4 = (PZTTextView) layout.findViewById(R.id.form_football_home_txt_4);
		PZTTextView football_form_txt_5 = (PZTTextView) layout.findViewById(R.id.form_football_home_txt_5);
		PZTTextView football_form_txt_6 = (PZTTextView) layout.findViewById(R.id.form_football_home_txt_6);

		RelativeLayout football_form_rl_1 = (RelativeLayout) layout.findViewById(R.id.form_football_home_rl_1);
		RelativeLayout football_form_rl_2 = (RelativeLayout) layout.findViewById(R.id.form_football_home_rl_2);
		RelativeLayout football_form_rl_3 = (RelativeLayout) layout.findViewById(R.id.form_football_home_rl_3);
		RelativeLayout football_form_rl_4 = (RelativeLayout) layout.findViewById(R.id.form_football_home_rl_4);
		RelativeLayout football_form_rl_5 = (RelativeLayout) layout.findViewById(R.id.form_football_home_rl_5);
		RelativeLayout football_form_rl_6 = (RelativeLayout) layout.findViewById(R.id.form_football_home_rl_6);

		PZTTextView football_form_txt_1_away = (PZTTextView) layout.findViewById(R.id.form_football_away_txt_1);
		PZTTextView football_form_txt_2_away = (PZTTextView) layout.findViewById(R.id.form_football_away_txt_2);
		PZTTextView football_form_txt_3_away = (PZTTextView) layout.findViewById(R.id.form_football_away_txt_3);
		PZTTextView football_form_txt_4_away = (PZTTextView) layout.findViewById(R.id.form_football_away_txt_4);
		PZTTextView football_form_txt_5_away = (PZTTextView) layout.findViewById(R.id.form_football_away_txt_5);
		PZTTextView football_form_txt_6_away = (PZTTextView) layout.findViewById(R.id.form_football_away_txt_6);

		RelativeLayout football_form_rl_1_away = (RelativeLayout) layout.findViewById(R.id.form_football_away_rl_1);
		RelativeLayout football_form_rl_2_away = (RelativeLayout) layout.findViewById(R.id.form_football_away_rl_2);
		RelativeLayout football_form_rl_3_away = (RelativeLayout) layout.findViewById(R.id.form_football_away_rl_3);
		RelativeLayout football_form_rl_4_away = (RelativeLayout) layout.findViewById(R.id.form_football_away_rl_4);
		RelativeLayout football_form_rl_5_away = (RelativeLayout) layout.findViewById(R.id.form_football_away_rl_5);
		RelativeLayout football_form_rl_6_away = (RelativeLayout) layout.findViewById(R.id.form_football_away_rl_6);

		// Home slots are filled independently by index: slot k changes only when the array is
		// longer than k, so a three-entry array leaves slots four to six as inflated, and entries
		// past the sixth are ignored.
		if (homeTeamResults.length > 0) {

			// Each slot is matched against 0, 1 and 2 in turn; since these are exclusive at most
			// one branch runs, and any other value leaves the slot's background and text
			// untouched.
			if (homeTeamResults[0] == 0) {
				football_form_rl_1.setBackgroundResource(2130837604);
				football_form_txt_1.setText(context.getString(2131230977));
			}
			if (homeTeamResults[0] == 1) {
				football_form_rl_1.setBackgroundResource(2130837616);
				football_form_txt_1.setText(context.getString(2131231491));
			}
			if (homeTeamResults[0] == 2) {
				football_form_rl_1.setBackgroundResource(2130837606);
				football_form_txt_1.setText(context.getString(2131231163));
			}
		}

		if (homeTeamResults.length > 1) {

			if (homeTeamResults[1] == 0) {
				football_form_rl_2.setBackgroundResource(2130837604);
				football_form_txt_2.setText(context.getString(2131230977));
			}
			if (homeTeamResults[1] == 1) {
				football_form_rl_2.setBackgroundResource(2130837616);
				football_form_txt_2.setText(context.getString(2131231491));
			}
			if (homeTeamResults[1] == 2) {
				football_form_rl_2.setBackgroundResource(2130837606);
				football_form_txt_2.setText(context.getString(2131231163));
			}
		}

		if (homeTeamResults.length > 2) {

			if (homeTeamResults[2] == 0) {
				football_form_rl_3.setBackgroundResource(2130837604);
				football_form_txt_3.setText(context.getString(2131230977));
			}
			if (homeTeamResults[2] == 1) {
				football_form_rl_3.setBackgroundResource(2130837616);
				football_form_txt_3.setText(context.getString(2131231491));
			}
			if (homeTeamResults[2] == 2) {
				football_form_rl_3.setBackgroundResource(2130837606);
				football_form_txt_3.setText(context.getString(2131231163));
			}
		}

		if (homeTeamResults.length > 3) {

			if (homeTeamResults[3] == 0) {
				football_form_rl_4.setBackgroundResource(2130837604);
				football_form_txt_4.setText(context.getString(2131230977));
			}
			if (homeTeamResults[3] == 1) {
				football_form_rl_4.setBackgroundResource(2130837616);
				football_form_txt_4.setText(context.getString(2131231491));
			}
			if (homeTeamResults[3] == 2) {
				football_form_rl_4.setBackgroundResource(2130837606);
				football_form_txt_4.setText(context.getString(2131231163));
			}
		}

		if (homeTeamResults.length > 4) {

			if (homeTeamResults[4] == 0) {
				football_form_rl_5.setBackgroundResource(2130837604);
				football_form_txt_5.setText(context.getString(2131230977));
			}
			if (homeTeamResults[4] == 1) {
				football_form_rl_5.setBackgroundResource(2130837616);
				football_form_txt_5.setText(context.getString(2131231491));
			}
			if (homeTeamResults[4] == 2) {
				football_form_rl_5.setBackgroundResource(2130837606);
				football_form_txt_5.setText(context.getString(2131231163));
			}
		}

		if (homeTeamResults.length > 5) {

			if (homeTeamResults[5] == 0) {
				football_form_rl_6.setBackgroundResource(2130837604);
				football_form_txt_6.setText(context.getString(2131230977));
			}
			if (homeTeamResults[5] == 1) {
				football_form_rl_6.setBackgroundResource(2130837616);
				football_form_txt_6.setText(context.getString(2131231491));
			}
			if (homeTeamResults[5] == 2) {
				football_form_rl_6.setBackgroundResource(2130837606);
				football_form_txt_6.setText(context.getString(2131231163));
			}
		}

		// Away slots follow the same per-index rules as the home slots, drawing on the same three
		// background and string pairs so equal values look the same for both teams.
		if (awayTeamResults.length > 0) {

			if (awayTeamResults[0] == 0) {
				football_form_rl_1_away.setBackgroundResource(2130837604);
				football_form_txt_1_away.setText(context.getString(2131230977));
			}
			if (awayTeamResults[0] == 1) {
				football_form_rl_1_away.setBackgroundResource(2130837616);
				football_form_txt_1_away.setText(context.getString(2131231491));
			}
			if (awayTeamResults[0] == 2) {
				football_form_rl_1_away.setBackgroundResource(2130837606);
				football_form_txt_1_away.setText(context.getString(2131231163));
			}
		}

		if (awayTeamResults.length > 1) {

			if (awayTeamResults[1] == 0) {
				football_form_rl_2_away.setBackgroundResource(2130837604);
				football_form_txt_2_away.setText(context.getString(2131230977));
			}
			if (awayTeamResults[1] == 1) {
				football_form_rl_2_away.setBackgroundResource(2130837616);
				football_form_txt_2_away.setText(context.getString(2131231491));
			}
			if (awayTeamResults[1] == 2) {
				football_form_rl_2_away.setBackgroundResource(2130837606);
				football_form_txt_2_away.setText(context.getString(2131231163));
			}
		}

		if (awayTeamResults.length > 2) {

			if (awayTeamResults[2] == 0) {
				football_form_rl_3_away.setBackgroundResource(2130837604);
				football_form_txt_3_away.setText(context.getString(2131230977));
			}
			if (awayTeamResults[2] == 1) {
				football_form_rl_3_away.setBackgroundResource(2130837616);
				football_form_txt_3_away.setText(context.getString(2131231491));
			}
			if (awayTeamResults[2] == 2) {
				football_form_rl_3_away.setBackgroundResource(2130837606);
				football_form_txt_3_away.setText(context.getString(2131231163));
			}
		}

		if (awayTeamResults.length > 3) {

			if (awayTeamResults[3] == 0) {
				football_form_rl_4_away.setBackgroundResource(2130837604);
				football_form_txt_4_away.setText(context.getString(2131230977));
			}
			if (awayTeamResults[3] == 1) {
				football_form_rl_4_away.setBackgroundResource(2130837616);
				football_form_txt_4_away.setText(context.getString(2131231491));
			}
			if (awayTeamResults[3] == 2) {
				football_form_rl_4_away.setBackgroundResource(2130837606);
				football_form_txt_4_away.setText(context.getString(2131231163));
			}
		}
		if (awayTeamResults.length > 4) {

			if (awayTeamResults[4] == 0) {
				football_form_rl_5_away.setBackgroundResource(2130837604);
				football_form_txt_5_away.setText(context.getString(2131230977));
			}
			if (awayTeamResults[4] == 1) {
				football_form_rl_5_away.setBackgroundResource(2130837616);
				football_form_txt_5_away.setText(context.getString(2131231491));
			}
			if (awayTeamResults[4] == 2) {
				football_form_rl_5_away.setBackgroundResource(2130837606);
				football_form_txt_5_away.setText(context.getString(2131231163));
			}
		}

		if (awayTeamResults.length > 5) {

			if (awayTeamResults[5] == 0) {
				football_form_rl_6_away.setBackgroundResource(2130837604);
				football_form_txt_6_away.setText(context.getString(2131230977));
			}
			if (awayTeamResults[5] == 1) {
				football_form_rl_6_away.setBackgroundResource(2130837616);
				football_form_txt_6_away.setText(context.getString(2131231491));
			}
			if (awayTeamResults[5] == 2) {
				football_form_rl_6_away.setBackgroundResource(2130837606);
				football_form_txt_6_away.setText(context.getString(2131231163));
			}
		}

		// Adds the finished strip as a single child of the form table, which stays GONE until its
		// header is tapped.
		formTable.addView(layout);
	}
}
