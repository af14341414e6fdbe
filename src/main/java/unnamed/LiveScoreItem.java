/*
 * Copies a live score event into a subclass instance that adds two text fields, primaryText and
 * secondaryText, for callers to fill.
 */
package unnamed;

import com.renbefen.aesop.Aesop$LiveScoreEvent;

public final class LiveScoreItem extends Aesop$LiveScoreEvent {
    public String primaryText;
    public String secondaryText;

    public LiveScoreItem(Aesop$LiveScoreEvent from) {
        // Copies only the fields listed here; any other field of the source keeps this object's
        // default value. Both added text fields stay null after construction.
        puId = from.puId;
        followed = from.followed;
        eventType = from.eventType;
        matchCode = from.matchCode;
        startDate = from.startDate;
        homeTeamName = from.homeTeamName;
        awayTeamName = from.awayTeamName;
        currentHomeTeamScore = from.currentHomeTeamScore;
        currentAwayTeamScore = from.currentAwayTeamScore;
        status = from.status;
        statusDescription = from.statusDescription;
        minute = from.minute;
        scores = from.scores;
        goals = from.goals;
        cards = from.cards;
        substitutions = from.substitutions;
        isLiveCommentaryAvailable = from.isLiveCommentaryAvailable;
        commentaries = from.commentaries;
        liveStream = from.liveStream;
        streamStarted = from.streamStarted;
    }
}
