/*
 * Social action kinds, each carrying the lowercase label used to look it up.
 */
package unnamed;

import android.text.TextUtils;

public enum SocialActionType {
    COMMENT("comment"),
    LIKE("like"),
    FOLLOW("follow"),
    SHARE("share"),
    PLAY("play"),
    PLAY_AND_SHARE("play_and_share"),
    WON("won");

    private String label;

    private SocialActionType(String label) {
        this.label = label;
    }

    /**
     * Scans the values in declaration order, and TextUtils.equals accepts null. A label with no
     * match, null included, falls back to COMMENT, so "play_and_share" gives PLAY_AND_SHARE but
     * "unknown" gives COMMENT.
     */
    public static SocialActionType fromLabel(String label) {
        for (SocialActionType type : SocialActionType.values()) {
            if (TextUtils.equals(type.label, label)) {
                return type;
            }
        }
        return COMMENT;
    }
}
