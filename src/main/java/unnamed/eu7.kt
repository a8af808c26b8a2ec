/*
 * Small helpers the UI files call by short names. d closes a resource after a block in the manner
 * of kotlin.io's closeFinally. r resolves a painter for a resource id through painterOf. y
 * remembers an activity-result launcher whose callback hands each result to onResult. r and y take
 * the Composer and changed arguments their callers pass, but neither reads changed.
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
object eu7 {
    /** Closes closeable after a block that threw cause (kotlin.io's closeFinally). */
    @JvmStatic fun d(closeable: java.io.Closeable?, cause: Throwable?) {
        // A null closeable is skipped entirely, and cause is left untouched.
        if (closeable == null) return
        // With no earlier failure, an exception from close propagates as is. Otherwise the close
        // failure is attached to cause as a suppressed exception, so cause stays the primary error
        // instead of being replaced.
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
    /**
     * The changed flags are dropped here; only id and the composer reach painterOf.
     */
    @JvmStatic fun r(id: Int, composer: Composer, changed: Int): Painter = painterOf(id, composer)
    /** rememberLauncherForActivityResult(contract, onResult). */
    @JvmStatic fun y(contract: androidx.activity.result.contract.ActivityResultContract<Any?, Any?>, onResult: Function1<Any?, *>, composer: Composer, changed: Int):
        androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?> =
        composeValue(composer) { androidx.activity.compose.rememberLauncherForActivityResult(contract) { onResult.invoke(it) } }
}
