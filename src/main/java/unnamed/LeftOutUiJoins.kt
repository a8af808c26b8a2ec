package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Issue 26, UI part: holders under the names the left-out UI files call. The composables that a
// restart lambda re-runs but that no first-commit file holds have no body in the first commit:
// each is a stand-in that refuses to run (nothing builds the lambdas that call them).

/** A titled list of a screen (ActionFunction kinds 0 and 1 re-run it). */
object ListComposables {
    @JvmStatic fun titledList(items: java.util.ArrayList<*>, title: String, size: ControlSize, enabled: Boolean, composer: Composer, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("the titled list is not in the first commit")
}

/** An action row of a screen (ActionFunction's other kinds re-run it). */
object ActionComposables {
    @JvmStatic fun actionItem(key: String, enabled: Boolean, onClick: ActionCallback, label: String, composer: Composer, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("the action item is not in the first commit")
}

/** A card with a title, icon, click, subtitle and description (CardItemAction re-runs it). */
object CardItems {
    @JvmStatic fun CardItem(title: String, icon: oz1, onClick: mz1, subtitle: String, description: String, enabled: Boolean, flags: Byte, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the card item is not in the first commit")
}

/** An item's row (ContentRowComposable kinds 0 and 1 re-run it). */
object ItemRows {
    @JvmStatic fun row(id: Long, item: ItemModel, onClick: ActionCallback, state: ItemState, selected: Boolean, onChange: ArgCallback, layout: ItemLayout, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the item row is not in the first commit")
}

/** A detail row of three texts and a number (ContentRowComposable's other kinds re-run it). */
object DetailRows {
    @JvmStatic fun row(title: String, subtitle: String, onClick: ActionCallback, label: String, selected: Boolean, number: Long?, id: Long, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the detail row is not in the first commit")
}

/** A screen of sections with its navigation (SectionContentLambda kind 1 re-runs it). */
object SectionScreens {
    @JvmStatic fun sectionWithNav(
        onFirst: ProgressListener, onSecond: ProgressListener, onThird: ProgressListener, onFourth: ProgressListener,
        firstAction: ActionCallback, secondAction: ActionCallback, thirdAction: ActionCallback, fourthAction: ActionCallback,
        onFifth: ProgressListener, fifthAction: ActionCallback, sixthAction: ActionCallback, modifierData: ModifierData,
        composer: Composer, changed: Int,
    ): Unit = throw UnsupportedOperationException("the sectioned screen is not in the first commit")
}

/** The colour a ThemeColorElement binds its node to. */
object ThemeColors {
    @JvmField val DEFAULT_COLOR = ThemeColor()
}

// wm3 (SettingUpdateCoroutine, a LaunchedEffect body over a lazy list)
typealias MutableStateValue = MutableState<Any?>
typealias LaunchScope = CoroutineScope

/** The first visible row of a lazy list, as wm3 reads it. */
fun LazyListState.firstVisibleIndex(): Int = firstVisibleItemIndex

/**
 * The row up to which wm3 scrolls its list back to the top when the value changes. The first commit
 * does not hold its value: 0 here, so the list is scrolled back only while its first row is the
 * first one in view.
 */
object SettingsListDefaults {
    const val SCROLL_THRESHOLD = 0
}

/**
 * kotlin's adapted function reference without a bound receiver (FunctionAdapter's function
 * references), a ReferenceCallback as the guide hands its now button on.
 */
abstract class AdaptedReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.AdaptedFunctionReference(arity, owner, name, signature, flags), ReferenceCallback
