// Stand-in: the discover list's end footer that SettingsListLambda2 (built by nothing in the first
// commit) adds through a17.a. Its body is not in the first commit; it refuses to run.
package unnamed

/** The discover list's end footer (a17.a). */
object DiscoverEndFooter : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        throw UnsupportedOperationException("the discover list's end footer is not in the first commit")
}
