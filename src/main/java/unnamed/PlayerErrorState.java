package unnamed;

/**
 * Player states held by FragPlayer.state. Values start at 1 and index PlayerStateSwitch.cases.
 */
public final class PlayerErrorState {
    public static final int PREPARING = 1;
    public static final int PLAYING = 2;
    public static final int LOADING = 3;
    public static final int STOPPED = 4;
    public static final int PAUSED = 5;
    public static final int IDLE = 6;
    public static final int BUFFERING = 7;
}
