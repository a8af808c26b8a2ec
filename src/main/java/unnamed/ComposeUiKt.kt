/*
 * Renders the widgets of a media player and guide screen and supplies the helpers they rely on:
 * index and range checks, a frame-by-frame animation driver, hit testing of text runs against a
 * rectangle, serial-descriptor hashing, date parsing and UTF-8 length counting. Every composable
 * follows the same protocol: it opens a restart group, builds a dirty mask from argument
 * comparisons, and asks shouldExecute whether to run its body or skip to the group end. It then
 * emits layout nodes in a fixed order and closes the group, storing a restart block so the scope
 * can run it again. The animation path runs from animateValue or animateTo into animate, which
 * drives doAnimationFrameWithScale once per frame; that function pushes each frame's results into
 * the shared state through copyAnimationState.
 */
@file:JvmName("ComposeUiKt")
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST",
)

package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import com.lorreza.zapo.R
import java.text.Bidi
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

// The renamed library and app types under the names this file's compiled bodies use (kcore joins;
// see KcoreJoins.kt and KcoreUiJoins.kt for the members under their names).
import unnamed.AnimationFrameScopeFloat as AnimationFrameScope
import unnamed.AnimationSpecFloat as AnimationSpecValue
import androidx.compose.animation.core.AnimationVector as ValueVector
import unnamed.SpringSpecFloat as SpringSpecValue
import unnamed.targetAnimationOf as TargetAnimation
import unnamed.InternalWeightElement as WeightElement
import androidx.compose.ui.MotionDurationScale as DurationScaleElement
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import unnamed.GradientBrushes as Brushes
import unnamed.PackedColor as ColorValue
import unnamed.AnyPair as ValuePair
import androidx.compose.ui.layout.ContentScale as ScaleMode
import unnamed.InternalLayoutHelper as ParagraphLayoutHelper
import unnamed.InternalTextLayout as TextLayoutData
import unnamed.InternalSegmentFinder as TextSegmentFinder
import unnamed.InternalBidiRun as BidiRun
import androidx.compose.ui.semantics.SemanticsNode as UiNode
import unnamed.ShapeConstants as BasicShapes
import unnamed.animationScopeOf as AnimationFrameScope
import unnamed.AnyObjectRef as ScopeRef
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import unnamed.AnimationRunnerFloat as AnimationRunner
import unnamed.AnimationStateFloat as AnimationStateHolder
import unnamed.ContentScales as ScaleModes
import unnamed.Dimens as AppDimens
import unnamed.SkyColors as AppColors
import unnamed.SkyTypography as AppTypography
import unnamed.animationStateOf as AnimationStateHolder
import unnamed.y60 as RequestFocusEffect

const val UNSET = 0

/**
 * Reads the Serializable stored under key s and copies it into a new Int-to-Int map. An absent
 * entry yields an empty map. Entries whose key or value is null are dropped, and a non-Int key or
 * value fails its cast with ClassCastException. The copy is wrapped as unmodifiable before it is
 * returned, so callers cannot write into it.
 */
fun bundleIntMap(s: String, bundle: Bundle): Map<*, *> {
    // The cast is to a nullable Map, so a missing key reaches the elvis and returns an empty map
    // before any copying.
    val serializable = bundle.getSerializable(s) as Map<*, *>? ?: return emptyMap<Any?, Any?>()
    val hashMap = HashMap<Int, Int>()
    for (entry in serializable.entries) {
        if (entry != null && entry.key != null && entry.value != null) {
            hashMap[entry.key as Int] = entry.value as Int
        }
    }
    return Collections.unmodifiableMap(hashMap)
}

/**
 * Returns normally when i is a valid element index for size i2, meaning 0 <= i < i2, and otherwise
 * builds a message and throws IndexOutOfBoundsException. For i = 5 and i2 = 3 the message is
 * "index (5) must be less than size (3)"; for i = -1 it is "index (-1) must not be negative",
 * whatever the size.
 */
fun checkElementIndex(i: Int, i2: Int) {
    if (i < 0 || i >= i2) {
        val message: String?
        if (i >= 0) {
            // The size is only checked once i is known to be non-negative but out of range. A
            // negative size is reported through Errors.illegalArgument rather than with an index
            // message.
            if (i2 < 0) {
                Errors.illegalArgument(
                    ComposeSupport.appendNumber(i2, "negative size: ", StringBuilder(i2.toString().length + 15))
                )
                return
            }
            message = UiSupport.lenientFormat(
                "%s (%s) must be less than size (%s)",
                "index",
                i,
                i2
            )
        } else {
            message = UiSupport.lenientFormat(
                "%s (%s) must not be negative",
                "index",
                i
            )
        }
        // Reached from both message branches, so every out-of-range index ends here with the
        // formatted text.
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Returns normally when 0 <= i <= i2 <= i3, treating [i, i2) as a sub-range of a sequence of size
 * i3. The start is checked first, then the end, then the order of the two. With i = 6, i2 = 7, i3
 * = 5 only the start is reported ("start index (6) must not be greater than size (5)"). With i =
 * 2, i2 = 1, i3 = 5 the message is "end index (1) must not be less than start index (2)".
 */
fun checkFromToIndex(i: Int, i2: Int, i3: Int) {
    val romIndex: String?
    if (i < 0 || i2 < i || i2 > i3) {
        if (i < 0 || i > i3) {
            romIndex = outOfBoundsMessage("start index", i, i3)
        } else if (i2 < 0 || i2 > i3) {
            romIndex = outOfBoundsMessage("end index", i2, i3)
        } else {
            romIndex = UiSupport.lenientFormat(
                "end index (%s) must not be less than start index (%s)", i2, i
            )
        }
        throw IndexOutOfBoundsException(romIndex)
    }
}

/**
 * Builds the message for one bound of a range. A negative index takes priority, even when the size
 * i2 is also negative. A non-negative size gives the "greater than size" wording. A negative size
 * goes to Errors.illegalArgument, and the null return is only reached after that report.
 */
fun outOfBoundsMessage(
    desc: String,
    i: Int,
    i2: Int
): String? {
    val formatHost: String?
    if (i < 0) {
        formatHost = UiSupport.lenientFormat(
            "%s (%s) must not be negative", desc, i
        )
        return formatHost
    }
    if (i2 >= 0) {
        return UiSupport.lenientFormat(
            "%s (%s) must not be greater than size (%s)",
            desc,
            i,
            i2
        )
    }
    Errors.illegalArgument(
        ComposeSupport.appendNumber(i2, "negative size: ", StringBuilder(i2.toString().length + 15))
    )
    return null
}

/**
 * Shows an image for model through CommonUi.remoteImage, using an image loader obtained for the
 * Android Context provided by the composition. Bits in defaults mark arguments the caller left at
 * their default: 0x80 drops onStateChange, 0x200 selects centre alignment instead of top-centre,
 * 0x800 forces alpha 1, and 0x2000 sets filterQuality to 1 instead of 3.
 */
fun BadgeLabel(
    model: Any?,
    contentDescription: String?,
    modifier: UiModifier,
    onStateChange: ((Any?) -> Unit)?,
    onResult: ((Any?) -> Unit)?,
    scaleMode: ScaleMode?,
    alpha: Float,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val topCenter = Alignments.topCenter
    val stateCallback = if ((defaults and 0x80) != 0) null else onStateChange
    val alignment = if ((defaults and 0x200) != 0) Alignments.center else topCenter
    val alpha1 = if ((defaults and 0x800) != 0) 1.0f else alpha
    val filterQuality = if ((defaults and 0x2000) != 0) 1 else 3
    val imageLoader = ImageLoaders.forContext(composer.consume(AndroidLocals.localContext) as Context)
    // remoteImage takes imageLoader before modifier, so the caller's modifier slot (bits 7-9) is
    // shifted by one three-bit slot to bits 10-12 (0x1c00). Model and contentDescription keep
    // their first two slots through changed and 0x7e.
    val shifted = changed shl 3
    CommonUi.remoteImage(
        model, contentDescription, imageLoader, modifier, stateCallback, onResult, alignment, scaleMode, alpha1,
        filterQuality, composer,
        (changed and 0x7e) or (shifted and 0x1c00) or 0x248000 or (0xe000000 and shifted) or (shifted and 0x70000000),
        ((changed shr 27) and 0xe) or ((changed1 shl 3) and 0x70), 0
    )
}

fun LockedLabel(
    text: String,
    subtitle: String?,
    caption: String?,
    onClick: () -> Unit,
    modifier: UiModifier,
    highlighted: Boolean,
    progress: Float?,
    onLongClick: (() -> Unit)?,
    locked: Boolean,
    textStyle: TextStyleValue?,
    textStyle2: TextStyleValue?,
    maxLines: Int,
    f1: Float?,
    height: ControlSize?,
    animateChanges: Boolean,
    elevation: Float?,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // Each argument owns a three-bit slot, in dirty for the first ten arguments and in dirty1 for
    // the rest. When the caller's changed slot is zero, the argument is compared here: 4 in the
    // slot means it differs from the last composition and 2 means it is the same.
    composer.startRestartGroup(-940617888)
    // Dirty bits track which arguments changed since the last composition.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(caption)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    // A defaulted argument skips the comparison and gets a fixed value in its slot instead,
    // because its effective value is decided below and not by the caller.
    val highlightedDefault = defaults and 0x20
    if (highlightedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(highlighted)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(progress)) 1048576 else 524288)
    }
    val longClickDefault = defaults and 0x80
    var longClick: (() -> Unit)? = onLongClick
    if (longClickDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLongClick)) 8388608 else 4194304)
    }
    val lockedDefault = defaults and 0x100
    if (lockedDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(locked)) 67108864 else 33554432)
    }
    val dirty0 = if ((changed and 0x30000000) == 0) {
        dirty or (if (composer.changed(textStyle)) 536870912 else 268435456)
    } else {
        dirty
    }
    var style2 = textStyle2
    var dirty1: Int = if ((changed1 and 6) == 0) {
        // textStyle2 is only compared when it is not defaulted; a defaulted one is recorded as
        // unchanged (2) until the default resolution below clears its slot.
        changed1 or (if ((defaults and 0x400) == 0 && composer.changed(textStyle2)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInt(maxLines)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(f1)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        // height is compared by ordinal, with -1 standing for null, so two null heights count as
        // equal and a switch between null and any enum value counts as a change.
        dirty1 = dirty1 or (if (composer.changedInt(height?.ordinal ?: -1)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(animateChanges)) 16384 else 8192)
    }
    val elevationDefault = defaults and 0x8000
    if (elevationDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(elevation)) 131072 else 65536)
    }
    var noElevation = false
    var selected = highlighted
    var isLocked = locked
    // elevation1 is assigned on every path below and is the elevation the restart block receives.
    // The second argument of shouldExecute is false only when every slot in both words reports
    // "same"; bit 0 of dirty0 is passed separately.
    val elevation1: Float?
    if (composer.shouldExecute(
            dirty0 and 1,
            (dirty0 and 0x12492493) != 306783378 || (dirty1 and 0x12493) != 74898
        )
    ) {
        composer.startDefaults()
        // When bit 0 of changed is set and the composer still holds valid defaults from the
        // previous composition, those are kept and the resolution below is skipped. The textStyle2
        // slot (bits 1-3 of dirty1) is cleared so the default style is not treated as a change.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            elevation1 = elevation
            if ((defaults and 0x400) != 0) {
                dirty1 = dirty1 and 0xe.inv()
            }
        } else {
            // Default resolution: highlighted and locked fall back to false, onLongClick to null,
            // textStyle2 to the theme caption and elevation to null, each only when its defaults
            // bit is set.
            if (highlightedDefault != 0) {
                selected = false
            }
            if (longClickDefault != 0) {
                longClick = null
            }
            isLocked = if (lockedDefault != 0) false else isLocked
            if ((defaults and 0x400) != 0) {
                style2 = (composer.consume(ThemeLocals.typography) as AppTypography).caption
                dirty1 = dirty1 and 0xe.inv()
            }
            elevation1 = if (elevationDefault != 0) null else elevation
        }
        composer.endDefaults()
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val dimensKey = ThemeLocals.dimens
        composer.consume(dimensKey) as AppDimens
        // The 8-radius rounded shape is handed to the content lambda; the card itself uses the
        // 12-radius shape created further down.
        val circleRadius = ShapeFactory.rounded(8.0f)
        val str2: String
        // A locked label shows the designsystem_locked string resource instead of text. The
        // unlocked branch opens and closes an empty replace group so both branches keep the same
        // group structure.
        if (isLocked) {
            str2 = StringHelpers.groupStringResource(composer, -1990620276, R.string.designsystem_locked, composer, false)
        } else {
            composer.startReplaceGroup(-1990618715)
            composer.end(false)
            str2 = text
        }
        // A null elevation is reported to the surface as the separate noElevation flag, and the
        // null itself is still passed as elevation1.
        if (elevation1 == null) {
            noElevation = true
        }
        val containerColor = ColorValue.transparent
        composer.consume(dimensKey) as AppDimens
        val cardShape = ShapeFactory.rounded(12.0f)
        val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // The semantics block is rebuilt only when str2 changes. What accessibility reads
        // therefore always matches the text shown, including the locked string.
        val labelChanged = composer.changed(str2)
        var semanticsBlock = composer.rememberedValue()
        if (labelChanged || semanticsBlock === ComposerSentinels.empty) {
            semanticsBlock = StringLambda(str2, 10.toByte())
            composer.updateRememberedValue(semanticsBlock)
        }
        // (dirty0 shr 9) and 0xe moves onClick's slot from bits 10-12 down to bits 1-3, the
        // surface's first parameter. (dirty0 shr 15) and 0x380 moves onLongClick's slot from bits
        // 22-24 to bits 7-9, the surface's third parameter.
        UiSupport.surface(
            onClick,
            SemanticsModifiers.semantics(fullWidth, true, semanticsBlock as (Any?) -> Unit),
            longClick,
            false,
            cardShape,
            containerColor,
            0L,
            null,
            0L,
            0,
            null,
            elevation1,
            noElevation,
            ComposableLambdas.remember(
                974212231,
                LockedLabelContent(
                    circleRadius, colors, str2, maxLines, textStyle, isLocked, caption, style2, subtitle, text,
                    selected, f1, height, animateChanges, progress
                ),
                composer
            ),
            composer,
            ((dirty0 shr 9) and 0xe) or 0x30000 or ((dirty0 shr 15) and 0x380),
            ((dirty1 shr 9) and 0x380) or 0x6000,
            4040
        )
    } else {
        composer.skipToGroupEnd()
        elevation1 = elevation
    }
    // endRestartGroup returns null when nothing in the group can cause it to run again; only a
    // non-null scope gets a restart block.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block carries the resolved values (selected, longClick, isLocked, style2,
        // elevation1) together with the caller's original changed and defaults masks, so a rerun
        // goes through the same default handling.
        scope.block = LockedLabelRestart(
            text, subtitle, caption, onClick, modifier, selected, progress, longClick, isLocked, textStyle, style2,
            maxLines, f1, height, animateChanges, elevation1, changed, changed1, defaults
        )
    }
}

