/*
 * Boolean test applied to a single value of type T.
 */
package unnamed;

public interface Predicate<T> {
    boolean apply(T value);
}
