/*
 * Forwards the UI files' calls for saved state to Compose's rememberSaveable. The plain form and
 * the season-list form both hand their inputs and initializer to saveableOf. The form with a saver
 * calls rememberSaveable directly inside composeValue. None of the three reads its changed
 * argument.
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
object SaveableState {
    /**
     * Takes the same path as remember below, so the two forms behave alike.
     */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? = saveableOf(inputs, init, composer)
    // home: rememberSaveable with a saver (the modern home's scroll states).
    @JvmStatic fun rememberSaveableWithSaver(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        composeValue(composer) {
            // The inputs are spread as rememberSaveable's keys, so a changed input makes it run
            // init again. The saver turns the value into a saveable form and back. A null from
            // init throws NullPointerException.
            @Suppress("UNCHECKED_CAST")
            androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as androidx.compose.runtime.saveable.Saver<Any, Any>) { init.invoke()!! }
        }

    // ---- The movie and series screens (VodScreens) ----

    /** rememberSaveable with its initializer (the season list's selection). */
    @JvmStatic fun remember(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? = saveableOf(inputs, init, composer)
}
