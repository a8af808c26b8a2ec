package unnamed

/**
 * The scope a ContentList draws its entries in (a context menu's column): the caller's own scope
 * object, handed to each entry.
 */
interface EntryScope {
    /** The caller's scope object itself. */
    val scope: Any?

    companion object {
        @JvmStatic fun of(scope: Any?): EntryScope = scope as? EntryScope ?: object : EntryScope {
            override val scope: Any? = scope
            override fun equals(other: Any?): Boolean = other is EntryScope && other.scope == scope
            override fun hashCode(): Int = scope?.hashCode() ?: 0
        }
    }
}
