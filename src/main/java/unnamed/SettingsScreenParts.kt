@file:OptIn(InternalComposeApi::class)

package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import com.lorreza.zapo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/*
 * The callbacks, states and small composables of the settings screen's dialogs and rows
 * (SettingsScreenKt), under the names and kinds its compiled code builds them with.
 */

/** The initial value of a text dialog's field (4 the custom DNS server, 3 the user agent): the setting's text. */
class InitialValueSupplier(private val text: String?, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = mutableStateOf(text ?: "")
}

/**
 * Two clicks of the settings screen, by kind. 5 is the custom DNS dialog's save: a numeric IPv4 or
 * IPv6 address is handed to onSave, anything else marks the field invalid. 3 is a section row of
 * the main list: it opens the section and remembers it, so that the row takes the focus back when
 * the list shows again.
 */
class CustomDnsHandler(
    private val first: Any?,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        if (kind.toInt() == 5) {
            val text = (second.value as String? ?: "").trim()
            if (isNumericAddress(text)) (first as ProgressListener).invoke(text) else third.value = true
        } else {
            third.value = first
            second.value = first
        }
        return Unit
    }

    companion object {
        private val IPV4 = Regex("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$")
        private val IPV6 = Regex("^[0-9A-Fa-f:.]+$")

        /** A DNS server must be given as an address (the resolver does not look names up). */
        @JvmStatic
        fun isNumericAddress(text: String): Boolean =
            IPV4.matches(text) || (text.count { it == ':' } >= 2 && IPV6.matches(text))
    }
}

/** A text dialog's save button (kind 6: the custom DNS dialog's), calling onConfirm. */
class ContentWrapper(private val onConfirm: ActionCallback, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val label = stringOf(R.string.settings_save, composer)
        compose(composer) { TextButton(onClick = { onConfirm.invoke() }) { Text(label) } }
    }
}

/** The user agent dialog's save button: hands the field's trimmed text (blank: the default agent) to onSave. */
class UserAgentFieldContent(private val value: MutableState<Any?>, private val onSave: ProgressListener) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val label = stringOf(R.string.settings_save, composer)
        compose(composer) {
            TextButton(onClick = { onSave.invoke((value.value as String? ?: "").trim().ifBlank { null }) }) { Text(label) }
        }
    }
}

/**
 * The DNS picker's choice: the custom entry opens the custom DNS dialog (the server is set there),
 * any other mode is set and the picker closes.
 */
class DnsSectionCallback(
    private val onUpdate: ProgressListener,
    private val onDismiss: ActionCallback,
    private val dialogState: MutableState<Any?>,
) : ProgressListener {
    override fun invoke(value: Any?): Any? {
        if (value == DnsMode.CUSTOM) {
            dialogState.value = PinDialogAction.CUSTOM_DNS
        } else {
            onUpdate.invoke(SettingChange(38, value))
            onDismiss.invoke()
        }
        return Unit
    }
}

/** The record dialog's storage check (kind 1): runs loader, a suspend call giving the StorageResult. */
class CallbackAdapter2(private val kind: Byte, private val unused: Any?, private val loader: ProgressListener) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = loader.invoke(continuation)
}

/** What the record dialog learns before it offers its options: the free space and whether the provider allows one stream. */
class StorageResult(@JvmField val freeSpace: Long?, @JvmField val singleConnection: Boolean)

/** The record dialog's permission request (kind 3): the notification permission its service needs. */
class ClosableFactory(private val kind: Byte) : ActivityResultContract<String, Boolean>() {
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = request.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        request.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = request.parseResult(resultCode, intent)
}

/**
 * The settings screen's one-argument callbacks, by kind:
 * 3 the record dialog's permission answer: the option waiting in the forwarder is recorded;
 * 12 the start-on-boot row's resume check: whether the app may draw over other apps;
 * 13 the PIN state's change: a locked PIN asks for the PIN;
 * 14 the language picker's choice: the language is applied, then the picker closes.
 */
