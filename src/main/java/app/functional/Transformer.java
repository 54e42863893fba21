/*
 * Single-method callback that maps one input value to one output.
 */
package app.functional;

public interface Transformer<T, R> {
    R apply(T input);
}
