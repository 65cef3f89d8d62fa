/*
 * Places three measured items in a row of the given height. The leading item sits at the left edge
 * and the trailing item at the right edge of the container's maximum width, both vertically
 * centered. The center item is first centered horizontally, then shifted so it clears the leading
 * item or, failing that check, the trailing one; its vertical position follows the captured
 * alignment.
 */
package app.navigation;

public final class LayoutPlacer extends Lambda implements Function1 {
   public final MeasuredItem $this_place;
   public final int $height;
   public final MeasuredItem $centerPlaceable;
   public final AlignmentSpec $centerAlignment;
   public final long $containerWidth;
   public final MeasuredItem $trailingPlaceable;
   public final LayoutConstraints $constraints;

   public LayoutPlacer(MeasuredItem $this_place, int $height, MeasuredItem $centerPlaceable, AlignmentSpec $centerAlignment, long $containerWidth, MeasuredItem $trailingPlaceable, LayoutConstraints $constraints, int changed, int defaults) {
      super(1);
      this.$this_place = $this_place;
      this.$height = $height;
      this.$centerPlaceable = $centerPlaceable;
      this.$centerAlignment = $centerAlignment;
      this.$containerWidth = $containerWidth;
      this.$trailingPlaceable = $trailingPlaceable;
      this.$constraints = $constraints;
   }

   @Override
   public final Object invoke(Object p1) {
      MeasuredItem.PlacementScope $this$layout = (MeasuredItem.PlacementScope) p1;
      // Integer division rounds toward zero: with a row height of 56 and an item 24 high, y is 16.
      MeasuredItem.PlacementScope.place($this$layout, this.$this_place, 0, (this.$height - this.$this_place.height) / 2);
      this.$centerAlignment.getClass();
      int containerWidth = PackedConstraints.maxWidth(this.$containerWidth);
      // With a width of 400, a leading item 40 wide, a center item 200 wide and a trailing item
      // 120 wide, this gives 100.
      int centerOffsetX = (containerWidth - this.$centerPlaceable.width) / 2;
      // keep the center item clear of the leading and the trailing item
      if (centerOffsetX < this.$this_place.width) {
         // The sum simplifies to the leading width: for a width of 300, a leading item 80 wide and
         // a center item 200 wide, the offset 50 becomes 80.
         centerOffsetX = centerOffsetX + (this.$this_place.width - centerOffsetX);
      } else if (this.$centerPlaceable.width + centerOffsetX > PackedConstraints.maxWidth(this.$containerWidth) - this.$trailingPlaceable.width) {
         // Moves the center item left until its right edge meets the trailing item: in the
         // 400-wide example, 100 + 200 = 300 exceeds 280, so the offset becomes 80 and the item
         // spans 80 to 280.
         centerOffsetX = centerOffsetX + (PackedConstraints.maxWidth(this.$containerWidth) - this.$trailingPlaceable.width - (this.$centerPlaceable.width + centerOffsetX));
      }

      // Any alignment other than center or bottom leaves the center item at the top.
      int centerOffsetY = 0;
      Alignments.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
      Alignments.Vertical verticalAlignment = this.$centerAlignment.verticalAlignment;
      if (Intrinsics.areEqual(verticalAlignment, centerVertically)) {
         centerOffsetY = (this.$height - this.$centerPlaceable.height) / 2;
      } else if (Intrinsics.areEqual(verticalAlignment, Alignments.BOTTOM)) {
         centerOffsetY = this.$height - this.$centerPlaceable.height;
      }

      MeasuredItem.PlacementScope.place($this$layout, this.$centerPlaceable, centerOffsetX, centerOffsetY);
      MeasuredItem.PlacementScope.place($this$layout, this.$trailingPlaceable, PackedConstraints.maxWidth(this.$containerWidth) - this.$trailingPlaceable.width, (this.$height - this.$trailingPlaceable.height) / 2);
      return Unit.INSTANCE;
   }
}
