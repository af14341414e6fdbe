package unnamed;

import java.util.List;

/**
 * Index bounds check for lists.
 */
public final class ListIndexUtils {

    public static boolean isValidIndex(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }
}
