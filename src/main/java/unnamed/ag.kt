package unnamed

/** Lambdas under the name SkyUiKt reads: B the identity key of the cross-fade entries. */
object ag {
    @JvmField val B: oz1 = object : oz1 {
        override fun b(p0: Any?): Any? = p0
    }
}
