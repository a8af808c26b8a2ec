@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE") // Constraints.value, ComposableLambdaImpl

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Holders under the names the left-out UI files call. The composables that a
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

/** A focus change's requested direction as FocusDirection numbers it (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit), as ObserverTask reads it. */
object FocusDirections {
    @JvmStatic fun value(scope: androidx.compose.ui.focus.FocusEnterExitScope): Int = when (scope.requestedFocusDirection) {
        androidx.compose.ui.focus.FocusDirection.Next -> 1
        androidx.compose.ui.focus.FocusDirection.Previous -> 2
        androidx.compose.ui.focus.FocusDirection.Left -> 3
        androidx.compose.ui.focus.FocusDirection.Right -> 4
        androidx.compose.ui.focus.FocusDirection.Up -> 5
        androidx.compose.ui.focus.FocusDirection.Down -> 6
        androidx.compose.ui.focus.FocusDirection.Enter -> 7
        androidx.compose.ui.focus.FocusDirection.Exit -> 8
        else -> 0
    }
}

// AnchoredPopupLayout (a popup beside its anchor)

/**
 * A measure policy written in Java: measure takes the scope, the measurables and the constraints as
 * their packed value (AnchoredPopupLayout), and the Compose entry hands on to it.
 */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun measure(scope: androidx.compose.ui.layout.MeasureScope, measurables: List<*>, constraints: Long): androidx.compose.ui.layout.MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: androidx.compose.ui.unit.Constraints,
    ): androidx.compose.ui.layout.MeasureResult = measure(this, measurables, constraints.value)
}

/** Constraints' parts from their packed value. */
object Constraints {
    @JvmStatic fun maxWidth(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxWidth
    @JvmStatic fun maxHeight(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxHeight
}

/** A remembered composable lambda of a key and block, as DetailContentLambda makes its movie details' content. */
object LambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambdaImpl =
        ComposableLambdas.composableLambda(key, block, composer) as androidx.compose.runtime.internal.ComposableLambdaImpl
}
