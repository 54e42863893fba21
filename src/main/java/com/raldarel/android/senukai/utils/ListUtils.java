package com.raldarel.android.senukai.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListUtils {

    /**
     * A new list with the items of first followed by those of second.
     */
    public static List<Object> concat(List<?> first, List<?> second) {
        List<Object> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /**
     * A sorted copy; the given list is left as it is.
     */
    public static <T> List<T> sort(List<T> list, Comparator<? super T> comparator) {
        List<T> sorted = new ArrayList<>(list);
        Collections.sort(sorted, comparator);
        return sorted;
    }
}
