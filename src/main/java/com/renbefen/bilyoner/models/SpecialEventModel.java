/*
 * Combines a long-term event's identity fields with one of its special events, and wraps each of
 * that special event's bets in a LongTermBetModel. It also keeps a running count of selections
 * made under this event, so the caller can tell whether any bet inside it is chosen.
 */
package com.renbefen.bilyoner.models;

import com.renbefen.Aesop;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialEventModel implements Serializable {

    private String puId;
    private String matchCode;
    private int eventType;
    private String name;
    private String gameDate;
    private String description;
    private String betType;
    private int mbs;
    private ArrayList<LongTermBetModel> longTermBetModels;
    /**
     * The position is supplied by the caller and stored as is; it is not derived from the event
     * data.
     */
    private int indexOfEvent;

    private int selectionCount;

    public SpecialEventModel(Aesop.LongTermEvent longTermEvent, Aesop.SpecialEvent specialEvent, int indexOfEvent) {
        puId = longTermEvent.puId;
        matchCode = longTermEvent.matchCode;
        eventType = longTermEvent.eventType;
        name = longTermEvent.name;
        gameDate = specialEvent.gameDate;
        description = specialEvent.description;
        betType = specialEvent.betType;
        mbs = specialEvent.mbs;
        // Creates one LongTermBetModel per bet, added in the same order as specialEvent.bets, so
        // index i here matches index i there. The capacity is preset to the bet count.
        longTermBetModels = new ArrayList<LongTermBetModel>(specialEvent.bets.size());
        this.indexOfEvent = indexOfEvent;
        selectionCount = 0;
        for (int i = 0; i < specialEvent.bets.size(); i++) {
            longTermBetModels.add(new LongTermBetModel());
            longTermBetModels.get(i).setBetModel(specialEvent.bets.get(i));
        }
    }

    public String getPuId() {
        return puId;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public int getEventType() {
        return eventType;
    }

    public String getName() {
        return name;
    }

    public String getGameDate() {
        return gameDate;
    }

    public String getDescription() {
        return description;
    }

    public String getBetType() {
        return betType;
    }

    /**
     * Converted on each call, so an mbs of 2 is returned as "2".
     */
    public String getMbs() {
        return String.valueOf(mbs);
    }

    public ArrayList<LongTermBetModel> getLongTermBetModels() {
        return longTermBetModels;
    }

    public int getIndexOfEvent() {
        return indexOfEvent;
    }

    public boolean isSelected() {
        if (selectionCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts rather than stores: each true adds one and each false subtracts one. With two bets
     * chosen and one cleared, the count is 1 and isSelected stays true. Callers must pair each
     * false with an earlier true for the count to stay meaningful.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            selectionCount++;
        } else {
            selectionCount--;
        }
    }

    public int getSelectionCount(){
        return selectionCount;
    }
}
