package unnamed;

/**
 * Which user list a TribuneUserListAdapter shows; RANKING is the VIP stand, the only list with rank stars.
 */
public final class TribuneListType {
    public static final int FOLLOWERS = 0;
    public static final int FOLLOWINGS = 1;
    public static final int RANKING = 2;

    private TribuneListType() {
    }
}
