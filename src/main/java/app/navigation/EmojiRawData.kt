package app.navigation

/** A symbol of a page: its text (id), the variant shown (defaultVariant) and its variants, if any. */
open class EmojiRawData(val id: String, var defaultVariant: Int = 0, val variants: List<String>? = null)
