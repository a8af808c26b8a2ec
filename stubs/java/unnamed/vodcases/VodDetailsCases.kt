// Stand-ins: what the kinds of the R8-merged item renderer VodDetailsRenderer that no file
// constructs name and the first commit lacks. Only kinds 2 (the programme grid, SwitchLambda case 25)
// and 3 (the licence screen's lines, SwitchLambda case 28) are constructed; kinds 0 (a settings
// section row), 1 (a schedule row), 4 (a scheduled recording), 5 (a recording) and the default
// (a filter entry) came down without their callers. VodDetailsRenderer imports these names, which
// mean other things elsewhere in package unnamed; they compile here and run nothing.
package unnamed.vodcases

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import unnamed.ActionCallback
import unnamed.AlignLambda
import unnamed.ChannelFilter
import unnamed.FilterEntry
import unnamed.FilterKind
import unnamed.ProgressListener
import unnamed.SpacedArrangement

private fun uncalled(): Nothing = throw UnsupportedOperationException("a VodDetailsRenderer kind that nothing constructs")

/** The row scope of kinds 0, 1, 4 and 5. */
interface ItemRowScope

/** Kind 0's section label. */
class SettingsSectionLambda {
    fun render(filter: ChannelFilter, composer: Composer, changed: Int): Any? = uncalled()
}

/** Kinds 1, 4 and 5's time formatter. */
class Formatter {
    fun formatStart(timeMs: Long): String = uncalled()
    fun formatEnd(timeMs: Long): String = uncalled()
    fun formatRange(startMs: Long, zoneOffset: Any?): String = uncalled()
}

/** Kind 1's schedule row. */
class ScheduleItem(@JvmField val timestamp: Long, @JvmField val description: String)

/** Kind 4's scheduled recording. */
class ScheduledEntry(@JvmField val startMillis: Long, @JvmField val zoneOffset: Any?, @JvmField val channelName: String,
    @JvmField val programName: String)

/** Kind 5's recording. */
class Recording(@JvmField val timestampMillis: Long, @JvmField val channelName: String, @JvmField val categoryName: String)

/** The default kind's current filter. */
class FilterType : FilterKind

/** The default kind's click on a filter entry. */
class FilterClickLambda(listener: ProgressListener, entry: FilterEntry, kind: Byte) : ActionCallback {
    override fun invoke(): Any? = uncalled()
}

/** Kinds 1, 4 and 5's row alignment (AlignLambda's kind). */
class CornerSpec(kind: Byte) : AlignLambda(kind)

/** Kind 1's row policy. */
object BoxPolicies {
    @JvmStatic fun boxPolicy(arrangement: SpacedArrangement, alignment: Alignment, composer: Composer, changed: Int): MeasurePolicy = uncalled()
}

/** Kinds 4 and 5's column policy. */
object ColumnLayouts {
    @JvmStatic fun columnPolicy(arrangement: SpacedArrangement, alignment: Alignment, composer: Composer, changed: Int): MeasurePolicy = uncalled()
}

/** Kinds 4 and 5's titles. */
object Coroutines2 {
    @JvmStatic fun renderEntryTitle(entry: ScheduledEntry, time: String, composer: Composer, changed: Int): Unit = uncalled()
    @JvmStatic fun renderRecordingTitle(recording: Recording, time: String, composer: Composer, changed: Int): Unit = uncalled()
}

/** The default kind's filter check. */
object Coroutines {
    @JvmStatic fun matchesFilter(filter: Any?, current: FilterType): Boolean = uncalled()
}

/** The default kind's row. */
object ComposeUiKt {
    @JvmStatic fun SettingsItem(label: String, checked: Boolean, onClick: ActionCallback, modifier: Any?, composer: Composer, changed: Int): Unit =
        uncalled()
}
