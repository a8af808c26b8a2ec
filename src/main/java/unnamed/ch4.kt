/*
 * Gathers Java-callable helpers for the screens: getting a ViewModel through viewModelOf, checking
 * for API 26 or newer, remembering a screen's snackbar state, and drawing its host through
 * ChannelScreenUi.snackbar. D and j work as a pair, since the fl6 that D remembers is the value j
 * takes. j ignores its modifier, content and changed arguments and passes only the snackbar and
 * the composer on.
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
object ch4 {
    /**
     * Forwards all six arguments unchanged to viewModelOf. The result is typed only as ViewModel,
     * so a Java caller casts it to modelClass's type.
     */
    @JvmStatic fun H(modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer): androidx.lifecycle.ViewModel = viewModelOf(modelClass, owner, key, factory, extras, composer)
    // jshared:
    /** Play services' PlatformVersion.isAtLeastO(): API 26 or newer. */
    @JvmStatic fun w(): Boolean = android.os.Build.VERSION.SDK_INT >= 26
    /** remember { SnackbarHostState() }, as the screens' snackbar. */
    @JvmStatic fun D(composer: Composer): fl6 = composeValue(composer) {
        // remember runs this block only on first composition, so the same SnackbarHostState and
        // the snackbar it shows survive recompositions of the screen.
        androidx.compose.runtime.remember { fl6(androidx.compose.material3.SnackbarHostState()) }
    }
    /** The snackbar host of a screen's snackbar (at the bottom). */
    @JvmStatic fun j(snackbar: fl6, modifier: androidx.compose.ui.Modifier?, snackbarContent: Any?, composer: Composer, changed: Int) =
        ChannelScreenUi.snackbar(snackbar, composer)
}
