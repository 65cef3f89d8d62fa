package shared

/** Deep-link hosts and, at the same index, the path prefix each one puts before the section name. */
object HostPatterns {
    val hosts = listOf("q9", "links.example")
    val patterns = arrayOf("^/", "^/link/s/")
}
