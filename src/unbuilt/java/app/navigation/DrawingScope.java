/*
 * Drawing interface whose abstract methods take every argument explicitly, plus static helpers
 * that fill in defaults and then forward to those methods. For each set mask bit, a helper swaps
 * the caller's argument for a fixed value: 0 for offsets, 1.0 for alpha, SolidFill.INSTANCE for
 * style, and 3 or 0 for blend mode. Some arguments are fixed no matter what the mask holds.
 * getSize and getCenter are derived from getDrawContext, so an implementer only needs to supply
 * the frame.
 */
package app.navigation;

// The static helpers read a bit mask: each set bit replaces one argument with its default value.
public interface DrawingScope extends ScreenDensity {
   /**
    * With mask 36 (4 + 32), the painter is drawn with alpha 1.0 and blend mode 3, while the
    * caller's style is kept. Without bit 32 the blend mode is 0, because this helper takes no
    * blend-mode argument.
    */
   static void drawPainterDefaults(DrawingScope scope, PaintSource painter, ColorTint tint, float alpha, PathStyle style, int mask) {
      scope.drawPainter(painter, tint, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? SolidFill.INSTANCE : style,
            (mask & 32) != 0 ? 3 : 0);
   }

   static void drawCircleDefaults(DrawingScope scope, long color, long center, long size, float radius, int blendMode, int mask) {
      // Only bit 16 is read. When it is clear, the caller's blendMode passes through unchanged;
      // when it is set, blendMode becomes 0.
      scope.drawCircle(color, center, size, radius, (mask & 16) != 0 ? 0 : blendMode);
   }

   static void drawTextLayoutDefaults(DrawingScope scope, LaidOutText source, long srcOffset, long srcSize, long dstOffset,
         long dstSize, float alpha, PaintStyle style, BlendRule blendRule, int blendMode, int quality, int mask) {
      // srcSize and blendRule always pass through. With bit 16, the destination size copies
      // srcSize, so the text is drawn at its source size. Bit 512 sets quality to 1.
      scope.drawTextLayoutFull(source, (mask & 2) != 0 ? 0L : srcOffset, srcSize, (mask & 8) != 0 ? 0L : dstOffset,
            (mask & 16) != 0 ? srcSize : dstSize, (mask & 32) != 0 ? 1.0F : alpha,
            (mask & 64) != 0 ? SolidFill.INSTANCE : style, blendRule, (mask & 256) != 0 ? 3 : blendMode,
            (mask & 512) != 0 ? 1 : quality);
   }

   static void drawRectDefaults(DrawingScope scope, long color, long topLeft, long size, long radius, PaintStyle style, int mask) {
      // Bit 2 moves topLeft to the origin (0L). The blend mode is 0 unless bit 128 is set, which
      // makes it 3.
      scope.drawRect(color, (mask & 2) != 0 ? 0L : topLeft, size, radius, (mask & 16) != 0 ? SolidFill.INSTANCE : style,
            (mask & 128) != 0 ? 3 : 0);
   }

   static void drawTextLayoutWithBrushDefaults(DrawContextScope scope, LaidOutText text, BrushSpec brush) {
      // There is no mask here, so the style is always SolidFill.INSTANCE.
      scope.drawTextLayoutWithBrush(text, SolidFill.INSTANCE, brush);
   }

   static void drawCircleCenteredDefaults(DrawingScope scope, long color, float radius, long center, PaintStyle style, int mask) {
      // Bit 4 centres the circle on the current frame through getCenter().
      scope.drawCircleCentered(color, radius, (mask & 4) != 0 ? scope.getCenter() : center,
            (mask & 16) != 0 ? SolidFill.INSTANCE : style);
   }

   static long subtractOffset(long size, long offset) {
      // Returns the room left from the offset to the far corner. For a 100x80 size and an offset
      // of (10, 20), the result packs (90, 60).
      return GeometryMath.packOffset(SizeMath.getWidth(size) - OffsetMath.getX(offset), SizeMath.getHeight(size) - OffsetMath.getY(offset));
   }

   static void drawImageRectDefaults(DrawContextScope scope, PixelImage image, long topLeft, long size, long radius, PaintStyle style, int mask) {
      long start = (mask & 2) != 0 ? 0L : topLeft;
      // Bit 4 sizes the image to reach from start to the frame's far corner. Because the
      // already-defaulted start is used, setting bit 2 as well makes the image span the whole
      // frame. Alpha is always 1.0.
      scope.drawImageRect(image, start, (mask & 4) != 0 ? subtractOffset(scope.getSize(), start) : size, radius, 1.0F,
            (mask & 32) != 0 ? SolidFill.INSTANCE : style);
   }

   static void drawLineDefaults(DrawingScope scope, long color, long topLeft, long size, float alpha, int mask) {
      // topLeft is resolved first so that the size default below is measured from the final start
      // point.
      if ((mask & 2) != 0) {
         topLeft = 0L;
      }

      scope.drawLine(color, topLeft, (mask & 4) != 0 ? subtractOffset(scope.getSize(), topLeft) : size, (mask & 8) != 0 ? 1.0F : alpha,
            SolidFill.INSTANCE, (mask & 64) != 0 ? 3 : 0);
   }

   static void drawPathDefaults(DrawingScope scope, VectorPath path, long color, PathStyle style, int mask) {
      // Only style can default, through bit 8. path and color always pass through.
      scope.drawPath(path, color, (mask & 8) != 0 ? SolidFill.INSTANCE : style);
   }

   static void drawImageScaledDefaults(DrawContextScope scope, PixelImage image, long start, long end, float width, float alpha, int mask) {
      // Only alpha can default, to 1.0 through bit 64. start, end and width always pass through.
      scope.drawImageScaled(image, start, end, width, (mask & 64) != 0 ? 1.0F : alpha);
   }

   default long getCenter() {
      // Computed from the current frame on every call, so the result follows size changes.
      return GeometryMath.center(this.getDrawContext().getSize());
   }

   void drawRect(long color, long topLeft, long size, long radius, PaintStyle style, int blendMode);

   void drawCircle(long color, long center, long size, float radius, int blendMode);

   void drawImageScaled(PixelImage image, long start, long end, float width, float alpha);

   void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyle style);

   void drawPath(VectorPath path, long color, PaintStyle style);

   DrawHost.Frame getDrawContext();

   void drawLine(long color, long topLeft, long size, float alpha, PaintStyle style, int blendMode);

   void drawImageBounds(PixelImage image, long topLeft, long size, float alpha, PaintStyle style);

   void drawImageRect(PixelImage image, long topLeft, long size, long radius, float alpha, PaintStyle style);

   void drawCircleCentered(long color, float radius, long center, PaintStyle style);

   void drawPainter(PaintSource painter, ColorTint tint, float alpha, PaintStyle style, int blendMode);

   void drawTextLayout(LaidOutText source, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha,
         PaintStyle style, BlendRule blendRule, int blendMode);

   /**
    * Every caller argument here is passed on unchanged to drawTextLayout except quality, which it does not take.
    */
   default void drawTextLayoutFull(LaidOutText source, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha,
         PaintStyle style, BlendRule blendRule, int blendMode, int quality) {
      drawTextLayout(source, srcOffset, srcSize, dstOffset, dstSize, alpha, style, blendRule, blendMode);
   }

   default long getSize() {
      return this.getDrawContext().getSize();
   }

   void drawTextLayoutWithBrush(LaidOutText text, PaintStyle style, BrushSpec brush);

   LayoutFlow getLayoutDirection();
}
