// Stand-ins: what the cases of the R8-merged ScreenContentLambda that no file constructs name and
// the first commit lacks. Cases 1 (the Xtream step), 12 (the screensaver's details), 13 (the
// custom DNS field) and 16 (the sync banner) are built; the others are bodies of screens the first
// commit lacks or holds elsewhere (the style step, subtitle settings, a poster, a watch row, the
// cloud offer, shortcuts, channel rows, detail sections, a hero row, search sections, a screen
// container). Nothing builds them; each case compiles against them and draws nothing.
package unnamed

/** A merged composable or callback body of an uncalled case: never invoked. */
open class UncalledContent(vararg args: Any?) : ActionCallback, ValueCallback, TriFunction, SuspendFunction2 {
    override fun invoke(): Any? = throw UnsupportedOperationException()
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()
    override fun label(): String = throw UnsupportedOperationException()
    override fun consume(value: CallbackValue?): Unit = throw UnsupportedOperationException()
}

/** Holders of the uncalled cases' composables: their calls draw nothing (they are never made). */
object ScreenContentLambdaCases {
    @JvmStatic fun <T> call(vararg args: Any?): T = throw UnsupportedOperationException()
}
object UiParts {
    @JvmStatic fun <T> stylePicker(vararg args: Any?): T = throw UnsupportedOperationException()
    @JvmStatic fun <T> aspectRatio(vararg args: Any?): T = throw UnsupportedOperationException()
}
object AppLogo { @JvmStatic fun <T> logo(vararg args: Any?): T = throw UnsupportedOperationException() }
object ControlIcons { @JvmStatic fun <T> icon(vararg args: Any?): T = throw UnsupportedOperationException() }
object ListItems { @JvmStatic fun <T> listItem(vararg args: Any?): T = throw UnsupportedOperationException() }
object DetailSections {
    @JvmStatic fun <T> groupRow(vararg args: Any?): T = throw UnsupportedOperationException()
    @JvmStatic fun <T> relatedSections(vararg args: Any?): T = throw UnsupportedOperationException()
}
object Highlights { @JvmStatic fun <T> withHighlight(vararg args: Any?): T = throw UnsupportedOperationException() }
object CountBadges { @JvmStatic fun <T> withCount(vararg args: Any?): T = throw UnsupportedOperationException() }
object ContentViews { @JvmStatic fun <T> content(vararg args: Any?): T = throw UnsupportedOperationException() }

// case 2: a watch row's pick
class ListPosition(@JvmField val count: Int)
class WatchRowArgs(vararg args: Any?)

// case 3: the cloud backup offer
class CloudOfferInfo(@JvmField val accountName: String?, @JvmField val contents: String?)

// case 5: channel rows
class ChannelRowEntry(@JvmField val channelNumber: Int)
class ChannelClickLambda(vararg args: Any?) : UncalledContent()
class ChannelNumberBadge(vararg args: Any?) : UncalledContent()

// case 7
class RelatedSectionsState

// case 8: the hero row
class WorkInfoPair(first: Any?, @JvmField val second: Any?)
class HeroClickLambda(vararg args: Any?) : UncalledContent()

// case 10
class SearchSectionAction(vararg args: Any?) : UncalledContent()

// default: a screen container
class ScreenController
class ScreenContent {
    companion object {
        /** A screen's content over its child holder, which ValidationAction re-runs: its body is not in the first commit. */
        @JvmStatic fun render(content: ActionCallback, modifier: androidx.compose.ui.Modifier, child: ChildHolder, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
            throw UnsupportedOperationException("the screen content is not in the first commit")
    }
}
