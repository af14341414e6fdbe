/*
 * Groups that ShareApp uses to classify each known sharing app.
 */
package unnamed;

public enum ShareCategory {

    TWITTER,
    FACEBOOK,
    MAIL,
    MESSAGING,
    SOCIAL,
    OTHER
}
