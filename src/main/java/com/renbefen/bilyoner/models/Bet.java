/*
 * Holds one selectable bet of an event together with the event fields the coupon displays.
 * actionPressed toggles the selection and keeps three pieces of shared state in step: the
 * application's selectedBets list and the adapter's static selectedBetNumbers and rate. The
 * getters for the bet name and category derive their values from betKey through Utils, and the
 * event's display fields are filled in through setters after construction.
 */
package com.renbefen.bilyoner.models;

import android.content.Context;
import android.widget.LinearLayout;

import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.IddaaBetListAdapter;
import com.renbefen.bilyoner.models.EventModel.EventCategory;
import com.renbefen.bilyoner.utils.Utils;

import java.io.Serializable;

/**
 * One bet of an event (key such as "MS_1", its odds and MBS), with the event's display fields that
 * the coupon shows once the bet is selected.
 */
public class Bet implements Serializable {

    /**
     * Transient, so it is null on a Bet rebuilt by deserialization. actionPressed and getBetName
     * then cannot use it.
     */
    private transient Context context;
    private String eventPuId;
    private int eventType;
    private String betKey;
    private String betValue;
    private String betMbs;
    private String leagueCode;

    private String eventMatchCode;
    private String eventHomeTeamName;
    private String eventAwayTeamName;
    private String eventShowingTeamName;
    private String eventDate;
    private String eventTime;

    private boolean selected;
    private boolean banko;
    private boolean pressed;

    public Bet(Context context, String eventPuId, int eventType, String betKey, String betValue, String betMbs, String leagueCode) {
        this.context = context;
        this.eventPuId = eventPuId;
        this.eventType = eventType;
        this.betKey = betKey;
        this.betValue = betValue;
        this.betMbs = betMbs;
        this.leagueCode = leagueCode;
    }

    /**
     * Selects or unselects this bet from its button: the button and the event row are painted, and
     * the shared selection, count and total rate follow.
     */
    public void actionPressed(LinearLayout button, LinearLayout layout) {
        // Uses the application object, so the selection list is shared across screens rather than
        // owned by one activity.
        BilyonerApp appState = (BilyonerApp) context.getApplicationContext();
        if (selected) {
            selected = false;
            button.setBackgroundResource(R.drawable.mini_kutu);
            layout.setBackgroundResource(R.color.transparent);
            // Bet does not override equals, so remove drops this exact instance only.
            appState.selectedBets.remove(this);
            IddaaBetListAdapter.selectedBetNumbers--;
            // Division undoes the earlier multiplication. For example, with rate 1.0, selecting
            // odds 2.5 gives 2.5, selecting 1.8 then gives 4.5, and unselecting 2.5 leaves 1.8.
            // betValue must parse as a Java double, or parseDouble throws.
            IddaaBetListAdapter.rate /= Double.parseDouble(betValue);
        } else {
            selected = true;
            button.setBackgroundResource(R.drawable.mini_kutu_secili);
            layout.setBackgroundResource(R.color.event_pressed);
            appState.selectedBets.add(this);
            IddaaBetListAdapter.selectedBetNumbers++;
            // The count and rate are static, so every Bet updates the same totals.
            IddaaBetListAdapter.rate *= Double.parseDouble(betValue);
        }
    }

    public String getEventPuId() {
        return eventPuId;
    }

    /**
     * The event's type (1 football, 2 basketball, ...).
     */
    public int getBetType() {
        return eventType;
    }

    public String getBetKey() {
        return betKey;
    }

    public String getBetName() {
        // Computed from betKey on each call and needs the context to be set.
        return Utils.parseBetName(context, betKey);
    }

    public EventCategory getCategory() {
        // The category depends on both the key and the event type.
        return Utils.getCategoryOfBetType(betKey, eventType);
    }

    public String getBetValue() {
        return betValue;
    }

    public String getBetMbs() {
        return betMbs;
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public String getEventMatchCode() {
        return eventMatchCode;
    }

    public void setEventMatchCode(String eventMatchCode) {
        this.eventMatchCode = eventMatchCode;
    }

    public void setEventHomeTeamName(String eventHomeTeamName) {
        this.eventHomeTeamName = eventHomeTeamName;
    }

    public void setEventAwayTeamName(String eventAwayTeamName) {
        this.eventAwayTeamName = eventAwayTeamName;
    }

    public String getEventShowingTeamName() {
        return eventShowingTeamName;
    }

    public void setEventShowingTeamName(String eventShowingTeamName) {
        this.eventShowingTeamName = eventShowingTeamName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Sets only the flag. Unlike actionPressed, it leaves the shared list, count and rate
        // unchanged.
        this.selected = selected;
    }

    public boolean isBanko() {
        return banko;
    }

    public void setBanko(boolean banko) {
        this.banko = banko;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
