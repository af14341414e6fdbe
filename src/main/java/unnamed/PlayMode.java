/*
 * Two play modes, IDDAA and HMTM, with no data attached.
 */
package unnamed;

public enum PlayMode {
    IDDAA, HMTM
}
