/*
 * Treats a null collection and an empty one alike, returning true for both.
 */
package com.torletia.base.log;

import java.util.Collection;

@SuppressWarnings("rawtypes")
public class CollectionUtils {
    /**
     * 集合是否为空
     * @param collection
     * @return
     */
    public static boolean isEmpty(Collection collection) {
        if (collection == null || collection.isEmpty()) {
            return true;
        }
        return false;
    }
}
