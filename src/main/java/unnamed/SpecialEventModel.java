/*
 * Wraps a special event with its match and league names, an order and an index, and builds a
 * display title from them.
 */
package unnamed;

import com.renbefen.aesop.Aesop$SpecialEvent;

import java.io.Serializable;

public final class SpecialEventModel implements Serializable {
    public String title;
    public String puId;
    public String description;
    public int order;

    public Aesop$SpecialEvent specialEvent;
    public String leagueName;
    public boolean selected;
    private int index;
    public String matchName;

    public SpecialEventModel(Aesop$SpecialEvent event, int index, String puId, String matchName, String
            leagueName, int order) {
        this.index = index;
        this.puId = puId;
        this.matchName = matchName;
        this.leagueName = leagueName;
        this.order = order;
        specialEvent = event;
        // The event must be non-null, since its description is read here.
        description = specialEvent.description;
        // Joins the match name and description with one space, so "A - B" and "Winner" give "A - B
        // Winner"; a null part prints as "null".
        title = this.matchName + " " + description;
        selected = false;
    }
}