/**
 * Shows subtitle together with a title inside a box filled with the theme's surface colour, and
 * can swap the title for alternateTitle when the title is missing or blank. Three remembered
 * states are kept: whether the alternate is shown, an expanded flag, and whether the shown title
 * is blank. Each state is recreated when the refresh counter or the text it depends on changes,
 * and the expanded and blank states are handed to the content lambda.
 */
fun TitleWithSubtitle(
    title: String?,
    subtitle: String,
    modifier: UiModifier,
    scaleMode: ScaleMode?,
    alternateTitle: String?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var shown = title
    composer.startRestartGroup(1351257347)
    var dirty0: Int = if ((changed and 6) == 0) {
        (if (composer.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty0 = dirty0 or (if (composer.changed(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty0 = dirty0 or (if (composer.changed(modifier)) 256 else 128)
    }
    // The scaleMode slot is always filled with 0xc00, so that argument never counts as changed
    // here.
    var dirty = dirty0 or 0xc00
    val alternateDefault = defaults and 0x10
    var alternate = alternateTitle
    if (alternateDefault != 0) {
        dirty = dirty0 or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(alternateTitle)) 16384 else 8192)
    }
    val content: ScaleMode?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (alternateDefault != 0) {
            alternate = null
        }
        // keysChanged is true when the title's slot (bits 1-3) holds 4, when the alternate's slot
        // (bits 13-15) holds 16384, or when the refresh counter has moved. A new title or
        // alternate therefore starts again from the primary text, with showAlternate false.
        val counter = GlobalCounters.refreshCounter
        val keysChanged = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384) or
            composer.changedInt(counter.currentInt())
        var showAlternateState = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        if (keysChanged || showAlternateState === empty) {
            showAlternateState = RuntimeHelpers.mutableState(false)
            composer.updateRememberedValue(showAlternateState)
        }
        val showAlternate = showAlternateState as MutableValue
        // Once showAlternate is true the shown text becomes alternate, which may itself be null.
        // The two states below are keyed on shown, so they reset at the moment of the swap.
        if (showAlternate.value as Boolean) {
            shown = alternate
        }
        val counterValue = counter.currentInt()
        val shownChanged = composer.changed(shown)
        val expandedKeysChanged = composer.changedInt(counterValue) or shownChanged
        var expandedState = composer.rememberedValue()
        if (expandedKeysChanged || expandedState === empty) {
            expandedState = RuntimeHelpers.mutableState(false)
            composer.updateRememberedValue(expandedState)
        }
        val expanded = expandedState as MutableValue
        val counterValue1 = counter.currentInt()
        val shownChanged1 = composer.changed(shown)
        val blankKeysChanged = composer.changedInt(counterValue1) or shownChanged1
        var blankState = composer.rememberedValue()
        if (blankKeysChanged || blankState === empty) {
            // The blank state starts true for a null, empty or whitespace-only shown title, and is
            // only recomputed when shown or the counter changes.
            blankState = RuntimeHelpers.mutableState(shown == null || shown.isBlank())
            composer.updateRememberedValue(blankState)
        }
        val isBlank: ReadableValue = blankState as MutableValue
        // The effect is launched only when all of these hold: the shown title is blank, the
        // alternate is not in use yet, and alternate is non-blank and different from title.
        // Otherwise an empty replace group keeps the slot layout identical across both outcomes.
        if ((isBlank.value as Boolean) && !(showAlternate.value as Boolean) && alternate != null &&
            !alternate.isBlank() && alternate != title
        ) {
            composer.startReplaceGroup(-1420149660)
            val stateChanged = composer.changed(showAlternate)
            var effect = composer.rememberedValue()
            if (stateChanged || effect === empty) {
                // The effect object is remembered against the showAlternate state object, so a
                // newly created state gets a new effect. It is launched with the Unit key, so it
                // starts once each time this branch enters composition.
                effect = ShowAlternateEffect(showAlternate, null, 1.toByte())
                composer.updateRememberedValue(effect)
            }
            Effects.launchedEffect(effect as Function2<Any?, Any?, Any?>, composer, Unit)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1420092961)
            composer.end(false)
        }
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        Containers.box(
            DrawModifiers.background(modifier, colors.surface, BasicShapes.rectangle),
            Alignments.center,
            ComposableLambdas.remember(
                5124461,
                TitleContent(colors, subtitle, shown, expanded, isBlank, 0.toByte()),
                composer
            ),
            composer,
            3120,
            4
        )
        // After a run the restart block receives ScaleModes.standard; after a skip it receives the
        // caller's scaleMode unchanged.
        content = ScaleModes.standard
    } else {
        composer.skipToGroupEnd()
        content = scaleMode
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TitleRestart(title, subtitle, modifier, content, alternate, changed, defaults)
    }
}

/**
 * Draws a loading placeholder: a full-width column with 4 padding and 4 spacing holding a rounded
 * poster box and two rounded text bars, all painted in the theme's skeleton colour.
 */
