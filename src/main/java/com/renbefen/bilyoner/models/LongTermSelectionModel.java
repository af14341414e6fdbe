/*
 * Flattens one long-term bet and its parent special event into a single Serializable selection.
 * The constructor copies each value once, so later reassignments in the two source models do not
 * show here. Only the pressed and banko flags can change afterwards: pressed starts false, while
 * banko starts from the bet's own value.
 */
package com.renbefen.bilyoner.models;

import java.io.Serializable;

public class LongTermSelectionModel implements Serializable {

    private boolean pressed = false;
    private boolean banko;
    private String descriptionChild;
    private String code;
    private String value;
    private String puId;
    private String matchCode;
    private int eventType;
    private String name;
    private String gameDate;
    /**
     * Taken from the special event's description, while descriptionChild holds the bet's own
     * description, so both levels of text stay available.
     */
    private String descriptionParent;
    private String betType;
    /**
     * Held as text because SpecialEventModel.getMbs converts its int field with String.valueOf, so
     * 3 arrives as "3".
     */
    private String mbs;

    public LongTermSelectionModel(LongTermBetModel longTermBetModel, SpecialEventModel specialEventModel) {
        banko = longTermBetModel.isBanko();
        descriptionChild = longTermBetModel.getDescription();
        code = longTermBetModel.getCode();
        value = longTermBetModel.getValue();
        puId = specialEventModel.getPuId();
        matchCode = specialEventModel.getMatchCode();
        eventType = specialEventModel.getEventType();
        name = specialEventModel.getName();
        gameDate = specialEventModel.getGameDate();
        descriptionParent = specialEventModel.getDescription();
        betType = specialEventModel.getBetType();
        mbs = specialEventModel.getMbs();
    }

    public boolean isPressed() {
        return pressed;
    }

    public boolean isBanko() {
        return banko;
    }

    public String getDescriptionChild() {
        return descriptionChild;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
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

    public String getDescriptionParent() {
        return descriptionParent;
    }

    public String getBetType() {
        return betType;
    }

    public String getMbs() {
        return mbs;
    }

    public void setPressed(boolean pressed){
        this.pressed = pressed;
    }

    public void setBanko(boolean banko) {
        this.banko = banko;
    }
}
