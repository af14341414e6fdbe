/*
 * Holds the bet type, sub code, odds and enabled flag of one live option. The same class also
 * serves as a mutable pick, filled through its setters and emptied with clear.
 */
package com.renbefen.bilyoner.models;

import com.renbefen.Aesop;

import java.io.Serializable;

/**
 * One option of a live bet (bet type and sub code with its odds), or the user's current live pick.
 */
public class LiveSingleBetModel implements Serializable {

    private String betType;
    private String subCode;
    private String value;
    private boolean enabled;
    private boolean selected;

    /**
     * Starts with every field null or false, the same state clear() produces.
     */
    public LiveSingleBetModel() {
    }

    public LiveSingleBetModel(String betType, Aesop.BetOption betOption) {
        this.betType = betType;
        this.subCode = betOption.subCode;
        this.value = betOption.value;
        // selected is not copied and stays false.
        this.enabled = betOption.enabled;
    }

    public String getBetType() {
        return betType;
    }

    public void setBetType(String betType) {
        this.betType = betType;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Forgets the pick.
     */
    public void clear() {
        // Resetting every field returns the object to the state of the no-argument constructor.
        betType = null;
        subCode = null;
        value = null;
        enabled = false;
        selected = false;
    }
}
