package shared

import android.content.Context
import android.content.res.Resources

/** Where the keyboard and theme resources come from: a resource package (null: this app's) and the package name. */
data class ThemeConfig(val resourcePackage: String?, val external: Boolean, val packageName: String)

object ThemeInitializer {
    var config: ThemeConfig? = null
        private set

    fun init(context: Context, resources: Resources, config: ThemeConfig) {
        this.config = config
    }
}
