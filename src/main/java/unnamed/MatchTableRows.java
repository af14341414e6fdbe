/*
 * Appends rows to a TableLayout for match statistics screens: a league standings row, a
 * title/value row and a two-row match score block. Each method inflates a row layout by resource
 * id, fills its PZTTextView labels and adds the row to the grid. Rows therefore appear in the
 * order the calls are made. Colors come from color resources through ContextCompat, and thin
 * divider Views separate some rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.renbefen.aesop.Aesop$Statistics;
import com.renbefen.bilyoner.views.PZTTextView;
import android.support.v4.content.ContextCompat;

public final class MatchTableRows {

    /**
     * Adds one standings row. A highlighted row only gets its background and keeps its labels as
     * inflated: no text, typeface or divider. Any other row gets the stats, a typeface and a
     * divider placed above it.
     */
    public static void addLeagueRow(final Context context, final TableLayout grid, final Aesop$Statistics stat, final String teamName,
            final boolean isHighlighted, final boolean isTotal, final boolean isPointLess) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final TableRow row = (TableRow) inflater.inflate(2130903302, null);
        final PZTTextView positionLabel = row.findViewById(2131690484);
        final PZTTextView teamNameLabel = row.findViewById(2131690485);
        final PZTTextView playedLabel = row.findViewById(2131690486);
        final PZTTextView victoryLabel = row.findViewById(2131690487);
        final PZTTextView drawLabel = row.findViewById(2131690488);
        final PZTTextView defeatLabel = row.findViewById(2131690489);
        final PZTTextView scoredLabel = row.findViewById(2131690095);
        final PZTTextView againstLabel = row.findViewById(2131690490);
        final PZTTextView differenceLabel = row.findViewById(2131690491);
        final PZTTextView pointsLabel = row.findViewById(2131690492);

        if (isHighlighted) {
            row.setBackgroundColor(ContextCompat.getColor(context, 2131558499));
        } else {
            row.setBackgroundColor(ContextCompat.getColor(context, 2131558701));

            final Typeface type;

            // isTotal switches the whole row to bold; other rows use regular weight. The typeface
            // is created from assets on every call.
            if (isTotal) {
                type = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
            } else {
                type = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            }

            positionLabel.setTypeface(type);
            teamNameLabel.setTypeface(type);
            playedLabel.setTypeface(type);
            victoryLabel.setTypeface(type);
            drawLabel.setTypeface(type);
            defeatLabel.setTypeface(type);
            scoredLabel.setTypeface(type);
            againstLabel.setTypeface(type);
            differenceLabel.setTypeface(type);
            pointsLabel.setTypeface(type);

            positionLabel.setText(Integer.toString(stat.position));
            teamNameLabel.setText(teamName);
            playedLabel.setText(Integer.toString(stat.gamePlayed));
            victoryLabel.setText(Integer.toString(stat.gameWon));
            drawLabel.setText(Integer.toString(stat.gameDraw));
            defeatLabel.setText(Integer.toString(stat.gameLost));
            scoredLabel.setText(Integer.toString(stat.goalScored));
            againstLabel.setText(Integer.toString(stat.goalAgainst));
            // The difference is computed here. For example, 30 scored and 18 against shows 12, and
            // 15 scored and 18 against shows -3.
            differenceLabel.setText(Integer.toString(stat.goalScored - stat.goalAgainst));
            pointsLabel.setText(Integer.toString(stat.points));

            // The divider is added to the grid before the row, so it sits above this row.
            final View line = new View(context);

            // Half a dp is converted to pixels by UiUtils.dipToPixels, so the pixel height depends
            // on screen density.
            line.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, UiUtils.dipToPixels(context, 0.5F)));
            line.setBackgroundColor(ContextCompat.getColor(context, 2131558494));
            grid.addView(line);
        }

        // isPointLess hides the draw column on highlighted and normal rows alike. GONE also frees
        // the column's width.
        drawLabel.setVisibility(isPointLess ? View.GONE : View.VISIBLE);
        grid.addView(row);
    }

    /**
     * Adds one title/value row, with the background chosen as in addLeagueRow.
     */
    public static void addMissingPlayerRow(final Context context, final TableLayout grid, final String title, final String value, final boolean isHighlighted) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final TableRow row = (TableRow) inflater.inflate(2130903300, null);

        if (isHighlighted) {
            row.setBackgroundColor(ContextCompat.getColor(context, 2131558499));
        } else {
            row.setBackgroundColor(ContextCompat.getColor(context, 2131558701));
        }

        final PZTTextView titleLabel = row.findViewById(2131689834);
        final PZTTextView valueLabel = row.findViewById(2131690457);

        titleLabel.setText(title);
        valueLabel.setText(value);
        grid.addView(row);
    }

    /**
     * Adds a subtitle row, a divider and then a score row with the home, away and total values.
     * Scores are colored by comparing home and away as integers.
     */
    public static void addMatchRow(final Context context, final TableLayout grid, final String total, final String totalValue,
            final String home, final String away, final String subTitle, final String subValue) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TableRow row = (TableRow) inflater.inflate(2130903304, null);
        final PZTTextView subtitleLabel = row.findViewById(2131690131);
        final PZTTextView subValueLabel = row.findViewById(2131689645);

        subValueLabel.setText(subTitle);
        subtitleLabel.setText(subValue);
        grid.addView(row);

        View line = new View(context);

        line.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, UiUtils.dipToPixels(context, 0.5F)));
        line.setBackgroundColor(ContextCompat.getColor(context, 2131558494));
        grid.addView(line);
        // The same inflater and the same row variable are reused for the second layout.
        row = (TableRow) inflater.inflate(2130903303, null);

        final PZTTextView teamName = row.findViewById(2131689476);
        final PZTTextView homeTeamScore = row.findViewById(2131690493);
        final PZTTextView awayTeamScore = row.findViewById(2131690494);
        final PZTTextView totalScore = row.findViewById(2131690495);

        teamName.setText(total);
        homeTeamScore.setText(home);
        totalScore.setText(totalValue);
        awayTeamScore.setText(away);

        // Both scores must be integer text. Null or non-numeric input throws NumberFormatException
        // here, after the subtitle row and divider were already added, so the grid is left holding
        // only part of the block.
        final int homeINT = Integer.parseInt(home);
        final int awayINT = Integer.parseInt(away);

        // Exactly one of the three comparisons holds. For example, home 2 and away 1 gives home
        // the first color and away the second; 1 and 2 swaps them; 1 and 1 gives both the same
        // color.
        if (homeINT == awayINT) {
            homeTeamScore.setTextColor(ContextCompat.getColor(context, 2131558512));
            awayTeamScore.setTextColor(ContextCompat.getColor(context, 2131558512));
        }

        if (homeINT > awayINT) {
            homeTeamScore.setTextColor(ContextCompat.getColor(context, 2131558466));
            awayTeamScore.setTextColor(ContextCompat.getColor(context, 2131558501));
        }

        if (homeINT < awayINT) {
            homeTeamScore.setTextColor(ContextCompat.getColor(context, 2131558501));
            awayTeamScore.setTextColor(ContextCompat.getColor(context, 2131558466));
        }

        // The score row is added last, after its colors are set.
        grid.addView(row);
    }
}
