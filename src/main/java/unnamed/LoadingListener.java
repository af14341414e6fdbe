package unnamed;

/**
 * Told by DrawPresenter when the device is shaken.
 */
public interface LoadingListener {
    void onShake();
}
