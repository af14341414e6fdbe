/*
 * Wraps a league group object from the Aesop class together with a mutable selected flag, which
 * starts false; it is Serializable so it can travel in a Bundle. The filter task reads that flag
 * to decide which of the group's events to keep.
 */
package com.renbefen.bilyoner.models;

import java.io.Serializable;

public class LeagueGroup implements Serializable {

    private com.renbefen.Aesop.LeagueGroup aesopLeagueGroup;
    private boolean selected;

    public LeagueGroup(com.renbefen.Aesop.LeagueGroup aesopLeagueGroup) {
        this.aesopLeagueGroup = aesopLeagueGroup;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public com.renbefen.Aesop.LeagueGroup getAesopLeagueGroup() {
        return aesopLeagueGroup;
    }

    public void setAesopLeagueGroup(com.renbefen.Aesop.LeagueGroup aesopLeagueGroup) {
        this.aesopLeagueGroup = aesopLeagueGroup;
    }
}