fun LoadingIndicator(
    changed: Int,
    composer: UiComposer,
    modifier: UiModifier
) {
    var modifier1 = modifier
    composer.startRestartGroup(219088251)
    // Because 6 is always or-ed in, bit 1 of dirty is set, so (dirty and 3) != 2 holds exactly
    // when bit 0 of changed is set.
    val dirty = changed or 6
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val root = ModifierRoot.instance
        val columnModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(root, 1.0f), 4.0f)
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(4.0f, true, AlignmentLambda(24.toByte())), Alignments.start, composer, 0
        )
        // Node emission follows a fixed order. The key hash and local map are read and the
        // modifier is materialized; then a reusable node is started, created when inserting or
        // reused otherwise, and given its measure policy, local map, key hash and modifier.
        // end(true) later closes that node.
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, composer, columnPolicy)
        RuntimeHelpers.updateNode(NodeSetters.setLocalMap, composer, localMap)
        RuntimeHelpers.updateNode(NodeSetters.setKeyHash, composer, hashCode)
        RuntimeHelpers.reconcileNode(composer)
        RuntimeHelpers.updateNode(NodeSetters.setModifier, composer, materialized)
        // An aspect ratio of 0.6666667 (width over height) makes the poster one and a half times
        // as tall as it is wide; a 200-wide column yields a 300-tall box.
        val posterModifier = LayoutModifiers.aspectRatio(SizeModifiers.fillMaxWidth(root, 1.0f), 0.6666667f)
        composer.consume(ThemeLocals.dimens) as AppDimens
        val clipped = DrawModifiers.clip(posterModifier, ShapeFactory.rounded(8.0f))
        val skeleton = colors.skeleton
        BoxHelpers.emptyBox(0, composer, DrawModifiers.background(clipped, skeleton, BasicShapes.rectangle))
        // The two bars imitate a title and a subtitle: 70 % of the width at height 14, then 40 %
        // at height 12, both with radius 4 corners.
        BoxHelpers.emptyBox(
            0,
            composer,
            DrawModifiers.background(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 0.7f), 14.0f), skeleton,
                ShapeFactory.rounded(4.0f)
            )
        )
        BoxHelpers.emptyBox(
            0,
            composer,
            DrawModifiers.background(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 0.4f), 12.0f), skeleton,
                ShapeFactory.rounded(4.0f)
            )
        )
        composer.end(true)
        // The restart block receives the root modifier after a run and the caller's modifier after
        // a skip.
        modifier1 = root
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ModifierIntRestart(modifier1, changed, 3.toByte())
    }
}

/**
 * Shows a rating as a coloured pill with one decimal. The rating is clamped to 0..10 before both
 * the colour choice and the label. When bit 2 of defaults is set, modifier is replaced by the root
 * modifier.
 */
fun RatingBadge(
    rating: Float,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-802067653)
    val dirty0 = changed or (if (composer.changedFloat(rating)) 4 else 2)
    val modifierDefault = defaults and 2
    val dirty: Int
    var modifier1: UiModifier
    if (modifierDefault != 0) {
        dirty = dirty0 or 0x30
        modifier1 = modifier
    } else {
        modifier1 = modifier
        dirty = dirty0 or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefault != 0) {
            modifier1 = ModifierRoot.instance
        }
        // Colour bands: above 7.5 uses the first pair, 5.0 through 7.5 inclusive the second, below
        // 5.0 the third. So 7.5 lands in the middle band, 7.51 in the top band, and a rating of 12
        // is treated as 10.
        val clamped = rating.coerceIn(0.0f, 10.0f)
        val badgeColors: ValuePair
        if (clamped > 7.5f) {
            badgeColors = ValuePair(ColorValue(ColorMath.fromArgb(4280196682L)), ColorValue(ColorValue.white))
        } else if (clamped >= 5.0f) {
            badgeColors = ValuePair(
                ColorValue(ColorMath.fromArgb(4294296856L)),
                ColorValue(ColorMath.fromArgb(4279572250L))
            )
        } else {
            badgeColors = ValuePair(ColorValue(ColorMath.fromArgb(4292426290L)), ColorValue(ColorValue.white))
        }
        val background = (badgeColors.first as ColorValue).value
        val foreground = (badgeColors.second as ColorValue).value
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale; 8.26 becomes
        // "8.3" and the clamped 10 becomes "10.0".
        val label = String.format(Locale.ROOT, "%.1f", clamped)
        val style = (composer.consume(ThemeLocals.typography) as AppTypography).bodyStyle()
        // Modifier order matters: the shadow is applied first, then the rounded background, then
        // padding of 6 by 2, so the padding sits inside the coloured pill.
        TextViews.text(
            label,
            PaddingModifiers.padding(
                DrawModifiers.background(
                    RuntimeHelpers.shadow(modifier1, 3.0f, ShapeFactory.rounded(6.0f), 0L, 0L, 28),
                    background,
                    ShapeFactory.rounded(6.0f)
                ),
                6.0f,
                2.0f
            ),
            foreground, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 27648, 106488
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RatingRestart(rating, modifier1, changed, defaults)
    }
}

/**
 * Shows a replay card inside a bordered, rounded container. A row holds a "replay" tag, then a
 * weighted column with the title, date and time range and an optional progress line, then a
 * go-live button. The title falls back to fallbackTitle when replay.title is null.
 */
