package unnamed;

/**
 * Listener that MTSExpandableView keeps; the view calls none of its methods.
 */
public interface ExpandableViewListener {
}
