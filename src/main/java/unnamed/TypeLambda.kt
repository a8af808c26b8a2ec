package unnamed

/**
 * Content types of lazy list items, selected by kind (HomeScreenKt.SectionWithTitle: kind 5, a
 * titled section): equal kinds give equal types, so the list reuses their compositions.
 */
class TypeLambda(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = kind.toInt()
    override fun equals(other: Any?): Boolean = other is TypeLambda && other.kind == kind
    override fun hashCode(): Int = kind.toInt()
}
