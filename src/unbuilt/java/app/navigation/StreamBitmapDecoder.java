/*
 * Decodes a bitmap from an InputStream source. The stream is wrapped in a BufferedImageStream,
 * then in an ExceptionCatchingStream taken from a shared pool, then in a MarkGuardStream, and a
 * StreamReader over that chain goes to ImageDownsampler.decode. DecodeCallbacks shares the
 * buffered stream and exception holder with the downsampler, so an IOException stored in the
 * holder is rethrown after the bitmap is recycled.
 */
package app.navigation;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements SourceDecoder {
  public final ImageDownsampler downsampler;
  public final BufferPool bitmapPool;

  public StreamBitmapDecoder(ImageDownsampler downsampler, BufferPool bitmapPool) {
    this.downsampler = downsampler;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final boolean canDecode(Object source, DecodeOptions options) {
    // Accepts every source, though decode casts it to InputStream.
    return true;
  }

  @Override
  public final DecodedResource decode(Object source, int width, int height, DecodeOptions options)
      throws IOException {
    BufferedImageStream bufferedStream;
    boolean ownsBufferedStream;

    InputStream is = (InputStream) source;

    // A caller-supplied BufferedImageStream is reused and left open; a new one is created and
    // owned here otherwise.
    if (is instanceof BufferedImageStream) {
      bufferedStream = (BufferedImageStream) source;
      ownsBufferedStream = false;
    } else {
      ownsBufferedStream = true;
      bufferedStream = new BufferedImageStream(is, bitmapPool);
    }

    // Reuse a pooled exception-catching wrapper when one is available
    ArrayDeque pool = ExceptionCatchingStream.POOL;
    ExceptionCatchingStream pooled;
    // The pool is shared across decodes, so access is synchronized.
    synchronized (pool) {
      pooled = (ExceptionCatchingStream) pool.poll();
    }
    ExceptionCatchingStream bufferedStreamHolder = pooled == null ? new ExceptionCatchingStream() : pooled;
    bufferedStreamHolder.wrapped = bufferedStream;
    MarkGuardStream exceptionStream = new MarkGuardStream(bufferedStreamHolder);
    DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, bufferedStreamHolder);
    try {
      return downsampler.decode(
          new ImageReaders.StreamReader(
              downsampler.bufferPool, exceptionStream, downsampler.parsers),
          width,
          height,
          options,
          callbacks);
    } finally {
      // References are cleared before the holder goes back to the pool, so the next user starts
      // with no stale stream or exception. Only a buffered stream created here is released.
      bufferedStreamHolder.exception = null;
      bufferedStreamHolder.wrapped = null;
      synchronized (pool) {
        pool.offer(bufferedStreamHolder);
      }
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  /**
   * Callbacks handed to the {@link ImageDownsampler} for a single decode.
   */
  public static final class DecodeCallbacks implements ImageDownsampler.Callbacks {
    public final BufferedImageStream stream;
     public final ExceptionCatchingStream bufferedStreamHolder;

    public DecodeCallbacks(BufferedImageStream bufferedStream, ExceptionCatchingStream bufferedStreamHolder) {
      this.stream = bufferedStream;
      this.bufferedStreamHolder = bufferedStreamHolder;
    }

    @Override
    public final void onBitmapDecoded(BitmapRecycler bitmapPool, Bitmap bitmap)
        throws IOException {
      IOException streamException = bufferedStreamHolder.exception;
      if (streamException != null) {
        // The decoded bitmap goes back to the pool before the stored stream error is thrown.
        if (bitmap != null) {
          bitmapPool.recycle(bitmap);
        }
        throw streamException;
      }
    }

    @Override
    public final void onBoundsObtained() {
      // Extend the mark limit to the current buffer size
      synchronized (stream) {
        // After bounds are read, the mark limit grows to the whole buffer, so a reset for the full
        // decode stays within it.
        stream.markLimit = stream.buffer.length;
      }
    }
  }
}
