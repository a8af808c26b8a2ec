// Stand-ins: the bodies SettingsListLambda2 (the discover list, which nothing in the first commit
// builds) hands its lazy column: a title's row (x52), the loading footer (nl3) and the end footer
// (a17.a, in DiscoverEndFooter.kt). The first commit holds none of them; each refuses to run.
package unnamed

/** A discover title's row: the titles, the view model, the list state, a filter and a cache. */
class x52(
    list: List<*>, viewModel: SyncViewModel?, itemsState: Any?,
    predicate: oz1?, cache: java.util.HashMap<*, *>?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        throw UnsupportedOperationException("the discover row is not in the first commit")
}

/** The discover list's loading footer (kind 0), in the theme's colours. */
class nl3(colors: SkyColors, kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        throw UnsupportedOperationException("the discover list's footer is not in the first commit")
}
