/*
 * Holds a live-score snapshot copied field by field from an Aesop.LiveScoreEvent when it is built,
 * plus a followed flag that can change later and a league name that is set only through
 * setLeagueName. Readers go through getters: nullable text fields come back as empty strings,
 * while the score and event lists are handed out as the same list objects taken from the source
 * event.
 */
package com.renbefen.bilyoner.models;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class EventLiveScore implements Serializable {
    private String puId;
    private String matchCode;
    private int eventType;
    private String startDate;
    private String homeTeamName;
    private String awayTeamName;
    private String currentHomeTeamScore;
    private String currentAwayTeamScore;
    private int status;
    private String statusDescription;
    private int minute;
    private ArrayList<String> scores;
    private ArrayList<Aesop.LiveScoreEventEvent> goals;
    private ArrayList<Aesop.LiveScoreEventEvent> cards;
    private ArrayList<Aesop.LiveScoreEventEvent> substitutions;
    private boolean followed;

    private String leagueName;

    /**
     * The four lists are assigned by reference, so later changes to the source event's lists show
     * up here and the other way round. leagueName is not touched and stays null until
     * setLeagueName is called.
     */
    public EventLiveScore(Aesop.LiveScoreEvent liveScoreEvent, boolean isFollowed) {
        this.puId = liveScoreEvent.puId;
        this.followed = isFollowed;
        this.eventType = liveScoreEvent.eventType;
        this.matchCode = liveScoreEvent.matchCode;
        this.startDate = liveScoreEvent.startDate;
        this.homeTeamName = liveScoreEvent.homeTeamName;
        this.awayTeamName = liveScoreEvent.awayTeamName;
        this.currentHomeTeamScore = liveScoreEvent.currentHomeTeamScore;
        this.currentAwayTeamScore = liveScoreEvent.currentAwayTeamScore;
        this.status = liveScoreEvent.status;
        this.statusDescription = liveScoreEvent.statusDescription;
        this.minute = liveScoreEvent.minute;
        this.scores = liveScoreEvent.scores;
        this.goals = liveScoreEvent.goals;
        this.cards = liveScoreEvent.cards;
        this.substitutions = liveScoreEvent.substitutions;
    }


    public String getLeagueName() {
        return leagueName;
    }


    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }


    public String getPuId() {
        return puId;
    }

    public void setFollowed(boolean isFollowed) {
        this.followed = isFollowed;
    }

    /**
     * Boxes the primitive flag, so the result is never null.
     */
    public Boolean isFollowed() {
        return followed;
    }

    public int getEventType() {
        return eventType;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public String getStartDate() {
        // Mapping null to empty lets callers join or measure the text without a null check; the
        // team-name and current-score getters below do the same.
        return startDate == null ? "" : startDate;
    }

    public String getHomeTeamName() {
        return homeTeamName == null ? "" : homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName == null ? "" : awayTeamName;
    }

    public String getCurrentHomeTeamScore() {
        return currentHomeTeamScore == null ? "" : currentHomeTeamScore;
    }

    public String getCurrentAwayTeamScore() {
        return currentAwayTeamScore == null ? "" : currentAwayTeamScore;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDescription() {
        // The description goes through Utils.shortenWord with a limit of 13; null yields an empty
        // string without calling it.
        return statusDescription == null ? "" : Utils.shortenWord(statusDescription, 13);
    }

    public int getMinute() {
        return minute;
    }

    public ArrayList<String> getScores() {
        // Returns whatever list the source event held, null included, unlike the string getters.
        return scores;
    }

    public ArrayList<Aesop.LiveScoreEventEvent> getGoals() {
        return goals;
    }

    public ArrayList<Aesop.LiveScoreEventEvent> getCards() {
        return cards;
    }

    public ArrayList<Aesop.LiveScoreEventEvent> getSubstitutions() {
        return substitutions;
    }
}
