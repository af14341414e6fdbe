package unnamed;

/**
 * Maps a PlayerErrorState value (at index state - 1) to the case FragPlayer handles it with:
 * 1 prepare, 2 play, 3 wait with progress, 4 stop, 5 pause.
 */
public final class PlayerStateSwitch {
    public static final int[] cases = {1, 2, 3, 4, 5, 4, 3};
}
