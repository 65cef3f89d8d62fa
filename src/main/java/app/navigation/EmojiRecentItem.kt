package app.navigation

/** A symbol in the recents, with the category (page) it was typed from. */
class EmojiRecentItem(data: EmojiRawData, val categoryId: Int) : EmojiRawData(data.id, data.defaultVariant, data.variants)
