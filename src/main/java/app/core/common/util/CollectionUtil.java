/*
 * Null-safe emptiness check for maps: null counts as empty.
 */
package app.core.common.util;

import java.util.Map;

public class CollectionUtil {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
