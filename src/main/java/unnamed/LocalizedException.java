/*
 * Checked exception that names its message by a resource id.
 */
package unnamed;

public abstract class LocalizedException extends Exception {
    public abstract int getMessageResId();
}
