/*
 * Shows the matches of one official result set. onCreate reads the serialized
 * "officialResultDetails" entry from the intent, puts its date in the title and calls
 * setCanliView. That method inflates one row per match with the match code, half-time score, both
 * team names and full-time score. Everything is built once in onCreate, and nothing is rebuilt on
 * later starts.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.ItemView;

public class IddaaResultDetails extends BaseActivity {

    private Aesop.OfficialResults officialResultDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iddaa_results_details);
        officialResultDetails = (Aesop.OfficialResults) getIntent().getExtras().getSerializable("officialResultDetails");
        TextView dateTitle = (TextView) findViewById(R.id.iddaa_oyna_sonuclar_date);
        dateTitle.setText(officialResultDetails.date);
        ItemView cv = (ItemView) findViewById(R.id.itemview);
        setCanliView(cv);
    }

    private void setCanliView(ItemView cv) {
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        TextView c;
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (Aesop.OfficialResultMatch officialResultMatch : officialResultDetails.matches) {
            View view = inflator.inflate(R.layout.iddaa_results_details_item, null);

            c = (TextView) view.findViewById(R.id.iddaa_oyna_sonuclar_item_code);
            // String.valueOf lets the match code be shown whatever its type is.
            c.setText(String.valueOf(officialResultMatch.matchCode));
            c = (TextView) view.findViewById(R.id.iddaa_oyna_sonuclar_item_fistround_value);
            c.setText(officialResultMatch.halfTimeScore);
            c = (TextView) view.findViewById(R.id.iddaa_oyna_sonuclar_item_team1);
            c.setText(officialResultMatch.homeTeamName);
            // Each team name column gets half the display width minus 70 pixels. On a display 720
            // pixels wide, that is 290 pixels per team.
            c.setWidth(width / 2 - 70);
            c = (TextView) view.findViewById(R.id.iddaa_oyna_sonuclar_item_team2);
            c.setText(officialResultMatch.awayTeamName);
            c.setWidth(width / 2 - 70);
            c = (TextView) view.findViewById(R.id.iddaa_oyna_sonuclar_item_score);
            c.setText(officialResultMatch.fullTimeScore);
            cv.addView(view);
        }


    }

}
