/*
 * Holds a Modifier together with its inspection info and its layer drawer in final fields.
 * toString prints the three in that order, under the label ModifierInfo.
 */
package app.navigation;

import androidx.compose.ui.Modifier;

public final class ModifierEntry {
   public final Modifier modifier;
   public final InspectionInfo inspector;
   public final CanvasDrawer layer;

   public ModifierEntry(Modifier modifier, InspectionInfo inspector, CanvasDrawer layer) {
      this.modifier = modifier;
      this.inspector = inspector;
      this.layer = layer;
   }

   @Override
   public final String toString() {
      return "ModifierInfo(" + this.modifier + ", " + this.inspector + ", " + this.layer + ")";
   }
}