fun ReplayControls(
    fallbackTitle: String,
    replay: Replay,
    position: Long,
    showProgress: Boolean,
    onGoLive: () -> Unit,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    val start = replay.startMillis
    composer.startRestartGroup(-613037086)
    // All six arguments are compared on every call and or-ed into dirty, whatever the caller's
    // changed slots already say.
    val dirty = changed or (if (composer.changed(fallbackTitle)) 4 else 2) or
        (if (composer.changed(replay)) 32 else 16) or
        (if (composer.changedLong(position)) 256 else 128) or
        (if (composer.changedBoolean(showProgress)) 2048 else 1024) or
        (if (composer.changedInstance(onGoLive)) 16384 else 8192) or
        (if (composer.changed(modifier)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        val formatter = ResourceHelpers.timeFormatter(composer)
        val dimens = ThemeAccess.dimens(composer)
        val cardShape = ShapeFactory.rounded(16.0f)
        // The card is full width, padded by the theme's horizontal and vertical padding, then
        // clipped to a radius 16 shape, so the background and border added next follow the rounded
        // outline.
        val clipped = DrawModifiers.clip(
            PaddingModifiers.padding(
                SizeModifiers.fillMaxWidth(modifier, 1.0f), dimens.horizontalPadding, dimens.verticalPadding
            ),
            cardShape
        )
        val cardColor = Palette.cardBackground
        val rectangle = BasicShapes.rectangle
        val filled = DrawModifiers.background(clipped, cardColor, rectangle)
        val accent = GuideUi.accentColor
        // The border is the accent colour at 45 % alpha; the padding of 16 by 12 is applied after
        // it, so it spaces the content inside the border.
        val rowModifier = PaddingModifiers.padding(
            PaddingModifiers.border(filled, 1.0f, ColorValue.withAlpha(0.45f, accent), cardShape), 16.0f, 12.0f
        )
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.measurePolicy(
            SpacedArrangement(16.0f, true, AlignmentLambda(24.toByte())), centerVertically, composer, 48
        )
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        RuntimeHelpers.updateNode(setPolicy, composer, rowPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeHelpers.updateNode(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        RuntimeHelpers.updateNode(setKeyHash, composer, hashCode)
        RuntimeHelpers.reconcileNode(composer)
        val setModifier = NodeSetters.setModifier
        RuntimeHelpers.updateNode(setModifier, composer, materialized)
        val replayLabel = ResourceHelpers.string(R.string.player_replay, composer)
        val labelStyle = ThemeAccess.typography(composer).bodyStyle()
        val labelColor = ColorMath.fromArgb(4279899142L)
        val labelShape = ShapeFactory.rounded(6.0f)
        val root = ModifierRoot.instance
        TextViews.text(
            replayLabel,
            PaddingModifiers.padding(DrawModifiers.background(root, accent, labelShape), 8.0f, 2.0f),
            labelColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 384, 27648, 106488
        )
        // Each weight must be positive and is capped at Float.MAX_VALUE before a WeightElement is
        // built. With fill set to true, the column takes the row width left over by the tag and
        // the button.
        if (!(1.0f > 0.0)) {
            LayoutErrors.fail("invalid weight; must be greater than zero")
        }
        val weight = WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(4.0f, true, AlignmentLambda(24.toByte())), Alignments.start, composer, 0
        )
        val hashCode1 = composer.compoundKeyHash.hashCode()
        val localMap1 = composer.currentCompositionLocalMap()
        val materialized1 = ModifierMaterializer.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.updateNode(setPolicy, composer, columnPolicy)
        RuntimeHelpers.updateNode(setLocalMap, composer, localMap1)
        ComposeSupport.setKeyHash(hashCode1, composer, setKeyHash, composer)
        RuntimeHelpers.updateNode(setModifier, composer, materialized1)
        val title = replay.title
        val shownTitle = title ?: fallbackTitle
        val titleStyle = ThemeAccess.typography(composer).titleStyle()
        val white = ColorValue.white
        TextViews.text(
            shownTitle, null, white, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586
        )
        // The second line is the formatted date, a middle-dot separator, and the formatted
        // start-to-end range of the replay.
        TextViews.text(
            StringHelpers.concat3(formatter.formatDate(start), " \u00b7 ", formatter.formatRange(start, replay.endMillis)),
            null, accent, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            ThemeAccess.typography(composer).bodyStyle(), composer, 0, 24960, 110586
        )
        if (showProgress) {
            composer.startReplaceGroup(1833860062)
            val duration = replay.durationMillis()
            // A duration below 1 ms is treated as 1 to avoid dividing by zero, and the result is
            // clamped to 0..1. Position 900000 of a 3600000 ms replay gives 0.25; a position past
            // the end gives 1.
            val fraction = (position.toFloat() / (if (duration < 1L) 1L else duration)).coerceIn(0.0f, 1.0f)
            val progressRowPolicy = RowPolicies.measurePolicy(
                SpacedArrangement(12.0f, true, AlignmentLambda(24.toByte())), centerVertically, composer, 48
            )
            val hashCode2 = composer.compoundKeyHash.hashCode()
            val localMap2 = composer.currentCompositionLocalMap()
            val materialized2 = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updateNode(setPolicy, composer, progressRowPolicy)
            RuntimeHelpers.updateNode(setLocalMap, composer, localMap2)
            ComposeSupport.setKeyHash(hashCode2, composer, setKeyHash, composer)
            RuntimeHelpers.updateNode(setModifier, composer, materialized2)
            // The left label is the wall-clock time at the current position: the replay start plus
            // the offset position.
            val currentTime = formatter.formatTime(start + position)
            val smallStyle = ThemeAccess.typography(composer).smallStyle()
            TextViews.text(
                currentTime, null, ColorValue.withAlpha(0.75f, white), 0L, null, 0L, null, 0L, 0, false, 1, 0,
                smallStyle, composer, 384, 27648, 106490
            )
            if (!(1.0f > 0.0)) {
                LayoutErrors.fail("invalid weight; must be greater than zero")
            }
            // The track takes the remaining row width through its own weight, is 4 high with
            // radius 2 corners, and is painted white at 18 % alpha; the accent fill is drawn
            // inside it.
            val trackModifier = DrawModifiers.background(
                DrawModifiers.clip(
                    SizeModifiers.height(
                        WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 4.0f
                    ),
                    ShapeFactory.rounded(2.0f)
                ),
                ColorValue.withAlpha(0.18f, white),
                rectangle
            )
            val trackPolicy = BoxHelpers.measurePolicy(Alignments.topStart, false)
            val hashCode3 = composer.compoundKeyHash.hashCode()
            val localMap3 = composer.currentCompositionLocalMap()
            val materialized3 = ModifierMaterializer.materialize(composer, trackModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updateNode(setPolicy, composer, trackPolicy)
            RuntimeHelpers.updateNode(setLocalMap, composer, localMap3)
            ComposeSupport.setKeyHash(hashCode3, composer, setKeyHash, composer)
            RuntimeHelpers.updateNode(setModifier, composer, materialized3)
            // The accent fill covers fraction of the track width at full track height, so 0.25
            // fills the left quarter.
            BoxHelpers.emptyBox(
                0,
                composer,
                DrawModifiers.background(
                    SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(root, fraction), 1.0f), accent, rectangle
                )
            )
            composer.end(true)
            // Whole minutes remaining, truncated by integer division and floored at 0: 2700000 ms
            // left gives 45, and 59999 ms gives 0.
            val minutesLeft = (replay.durationMillis() - position) / 60000L
            val remaining = ResourceHelpers.formattedString(
                R.string.player_minutes_left,
                arrayOf<Any?>(if (minutesLeft < 0L) 0L else minutesLeft),
                composer
            )
            val smallStyle1 = ThemeAccess.typography(composer).smallStyle()
            TextViews.text(
                remaining, null, ColorValue.withAlpha(0.75f, white), 0L, null, 0L, null, 0L, 0, false, 1, 0,
                smallStyle1, composer, 384, 27648, 106490
            )
            // end(true) closes the progress row node and end(false) closes the replace group
            // opened for showProgress; the empty branch opens and closes its own group so both
            // paths match.
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1834901786)
            composer.end(false)
        }
        // Closes the weighted column node; the final end(true) after the button closes the outer
        // row.
        composer.end(true)
        val goLive = ResourceHelpers.string(R.string.player_go_live, composer)
        val liveIcon: Int? = R.drawable.ic_sky_live_tv
        // On a TV device the go-live button is passed enabled = false.
        val enabled = !ThemeAccess.isTv(composer)
        Buttons.textButton(
            goLive, onGoLive, null, ButtonVariant.SECONDARY, liveIcon, false, enabled, composer,
            ((dirty shr 9) and 0x70) or 0xc00, 100
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ReplayInfoRestart(fallbackTitle, replay, position, showProgress, onGoLive, modifier, changed)
    }
}

/**
 * Shows the playback controls over a bottom gradient. A column holds a seek bar labelled with
 * current and end times, then a row with close (not on TV), rewind, play/pause, fast-forward,
 * go-live and guide buttons. Key events on the column go to onInteraction. A focus handle is
 * attached to the play/pause button, and a one-time effect built from it is launched when the
 * controls first appear.
 */
fun PlayerControls(
    replay: Replay,
    position: Long,
    paused: Boolean,
    onInteraction: () -> Unit,
    onSeekBy: (Long) -> Unit,
    onSeekTo: (Long) -> Unit,
    onTogglePlay: () -> Unit,
    onGoLive: () -> Unit,
    onGuide: () -> Unit,
    onClose: () -> Unit,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(40828561)
    val replayChanged = composer.changed(replay)
    val dirty0 = changed or (if (replayChanged) 4 else 2)
    val positionChanged = composer.changedLong(position)
    // Each compared argument lands in its own three-bit slot, for example onSeekBy at bits 16-18
    // and onGuide at bits 28-30. onClose and modifier go into dirty1 and are compared only when
    // the caller's slot is empty.
    val dirty = dirty0 or (if (positionChanged) 32 else 16) or
        (if (composer.changedBoolean(paused)) 256 else 128) or
        (if (composer.changedInstance(onSeekBy)) 131072 else 65536) or
        (if (composer.changedInstance(onTogglePlay)) 8388608 else 4194304) or
        (if (composer.changedInstance(onGoLive)) 67108864 else 33554432) or
        (if (composer.changedInstance(onGuide)) 536870912 else 268435456)
    val dirtyClose = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onClose)) 4 else 2)
    } else {
        changed1
    }
    val dirty1 = if ((changed1 and 0x30) == 0) {
        dirtyClose or (if (composer.changed(modifier)) 32 else 16)
    } else {
        dirtyClose
    }
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18
        )
    ) {
        val formatter = ResourceHelpers.timeFormatter(composer)
        val remembered = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        // The focus handle is taken from the remembered slot, and a new one comes from
        // ComposeSupport.newFocusHandle only while that slot is empty.
        val focus = (if (remembered === empty) ComposeSupport.newFocusHandle(composer) else remembered) as FocusHandle
        val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val gradientColors = arrayOf(
            ColorValue(ColorValue.transparent),
            ColorValue(ColorValue.withAlpha(0.85f, ColorValue.black))
        )
        val gradient = DrawModifiers.backgroundBrush(fullWidth, Brushes.verticalGradient(CommonUi.toList(gradientColors)))
        val dimensKey = ThemeLocals.dimens
        val padded = PaddingModifiers.padding(
            gradient,
            (composer.consume(dimensKey) as AppDimens).horizontalPadding,
            (composer.consume(dimensKey) as AppDimens).verticalPadding
        )
        val interactionChanged = composer.changedInstance(onInteraction)
        var keyHandler = composer.rememberedValue()
        // The key handler is rebuilt whenever onInteraction is a different instance, so key events
        // always reach the latest callback.
        if (interactionChanged || keyHandler === empty) {
            keyHandler = KeyEventLambda(onInteraction, 5.toByte())
            composer.updateRememberedValue(keyHandler)
        }
        val columnModifier = LayoutModifiers.onKey(padded, keyHandler as (Any?) -> Any?)
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(12.0f, true, AlignmentLambda(24.toByte())), Alignments.start, composer, 0
        )
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        RuntimeHelpers.updateNode(setPolicy, composer, columnPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeHelpers.updateNode(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        RuntimeHelpers.updateNode(setKeyHash, composer, hashCode)
        RuntimeHelpers.reconcileNode(composer)
        val setModifier = NodeSetters.setModifier
        RuntimeHelpers.updateNode(setModifier, composer, materialized)
        val duration: Long? = replay.durationMillis()
        val currentTime = formatter.formatTime(replay.startMillis + position)
        val endTime = formatter.formatTime(replay.endMillis)
        // Times shown beside the seek bar are wall-clock values: the start plus position, and the
        // replay's end. (dirty shr 3) and 0xe forwards position's slot to the seek bar's first
        // slot; (dirty shr 9) and 0x380 forwards onSeekBy's slot (bits 16-18) to the third.
        SeekBars.seekBar(
            position, duration, onSeekBy, onSeekTo, true, ValuePair(currentTime, endTime), composer,
            ((dirty shr 3) and 0xe) or ((dirty shr 9) and 0x380) or 0x6c00, 0
        )
        composer.startReplaceGroup(1159416902)
        val rowPolicy = RowPolicies.measurePolicy(
            SpacedArrangement(8.0f, true, AlignmentLambda(24.toByte())), Alignments.centerVertically, composer, 48
        )
        val hashCode1 = composer.compoundKeyHash.hashCode()
        val localMap1 = composer.currentCompositionLocalMap()
        val root = ModifierRoot.instance
        val materialized1 = ModifierMaterializer.materialize(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.updateNode(setPolicy, composer, rowPolicy)
        RuntimeHelpers.updateNode(setLocalMap, composer, localMap1)
        ComposeSupport.setKeyHash(hashCode1, composer, setKeyHash, composer)
        RuntimeHelpers.updateNode(setModifier, composer, materialized1)
        // On TV the close button is omitted, but an empty replace group keeps the group structure
        // identical to the mobile branch.
        if (composer.consume(ThemeLocals.deviceType) == DeviceType.TV) {
            composer.startReplaceGroup(-1979061732)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1033675157)
            Buttons.iconButton(
                R.drawable.ic_sky_arrow_back, ResourceHelpers.string(R.string.player_close, composer), onClose, null,
                ColorValue.white, 0L, composer, ((dirty1 shl 6) and 0x380) or 0x6000, 40
            )
            composer.end(false)
        }
        val rewindLabel = ResourceHelpers.string(R.string.vod_player_back_10, composer)
        // seekByBits equals 131072 only when onSeekBy's slot reports a change. The rewind and
        // forward lambdas are rebuilt only then, or when their slot is still empty.
        val seekByBits = dirty and 0x70000
        val rewindChanged = seekByBits == 131072
        var rewind = composer.rememberedValue()
        if (rewindChanged || rewind === empty) {
            rewind = SeekLambda(onSeekBy, 24.toByte())
            composer.updateRememberedValue(rewind)
        }
        val rewindAction = rewind as () -> Unit
        val white = ColorValue.white
        Buttons.iconButton(R.drawable.ic_sky_fast_rewind, rewindLabel, rewindAction, null, white, 0L, composer, 24576, 40)
        // The icon and label follow paused: a paused player offers play, a playing one offers
        // pause. This button carries the focus requester, so the focus effect targets it.
        Buttons.iconButton(
            if (paused) R.drawable.ic_sky_play else R.drawable.ic_sky_pause,
            ResourceHelpers.string(if (paused) R.string.player_play else R.string.player_pause, composer),
            onTogglePlay,
            FocusModifiers.focusRequester(root, focus),
            white,
            0L,
            composer,
            ((dirty shr 15) and 0x380) or 0x6000,
            32
        )
        val forwardLabel = ResourceHelpers.string(R.string.vod_player_forward_10, composer)
        val forwardChanged = seekByBits == 131072
        var forward = composer.rememberedValue()
        if (forwardChanged || forward === empty) {
            forward = SeekLambda(onSeekBy, 25.toByte())
            composer.updateRememberedValue(forward)
        }
        Buttons.iconButton(
            R.drawable.ic_sky_fast_forward, forwardLabel, forward as () -> Unit, null, white, 0L, composer, 24576, 40
        )
        val goLive = ResourceHelpers.string(R.string.player_go_live, composer)
        val liveIcon: Int? = R.drawable.ic_sky_live_tv
        val secondary = ButtonVariant.SECONDARY
        Buttons.textButton(
            goLive, onGoLive, null, secondary, liveIcon, false, false, composer,
            ((dirty shr 21) and 0x70) or 0xc00, 228
        )
        Buttons.textButton(
            ResourceHelpers.string(R.string.player_chip_guide, composer), onGuide, null, secondary,
            R.drawable.ic_sky_guide, false, false, composer, ((dirty shr 24) and 0x70) or 0xc00, 228
        )
        // Closing order mirrors opening order: the button row node, the replace group around it,
        // then the outer column node.
        composer.end(true)
        composer.end(false)
        composer.end(true)
        // The focus effect is remembered without keys and launched with the Unit key, so it is
        // created and started once while these controls stay in composition.
        composer.startReplaceGroup(581618187)
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = RequestFocusEffect(focus, null, 25.toByte())
            composer.updateRememberedValue(focusEffect)
        }
        Effects.launchedEffect(focusEffect as Function2<Any?, Any?, Any?>, composer, Unit)
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PlayerControlsRestart(
            replay, position, paused, onInteraction, onSeekBy, onSeekTo, onTogglePlay, onGoLive, onGuide, onClose,
            modifier, changed, changed1
        )
    }
}

