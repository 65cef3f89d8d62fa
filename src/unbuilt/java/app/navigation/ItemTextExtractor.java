/*
 * Extracts an item's text by casting the given object to TextItem and returning its text field.
 */
package app.navigation;

public final class ItemTextExtractor implements TextExtractor {

    @Override
    public final String extract(Object o, ExtractionContext context) {
        return ((TextItem) o).text;
    }
}
