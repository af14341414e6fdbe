/*
 * Callback contract for events from the Tuyoverdi page: like and dislike with two strings, exit,
 * suggestion requests and page load milestones.
 */
package unnamed;

public interface TuyoverdiCallback {
    void onDislike(String first, String second);

    void onExit();

    void onLike(String first, String second);

    void onPageFinished();

    void onPageReady();

    void onSuggestionRequest();
}
