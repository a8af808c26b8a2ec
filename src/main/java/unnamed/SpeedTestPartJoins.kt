@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/*
 * Joins of the speed test screen (SpeedTestComponents): holders under the names it calls and the
 * small classes it builds.
 */

/** The composition's view model store owner, as the speed test reads it. */
object ViewModelStoreOwners {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = ViewModelOwners.current(composer)
}

/** A view model store owner's default factory and extras. */
object OwnerUtils {
    @JvmStatic fun defaultFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory = ViewModelDefaults.defaultFactory(owner)
    @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = ViewModelDefaults.defaultExtras(owner)
}

/** A Java class's Kotlin class. */
object JvmClasses {
    @JvmStatic fun of(type: Class<*>): KClass<*> = type.kotlin
}

/** Arrangement.spacedBy as the speed test builds it (new SizeSpec(space, rtlMirror, alignment)). */
open class SizeSpec(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)

/** The spaced arrangements' alignment lambdas under the speed test's name (AlignLambda; 24 = start). */
class ComposeBlock(kind: Byte) : AlignLambda(kind)

/** Shapes. */
object ShapeUtils {
    @JvmField val circle: Shape = CircleShape
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(dpOf(radius))
}

/** Colours. */
object ColorUtils {
    /** root: Color(argb) packed (ColorPaletteKt's preset colours). */
    @JvmStatic fun color(argb: Long): Long = packed(androidx.compose.ui.graphics.Color(argb))
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = unnamed.withAlpha(alpha, color)
}

/** Box measure policies. */
object BoxPolicies {
    @JvmStatic fun box(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = SectionHeader.boxPolicy(alignment, propagateMinConstraints)
}

/** Groups: a when's missing branch, a string read in a group of its own. */
object GroupHelpers {
    @JvmStatic fun noWhenBranch(composer: Composer, key: Int, unused: Boolean): RuntimeException = ComposeGroups.invalidBranch(composer, key, unused)
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, composer2: Composer, unused: Boolean): String = GroupedStrings.stringInGroup(composer, key, id, composer2, unused)
}

/** Android composition locals. */
object ConfigLocals {
    @JvmField val LOCAL_CONFIGURATION = LocalConfiguration
}

/** Animations. */
object AnimationUtils {
    /** animateFloatAsState(target, spec, label). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateFloatState(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer, changed: Int): State<Float> =
        composeValue(composer) { animateFloatAsState(target, spec as AnimationSpec<Float>, label = label) }
}

/** The design system's icon button under the speed test's name. */
object IconButtons {
    @JvmStatic
    fun iconButton(icon: Int, description: String?, onClick: Function0<*>, modifier: Modifier?, tint: Long, container: Long, composer: Composer, changed: Int, mask: Int) =
        z10.b(icon, description, onClick, modifier, tint, container, composer, changed, mask)
}

/** The screen's own modifiers: the base fills the screen, resolve draws the theme's background, applyPadding keeps off the system bars. */
object ModifierLocals {
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = modifier.background(color(composer.consume(ThemeLocals.colors).background))
}

object ScreenModifiers {
    @JvmStatic fun applyPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}

/**
 * Semantics blocks, by kind: 17 the content description label (the player's), 26 the speed test's
 * title as a heading.
 */
class SemanticsLambda(private val label: String?, private val kind: Byte) : ProgressListener {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(receiver: Any?): Any? {
        val props = receiver as SemanticsPropertyReceiver
        when (kind.toInt()) {
            17 -> props.contentDescription = label ?: ""
            else -> props.heading()
        }
        return Unit
    }
}

/** The download card's semantics (kind 4): its label and value read as one description. */
class DownloadSizeListener(private val label: String, private val value: String, private val kind: Byte) : ProgressListener {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = "$label $value"
        return Unit
    }
}

/** The speed test screen's logged-result counter's initial value (kind 25): no result logged yet. */
class ItemsCallback(private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = mutableIntStateOf(0)
}

/**
 * The speed test screen's effect (kind 0), run whenever the test moves between running and
 * complete: a completed run's results are logged once (the counter holds the run last logged).
 */
class LoadEffect(
    private val viewModel: ScopedStateHolder2,
    private val logger: LogSink,
    private val state: State<*>,
    private val logged: MutableIntState,
    private val unused: Any?,
    private val kind: Byte,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val result = state.value as SpeedTestState
        if (result.isComplete() && logged.intValue != viewModel.generation) {
            logged.intValue = viewModel.generation
            logger.logEvent(
                "speed_test",
                mapOf("download_mbps" to result.downloadMbps, "upload_mbps" to result.uploadMbps, "ping_ms" to result.pingMs),
            )
        }
        return Unit
    }
}

/** The speed test's cards' restart blocks: 0 the download card, 1 the upload stats. */
class SpeedCardUpdate(private val state: SpeedTestState, private val modifier: Modifier, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = Preconditions3.keyOf(changed or 1)
        if (kind.toInt() == 0) SpeedTestComponents.ShowDownloadCard(state, modifier, composer, flags)
        else SpeedTestComponents.ShowUploadStats(state, modifier, composer, flags)
    }
}

/** The speed test's rows' restart blocks: 0 the score, 1 the connectivity rows. */
class SpeedStateUpdate(private val state: SpeedTestState, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = Preconditions3.keyOf(changed or 1)
        if (kind.toInt() == 0) SpeedTestComponents.ShowScore(state, composer, flags)
        else SpeedTestComponents.ShowConnectivity(state, composer, flags)
    }
}