/**
 * Shows a header above the guide's programme list for the moment being watched: a label for today
 * or yesterday, followed by the date. On TV it adds a hint line below. The list is handed the
 * programmes, the watched time, the current time and a click lambda tied to channel.
 */
fun GuideDateHeader(
    replay: Replay,
    position: Long,
    programs: List<*>,
    channel: Channel2?,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1494695280)
    val dirty = changed or (if (composer.changed(replay)) 4 else 2) or
        (if (composer.changedLong(position)) 32 else 16) or
        (if (composer.changed(programs)) 256 else 128) or
        (if (composer.changed(channel)) 2048 else 1024) or
        (if (composer.changed(modifier)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val now = ResourceHelpers.currentTimeMillis(composer)
        val formatter = ResourceHelpers.timeFormatter(composer)
        var remembered = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        if (remembered === empty) {
            // The system zone is read once and kept in the remembered slot, so later changes of
            // the device zone are not seen while this group stays composed.
            remembered = ZoneId.systemDefault()
            composer.updateRememberedValue(remembered)
        }
        val zoneId = remembered as ZoneId
        val startTime = replay.startMillis + position
        // dayOffset -1 selects the yesterday string, 0 the today string, and any other value
        // leaves str null so only the date is shown. Every branch opens its own group.
        val dayOffset = GuideUi.dayOffset(startTime, now, zoneId)
        val str: String?
        if (dayOffset != -1) {
            if (dayOffset != 0) {
                composer.startReplaceGroup(1754327629)
                composer.end(false)
                str = null
            } else {
                str = StringHelpers.groupStringResource(composer, -1883073317, R.string.player_guide_today, composer, false)
            }
        } else {
            str = StringHelpers.groupStringResource(composer, -1883075265, R.string.player_guide_yesterday, composer, false)
        }
        val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val gradientColors = arrayOf(
            ColorValue(ColorValue.transparent),
            ColorValue(ColorValue.withAlpha(0.85f, ColorValue.black))
        )
        val gradient = DrawModifiers.backgroundBrush(fullWidth, Brushes.verticalGradient(CommonUi.toList(gradientColors)))
        val dimensKey = ThemeLocals.dimens
        // Mask 13 (bits 0, 2 and 3) marks the first, third and fourth padding values as defaulted,
        // so only the 32 in second position is applied on top of the theme padding.
        val columnModifier = PaddingModifiers.paddingDefaults(
            PaddingModifiers.padding(
                gradient,
                (composer.consume(dimensKey) as AppDimens).horizontalPadding,
                (composer.consume(dimensKey) as AppDimens).verticalPadding
            ),
            0.0f, 32.0f, 0.0f, 0.0f, 13
        )
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(12.0f, true, AlignmentLambda(24.toByte())), Alignments.start, composer, 0
        )
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, composer, columnPolicy)
        RuntimeHelpers.updateNode(NodeSetters.setLocalMap, composer, localMap)
        RuntimeHelpers.updateNode(NodeSetters.setKeyHash, composer, hashCode)
        RuntimeHelpers.reconcileNode(composer)
        RuntimeHelpers.updateNode(NodeSetters.setModifier, composer, materialized)
        // channelChanged is true when channel's slot (bits 10-12) holds 2048. The click lambda is
        // rebuilt when that holds or when the current time changes.
        val channelChanged = (dirty and 0x1c00) == 2048
        val clickKeysChanged = composer.changedLong(now) or channelChanged
        var onProgramClick = composer.rememberedValue()
        if (clickKeysChanged || onProgramClick === empty) {
            onProgramClick = ProgramClickLambda(channel, now, 2.toByte())
            composer.updateRememberedValue(onProgramClick)
        }
        // The heading joins the non-null parts with a newline: with str set to the today label it
        // reads that label, a line break and the date, and with str null it is the date alone.
        GuideUi.programList(
            programs, startTime, now, onProgramClick as (Any?) -> Unit, replay, null, null, false, null, false,
            listOfNotNull(str, formatter.formatDate(startTime)).joinToString("\n"), null, null, composer,
            ((dirty shr 6) and 0xe) or 0xdb0000 or ((dirty shl 12) and 0xe000), 6912
        )
        if (composer.consume(ThemeLocals.deviceType) == DeviceType.TV) {
            composer.startReplaceGroup(-1900593000)
            val hint = ResourceHelpers.string(R.string.player_replay_hint, composer)
            val captionStyle = (composer.consume(ThemeLocals.typography) as AppTypography).caption
            TextViews.text(
                hint, null, ColorValue.withAlpha(0.5f, ColorValue.white), 0L, null, 0L, null, 0L, 0, false, 1, 0,
                captionStyle, composer, 384, 24576, 114682
            )
        } else {
            composer.startReplaceGroup(-1900466148)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = GuideRestart(replay, position, programs, channel, modifier, changed, 2.toByte())
    }
}

/**
 * Shows a pill-shaped chip whose container, border and content colours switch to the primary set
 * when selected. The chip's height is 44 on TV devices and 36 elsewhere, and label and selected
 * are passed to the content lambda.
 */
fun SettingsItem(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(578866789)
    // modifier's slot is always filled with 0xc00 rather than compared.
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or
        (if (composer.changedBoolean(selected)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128) or 0xc00
    val modifier1: UiModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val shape = ShapeFactory.circle()
        val containerColor = if (selected) colors.primary else colors.surface
        val borderColor = if (selected) colors.primary else colors.outline
        val contentColor = if (selected) colors.onPrimary else colors.onSurface
        val alignment = Alignments.center
        val chipHeight = if (composer.consume(ThemeLocals.deviceType) == DeviceType.TV) 44.0f else 36.0f
        val root = ModifierRoot.instance
        UiSupport.surface(
            onClick, SizeModifiers.height(root, chipHeight), null, false, shape, containerColor, borderColor, null,
            contentColor, 0, alignment, 1.0f, false,
            ComposableLambdas.remember(-1579811508, ChipContent(selected, colors, label), composer),
            composer, (dirty shr 6) and 0xe, 25008, 9868
        )
        modifier1 = root
    } else {
        composer.skipToGroupEnd()
        modifier1 = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ChipRestart(label, selected, onClick, modifier1, changed, 1.toByte())
    }
}

/**
 * Shows a thin progress bar inside a full-width box with a dark vertical gradient behind it. The
 * track is white at 30 % alpha and the fill uses the theme's primary colour. The track is 6 high
 * on TV devices and 5 elsewhere.
 */
