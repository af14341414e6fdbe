/*
 * Turns a count into badge text: zero or less gives "", 1 to 999 gives the number itself, and 1000
 * or more gives "999+".
 */
package unnamed;

public final class BadgeFormatter {
    public static String formatBadgeCount(int badgeCount) {
        String countStr;
        if (badgeCount <= 0) {
            countStr = "";
        } else if (badgeCount > 999) {
            countStr = "999+";
        } else {
            countStr = String.valueOf(badgeCount);
        }
        return countStr;
    }
}
