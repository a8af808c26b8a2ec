package unnamed

/**
 * A titled section of a list (SectionListBuilder lays out its items under a header; the header,
 * ComposeLambda3 kind 9, reads the title as label). A null title draws no header.
 */
open class Section(@JvmField val title: String?, @JvmField val items: List<*>) {
    @JvmField val label: String? = title
}
