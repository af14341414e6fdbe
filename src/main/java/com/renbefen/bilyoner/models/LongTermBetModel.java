/*
 * Wraps one long-term bet, with selection and banko flags alongside the copied data.
 */
package com.renbefen.bilyoner.models;

import com.renbefen.Aesop;

import java.io.Serializable;

/**
 * One bet of a long-term event with its selection and banko state.
 */
public class LongTermBetModel implements Serializable {

    private String description;
    private String code;
    private String value;
    private boolean selected;
    private boolean banko;

    public void setBetModel(Aesop.LongTermBet longTermBet) {
        description = longTermBet.description;
        code = longTermBet.code;
        // Copies only the three data fields. selected and banko keep their current values.
        value = longTermBet.value;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isBanko() {
        return banko;
    }
}
