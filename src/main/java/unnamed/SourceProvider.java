/*
 * Supplies a ViewAnimatorHelper through getSource. The interface is package-private, so only this
 * package can implement it.
 */
package unnamed;

interface SourceProvider {
    ViewAnimatorHelper getSource();
}
