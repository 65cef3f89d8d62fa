package shared

import android.content.Context
import android.os.Build
import java.util.concurrent.TimeUnit

object VersionUtils {
    /** Whole days since this app was last installed or updated. */
    fun daysSinceUpdate(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - info.lastUpdateTime).toInt()
    }

    fun androidVersion(): Int = Build.VERSION.SDK_INT
}
