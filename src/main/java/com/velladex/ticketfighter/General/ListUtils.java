/*
 * Null-tolerant helpers: safeCollection returns the input or an immutable empty list, and
 * safeArrayList always returns a new, mutable ArrayList copy.
 */
package com.velladex.ticketfighter.General;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListUtils {
    public static <T> Iterable<T> safeCollection(Iterable<T> initialList) {
        return initialList != null ? initialList : Collections.<T>emptyList();
    }

    public static <T> ArrayList<T> safeArrayList(List<T> initialList) {
        return initialList != null ? new ArrayList<>(initialList) : new ArrayList<T>();
    }
}
