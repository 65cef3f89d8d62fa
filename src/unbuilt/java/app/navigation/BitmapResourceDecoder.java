/*
 * Serves a BitmapHolder as a decode source by wrapping its bitmap in a PooledBitmapResource that
 * shares this decoder's bitmapPool.
 */
package app.navigation;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapResourceDecoder implements DecoderContract {
   public final BitmapCache bitmapPool;

   public BitmapResourceDecoder(BitmapCache bitmapPool) {
      this.bitmapPool = bitmapPool;
   }

   @Override
   public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
      BitmapHolder holder = (BitmapHolder)source;
      // The cast above throws ClassCastException for any other source type, so this returns true
      // only for BitmapHolder sources.
      return true;
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      Bitmap bitmap = ((BitmapHolder)source).getBitmap();
      // width, height and options are ignored. A holder without a bitmap yields null instead of a
      // resource.
      return bitmap == null ? null : new PooledBitmapResource(this.bitmapPool, bitmap);
   }
}