fun ProgressTrack(
    progress: Float,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-2044014930)
    val dirty = changed or (if (composer.changedFloat(progress)) 4 else 2) or
        (if (composer.changed(modifier)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val trackHeight = if (composer.consume(ThemeLocals.deviceType) == DeviceType.TV) 6.0f else 5.0f
        val shape = ShapeFactory.circle()
        val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val gradientColors = arrayOf(
            ColorValue(ColorValue.transparent),
            ColorValue(ColorValue.withAlpha(0.7f, ColorValue.black))
        )
        val outer = PaddingModifiers.paddingEach(
            DrawModifiers.backgroundBrush(fullWidth, Brushes.verticalGradient(CommonUi.toList(gradientColors))),
            8.0f, 16.0f, 8.0f, 8.0f
        )
        val topStart = Alignments.topStart
        val outerPolicy = BoxHelpers.measurePolicy(topStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, outer)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        RuntimeHelpers.updateNode(setPolicy, composer, outerPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        RuntimeHelpers.updateNode(setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        RuntimeHelpers.updateNode(setKeyHash, composer, hashCode)
        RuntimeHelpers.reconcileNode(composer)
        val setModifier = NodeSetters.setModifier
        RuntimeHelpers.updateNode(setModifier, composer, materialized)
        val root = ModifierRoot.instance
        val trackClip = DrawModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0f), trackHeight), shape)
        val trackColor = ColorValue.withAlpha(0.3f, ColorValue.white)
        val rectangle = BasicShapes.rectangle
        val track = DrawModifiers.background(trackClip, trackColor, rectangle)
        val trackPolicy = BoxHelpers.measurePolicy(topStart, false)
        val hashCode1 = composer.compoundKeyHash.hashCode()
        val localMap1 = composer.currentCompositionLocalMap()
        val materialized1 = ModifierMaterializer.materialize(composer, track)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.updateNode(setPolicy, composer, trackPolicy)
        RuntimeHelpers.updateNode(setLocalMap, composer, localMap1)
        ComposeSupport.setKeyHash(hashCode1, composer, setKeyHash, composer)
        RuntimeHelpers.updateNode(setModifier, composer, materialized1)
        // The fill width is clamped to 0.03..1 of the track, so a progress of 0 still shows a 3 %
        // sliver and 1.5 shows a full bar. Both outer boxes are closed by the two end(true) calls
        // that follow.
        BoxHelpers.emptyBox(
            0,
            composer,
            DrawModifiers.background(
                DrawModifiers.clip(
                    SizeModifiers.fillMaxHeight(
                        SizeModifiers.fillMaxWidth(root, progress.coerceIn(0.03f, 1.0f)), 1.0f
                    ),
                    shape
                ),
                colors.primary,
                rectangle
            )
        )
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ProgressRestart(progress, modifier, changed, 1.toByte())
    }
}

/**
 * Attaches obj over [i, i2) with flags 33, the platform's SPAN_EXCLUSIVE_EXCLUSIVE. Existing spans
 * of the same class with exactly that range and those flags are removed first, so repeated calls
 * do not stack duplicates. Spans of that class with a different range or different flags are left
 * in place.
 */
fun replaceSpan(
    spannableStringBuilder: SpannableStringBuilder,
    obj: Any,
    i: Int,
    i2: Int
) {
    for (item in spannableStringBuilder.getSpans(
        i,
        i2,
        obj.javaClass
    ) as Array<Any?>) {
        if (spannableStringBuilder.getSpanStart(item) == i && spannableStringBuilder.getSpanEnd(
                item
            ) == i2 && spannableStringBuilder.getSpanFlags(item) == 33
        ) {
            spannableStringBuilder.removeSpan(item)
        }
    }
    spannableStringBuilder.setSpan(obj, i, i2, 33)
}

/**
 * Runs animation to completion on the coroutine's frame clock, writing each frame into state and
 * calling block with the frame scope. A startTimeNanos of Long.MIN_VALUE means the animation
 * starts on the next frame. Any other value starts it at that time, and the first frame is
 * computed immediately. Cancellation marks the scope stopped, clears state.isRunning when this run
 * was the last to write it, and rethrows.
 */
suspend fun animate(
    state: AnimationStateHolder,
    animation: AnimationRunner,
    startTimeNanos: Long,
    block: (AnimationFrameScope) -> Unit
) {
    // Play time 0 supplies the value and velocity the first frame begins from.
    val initialValue = animation.valueFromNanos(0L)
    val initialVelocity = animation.velocityFromNanos(0L)
    val lateScope = ScopeRef()
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            // The frame lambda receives lateScope and fills it once the first frame time is known;
            // the loop below relies on it having been set by then.
            val durationScale = getDensityScale(coroutineContext)
            val onFrame = FirstFrameLambda(
                lateScope, initialValue, animation, initialVelocity, state, durationScale, block
            )
            // Infinite animations hand the frame lambda straight to the frame clock; finite ones
            // wrap it in FrameMillisAdapter first.
            if (animation.isInfinite()) {
                if (coroutineContext[InfinitePolicy.key] != null) {
                    throw ClassCastException()
                }
                AnimationHelpers.frameClock(coroutineContext).withFrameNanos(onFrame)
            } else {
                AnimationHelpers.frameClock(coroutineContext)
                    .withFrameNanos(FrameMillisAdapter(onFrame, 1.toByte()))
            }
        } else {
            // With a known start time, the scope is built at once with startTimeNanos as both its
            // start and its last frame time, and the first frame is computed before waiting on the
            // clock.
            val scope = AnimationFrameScope(
                initialValue, animation.typeConverter(), initialVelocity, startTimeNanos,
                animation.targetValue(), startTimeNanos, CancelLambda(state, 0.toByte())
            )
            doAnimationFrameWithScale(
                scope, startTimeNanos, getDensityScale(coroutineContext), animation, state, block
            )
            lateScope.element = scope
        }
        // The loop ends when a frame marks the scope not running. The duration scale is read again
        // for every frame, so a change in motion scale applies from the next frame.
        while ((lateScope.element as AnimationFrameScope).runningState.value as Boolean) {
            val durationScale = getDensityScale(coroutineContext)
            val onFrame = NextFrameLambda(lateScope, durationScale, animation, state, block)
            if (animation.isInfinite()) {
                if (coroutineContext[InfinitePolicy.key] != null) {
                    throw ClassCastException()
                }
                AnimationHelpers.frameClock(coroutineContext).withFrameNanos(onFrame)
            } else {
                AnimationHelpers.frameClock(coroutineContext)
                    .withFrameNanos(FrameMillisAdapter(onFrame, 1.toByte()))
            }
        }
    } catch (e: CancellationException) {
        // Only the scope is marked stopped unconditionally. state.isRunning is cleared only when
        // state's last frame time still equals this scope's, so a newer animation that has since
        // written the state is left alone.
        val running = lateScope.element as AnimationFrameScope?
        if (running != null) {
            running.runningState.value = false
        }
        val last = lateScope.element as AnimationFrameScope?
        if (last != null && last.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        throw e
    }
}

/**
 * Animates a float from initialValue to targetValue and reports each frame to block. Bit 8 of mask
 * replaces animationSpec with the default spring. The state holder and target animation are built
 * here, and the run always starts on the next frame.
 */
suspend fun animateValue(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpecValue?,
    block: Function2<*, *, *>,
    mask: Int
) {
    val spec = if ((mask and 8) != 0) AnimationHelpers.defaultSpring(0.0f, 0.0f, null, 7) else animationSpec
    val converter = Converters.floatConverter
    val start: Float? = initialValue
    val end: Float? = targetValue
    val zero: Float? = 0.0f
    val toVector = converter.convertToVector
    // The starting velocity is 0 converted to a vector; only if that conversion yields null is a
    // fresh vector shaped like the initial value used instead.
    val zeroVelocity = toVector.invoke(zero) as ValueVector?
    val velocity = zeroVelocity ?: (toVector.invoke(start) as ValueVector).newInstance()
    val animation = TargetAnimation(spec, converter, start, end, velocity)
    animate(
        AnimationStateHolder(converter, start, velocity, 56),
        animation,
        Long.MIN_VALUE,
        BlockAdapter(block, 1.toByte()) as (AnimationFrameScope) -> Unit
    )
}

/**
 * Animates state from its current value and velocity toward targetValue. With sequentialAnimation
 * the run starts at state's last frame time, so a chained animation continues without a gap;
 * otherwise it waits for the next frame.
 */
suspend fun animateTo(
    state: AnimationStateHolder,
    targetValue: Float?,
    animationSpec: AnimationSpecValue,
    sequentialAnimation: Boolean,
    block: (AnimationFrameScope) -> Unit
) {
    val value = state.valueState.value
    val converter = state.converter
    val velocity = state.velocityVector
    animate(
        state,
        TargetAnimation(animationSpec, converter, value, targetValue, velocity),
        if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
        block
    )
}

/**
 * Fills defaults from mask bits before delegating to animateTo: bit 2 replaces animationSpec with
 * the default spring and bit 8 replaces block with DefaultFrameBlock.
 */
suspend fun animateToDefaults(
    state: AnimationStateHolder,
    targetValue: Float?,
    animationSpec: SpringSpecValue?,
    sequentialAnimation: Boolean,
    block: ((AnimationFrameScope) -> Unit)?,
    mask: Int
) {
    animateTo(
        state,
        targetValue,
        (if ((mask and 2) != 0) AnimationHelpers.defaultSpring(0.0f, 0.0f, null, 7) else animationSpec)
            as AnimationSpecValue,
        sequentialAnimation,
        (if ((mask and 8) != 0) DefaultFrameBlock(23.toByte()) else block) as (AnimationFrameScope) -> Unit
    )
}

/**
 * Computes one frame: the play time is the frame time minus the scope's start, divided by
 * durationScale. For frame 2000000000 ns, start 1000000000 ns and scale 2, it is 500000000 ns. A
 * scale of 0 jumps to the animation's full duration, so the frame lands on its end value. The
 * scope is updated, finished if the animation is done, copied into state, and only then passed to
 * block.
 */
fun doAnimationFrameWithScale(
    scope: AnimationFrameScope,
    frameTimeNanos: Long,
    durationScale: Float,
    animation: AnimationRunner,
    state: AnimationStateHolder,
    block: (AnimationFrameScope) -> Unit
) {
    val playTimeNanos: Long = if (durationScale == 0.0f) {
        animation.durationNanos()
    } else {
        ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
    }
    scope.lastFrameTimeNanos = frameTimeNanos
    val value = animation.valueFromNanos(playTimeNanos)
    scope.valueState.value = value
    scope.velocityVector = animation.velocityFromNanos(playTimeNanos)
    if (animation.isFinishedFromNanos(playTimeNanos)) {
        // The finish time is the frame time that produced the final value, not the current clock.
        scope.finishedTimeNanos = scope.lastFrameTimeNanos
        scope.runningState.value = false
    }
    copyAnimationState(scope, state)
    block(scope)
}

