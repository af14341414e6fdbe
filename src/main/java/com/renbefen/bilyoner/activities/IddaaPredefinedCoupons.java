/*
 * Shows ready-made coupons grouped under titled sections and turns a tapped coupon into a bet
 * slip. onStart takes the shared event map and the user from the application, reads
 * "predefinedBets" from the intent, clears the application's selected bets and rebuilds the list.
 * setHazirView adds a title for each group that has coupons, then one row per coupon with its
 * name, totalRatio, sistem text and one category icon per match. A row tap calls
 * embedEventInformation to fill the application's selected bets, parses sistem into integers and
 * opens IddaaPlayCoupon, or the login dialog when the user is not logged in.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.models.Bet;
import com.renbefen.bilyoner.models.EventModel;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BilyonerDialog;
import com.renbefen.bilyoner.views.ItemView;

import java.util.ArrayList;
import java.util.HashMap;

public class IddaaPredefinedCoupons extends BaseActivity {

    private ItemView cv;

    private ArrayList<Aesop.PredefinedCouponParent> predefinedCoupons;

    private HashMap<String, EventModel> eventModelHashMap;

    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iddaa_predefined_coupons);
        cv = (ItemView) findViewById(R.id.itemview);
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventModelHashMap = ((BilyonerApp) getApplicationContext()).eventModelHashMap;
        user = ((BilyonerApp) getApplicationContext()).getUser_2();
        predefinedCoupons = (ArrayList<Aesop.PredefinedCouponParent>) getIntent().getExtras().getSerializable("predefinedBets");
        ((BilyonerApp) getApplicationContext()).clearSelectedBets();
        cv.removeAllViews();
        setHazirView(cv);
    }

    private void setHazirView(ItemView cv) {
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (final Aesop.PredefinedCouponParent predefinedCouponParent : predefinedCoupons) {

            View viewLabel = inflator.inflate(R.layout.list_item_title_label, null);

            TextView label = (TextView) viewLabel.findViewById(R.id.canli_sonuclar_label);
            // A group with an empty coupon list gets no title row, so an empty group leaves
            // nothing on screen.
            if (null != predefinedCouponParent && predefinedCouponParent.coupons.size() != 0) {
                label.setText(predefinedCouponParent.name);
                cv.addView(viewLabel);
            }
            for (final Aesop.PredefinedCoupon predefinedCoupon : predefinedCouponParent.coupons) {
                View view = inflator.inflate(R.layout.iddaa_predefined_coupons_item, null);

                TextView type = (TextView) view.findViewById(R.id.iddaa_oyna_hazir_kuponlar_type);
                type.setText(predefinedCoupon.name);
                TextView toplamOranValue = (TextView) view.findViewById(R.id.iddaa_oyna_hazir_kuponlar_toplam_value);
                toplamOranValue.setText(predefinedCoupon.totalRatio);
                TextView sistemValue = (TextView) view.findViewById(R.id.iddaa_oyna_hazir_kuponlar_sistem_value);
                String sistem = "-";
                // A null or empty sistem is shown as "-".
                if (predefinedCoupon.sistem != null && predefinedCoupon.sistem.length() != 0) {
                    sistem = predefinedCoupon.sistem;
                }
                sistemValue.setText(sistem);
                for (Aesop.PredefinedCouponMatch predefinedCouponMatch : predefinedCoupon.matches) {
                    EventModel currentEvent = eventModelHashMap.get(predefinedCouponMatch.puId);
                    // The same container is found on every pass, so the icons line up in match
                    // order inside one row.
                    ItemView categoryItem = (ItemView) view.findViewById(R.id.category_image);
                    ImageView categoryImage = new ImageView(this);
                    categoryImage.setMinimumWidth(0);
                    categoryImage.setMinimumHeight(0);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A 2-pixel right margin keeps neighbouring category icons apart.
                    lp.setMargins(0, 0, 2, 0);
                    categoryImage.setLayoutParams(lp);
                    Utils.setCategoryImage(currentEvent.getCategoryOfBetType(predefinedCouponMatch.betType), categoryImage);
                    categoryItem.addView(categoryImage);
                }

                cv.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs at tap time rather than build time, so the selection holds only the
                        // coupon tapped last.
                        ArrayList<Bet> selectedBets = embedEventInformation(predefinedCoupon);
                        if (null != selectedBets) {
                            if (selectedBets.size() != 0) {
                                ArrayList<Integer> system = null;
                                // Text longer than one character is split on commas, and each part
                                // is trimmed and parsed: "3, 4" becomes [3, 4] and "12" becomes
                                // [12]. A single character such as "3" becomes [3]. Null or empty
                                // leaves system null, and that null is still put into the bundle.
                                // A non-numeric part makes Integer.parseInt throw
                                // NumberFormatException.
                                if (predefinedCoupon.sistem != null && predefinedCoupon.sistem.length() > 1) {
                                    String[] systemString = predefinedCoupon.sistem.split(",");
                                    system = new ArrayList<Integer>(systemString.length);
                                    for (String aSystemString : systemString) {
                                        system.add(Integer.parseInt(aSystemString.trim()));
                                    }
                                } else if (predefinedCoupon.sistem != null && predefinedCoupon.sistem.length() == 1) {
                                    system = new ArrayList<Integer>(1);
                                    system.add(Integer.parseInt(predefinedCoupon.sistem));
                                }
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("fromPredefinedCoupons", true);
                                // The full coupon list travels with the flag, so the next screen
                                // receives the same data this one was opened with.
                                bundle.putSerializable("predefinedBets", predefinedCoupons);
                                bundle.putSerializable("system", system);
                                Intent actualIntent = new Intent(IddaaPredefinedCoupons.this, IddaaPlayCoupon.class);
                                actualIntent.putExtras(bundle);
                                // A logged-in user goes straight to the play screen and this
                                // screen finishes. Otherwise the prepared intent is handed to the
                                // login dialog instead of being started here.
                                if (user.isLoggedIn()) {
                                    startActivity(actualIntent);
                                    finish();
                                } else {
                                    Utils.showLoginDialog(IddaaPredefinedCoupons.this, actualIntent);
                                }
                            } else {
                                BilyonerDialog dialog = new BilyonerDialog(IddaaPredefinedCoupons.this, getString(R.string.error_no_bet_played), false);
                                dialog.show();
                            }
                        } else {
                            BilyonerDialog dialog = new BilyonerDialog(IddaaPredefinedCoupons.this, getString(R.string.error_no_bet_played), false);
                            dialog.show();
                        }
                    }
                });
            }
        }

    }

    /**
     * Empties the application's shared selected-bets list, then appends one Bet per match, taken
     * from that match's event by betType. Each Bet is stamped with banko, team names, match code
     * and the selected flag. The returned list is that same shared list. Every match puId must be
     * a key in the event map.
     */
    private ArrayList<Bet> embedEventInformation(Aesop.PredefinedCoupon predefinedCoupon) {
        ((BilyonerApp) getApplicationContext()).clearSelectedBets();
        ArrayList<Bet> selectedBets = ((BilyonerApp) getApplicationContext()).selectedBets;
        for (Aesop.PredefinedCouponMatch match : predefinedCoupon.matches) {
            EventModel event = eventModelHashMap.get(match.puId);
            Bet selectedBet = (Bet) event.getBetsModel().get(match.betType);
            selectedBet.setBanko(match.banko);
            selectedBet.setEventAwayTeamName(event.getAwayTeamName());
            // Date and time are set to empty strings rather than taken from the event.
            selectedBet.setEventDate("");
            selectedBet.setEventHomeTeamName(event.getHomeTeamName());
            selectedBet.setEventMatchCode(event.getMatchCode());
            selectedBet.setEventTime("");
            selectedBet.setSelected(true);
            selectedBet.setEventShowingTeamName(event.getTeamNameShowingText(selectedBet.getCategory(), false, false));
            selectedBets.add(selectedBet);
        }
        return selectedBets;
    }
}
