/*
 * Contract for tracking followed live-score matches by item or id.
 */
package unnamed;

public interface LiveScoresFollowListener {
    void refresh2();

    void follow(LiveScoreItem liveScoreItem);

    void unfollow(LiveScoreItem liveScoreItem);

    boolean isFollowed(String str);
}
