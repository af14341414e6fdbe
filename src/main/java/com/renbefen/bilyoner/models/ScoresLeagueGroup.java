/*
 * Pairs a scores league group from the Aesop class with a selected flag that starts false, in the
 * same shape as LeagueGroup.
 */
package com.renbefen.bilyoner.models;

import com.renbefen.Aesop;

import java.io.Serializable;

public class ScoresLeagueGroup implements Serializable {

    private Aesop.ScoresLeagueGroup leagueGroup;
    private boolean selected;

    public ScoresLeagueGroup(Aesop.ScoresLeagueGroup leagueGroup) {
        this.leagueGroup = leagueGroup;
    }

    public Aesop.ScoresLeagueGroup getLeagueGroup() {
        return leagueGroup;
    }

    public void setLeagueGroup(Aesop.ScoresLeagueGroup leagueGroup) {
        this.leagueGroup = leagueGroup;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the same field as getLeagueGroup, and the two setters likewise write the one
     * leagueGroup reference, so a set through either pair is seen by both getters.
     */
    public Aesop.ScoresLeagueGroup getAesopLeagueGroup() {
        return leagueGroup;
    }

    public void setAesopLeagueGroup(Aesop.ScoresLeagueGroup leagueGroup) {
        this.leagueGroup = leagueGroup;
    }
}
