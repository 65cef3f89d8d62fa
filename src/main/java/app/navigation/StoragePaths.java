package app.navigation;

import android.content.Context;

import java.io.File;

public final class StoragePaths {
    private StoragePaths() {
    }

    /** The engine's data folder on external storage, ending with a separator. */
    public static String dataDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
