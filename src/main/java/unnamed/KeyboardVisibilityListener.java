package unnamed;

/**
 * Told by KeyboardVisibilityDetector when the soft keyboard appears or goes away.
 */
public interface KeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(boolean visible);
}
