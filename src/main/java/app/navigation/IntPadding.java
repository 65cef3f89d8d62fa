/*
 * Mutable holder for four integer insets, one per side.
 */
package app.navigation;

public final class IntPadding {
   public int bottom;
   public int left;
   public int right;
   public int top;
}
