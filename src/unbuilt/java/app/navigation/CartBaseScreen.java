/*
 * Final subclass of ScreenBase that adds no members of its own.
 */
package app.navigation;

public final class CartBaseScreen extends ScreenBase {
}
