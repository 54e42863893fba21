/*
 * Wraps a list and offers chained steps over it: filter, map, flatMap, iteration, lookup and
 * extraction back to a list or array. The static from overloads accept a list, an array or one
 * item, and a null input or an empty array becomes an empty ArrayList. An optional list class sets
 * the concrete List type that createInstance builds for step results. Each step wraps its result
 * in a new stream made without that class, so only the first step after a class-taking from uses
 * it.
 */
package com.raldarel.android.senukai.utils.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.stream.functions.Func1;
import com.raldarel.android.senukai.utils.stream.functions.Func2;
import com.raldarel.android.senukai.utils.stream.functions.Func3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListStream<T, L extends List> {

  /**
   * Never null after construction. A list passed to from is stored as it is, not copied. Arrays
   * and single items are wrapped with Arrays.asList, which gives a fixed-size list.
   */
  public final List<T> items;
  /**
   * Null unless a class-taking from was used, and null makes createInstance return an ArrayList.
   * The class needs an accessible no-argument constructor.
   */
  public Class<L> listClass;


  private ListStream(@Nullable List<T> items) {
    this.items = items != null ? items : new ArrayList<T>();
  }

  private ListStream(@Nullable T[] items) {
    this.items = items != null && items.length > 0 ? Arrays.asList(items) : new ArrayList<T>();
  }

  private ListStream(@Nullable T item) {
    this.items = item != null ? Arrays.asList(item) : new ArrayList<T>();
  }

  private ListStream(@Nullable List<T> items, Class<L> listClass) {
    this.listClass = listClass;
    this.items = items != null ? items : new ArrayList<T>();
  }

  private ListStream(@Nullable T[] items, Class<L> listClass) {
    this.listClass = listClass;
    this.items = items != null && items.length > 0 ? Arrays.asList(items) : new ArrayList<T>();
  }

  private ListStream(@Nullable T item, Class<L> listClass) {
    this.listClass = listClass;
    this.items = item != null ? Arrays.asList(item) : new ArrayList<T>();
  }

  /**
   * If listClass cannot be instantiated reflectively, the stack trace is printed and an ArrayList
   * is returned instead, so steps always get a list to fill.
   */
  private List createInstance() {
    try {
      return listClass != null
          ? listClass.newInstance() : new ArrayList<T>();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    return new ArrayList<>();
  }

  private static Object passThrough(Object value) {
    return value;
  }

  public static Object identity(Object x) {
    return passThrough(x);
  }

  public static ListStream getEmptyInstance() {
    return new ListStream<Object, List<Object>>(new ArrayList<>());
  }

  @NonNull
  public static <T> ListStream<T, List> from(@Nullable List<T> items) {
    return new ListStream<T, List>(items);
  }

  @NonNull
  public static <T> ListStream<T, List> from(@Nullable T[] items) {
    return new ListStream<T, List>(items);
  }

  @NonNull
  public static <T> ListStream<T, List> from(@Nullable T item) {
    return new ListStream<T, List>(item);
  }

  @NonNull
  public static <T> ListStream<T, List> from(@Nullable List<T> items, Class s) {
    return new ListStream<T, List>(items, s);
  }

  @NonNull
  public static <T> ListStream<T, List> from(@Nullable T[] items, Class s) {
    return new ListStream<T, List>(items, s);
  }

  @NonNull
  public static <T> ListStream<T, List> from(@Nullable T item, Class s) {
    // Running map(x -> x) copies the item into a list created from s, while the list and array
    // overloads keep their input as the backing list.
    return new ListStream<T, List>(item, s).map(x -> x);
  }

  //Iterating action
  @NonNull
  public ListStream<T, L> alter(Func2<? super T> block) {
    // Empty input returns a new empty stream without calling block. Null items are skipped, and
    // the result wraps the same backing list.
    if (items.isEmpty()) return getEmptyInstance();
    for (T item : items) {
      if (item != null) block.call(item);
    }
    return new ListStream<T, L>(items);
  }

  @NonNull
  public <R extends List<T>> R collect() {
    try {
      // Returns the backing list itself, so a list given to from is handed back shared, not
      // copied.
      return (R) items;
    } catch (ClassCastException ex) {
      return (R) createInstance();
    }
  }

  //Iterating action
  @NonNull
  public ListStream<T, L> filter(Func1<? super T, Boolean> block) {
    if (items.isEmpty()) return getEmptyInstance();
    final List<T> filtered = createInstance();
    for (int i = 0, count = items.size(); i < count; i++) {
      T item = items.get(i);
      // The returned Boolean is unboxed, so block must not return null, and null items reach block
      // as they are. Example: [1, 2, 3] with x -> x > 1 keeps [2, 3] in order.
      if (block.call(item)) {
        filtered.add(item);
      }
    }
    return new ListStream<T, L>(filtered);
  }

  //Iterating action
  @Nullable
  public T findFirst(Func1<? super T, Boolean> block) {
    if (items.isEmpty()) return null;
    for (int i = 0, count = items.size(); i < count; i++) {
      T item = items.get(i);
      // Returns the first match in list order, or null when nothing matches.
      if (block.call(item)) return item;
    }
    return null;
  }

  //Iterating action
  @Nullable
  public T find(Func3<? super T> block) {
    if (items.isEmpty()) return null;
    for (int i = 0, count = items.size(); i < count; i++) {
      T item = items.get(i);
      block.call(null, item);
    }
    return null;
  }

  //Iterating action
  @NonNull
  public <R> ListStream<R, L> flatMap(Func1<? super T, ? extends List<R>> block) {
    if (items.isEmpty()) return getEmptyInstance();
    final List<R> mapped = createInstance();
    for (int i = 0, count = items.size(); i < count; i++) {
      // Each returned list is appended in order, so [1, 2] with x -> [x, x] gives [1, 1, 2, 2]. A
      // null return cannot be passed to addAll.
      mapped.addAll(block.call(items.get(i)));
    }
    return new ListStream<R, L>(mapped);
  }

  @NonNull
  public T[] asArray(T[] initialArray) {
    try {
      // Follows List.toArray: an initialArray that is large enough is filled and returned,
      // otherwise a new array of its runtime type is made.
      return items.toArray(initialArray);
    } catch (ClassCastException ex) {
      return initialArray;
    }
  }

  //Wraps the whole list as the single element of a new stream
  @NonNull
  public ListStream<List<T>, L> flatten() {
    if (items.isEmpty()) return getEmptyInstance();
    final List<List<T>> flatten = createInstance();
    flatten.add(items);
    return new ListStream<List<T>, L>(flatten);
  }

  @Nullable
  public T collectFirst() {
    return !items.isEmpty() ? items.get(0) : null;
  }

  public int count(){
    return items.size();
  }

  //Iterating action
  @NonNull
  public ListStream<T, L> forEach(Func2<? super T> block) {
    if (items.isEmpty()) return getEmptyInstance();
    for (int i = 0, count = items.size(); i < count; i++) {
      T item = items.get(i);
      if (item != null) block.call(item);
    }
    return new ListStream<T, L>(items);
  }

  //Iterating action
  @NonNull
  public <R> ListStream<R, L> map(Func1<? super T, ? extends R> block) {
    if (items.isEmpty()) return getEmptyInstance();
    final List<R> mapped = createInstance();
    for (int i = 0, count = items.size(); i < count; i++) {
      // Gives one output per input in the same order, nulls included, so [1, 2, 3] with x -> x * 2
      // gives [2, 4, 6].
      mapped.add(block.call(items.get(i)));
    }
    return new ListStream<R, L>(mapped);
  }
}
