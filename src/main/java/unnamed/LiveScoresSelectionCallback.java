package unnamed;

import com.renbefen.bilyoner.fragments.canliSonuclar.FragLiveScores;

/**
 * Notified when the score with the given odd code is selected or deselected.
 */
public interface LiveScoresSelectionCallback {
    void onScoreSelected(FragLiveScores fragLiveScores, int oddCode, boolean isSelected);
}
