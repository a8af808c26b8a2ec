/*
 * Each class captures one PhoneOnboardingScreens composable's arguments and its original changed
 * flags as fields. Compose calls the block through Function2 with a composer and its own flags,
 * and every invoke here ignores those flags. Instead the block passes its stored changed through
 * restarted, which sets bit 0 before Preconditions3.updateChangedFlags, so a stored changed of 6
 * starts out as 7. Blocks whose composable also takes a defaults mask hand that mask on as stored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The restart blocks of PhoneOnboardingScreens' composables: each runs its composable again with
// the arguments of its last call and the caller's changed flags (marked as a restart).

private fun restarted(changed: Int): Int = Preconditions3.updateChangedFlags(changed or 1)

/** PhoneAdded's restart block (kind 13). */
class QuadArgBlock(private val state: PhoneAddedState, private val onWatchNow: Action0, private val focusTarget: FocusTarget, private val changed: Int, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    // Replays PhoneAdded with the captured state, callback and focus target; only the composer
    // comes from the new call.
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.PhoneAdded(state, onWatchNow, focusTarget, composer, restarted(changed))
}

/** DetailRow's restart block (kind 1). */
class PairArgBlock(private val kind: Byte, private val changed: Int, private val label: Any?, private val value: Any?) : Function2<Composer, Int, Unit> {
    /**
     * label and value are held as Any? and cast back to String, so a block built with anything
     * else throws ClassCastException when it is invoked.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.DetailRow(label as String, value as String, composer, restarted(changed))
}

/** PhoneStatusScreen's restart block. */
class StatusScreenRestart(
    private val columnScope: ColumnScopeImpl, private val state: PhoneState, private val nowMillis: Long?, private val focusTarget: FocusTarget,
    private val onDismiss: Action0, private val onNewCode: Action0, private val onToggleCode: Action0, private val onFixOnTv: Action0, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The column scope captured at the first call is reused, so the replayed screen is composed in
     * that same scope.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.PhoneStatusScreen(
        columnScope, state, nowMillis, focusTarget, onDismiss, onNewCode, onToggleCode, onFixOnTv, composer, restarted(changed),
    )
}

/** StatusLine's restart block. */
class StatusLineRestart(private val text: String, private val color: unnamed.phone.ColorValue?, private val pulsing: Boolean, private val changed: Int, private val defaults: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * defaults goes through untouched and only changed gets the restart bit, so StatusLine still
     * sees which parameters used their defaults.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.StatusLine(text, color, pulsing, composer, restarted(changed), defaults)
}

/** PhoneOnboardingRoute's restart block (kind 16). */
class QuintArgBlock(
    private val onNavigate: Action1, private val onDismiss: Action0, private val onFinished: Action1, private val viewModel: LoginViewModel,
    private val changed: Int, private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    /**
     * The route is called again with the same LoginViewModel instance that the block captured.
     */
    override fun invoke(composer: Composer, flags: Int) =
        PhoneOnboardingScreens.PhoneOnboardingRoute(onNavigate, onDismiss, onFinished, viewModel, composer, restarted(changed))
}

/** PhoneOnboardingContent's restart block. */
class ContentRestart(
    private val state: PhoneState, private val nowMillis: Long?, private val onDismiss: Action0, private val onNewCode: Action0,
    private val onToggleCode: Action0, private val onFixOnTv: Action0, private val onWatchNow: Action0, private val modifier: Modifier?,
    private val code: String?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * modifier and code may be null and go to PhoneOnboardingContent exactly as captured.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.PhoneOnboardingContent(
        state, nowMillis, onDismiss, onNewCode, onToggleCode, onFixOnTv, onWatchNow, modifier, code, composer, restarted(changed),
    )
}

/** QrFrame's restart block. */
class QrFrameRestart(private val dimmed: Boolean, private val content: unnamed.phone.ComposableLambda, private val changed: Int, private val defaults: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * content is the same ComposableLambda object as before, and defaults is passed as received.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.QrFrame(dimmed, content, composer, restarted(changed), defaults)
}

/** QrCode's restart block (kind 11). */
class SingleArgBlock(private val payload: String, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * The payload string is replayed unchanged, so the QR is drawn again for the same text.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.QrCode(payload, composer, restarted(changed))
}

/** PlaylistCard's restart block. */
class PlaylistCardRestart(
    private val name: String, private val xtream: Boolean, private val failed: Boolean, private val actions: unnamed.phone.ComposableLambda,
    private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * name, xtream, failed and actions are replayed with defaults unchanged, and only changed is
     * marked.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.PlaylistCard(name, xtream, failed, actions, composer, restarted(changed), defaults)
}

/** QrPanel's restart block (kind 11). */
class DuoArgBlock(private val kind: Byte, private val changed: Int, private val state: PhoneState, private val code: String?) : Function2<Composer, Int, Unit> {
    /**
     * code is nullable and goes to QrPanel as captured, together with the state.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.QrPanel(state, code, composer, restarted(changed))
}

/** CaptionText's restart block. */
class StringLongBlock(private val text: String, private val color: Long, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * color is the raw Long the first call got, and it is passed on without conversion.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.CaptionText(text, color, composer, restarted(changed))
}

/** StepRow's restart block. */
class StepRowRestart(private val number: Int, private val label: String, private val status: StepStatus, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * number, label and status replay the step row with the arguments it was first composed with.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.StepRow(number, label, status, composer, restarted(changed))
}

/** StepList's restart block (kind 0). */
class StepListRestart(
    private val first: StepStatus, private val second: StepStatus, private val third: StepStatus, private val receiving: Boolean,
    private val changed: Int, private val defaults: Int, private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    /**
     * All three step statuses and receiving are replayed together, and defaults stays as the first
     * call gave it.
     */
    override fun invoke(composer: Composer, flags: Int) = PhoneOnboardingScreens.StepList(first, second, third, receiving, composer, restarted(changed), defaults)
}
