package shared

/**
 * Stand-in for the app's hidden-string table. The ids are not decoded here: every lookup answers
 * null, so no text compares equal to it.
 */
object StringLookup {
    @JvmStatic
    fun getString(id: Int): String? = null

    /** The licence code's hidden-id call on a refused licence; with nothing decoded there is nothing to drop. */
    @JvmStatic
    fun invalidate(id: Int) {
    }
}
