/*
 * Static forwarders under short names for the UI code: a spacer call, the conversion between rt6
 * filters and the string key a filter is saved under, and a composable that asks for confirmation
 * before a category is locked.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object an6 {
    @JvmStatic fun c(composer: Composer, modifier: Modifier?): Unit = spacerOf(composer, modifier)
    // kcore: the VOD screen's filter keys (a filter's saved key and back) and its category lock dialog.
    @JvmStatic fun m(filter: rt6): String = filter.key
    /**
     * Hands a possibly null saved key to rt6.of; what comes back for null or an unknown key
     * depends on rt6.
     */
    @JvmStatic fun n(key: String?): rt6 = rt6.of(key)
    @JvmStatic fun a(name: String, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) = compose(composer) {
        // The title is the name passed in. The message and confirm label are read from string
        // resources (the parental hint and the group-lock label), and each button calls its
        // Function0, with that function's result dropped.
        ConfirmDialog(
            title = name,
            message = androidx.compose.ui.res.stringResource(com.lorreza.zapo.R.string.settings_parental_hint),
            confirmLabel = androidx.compose.ui.res.stringResource(com.lorreza.zapo.R.string.home_group_lock),
            onConfirm = { onConfirm.invoke() },
            onDismiss = { onDismiss.invoke() },
        )
    }
}
