/*
 * Single-method callback that answers yes or no for one input.
 */
package app.functional;

public interface Predicate<T> {
    boolean test(T input);
}
