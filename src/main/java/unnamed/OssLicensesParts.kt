@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The open-source licences screen's lambdas (OssLicensesKt), under the names and kinds it builds
 * them with, and the list screen it shows the components in.
 */

/** The licence detail's texts (kind 12): the component's licence files from the app's assets, line by line. */
class SwitchableSuspendLambda(private val kind: Byte, private val unused: Any?, private val component: OssComponent, private val context: Context) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = {
            withContext(Dispatchers.IO) {
                component.assets.flatMap { name ->
                    runCatching { context.assets.open("licenses/$name").bufferedReader().use { it.readLines() } }.getOrDefault(emptyList())
                }
            }
        }
        return (body as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** The licence texts' initial value: none loaded. */
object EmptyListValue {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

/**
 * Two lambdas of the licences screen, by kind: 5 the detail dialog's close button (onClick), 4
 * LicensesContent's restart block.
 */
class SwitchableComposableBlock(private val onClick: ActionCallback, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    constructor(onClick: ActionCallback, kind: Byte) : this(onClick, 0, kind)

    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 4) {
            OssLicensesKt.LicensesContent(onClick, composer, Preconditions3.keyOf(changed or 1))
        } else {
            val label = stringOf(R.string.designsystem_close, composer)
            compose(composer) { TextButton(onClick = { onClick.invoke() }) { Text(label) } }
        }
    }
}

/** The licence detail's effect (kind 5): once its texts show, the list takes the focus. */
class SwitchableLaunchLambda(private val requester: FocusRequester, private val unused: Any?, private val kind: Byte) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        runCatching { requester.requestFocus() }
        return Unit
    }
}

/** LicenseItem's restart block (kind 0). */
class SwitchableRestartLambda(private val kind: Byte, private val changed: Int, private val component: OssComponent, private val onClick: ActionCallback) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        OssLicensesKt.LicenseItem(component, onClick, composer, Preconditions3.keyOf(changed or 1))
    }
}

/** The selected licence's initial state (kind 24): none selected. */
class SwitchableFactoryLambda(private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = mutableStateOf<Any?>(null)
}

/** A component's row in the licences list (kind 17): its name and licence. */
class SwitchableItemLambda(private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        val component = item as OssComponent
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(component.name, style = typography.body, color = color(colors.textPrimary))
                Text(component.license, style = typography.label, color = color(colors.textSecondary))
            }
        }
    }
}

/** The licence detail's close (kind 29): no licence selected any more. */
class SwitchableStateLambda(private val selected: MutableState<Any?>, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        selected.value = null
        return Unit
    }
}
