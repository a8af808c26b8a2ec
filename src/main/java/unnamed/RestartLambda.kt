package unnamed

import androidx.compose.runtime.Composer

/**
 * Restart blocks selected by kind, with the changed flags of the call they restart. Kind 10:
 * ContentList.renderEntries with the list (first) and its scope (second).
 */
class RestartLambda(private val kind: Byte, private val changed: Int, private val first: Any?, private val second: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind.toInt()) {
            10 -> (first as ContentList).renderEntries(second as EntryScope, composer, Preconditions3.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
