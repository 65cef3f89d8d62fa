/*
 * Builds a MemoryCache whose capacity is a seventh of the app's memory class in bytes, reading the
 * large memory class when the app's flags request a large heap (bit 1048576). CacheEntry pairs a
 * bitmap with its size.
 */
package app.navigation;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

public final class BitmapCache {
    public final MemoryCache cache;

    public BitmapCache(Context context) {
        StringBuilder sb = Strings.DEFAULT_BUILDER;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A seventh of the app's memory class, in bytes
        int largeMemoryClass = (int) ((((applicationInfo.flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L) / 7L);
        this.cache = new MemoryCache(largeMemoryClass);
    }

    public static final class CacheEntry {
        public final Bitmap bitmap;
        public final int size;

        public CacheEntry(Bitmap bitmap, int size) {
            this.bitmap = bitmap;
            this.size = size;
        }
    }
}
