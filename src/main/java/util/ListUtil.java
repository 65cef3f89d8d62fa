/*
 * Removes and returns the list's first element, shifting the rest down.
 */
package util;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static <T> T removeFirst(List<T> list) {
        return list.remove(0);
    }
}
