/*
 * Abstract base between LocalizedException and the fixed-message exceptions such as
 * NoOddsException and NoMatchesException.
 */
package unnamed;

public abstract class ResourceException extends LocalizedException {
}
