/*
 * Maps a CacheKey to a File and writes the file for a key through a CacheWriter.
 */
package app.navigation;

import java.io.File;

public interface CacheFileStore {
    File fileFor(CacheKey key);

    void writeFile(CacheKey key, CacheWriter sink);
}