class OutputCallback(private val first: Any?, private val second: Any?, private val kind: Byte) : ProgressListener {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            3 -> {
                val forwarder = first as MutableState<Any?>
                val option = forwarder.value
                forwarder.value = null
                if (option is RecordOption) (second as Function2<Any?, Any?, Any?>).invoke(option.endTime, option.title)
            }
            12 -> {
                val context = first as Context
                (second as MutableState<Any?>).value = Build.VERSION.SDK_INT < 29 || Settings.canDrawOverlays(context)
            }
            13 -> {
                val prompt = first as PinPromptState
                val state = (second as State<*>).value as SettingsState
                if (state.details.pinSet && !state.details.unlocked) prompt.visible.value = true
            }
            14 -> {
                LocaleHelper.apply(second as Context, value as Category)
                (first as ActionCallback).invoke()
            }
        }
        return Unit
    }
}

/**
 * Two settings callbacks, by kind. 2 is the record dialog's choice of an option: where the
 * notification permission exists it is asked for first (the answer records it), otherwise the
 * option is recorded at once. 6 is the start-on-boot switch: turning it on without the overlay
 * permission opens the system page that grants it; the setting is handed to onToggle either way.
 */
class ResetCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte) : ProgressListener {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 2) {
            val launcher = first as ClosableHandle
            if (Build.VERSION.SDK_INT >= 33) {
                (third as MutableState<Any?>).value = value
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                val option = value as RecordOption
                (second as Function2<Any?, Any?, Any?>).invoke(option.endTime, option.title)
            }
        } else {
            val context = second as Context
            val allowed = (third as State<*>).value as Boolean
            if (value == true && !allowed && Build.VERSION.SDK_INT >= 23) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                runCatching { context.startActivity(intent) }
            }
            (first as ProgressListener).invoke(value)
        }
        return Unit
    }
}

/** The record dialog's effect (kind 23): once its options show, the first one takes the focus. */
class SyncCallback(private val requester: FocusRequester, private val unused: Any?, private val kind: Byte) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        try {
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            // The options are not attached yet.
        }
        return Unit
    }
}

/**
 * The remove-PIN dialog's submit: checks the PIN through onRemove (a suspend call answering
 * whether it was right and removed); a right PIN closes the dialog, a wrong one shows the error.
 */
class PinRemoveCallback(
    private val scope: CoroutineScope,
    private val checking: MutableState<Any?>,
    private val onRemove: SuspendFunction2,
    private val onDismiss: ActionCallback,
    private val wrongPin: MutableState<Any?>,
) : ProgressListener {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (checking.value == true) return Unit
        scope.launch {
            checking.value = true
            wrongPin.value = false
            val removed = (onRemove as suspend (Any?) -> Any?).invoke(value) == true
            checking.value = false
            if (removed) onDismiss.invoke() else wrongPin.value = true
        }
        return Unit
    }
}

/**
 * The settings screen's backup content (kind 28), shown in the backup section with premium: the
 * cloud backup settings over their view model (their "Renew premium" the route's premium callback,
 * which opens PremiumRoute), then (under their "On this device" header) the local backup rows.
 */
class PinLambda(private val controller: PinController, private val onPremium: ActionCallback, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val premium = composer.consume(BrandLocals.brand).active
        PlayerUtils2.CloudSettings(premium, onPremium, null, composer, 0)
        LocalBackupRows.show(composer)
    }
}

/** The storage rows' clear-cache click (kind 7): the cache is emptied and the sizes read again (the counter changes). */
class SizeCallback(private val context: Context, private val counter: androidx.compose.runtime.MutableIntState, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            counter.intValue = counter.intValue + 1
        }
        return Unit
    }
}

/** One option of the record dialog: its label, when the recording stops (null: when stopped) and the programme's title, if any. */
class RecordOption(@JvmField val label: String, @JvmField val endTime: Long?, @JvmField val title: String?)
