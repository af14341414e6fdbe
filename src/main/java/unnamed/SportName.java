/*
 * Two sports, each with a lowercase key and a capitalized display name.
 */
package unnamed;

public enum SportName {
    FOOTBALL("football", "Futbol"), BASKETBALL("basketball", "Basketbol");


    public final String key;
    public final String displayName;

    SportName(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }
}
