/*
 * The side a handicap belongs to; EventModel uses NONE as its default handicap side.
 */
package unnamed;

public enum HandicapSide {
    HOME, AWAY, NONE
}
