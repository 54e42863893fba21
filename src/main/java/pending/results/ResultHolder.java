/*
 * Empty abstract generic base parameterized by a Result type.
 */
package pending.results;

public abstract class ResultHolder<R extends Result> {
}
