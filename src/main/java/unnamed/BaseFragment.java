package unnamed;

/**
 * Passes the manager unchanged to the superclass. Subclasses supply ComponentCallback.
 */
public abstract class BaseFragment extends fm implements ComponentCallback {
    public BaseFragment(fb manager) {
        super(manager);
    }
}
