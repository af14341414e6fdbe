/*
 * Builds a detail screen for one live match that arrives in the launching Intent. onCreate reads
 * the match and a notification flag from the extras, then appends a summary row to the layout's
 * ItemView, followed by either football sections (goals, cards, substitutions) or a basketball
 * score section, chosen by event type. Each section inflates a shared container layout, sets its
 * label, adds one inflated row per event to the container's inner ItemView, and then appends the
 * container to the outer ItemView, so sections appear in the order they are built. When the screen
 * was opened from a notification, the back key shows a non-cancelable dialog instead of the
 * default behaviour.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.models.EventLiveScore;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.ItemView;

public class LiveScoreDetails extends BaseActivity {

    /**
     * Assigned in onCreate before any builder method runs; every section inflates its views
     * through it, so it must be set first.
     */
    private LayoutInflater inflator;
    /**
     * The match being shown, deserialized from the "selectedLiveScore" extra; all builder methods
     * read from it.
     */
    private EventLiveScore eventLiveScore;
    /**
     * Set from the "fromNotification" extra; Bundle.getBoolean yields false when the key is
     * absent. onBackPressed reads it.
     */
    private boolean fromNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById on the item view below, or that lookup
        // finds nothing.
        setContentView(R.layout.live_score_details);

        // The activity expects to be started with extras holding both keys read here.
        Bundle bundle = getIntent().getExtras();
        eventLiveScore = (EventLiveScore) bundle.getSerializable("selectedLiveScore");
        fromNotification = bundle.getBoolean("fromNotification");
        inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The outer container that every section is appended to, in call order.
        ItemView cv = (ItemView) findViewById(R.id.itemview);
        // The summary is added first so it sits above whichever detail sections follow.
        setMatchView(cv);
        // event type 1 is football, anything else is shown as basketball
        if (eventLiveScore.getEventType() == 1)
            setMatchFootballDetails(cv);
        else
            setMatchBasketballDetails(cv);
    }

    private void setMatchView(ItemView cv) {
        // Display width in pixels, used only to size the two team-name columns.
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        // With a null parent, the root's layout_* attributes are not applied; cv.addView gives it
        // default parameters.
        View view = inflator.inflate(R.layout.live_score_item, null);
        TextView text = (TextView) view.findViewById(R.id.canli_sonuclar_item_code);
        text.setText(String.valueOf(eventLiveScore.getMatchCode()));

        text = (TextView) view.findViewById(R.id.canli_sonuclar_item_date);
        text.setText(eventLiveScore.getStartDate());

        text = (TextView) view.findViewById(R.id.canli_sonuclar_item_state);
        text.setText(eventLiveScore.getStatusDescription());

        text = (TextView) view.findViewById(R.id.canli_sonuclar_item_team1);
        text.setText(eventLiveScore.getHomeTeamName());
        // Each team name gets half the width minus 70 px; a 720 px display gives 720 / 2 - 70 =
        // 290 px per name.
        text.setWidth(width / 2 - 70);

        text = (TextView) view.findViewById(R.id.canli_sonuclar_item_team2);
        text.setText(eventLiveScore.getAwayTeamName());
        text.setWidth(width / 2 - 70);

        text = (TextView) view.findViewById(R.id.canli_sonuclar_item_score);
        // Score text is the two values joined by " - ", so home 2 and away 1 show as "2 - 1".
        text.setText(eventLiveScore.getCurrentHomeTeamScore() + " - " + eventLiveScore.getCurrentAwayTeamScore());

        ProgressBar progress = (ProgressBar)view.findViewById(R.id.canli_sonuclar_item_goz_progress);
        // INVISIBLE hides the progress bar but keeps its space, so the row's other views stay in
        // place.
        progress.setVisibility(View.INVISIBLE);

        {
            ImageView image = (ImageView) view.findViewById(R.id.canli_sonuclar_item_goz);
            image.setVisibility(View.INVISIBLE);
        }

        {
            ImageView image = (ImageView) view.findViewById(R.id.canli_sonuclar_item_state_color);
            // Status values 3, 2 and 1 each select a different drawable; any other status leaves
            // whatever image the layout defines.
            if (eventLiveScore.getStatus() == 3)
                image.setImageResource(R.drawable.durum_sari);
            else if (eventLiveScore.getStatus() == 2)
                image.setImageResource(R.drawable.durum_yesil);
            else if (eventLiveScore.getStatus() == 1)
                image.setImageResource(R.drawable.durum_kirmizi);
        }
        cv.addView(view);
    }

    private void setMatchFootballDetails(ItemView cv) {
        // Each section is added only when its list is non-empty, so no labelled container appears
        // without rows; the order of the three calls fixes the on-screen order.
        if (eventLiveScore.getGoals().size() != 0) {
            setAtilanGoller(cv);
        }

        if (eventLiveScore.getCards().size() != 0) {
            setKartlar(cv);
        }

        if (eventLiveScore.getSubstitutions().size() != 0) {
            setOyuncuDegisiklikleri(cv);
        }
    }

    private void setMatchBasketballDetails(ItemView cv) {
        // The container is inflated even when there are no scores, but it is attached only inside
        // the check below.
        LinearLayout table = (LinearLayout) inflator.inflate(R.layout.live_score_details_container, null);

        if (eventLiveScore.getScores().size() != 0) {
            ItemView row = (ItemView) table.findViewById(R.id.canli_details_line);
            TextView label = (TextView) table.findViewById(R.id.label);
            label.setText(getResources().getString(R.string.ceyrek));
            // Each score string becomes one row, in list order, with the string shown as is.
            for (String scores : eventLiveScore.getScores()) {
                View rowView = inflator.inflate(R.layout.live_score_details_item_basketball, null);
                TextView txtScore = (TextView) rowView.findViewById(R.id.text_scores);
                txtScore.setText(scores);
                row.addView(rowView);
            }
            cv.addView(table);
        }
    }

    private void setAtilanGoller(ItemView cv) {

        LinearLayout table = (LinearLayout) inflator.inflate(R.layout.live_score_details_container, null);

        // Rows go into this inner ItemView; the container holding it is what gets attached to cv.
        ItemView row = (ItemView) table.findViewById(R.id.canli_details_line);  

        TextView label = (TextView) table.findViewById(R.id.label);
        label.setText(getResources().getString(R.string.goller)); 

        for (Aesop.LiveScoreEventEvent liveScoreEventEvent : eventLiveScore.getGoals()) {
            View rowView = inflator.inflate(R.layout.live_score_details_item_football, null);
            View sep = rowView.findViewById(R.id.footballSep);
            TextView team1Tv = (TextView) rowView.findViewById(R.id.team1player);
            TextView team2Tv = (TextView) rowView.findViewById(R.id.team2player);
            TextView minute1Tv = (TextView) rowView.findViewById(R.id.team1minute);
            TextView minute2Tv = (TextView) rowView.findViewById(R.id.team2minute);

            ImageView team1Iv = (ImageView) rowView.findViewById(R.id.team1image);
            ImageView team2Iv = (ImageView) rowView.findViewById(R.id.team2image);

            // Team 1 fills the left columns and team 2 the right, and the opposite icon is hidden;
            // a team value other than 1 or 2 leaves the row as inflated but still adds it.
            if (liveScoreEventEvent.team == 1) {
                // The player name passes through Utils.shortenWord with a limit of 11 before
                // display.
                team1Tv.setText(Utils.shortenWord(liveScoreEventEvent.player, 11));
                minute1Tv.setText(String.valueOf(liveScoreEventEvent.minute));
                team1Iv.setImageResource(R.drawable.gol);
                team2Iv.setVisibility(View.INVISIBLE);

            }

            else if (liveScoreEventEvent.team == 2) {
                team2Tv.setText(Utils.shortenWord(liveScoreEventEvent.player, 11));
                minute2Tv.setText(String.valueOf(liveScoreEventEvent.minute));
                team1Iv.setVisibility(View.INVISIBLE);
                team2Iv.setImageResource(R.drawable.gol);
            }

            // Only the row whose event indexOf locates at the last position hides its separator;
            // with three goals, that is the event found at index 2.
            if (eventLiveScore.getGoals().indexOf(liveScoreEventEvent) == eventLiveScore.getGoals().size() - 1)
                sep.setVisibility(View.GONE);

            row.addView(rowView);
        }

        cv.addView(table);

    }

    private void setKartlar(ItemView cv) {

        LinearLayout table = (LinearLayout) inflator.inflate(R.layout.live_score_details_container, null);

        ItemView row = (ItemView) table.findViewById(R.id.canli_details_line);

        TextView label = (TextView) table.findViewById(R.id.label);
        label.setText(getResources().getString(R.string.kartlar));

        for (Aesop.LiveScoreEventEvent liveScoreEventEvent : eventLiveScore.getCards()) {

            View rowView = inflator.inflate(R.layout.live_score_details_item_football, null);

            View sep = rowView.findViewById(R.id.footballSep);
            TextView team1Tv = (TextView) rowView.findViewById(R.id.team1player);
            TextView team2Tv = (TextView) rowView.findViewById(R.id.team2player);
            TextView minute1Tv = (TextView) rowView.findViewById(R.id.team1minute);
            TextView minute2Tv = (TextView) rowView.findViewById(R.id.team2minute);

            ImageView team1Iv = (ImageView) rowView.findViewById(R.id.team1image);
            ImageView team2Iv = (ImageView) rowView.findViewById(R.id.team2image);

            if (liveScoreEventEvent.team == 1) {
                team1Tv.setText(Utils.shortenWord(liveScoreEventEvent.player, 11));
                minute1Tv.setText(String.valueOf(liveScoreEventEvent.minute));

                // Card type selects the icon by exact string match on "YELLOW", "RED" or
                // "SECOND_YELLOW"; any other value keeps the layout's image, and type must be
                // non-null since equals is called on it.
                if (liveScoreEventEvent.type.equals("YELLOW"))
                    team1Iv.setImageResource(R.drawable.skart);

                else if (liveScoreEventEvent.type.equals("RED"))
                    team1Iv.setImageResource(R.drawable.kkart);

                else if (liveScoreEventEvent.type.equals("SECOND_YELLOW"))
                    team1Iv.setImageResource(R.drawable.kkart2);

                // The right-hand icon is hidden so only the scoring side shows a card.
                team2Iv.setVisibility(View.INVISIBLE);
            }

            else if (liveScoreEventEvent.team == 2) {
                team2Tv.setText(Utils.shortenWord(liveScoreEventEvent.player, 11));

                minute2Tv.setText(String.valueOf(liveScoreEventEvent.minute));

               if (liveScoreEventEvent.type.equals("YELLOW"))
                    team2Iv.setImageResource(R.drawable.skart);

                else if (liveScoreEventEvent.type.equals("RED"))
                    team2Iv.setImageResource(R.drawable.kkart);

                else if (liveScoreEventEvent.type.equals("SECOND_YELLOW"))
                    team2Iv.setImageResource(R.drawable.kkart2);

                team1Iv.setVisibility(View.INVISIBLE);
            }

            // Same last-row rule as the goals section, applied to the card list.
            if (eventLiveScore.getCards().indexOf(liveScoreEventEvent) == eventLiveScore.getCards().size() - 1)
                sep.setVisibility(View.GONE);

            row.addView(rowView);

        }
        cv.addView(table);
    }

    private void setOyuncuDegisiklikleri(ItemView cv) {

        LinearLayout table = (LinearLayout) inflator.inflate(R.layout.live_score_details_container, null);

        ItemView row = (ItemView) table.findViewById(R.id.canli_details_line);

        TextView label = (TextView) table.findViewById(R.id.label);
        label.setText(getResources().getString(R.string.oyuncu));

        for (Aesop.LiveScoreEventEvent liveScoreEventEvent : eventLiveScore.getSubstitutions()) {
            // Each substitution produces two rows with the same minute: this one for the incoming
            // player, and a second one below for the outgoing player.
            View rowViewIn = inflator.inflate(R.layout.live_score_details_item_football, null);
            TextView inTeam1Tv = (TextView) rowViewIn.findViewById(R.id.team1player);
            TextView inTeam2Tv = (TextView) rowViewIn.findViewById(R.id.team2player);
            TextView inMinute1Tv = (TextView) rowViewIn.findViewById(R.id.team1minute);
            TextView inMinute2Tv = (TextView) rowViewIn.findViewById(R.id.team2minute);

            ImageView inTeam1Iv = (ImageView) rowViewIn.findViewById(R.id.team1image);
            ImageView inTeam2Iv = (ImageView) rowViewIn.findViewById(R.id.team2image);

            if (liveScoreEventEvent.team == 1) {
                // A null incoming player leaves the name and icon at their layout defaults while
                // the minute is still filled in.
                if (liveScoreEventEvent.playerIn != null) {
                    inTeam1Tv.setText(Utils.shortenWord(liveScoreEventEvent.playerIn, 11));
                    inTeam1Iv.setImageResource(R.drawable.oyuncu_arti);
                }
                inMinute1Tv.setText(String.valueOf(liveScoreEventEvent.minute));
                inTeam2Iv.setVisibility(View.INVISIBLE);
            }

            // A separate if rather than else-if; because team holds a single value, at most one of
            // the two branches runs.
            if (liveScoreEventEvent.team == 2) {
                if (liveScoreEventEvent.playerIn != null) {
                    inTeam2Tv.setText(Utils.shortenWord(liveScoreEventEvent.playerIn, 11));
                    inTeam2Iv.setImageResource(R.drawable.oyuncu_arti);
                }
                inMinute2Tv.setText(String.valueOf(liveScoreEventEvent.minute));
                inTeam1Iv.setVisibility(View.INVISIBLE);
            }

            // The incoming row's separator is never changed, so it always keeps its layout
            // visibility, including for the last substitution.
            row.addView(rowViewIn);

            View rowViewOut = inflator.inflate(R.layout.live_score_details_item_football, null);

            View sep = rowViewOut.findViewById(R.id.footballSep);
            TextView outTeam1Tv = (TextView) rowViewOut.findViewById(R.id.team1player);
            TextView outTeam2Tv = (TextView) rowViewOut.findViewById(R.id.team2player);
            TextView outMinute1Tv = (TextView) rowViewOut.findViewById(R.id.team1minute);
            TextView outMinute2Tv = (TextView) rowViewOut.findViewById(R.id.team2minute);

            ImageView outTeam1Iv = (ImageView) rowViewOut.findViewById(R.id.team1image);
            ImageView outTeam2Iv = (ImageView) rowViewOut.findViewById(R.id.team2image);

            if (liveScoreEventEvent.team == 1) {
                // A null outgoing player leaves that side's name and icon as inflated, matching
                // the incoming row's handling.
                if (liveScoreEventEvent.playerOut != null) {
                    outTeam1Tv.setText(Utils.shortenWord(liveScoreEventEvent.playerOut, 11));
                    outTeam1Iv.setImageResource(R.drawable.oyuncu_eksi);
                }
                outMinute1Tv.setText(String.valueOf(liveScoreEventEvent.minute));
                outTeam2Iv.setVisibility(View.INVISIBLE);
            }

            if (liveScoreEventEvent.team == 2) {
                if (liveScoreEventEvent.playerOut != null) {
                    outTeam2Tv.setText(Utils.shortenWord(liveScoreEventEvent.playerOut, 11));
                    outTeam2Iv.setImageResource(R.drawable.oyuncu_eksi);
                }
                outMinute2Tv.setText(String.valueOf(liveScoreEventEvent.minute));
                outTeam1Iv.setVisibility(View.INVISIBLE);
            }

            // Only the outgoing row of the substitution found at the last index hides its
            // separator.
            if (eventLiveScore.getSubstitutions().indexOf(liveScoreEventEvent) == eventLiveScore.getSubstitutions().size() - 1)
                sep.setVisibility(View.GONE);

            row.addView(rowViewOut);

        }
        cv.addView(table);
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, back asks the user to choose between going to the main menu
        // and exiting; otherwise the default back handling runs.
        if (fromNotification) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.info_title));
            builder.setMessage(getString(R.string.error_exit))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.main_menu), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // CLEAR_TOP with SINGLE_TOP reuses an existing MainMenu instance if
                            // one is in the task, removing activities above it and delivering the
                            // intent to onNewIntent instead of creating a new instance.
                            final Intent intent = new Intent(LiveScoreDetails.this, MainMenu.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            // Finishes this screen after the main menu has been started.
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Closes only this activity; nothing else is started.
                            finish();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // Not opened from a notification, so the default back handling applies.
            super.onBackPressed();
        }
    }
}