/**
 * Reads the right edge of character i from an edge array laid out as left, right per character
 * starting at line offset i2. With i = 5 and i2 = 3 it reads index 5, the right edge of the third
 * character.
 */
fun getCharOffset(i: Int, i2: Int, fArr: FloatArray): Float {
    return fArr[(i - i2) * 2 + 1]
}

/**
 * Returns the motion duration scale from the coroutine context, or 1 when the context holds none.
 * A negative scale is reported through AnimationErrors.fail.
 */
fun getDensityScale(ss: CoroutineContext): Float {
    val element = ss[Alignments.motionDurationScaleKey] as DurationScaleElement?
    val scale: Float = if (element != null) {
        element.scaleFactor()
    } else {
        1.0f
    }
    if (scale >= 0.0f) {
        return scale
    }
    AnimationErrors.fail("negative scale factor")
    return scale
}

/**
 * Returns the last value reached when stepping from i toward i2 by i3, that is i2 minus its
 * distance beyond the nearest value on the step grid starting at i. From 0 to 10 by 3 it returns
 * 9; from 1 to 10 by 3, 10; from 10 down to 0 by -3, 1. When the range is empty in the step's
 * direction, i2 is returned unchanged; a zero step is reported through Errors.illegalArgument.
 */
fun alignDownToStep(i: Int, i2: Int, i3: Int): Int {
    if (i3 > 0) {
        if (i < i2) {
            val endMod = i2 % i3
            // Kotlin's % keeps the sign of the dividend, so each negative remainder has the step
            // added to bring it into 0 until step; -4 % 3 = -1 becomes 2.
            val endRem = if (endMod < 0) endMod + i3 else endMod
            val startMod = i % i3
            val diff = (endRem - (if (startMod < 0) startMod + i3 else startMod)) % i3
            return i2 - (if (diff < 0) diff + i3 else diff)
        }
    } else {
        if (i3 >= 0) {
            Errors.illegalArgument("Step is zero.")
            return 0
        }
        if (i > i2) {
            val step = -i3
            val startMod = i % step
            val startRem = if (startMod < 0) startMod + step else startMod
            val endMod = i2 % step
            val diff = (startRem - (if (endMod < 0) endMod + step else endMod)) % step
            return (if (diff < 0) diff + step else diff) + i2
        }
    }
    return i2
}

/**
 * Finds the first (forward) or last (backward) text offset on line whose segment, as split by
 * finder, matches rect according to matcher. Returns a segment start when going forward and a
 * segment end when going backward, or -1 when nothing matches. It measures both edges of every
 * character, splits the line into bidi runs, skips runs lying outside the rect horizontally, and
 * binary-searches within a run for the first character to test.
 */
