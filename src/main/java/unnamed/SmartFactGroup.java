/*
 * Immutable pairing of a title with a list of statistics; the list is kept as passed, without a
 * copy.
 */
package unnamed;

import com.renbefen.aesop.Aesop$SmartFactStatistics;

import java.util.ArrayList;

public final class SmartFactGroup {
    public final String title;

    public final ArrayList<Aesop$SmartFactStatistics> statistics;

    public SmartFactGroup(String title, ArrayList<Aesop$SmartFactStatistics> statistics) {
        this.title = title;
        this.statistics = statistics;
    }
}
