/*
 * Functional callback that takes one value and whose body may throw any Throwable, checked ones
 * included.
 */
package app.navigation;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void invoke(T value) throws Throwable;
}
