/*
 * Boolean whose value is recomputed by the subclass only when refresh runs.
 */
package unnamed;

/**
 * Lazy Boolean Flag
 */
public abstract class LazyFlag {

    public boolean value;

    public final void refresh() {

        value = computeValue();
    }

    protected abstract boolean computeValue();
}
