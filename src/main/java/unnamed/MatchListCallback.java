/*
 * Receives the matches loaded for a chosen category and date, or a close notice.
 */
package unnamed;

import com.renbefen.aesop.Aesop$MatchList;

import java.util.ArrayList;

public interface MatchListCallback {
    void onMatchesLoaded(int selectedCategoryKey, String selectedCategoryName, int selectedDateKey, ArrayList<Aesop$MatchList> matches);

    void onClose();
}
