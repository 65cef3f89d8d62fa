package app.navigation

/** A section of a store's list: its id, item count, first and last item positions, header position, padding, header. */
data class SectionRange(
    val sectionId: Int,
    val itemCount: Int,
    val first: Int,
    val last: Int,
    val headerIndex: Int,
    val paddingSize: Int,
    val hasHeader: Boolean,
)
