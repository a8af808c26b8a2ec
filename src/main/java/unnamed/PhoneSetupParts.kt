/*
 * Wraps calls into PhoneOnboardingScreens as function objects that Compose invokes with a composer
 * and changed flags. StatusBodyBlock and QrFrameBlock first ask the composer whether they may
 * skip; if they may not, they call their composable with flags 0. FailedCardBlock hands every call
 * to a ComposableLambdaDispatcher built from its state and kind. ErrorMessages forwards to
 * OnboardingSteps.errorText.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalLayoutApi::class)

package unnamed

import android.provider.Settings
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.zapo.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The phone setup screen's content blocks that call its composables (PhoneOnboardingScreens and
// the shared ComposableLambdaDispatcher) and its error text (OnboardingSteps).

/** The status column's body (kind 1): PhoneStatusScreen in the column's scope. */
class StatusBodyBlock(
    private val state: PhoneState, private val nowMillis: Long?, private val focusTarget: FocusTarget, private val onDismiss: Action0,
    private val onNewCode: Action0, private val onToggleCode: Action0, private val onFixOnTv: Action0, private val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The scope argument is ignored, and the screen always gets ColumnScopeImpl.INSTANCE.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Bit 0 forces a run. Otherwise the mask 0x11 leaves 16 when nothing changed, so changed =
        // 16 lets the composer skip, while 17 or 0 runs the body.
        if (!composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Flags 0 leave PhoneStatusScreen to compare its own arguments.
        PhoneOnboardingScreens.PhoneStatusScreen(ColumnScopeImpl.INSTANCE, state, nowMillis, focusTarget, onDismiss, onNewCode, onToggleCode, onFixOnTv, composer, 0)
    }
}

/** The QR frame's content for a waiting (kind 0) or opened (kind 1) state: the code's QR. */
class QrFrameBlock(private val state: PhoneState, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the same test for a block without arguments: changed = 2 may skip, 3 forces a
        // run and 0 runs.
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Only Form and Pending carry a code, and any other state gives an empty payload.
        val code = when (state) {
            is LoginUiState.Form -> state.code
            is LoginUiState.Pending -> state.code
            else -> ""
        }
        PhoneOnboardingScreens.QrCode(code, composer, 0)
    }
}

/** The failed playlist's card details (kind 13): its server, username and password rows (ComposableLambdaDispatcher kind 13). */
class FailedCardBlock(state: PhoneState, kind: Byte) : Function3<Any?, Composer, Int, Any?> {
    /**
     * The body is built once per block from its state and kind and reused on every invoke.
     */
    @Suppress("UNCHECKED_CAST")
    private val body = composableAs<Function3<Any?, Composer, Int, Any?>>(ComposableLambdaDispatcher(state, kind))

    /**
     * Scope, composer and flags pass through unchanged, and the dispatcher's result is returned.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = body.invoke(scope, composer, changed)
}

/** The screen's error text for a failed playlist (OnboardingSteps.errorText). */
object ErrorMessages {
    @JvmStatic fun messageFor(error: AppError, composer: Composer): String? = OnboardingSteps.errorText(error, composer)
}
