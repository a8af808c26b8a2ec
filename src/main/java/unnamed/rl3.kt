package unnamed

/**
 * The discover screen's state (ComposeUtils.discoverScreen): a the titles of the row, matched to the
 * provider's catalogue; loading while they are fetched.
 */
data class rl3(@JvmField val a: List<VodItem> = emptyList(), @JvmField val loading: Boolean = true)
