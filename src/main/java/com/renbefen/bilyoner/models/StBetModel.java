/*
 * Holds the three marks one row can carry, and toggles, counts and labels them. SporTotoModel
 * keeps fifteen of these per column and prices each column from their counts.
 */
package com.renbefen.bilyoner.models;

import java.io.Serializable;

public class StBetModel implements Serializable {

    private boolean bet1 = false;
    private boolean bet2 = false;
    private boolean bet3 = false;

    public boolean isBet1() {
        return bet1;
    }

    public boolean isBet2() {
        return bet2;
    }

    public boolean isBet3() {
        return bet3;
    }

    public void setBet1(boolean bet1) {
        this.bet1 = bet1;
    }

    public void setBet2(boolean bet2) {
        this.bet2 = bet2;
    }

    public void setBet3(boolean bet3) {
        this.bet3 = bet3;
    }

    /**
     * Flips the flag chosen by betNumber (0 for bet1, 1 for bet2, 2 for bet3) and returns its new
     * state. Any other number changes nothing and returns false.
     */
    public boolean selected(int betNumber) {
        boolean z = false;
        switch (betNumber) {
            case 0:
                if (bet1) {
                    bet1 = false;
                } else {
                    bet1 = true;
                }
                z = bet1;
                break;
            case 1:
                if (bet2) {
                    bet2 = false;
                } else {
                    bet2 = true;
                }
                z = bet2;
                break;
            case 2:
                if (bet3) {
                    bet3 = false;
                } else {
                    bet3 = true;
                }
                z = bet3;
                break;
        }
        return z;
    }

    /**
     * The result ranges from 0 to 3 and is used as an index into SporTotoModel's four-slot betNums
     * array.
     */
    public int getNumberOfSelectedBets() {
        int counter = 0;

        if (bet1) counter++;
        if (bet2) counter++;
        if (bet3) counter++;

        return counter;
    }

    /**
     * Labels are appended in the fixed order 1, x, 2, so a row with bet1 and bet3 set gives "12".
     */
    public String mergeBetNames() {
        String merged = "";
        if (bet1) {
            merged += "1";
        }
        if (bet2) {
            merged += "x";
        }
        if (bet3) {
            merged += "2";
        }

        return merged;
    }
}
