/*
 * Builds a ranked list of popular bets. onCreate inflates the screen and keeps the subtitle, and
 * onStart, on every start, reads the shared event map from the application and the serialized
 * "topBets" list from the launching intent, then rebuilds the rows. setPopulerView turns each top
 * bet into one inflated row, finding its event by puId and its Bet by betType. Each row gets a bar
 * whose length is relative to the first entry's permil. Rows appear in list order, numbered from
 * 1.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.models.Bet;
import com.renbefen.bilyoner.models.EventModel;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.ItemView;
import com.renbefen.bilyoner.views.RectPercentView;

import java.util.ArrayList;
import java.util.HashMap;

public class IddaaPopularCoupons extends BaseActivity {

    private HashMap<String, EventModel> eventModelHashMap;

    private ArrayList<Aesop.TopBet> topBets;

    private TextView subTitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iddaa_populer_coupons);
        subTitleText = (TextView) findViewById(R.id.popularSubtitle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ItemView pv = (ItemView) findViewById(R.id.itemview);
        // The lookups in setPopulerView expect every topBet.puId to be a key in this
        // application-wide map.
        eventModelHashMap = ((BilyonerApp) getApplicationContext()).eventModelHashMap;
        topBets = (ArrayList<Aesop.TopBet>) getIntent().getExtras().getSerializable("topBets");
        subTitleText.setText(String.format(getString(R.string.populer_subtitle), String.valueOf(topBets.size())));
        // onStart runs again whenever the screen comes back to the front, so old rows are cleared
        // before the rebuild.
        pv.removeAllViews();
        setPopulerView(pv);
    }

    public void setPopulerView(ItemView pv) {
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView c;
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        int indexEvent = 0;
        double fPercent = 0;
        for (Aesop.TopBet topBet : topBets) {
            EventModel currentEvent = eventModelHashMap.get(topBet.puId);
            String mbs = ((Bet) currentEvent.getBetsModel().get(topBet.betType)).getBetMbs();
            String bet = ((Bet) currentEvent.getBetsModel().get(topBet.betType)).getBetValue();

            View view = inflator.inflate(R.layout.iddaa_populer_coupons_item, null);
            c = (TextView) view.findViewById(R.id.code);
            c.setText(currentEvent.getMatchCode());
            c = (TextView) view.findViewById(R.id.name);
            String teams = currentEvent.getHomeTeamName().concat(" - ").concat(currentEvent.getAwayTeamName());
            c.setText(teams);
            c = (TextView) view.findViewById(R.id.no);
            c.setText("MBS - " + mbs);
            c = (TextView) view.findViewById(R.id.percent);
            c.setText(topBet.permil + "%");
            c = (TextView) view.findViewById(R.id.total);
            c.setText(bet);
            // Only the first entry sets the reference value, so the first bar always has ratio 1
            // and every later bar is measured against it.
            if (indexEvent == 0) {
                fPercent = Double.parseDouble(Integer.toString(topBet.permil));
            }
            // Bar length relative to the first entry, scaled from a 320x480 baseline
            RectPercentView rectPrecentView = (RectPercentView) view.findViewById(R.id.rect_procent);
            // Example: the first permil is 40 and this permil is 20, on a display 480 wide, giving
            // 20 / 40 * 480 / 320 = 0.75. The height argument uses int division, so a height of
            // 800 gives 1.
            rectPrecentView.setDim(Double.parseDouble(Integer.toString(topBet.permil)) / fPercent * width / 320.0, height / 480);
            // Incremented before labelling, so the rank shown in the rotated text starts at 1.
            indexEvent++;
            TextView text = (TextView) view.findViewById(R.id.rotatedtext);
            text.setText(String.valueOf(indexEvent));

            c = (TextView) view.findViewById(R.id.type);
            c.setText(Utils.parseBetKey(topBet.betType, 1));

            ImageView image = (ImageView) view.findViewById(R.id.category_image);
            Utils.setCategoryImage(currentEvent.getCategoryOfBetType(topBet.betType), image);
            pv.addView(view);
        }
    }
}
