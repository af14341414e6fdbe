/*
 * Turns a deep-link URL or Uri into an IntStringPair holding a link type and an optional value.
 * parseDeepLink parses the string and hands it to parseUri. parseUri branches on the scheme and,
 * for the bilyoner scheme, on the code returned by ContentUriMatcher. Where there is a value, it
 * is the last path segment. Null comes back for an empty string, a missing scheme or an unmatched
 * bilyoner path.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class DeepLinkParser {

    private static final String TAG = DeepLinkParser.class.getSimpleName();

    private DeepLinkParser() {
    }

    public static IntStringPair parseDeepLink(final String url) {
        return TextUtils.isEmpty(url) ? null : parseUri(Uri.parse(url));
    }

    public static IntStringPair parseUri(final Uri uri) {
        IntStringPair link = null;

        // A null Uri or one without a scheme, such as a relative path, leaves link null.
        if (uri != null && uri.getScheme() != null) {

            switch (uri.getScheme()) {
                case "bilyoner":
                    int type = 0;
                    String value = null;
                    final ContentUriMatcher matcher = new ContentUriMatcher();

                    // Match codes map to types as follows: 0 gives (0, null), 1 gives (0, last
                    // segment), 2 gives (2, last segment) and 3 gives (1, last segment). For
                    // example, code 2 on a Uri whose path segments are y and 42 yields (2, "42").
                    switch (matcher.match(uri)) {
                        case 0:
                            break;

                        case 1:
                            value = getLastPathSegment(uri);
                            break;

                        case 2:
                            type = 2;
                            value = getLastPathSegment(uri);
                            break;

                        case 3:
                            value = getLastPathSegment(uri);
                            type = 1;
                            break;

                        default:
                            // Unmatched paths produce no link
                            return null;
                    }

                    link = new IntStringPair(type, value);
                    break;

                case "hemenskor":
                    link = new IntStringPair(3, null);
                    break;

                // Any other scheme still yields a link, with type 4 and no value.
                default:
                    link = new IntStringPair(4, null);
                    break;
            }
        }

        return link;
    }

    public static String getAppPackage() {
        return "com.lorberix.mea.hemenskor";
    }

    private static String getLastPathSegment(final Uri uri) {
        final List paths = uri.getPathSegments();
        // Null when the Uri has no path segments.
        return !CollectionUtils.isEmpty(paths) ? (String) paths.get(paths.size() - 1) : null;
    }
}
