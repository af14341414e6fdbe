/*
 * Serializable selection entry keyed by a string; the constructor sets key and selected, leaving
 * active and locked false.
 */
package unnamed;

import java.io.Serializable;

public final class SelectionState implements Serializable {
    public String key;

    public boolean selected;
    public boolean active;
    public boolean locked;

    public SelectionState(String key, boolean selected) {
        this.key = key;
        this.selected = selected;
    }
}
