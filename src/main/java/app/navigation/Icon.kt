package app.navigation

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/** A theme card's thumbnail, and the fixed colours of the cards (packed Compose colours). */
class Icon(@DrawableRes @JvmField val drawableId: Int) {
    companion object {
        @JvmField val UNSELECTED_BORDER_COLOR: Long = Color.LightGray.value.toLong()
        /** Behind the check mark of the selected card. */
        @JvmField val OVERLAY_COLOR: Long = Color(0x66000000).value.toLong()
    }
}
