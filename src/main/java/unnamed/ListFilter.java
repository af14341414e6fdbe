/*
 * Two list filter choices, ACTIVE and NEW, carrying no data.
 */
package unnamed;

public enum ListFilter {
    ACTIVE,
    NEW
}