fun getLineOffsetForRect(
    textLayout: TextLayoutData,
    layout: Layout,
    helper: ParagraphLayoutHelper,
    line: Int,
    rect: RectF,
    finder: TextSegmentFinder,
    matcher: RectMatcher,
    forward: Boolean
): Int {
    val lineTop = layout.getLineTop(line)
    val lineBottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    // An empty line has no characters to measure and falls through to -1.
    if (lineStart != lineEnd) {
        val size = (lineEnd - lineStart) * 2
        // Left and right edge of every character on the line, two entries per character.
        val fs = FloatArray(size)
        val platformLayout = textLayout.layout
        var offset = platformLayout.getLineStart(line)
        val endOffset = textLayout.lineEnd(line)
        if (size < (endOffset - offset) * 2) {
            TextErrors.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
        }
        val positions = CharPositionCache(textLayout)
        // The paragraph direction and each character's own direction together choose which cursor
        // positions become the left and right edges. For a right-to-left character the edge at
        // offset is the right one and the edge at offset + 1 the left one.
        val ltr = platformLayout.getParagraphDirection(line) == 1
        var index = 0
        while (offset < endOffset) {
            val rtlCharAt = platformLayout.isRtlCharAt(offset)
            val left: Float
            val right: Float
            if (ltr && !rtlCharAt) {
                left = positions.position(offset, false, false, true)
                right = positions.position(offset + 1, true, true, true)
            } else if (ltr && rtlCharAt) {
                right = positions.position(offset, false, false, false)
                left = positions.position(offset + 1, true, true, false)
            } else if (rtlCharAt) {
                right = positions.position(offset, false, false, true)
                left = positions.position(offset + 1, true, true, true)
            } else {
                left = positions.position(offset, false, false, false)
                right = positions.position(offset + 1, true, true, false)
            }
            fs[index] = left
            fs[index + 1] = right
            index += 2
            offset++
        }
        val helperLayout = helper.layout as Layout
        val runLineStart = helperLayout.getLineStart(line)
        val runLineEnd = helperLayout.getLineEnd(line)
        val paragraph = helper.paragraphForOffset(runLineStart, false)
        val paragraphStart = helper.paragraphStart(paragraph)
        val bidi: Bidi? = helper.paragraphBidi(paragraph)
        // The line's bidi is cut from its paragraph's bidi using paragraph-relative offsets, and
        // run bounds are shifted back to text offsets. An odd run level marks a right-to-left run.
        val lineBidi: Bidi? = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
        val runs: Array<BidiRun>
        if (bidi != null && lineBidi != null) {
            val runCount = lineBidi.getRunCount()
            runs = Array(runCount) { run ->
                BidiRun(
                    lineBidi.getRunStart(run) + runLineStart,
                    lineBidi.getRunLimit(run) + runLineStart,
                    lineBidi.getRunLevel(run) % 2 == 1
                )
            }
        } else {
            // Without paragraph bidi data the whole line is treated as one run whose direction is
            // that of its first character.
            runs = arrayOf(BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
        }
        // Forward search visits runs from first to last and backward search from last to first, so
        // the first match found is the outermost one in the search direction.
        val progression: IntProgression = if (forward) {
            IntRange(0, runs.size - 1)
        } else {
            IntProgression.fromClosedRange(runs.size - 1, 0, -1)
        }
        var current = progression.first
        val last = progression.last
        val step = progression.step
        if (step > 0 && current <= last || step < 0 && last <= current) {
            while (true) {
                val run = runs[current]
                val isRtl = run.isRtl
                var start = run.start
                var end = run.end
                // A right-to-left run's left edge is that of its last character and its right edge
                // that of its first; a left-to-right run is the other way round.
                val runLeft = if (isRtl) fs[(end - 1 - lineStart) * 2] else fs[(start - lineStart) * 2]
                val runRight = if (isRtl) getCharOffset(start, lineStart, fs) else getCharOffset(end - 1, lineStart, fs)
                val left = rect.left
                if (forward) {
                    start = run found@{
                        if (runRight >= left) {
                            val right = rect.right
                            if (runLeft <= right) {
                                val first: Int
                                // When the rect starts at or before the run's leading edge, the
                                // search begins at the run's start. Otherwise the binary search
                                // keeps the character whose left edge is the last not past the
                                // rect's leading side: low for a left-to-right run, high for a
                                // right-to-left one.
                                if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                    first = start
                                } else {
                                    var high = end
                                    var low = start
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val edge = fs[(mid - lineStart) * 2]
                                        if (!isRtl && edge > rect.left || isRtl && edge < rect.right) {
                                            high = mid
                                            continue
                                        }
                                        low = mid
                                    }
                                    first = if (isRtl) high else low
                                }
                                // The first segment is the one ending at or after first, trimmed
                                // to the run. Each candidate spans the full line height and its
                                // horizontal extent comes from the character edges, before matcher
                                // compares it with rect.
                                var segmentEnd = finder.nextEndBoundary(first)
                                if (segmentEnd != -1) {
                                    val segmentStart = finder.previousStartBoundary(segmentEnd)
                                    if (segmentStart < end) {
                                        if (segmentStart >= start) {
                                            start = segmentStart
                                        }
                                        if (segmentEnd > end) {
                                            segmentEnd = end
                                        }
                                        val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left = if (isRtl) {
                                                fs[(segmentEnd - 1 - lineStart) * 2]
                                            } else {
                                                fs[(start - lineStart) * 2]
                                            }
                                            val segmentRight: Float
                                            if (isRtl) {
                                                segmentRight = getCharOffset(start, lineStart, fs)
                                            } else {
                                                segmentEnd--
                                                segmentRight = getCharOffset(segmentEnd, lineStart, fs)
                                            }
                                            segmentRect.right = segmentRight
                                            if (matcher.invoke(segmentRect, rect) as Boolean) {
                                                return@found start
                                            }
                                            // A failed match moves to the next segment start;
                                            // leaving the run or running out of boundaries ends
                                            // this run with -1.
                                            start = finder.nextStartBoundary(start)
                                            if (start == -1 || start >= end) {
                                                break
                                            }
                                            segmentEnd = finder.nextEndBoundary(start)
                                            if (segmentEnd > end) {
                                                segmentEnd = end
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        -1
                    }
                } else {
                    end = run found@{
                        if (runRight >= left) {
                            val right = rect.right
                            if (runLeft <= right) {
                                val lastChar: Int
                                // Backward search mirrors the forward one: it starts from the last
                                // character under the rect's trailing side and walks segments
                                // toward the run's start through previousEndBoundary.
                                if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                    lastChar = end - 1
                                } else {
                                    var high = end
                                    var low = start
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val edge = fs[(mid - lineStart) * 2]
                                        if (!isRtl && edge > rect.right || isRtl && edge < rect.left) {
                                            high = mid
                                            continue
                                        }
                                        low = mid
                                    }
                                    lastChar = if (isRtl) high else low
                                }
                                var segmentStart = finder.previousStartBoundary(lastChar + 1)
                                if (segmentStart != -1) {
                                    val segmentEnd = finder.nextEndBoundary(segmentStart)
                                    if (segmentEnd > start) {
                                        if (segmentStart < start) {
                                            segmentStart = start
                                        }
                                        if (segmentEnd <= end) {
                                            end = segmentEnd
                                        }
                                        val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left = if (isRtl) {
                                                fs[(end - 1 - lineStart) * 2]
                                            } else {
                                                fs[(segmentStart - lineStart) * 2]
                                            }
                                            segmentRect.right = if (isRtl) {
                                                getCharOffset(segmentStart, lineStart, fs)
                                            } else {
                                                getCharOffset(end - 1, lineStart, fs)
                                            }
                                            if (matcher.invoke(segmentRect, rect) as Boolean) {
                                                return@found end
                                            }
                                            end = finder.previousEndBoundary(end)
                                            if (end == -1 || end <= start) {
                                                break
                                            }
                                            segmentStart = finder.previousStartBoundary(end)
                                            if (segmentStart < start) {
                                                segmentStart = start
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        -1
                    }
                    // Backward results are held in end and copied into start, so both directions
                    // share the return check that follows.
                    start = end
                }
                if (start >= 0) {
                    return start
                }
                // When the last run in the progression yields no match, the search ends with -1
                // instead of stepping past it.
                if (current == last) {
                    return -1
                }
                current += step
            }
        }
    }
    return -1
}

/**
 * Combines the descriptor's serial name, the type-parameter descriptors, its elements' serial
 * names and its elements' kinds into one hash, using a multiplier of 31 at every step. Elements
 * are visited in index order 0 to elementsCount - 1. A descriptor with no elements contributes 1
 * for both the name part and the kind part.
 */
fun computeTreeHashCode(bk: TypeDescriptor, bks: Array<TypeDescriptor>): Int {
    val baseHash = bk.serialName().hashCode() * 31 + Arrays.hashCode(bks)
    var remaining = bk.elementsCount()
    var namesHash = 1
    while (remaining > 0) {
        val count = bk.elementsCount()
        val next = remaining - 1
        val element = bk.elementDescriptor(count - remaining)
        val name = element.serialName()
        // A null element name or kind contributes 0, so it still shifts the running hash by one
        // step.
        namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
        remaining = next
    }
    var kindsLeft = bk.elementsCount()
    var kindsHash = 1
    while (kindsLeft > 0) {
        val count = bk.elementsCount()
        val next = kindsLeft - 1
        val kind = bk.elementDescriptor(count - kindsLeft).kind()
        kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
        kindsLeft = next
    }
    return (baseHash * 31 + namesHash) * 31 + kindsHash
}

/**
 * True when the node's semantics configuration has an entry under NodeProperties.attribute,
 * whatever value that entry holds.
 */
fun hasAttribute(bj: UiNode): Boolean {
    val config = bj.config()
    val key = NodeProperties.attribute
    return config.entries.containsKey(key)
}

/**
 * Parses a leading run of 8, 10, 12 or 14 digits as year, month and day followed by optional hour,
 * minute and second. Any text after the digits is read as a zone suffix. The result is epoch
 * milliseconds at the resolved offset. Null, blank text, another digit count, an impossible date
 * or time, or an unreadable suffix yields null. Without a suffix the offset is i minutes, so i =
 * 60 means one hour ahead of UTC.
 */
fun parseDateToEpochMillis(text: String?, i: Int): Long? {
    if (text != null && !text.isBlank()) {
        val trimmed = text.trim()
        var offsetMinutes = 0
        var k = 0
        while (k < trimmed.length && Character.isDigit(trimmed[k])) {
            k++
        }
        val digits = trimmed.substring(0, k)
        if (setOf(8, 10, 12, 14).contains(digits.length)) {
            val zone = trimmed.substring(k).trim()
            val time = runCatching {
                val year = digits.substring(0, 4).toInt()
                val month = digits.substring(4, 6).toInt()
                val day = digits.substring(6, 8).toInt()
                val hourText = digits.substring(8).take(2)
                // Missing time parts default to 0, so 8 digits mean midnight and 10 digits a whole
                // hour.
                val hour = (if (hourText.length == 0) "0" else hourText).toInt()
                val minuteText = digits.substring(8).drop(2).take(2)
                val minute = (if (minuteText.length == 0) "0" else minuteText).toInt()
                val secondText = digits.substring(8).drop(4).take(2)
                LocalDateTime.of(year, month, day, hour, minute, (if (secondText.length != 0) secondText else "0").toInt())
            }.getOrNull()
            if (time != null) {
                val integer: Int? = run zone@{
                    if (zone.length != 0) {
                        val upper = zone.uppercase(Locale.ROOT)
                        // Z, GMT and UTC, in any letter case, mean offset 0.
                        if (upper == "Z" || upper == "GMT" || upper == "UTC") {
                            return@zone 0
                        }
                        val sign = when (upper[0]) {
                            '+' -> 1
                            '-' -> -1
                            else -> return@zone null
                        }
                        // Colons are removed, so "+01:30" and "+0130" both yield "0130". The
                        // resulting offset is (30 * 60 + 1 * 3600) * 1 = 5400 seconds, and
                        // "-05:30" gives -19800.
                        val offsetDigits = upper.substring(1).replace(":", "")
                        if (offsetDigits.length != 0) {
                            for (ch in offsetDigits) {
                                if (!Character.isDigit(ch)) {
                                    return@zone null
                                }
                            }
                            if (!setOf(2, 4).contains(offsetDigits.length)) {
                                return@zone null
                            }
                            val hours = offsetDigits.substring(0, 2).toInt()
                            if (offsetDigits.length == 4) {
                                offsetMinutes = offsetDigits.substring(2).toInt()
                            }
                            // Offsets above 14 hours or 59 minutes are rejected, so "+1500"
                            // returns null rather than clamping.
                            if (hours <= 14 && offsetMinutes <= 59) {
                                return@zone (offsetMinutes * 60 + hours * 3600) * sign
                            }
                            null
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                val intValue: Int
                if (integer != null) {
                    intValue = integer
                } else {
                    // An unrecognised zone suffix rejects the value; no suffix uses the default offset in minutes.
                    if (zone.length != 0) {
                        return null
                    }
                    intValue = i * 60
                }
                return time.toInstant(ZoneOffset.ofTotalSeconds(intValue)).toEpochMilli()
            }
        }
    }
    return null
}

/**
 * Counts the bytes str takes in UTF-8 without encoding it. Characters below 0x80 count 1, below
 * 0x800 count 2, and other non-surrogates 3. A valid high-low surrogate pair counts 4 for the
 * pair. A lone or reversed surrogate counts 1 and is passed over singly. For "a", "é", "€" and one
 * emoji (a surrogate pair) the total is 1 + 2 + 3 + 4 = 10.
 */
fun utf8Length(str: String): Long {
    val length = str.length
    var j = 0L
    if (length >= 0) {
        if (length <= str.length) {
            var index = 0
            while (index < length) {
                val ch = str[index]
                if (ch < '\u0080') {
                    j++
                    index++
                } else if (ch < '\u0800') {
                    j += 2L
                    index++
                } else if ('\ud800' <= ch && ch <= '\udfff') {
                    val i = index + 1
                    val next = if (i < length) {
                        str[i]
                    } else {
                        0.toChar()
                    }
                    // A surrogate is only paired when it is a high surrogate followed by a low
                    // one; at the end of the string the next char is 0, which fails the
                    // low-surrogate test.
                    if (ch > '\udbff' || '\udc00' > next || next > '\udfff') {
                        j++
                        index = i
                    } else {
                        j += 4L
                        index += 2
                    }
                } else {
                    j += 3L
                    index++
                }
            }
            return j
        }
        val builder = StringHelpers.builderWithInt("endIndex > string.length: ", " > ", length)
        IndexErrors.failWithLength(str.length, builder)
        return 0L
    }
    IndexErrors.fail(StringHelpers.concatInt("endIndex < beginIndex: ", " < 0", length))
    return 0L
}

/**
 * Formats a descriptor as its serial name followed by the text ElementNameLambda gives for each
 * element index, comma-separated inside parentheses. A descriptor without elements gives its name
 * followed by "()".
 */
fun toDisplayString(bk: TypeDescriptor): String {
    return (0 until bk.elementsCount()).joinToString(
        ", ",
        bk.serialName() + "(",
        ")",
        transform = ElementNameLambda(bk, 24.toByte()) as (Int) -> CharSequence
    )
}

/**
 * Writes a frame's results into the long-lived state: the value, the velocity components, the
 * finish and last-frame times, and the running flag. The velocity is copied component by component
 * into state's existing vector, so the object other code holds keeps receiving updates.
 */
fun copyAnimationState(scope: AnimationFrameScope, state: AnimationStateHolder) {
    val value = scope.valueState.value
    state.valueState.value = value
    val target = state.velocityVector
    val source = scope.velocityVector
    val size = target.size()
    for (i in 0 until size) {
        target.set(i, source.get(i))
    }
    state.finishedTimeNanos = scope.finishedTimeNanos
    state.lastFrameTimeNanos = scope.lastFrameTimeNanos
    state.isRunning = scope.runningState.value as Boolean
}

// ---- kcore: the calls other files make on this file under their own names ----

/** copyAnimationState under the name the scroll animation's frame block calls it by. */
fun updateState(scope: AnimationFrameScope, state: AnimationStateHolder) = copyAnimationState(scope, state)

/** animateToDefaults under the name the list scroll's task calls it by. */
suspend fun runAnimation(
    state: AnimationStateHolder,
    targetValue: Float?,
    animationSpec: SpringSpecValue?,
    sequentialAnimation: Boolean,
    block: ((AnimationFrameScope) -> Unit)?,
    mask: Int
) = animateToDefaults(state, targetValue, animationSpec, sequentialAnimation, block, mask)

/** A progress badge: the share as a whole percent in a small pill (the deck item's corner). */
fun ProgressPercent(progress: Float, modifier: UiModifier, composer: UiComposer, changed: Int, defaults: Int) = compose(composer) {
    // The percent is the progress clamped to 0..1, scaled to 100 and rounded to the nearest
    // integer, with ties going to the even neighbour. 0.456 shows "46%", 0.125 shows "12%", and
    // any value above 1 shows "100%".
    val colors = ThemeLocals.colors.current
    androidx.compose.material3.Text(
        "${kotlin.math.round(progress.coerceIn(0f, 1f) * 100f).toInt()}%",
        modifier.background(color(colors.scrim), androidx.compose.foundation.shape.RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        style = ThemeLocals.typography.current.label,
        color = color(colors.textPrimary),
    )
}
