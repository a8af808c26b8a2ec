/*
 * Builds the restart blocks that the settings composables register for Compose to run again. Each
 * class keeps one function's arguments and its changed flags, and its invoke calls the matching
 * SettingsScreenKt function with them. No invoke reads the force argument it is given. Two classes
 * choose their target by a stored kind byte and cast the arguments they keep back to the types
 * that target takes.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/*
 * The settings screen's restart blocks: each composes its function again with the arguments it
 * was called with (the changed flags marked forced).
 */

/** settingsRoute's restart block. */
class PinSettingsUpdate(
    private val onBack: ActionCallback, private val onAddProvider: ActionCallback, private val onRestart: ActionCallback,
    private val onOpenNotices: ActionCallback, private val onUpgrade: ActionCallback, private val controller: PinController,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The force value from Compose is ignored. The stored word with its lowest bit set goes to
     * keyOf, so a changed value of 0b0110 is passed as 0b0111.
     */
    override fun invoke(composer: Composer, force: Int) =
        SettingsScreenKt.settingsRoute(onBack, onAddProvider, onRestart, onOpenNotices, onUpgrade, controller, composer, Preconditions3.keyOf(changed or 1))
}

/** settingsContent's restart block. */
class SettingsContentUpdate(
    private val state: SettingsState, private val onBack: ActionCallback, private val onAddProvider: ActionCallback,
    private val onUpdate: ProgressListener, private val onRemoveProvider: SuspendFunction2, private val onSelectProvider: ProgressListener,
    private val pinActions: ChannelCache, private val extraContent: ComposableLambda, private val onRestart: ActionCallback,
    private val onOpenNotices: ActionCallback, private val onUpgrade: ActionCallback, private val changed: Int, private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the first flag word gets its lowest bit set, and changed1 goes to keyOf exactly as it
     * was stored. Both words must stay in this order.
     */
    override fun invoke(composer: Composer, force: Int) = SettingsScreenKt.settingsContent(
        state, onBack, onAddProvider, onUpdate, onRemoveProvider, onSelectProvider, pinActions, extraContent, onRestart, onOpenNotices,
        onUpgrade, composer, Preconditions3.keyOf(changed or 1), Preconditions3.keyOf(changed1),
    )
}

/** selectionSetting's restart block. */
class SelectorSectionUpdate(
    private val titleRes: Int, private val list: List<*>, private val selected: Any?, private val labeler: Action3,
    private val onDismiss: ActionCallback, private val onSelect: ProgressListener, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        SettingsScreenKt.selectionSetting(titleRes, list, selected, labeler, onDismiss, onSelect, composer, Preconditions3.keyOf(changed or 1))
}

/** The text dialogs' restart block, by kind: 0 userAgentDialog, 1 customDnsDialog. */
class DnsCustomSectionUpdate(
    private val text: String?, private val onDismiss: ActionCallback, private val onSave: ProgressListener, private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 1 opens customDnsDialog. Kind 0, and any other value, falls through to
        // userAgentDialog with the same text and callbacks.
        if (kind.toInt() == 1) SettingsScreenKt.customDnsDialog(text, onDismiss, onSave, composer, Preconditions3.keyOf(changed or 1))
        else SettingsScreenKt.userAgentDialog(text, onDismiss, onSave, composer, Preconditions3.keyOf(changed or 1))
    }
}

/** startOnBootSetting's restart block. */
class StartOnBootUpdate(
    private val enabled: Boolean, private val appName: String, private val onToggle: ProgressListener, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        SettingsScreenKt.startOnBootSetting(enabled, appName, onToggle, composer, Preconditions3.keyOf(changed or 1))
}

/** storageSettings' restart block (kind 27). */
class CacheUpdate(private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * The kind field is not read here. Unlike the other blocks, storageSettings takes the flag
     * word before the composer.
     */
    override fun invoke(composer: Composer, force: Int) = SettingsScreenKt.storageSettings(Preconditions3.keyOf(changed or 1), composer)
}

/** Restart blocks by kind: 9 removePinDialog, 21 stateHolderSheet (its early return, default modifier). */
class UpdateBlock(private val kind: Byte, private val changed: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit> {
    /**
     * The meaning of first and second depends on kind, and each is cast to the target's parameter
     * type. A pair that does not match its kind throws ClassCastException when the block restarts.
     */
    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 9) {
            SettingsScreenKt.removePinDialog(first as SuspendFunction2, second as ActionCallback, composer, Preconditions3.keyOf(changed or 1))
        } else {
            // Every kind other than 9 ends up here, and the bare Modifier companion is passed as
            // the modifier.
            SettingsScreenKt.stateHolderSheet(first as StateHolder, Modifier, second as ActionCallback, composer, Preconditions3.keyOf(changed or 1))
        }
    }
}
