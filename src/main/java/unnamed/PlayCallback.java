package unnamed;

/**
 * Receives the tap on the play button of the coupon layout.
 */
public interface PlayCallback {
    void handleConnectionChange();
}
