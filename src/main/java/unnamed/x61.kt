package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.window.Dialog

/**
 * The layout of ComposeUtils.dialog's window (a71): a compose view whose content is the public
 * Dialog composable around the content in E. I is whether the composition is created when the view
 * is attached; e() creates it at once (under the parent composition set on the view).
 */
class x61(context: Context, @JvmField val host: a71) : AbstractComposeView(context) {
    /** The dialog's content. */
    @JvmField val E: MutableState<Any?> = mutableStateOf(EMPTY)

    @JvmField var I: Boolean = false

    override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = I

    @Composable
    override fun Content() {
        @Suppress("UNCHECKED_CAST")
        val content = E.value as Function2<Composer, Int, Any?>
        Dialog(onDismissRequest = { host.onDismissRequest.a() }, properties = host.properties) {
            content.invoke(currentComposer, 0)
        }
    }

    /** createComposition. */
    fun e() = createComposition()

    private companion object {
        val EMPTY: Function2<Composer, Int, Unit> = { _, _ -> }
    }
}
