/*
 * A Source that can also create a separate Source for a given page index.
 */
package app.navigation;

public interface SymbolSourceFactory<T> extends Source<T> {
    Source<T> createSource(int pageIndex);
}
