/*
 * Null-safe emptiness check: null and empty collections both count as empty.
 */
package com.zenderio.baby.util;

import java.util.Collection;

public class ObjectUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
