package unnamed

/** The empty flow (kotlinx.coroutines.flow.emptyFlow()) as the files read it. */
object EmptyFlow {
    @JvmField
    val INSTANCE: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.emptyFlow()
}
