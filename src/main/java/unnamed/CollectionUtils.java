/*
 * Treats a null collection the same as an empty one.
 */
package unnamed;

import java.util.Collection;

/**
 * Null-safe emptiness checks for collections.
 */
public final class CollectionUtils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Gives the same result as isNullOrEmpty, so it is true for null as well.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return isNullOrEmpty(collection);
    }
}
