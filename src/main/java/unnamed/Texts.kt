/*
 * Collects static text helpers: two text overloads that forward to textOf, plus blank and trim
 * checks from kotlin.text. The first overload takes TextStyling and ComposeContext wrappers and
 * unwraps them (style?.style and composer.composer) before forwarding. The second overload takes
 * TextStyle and Composer directly. A null TextStyling becomes a null style, while the
 * ComposeContext must not be null.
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
object Texts {
    // home: the guide timeline's form (its style and composer views, ProgrammeTimeline).
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyling?, composer: ComposeContext, changed: Int, changed1: Int, mask: Int): Unit = textOf(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style?.style, composer.composer, mask)
    // settings part: the text checks ActionHandler's uncalled cases make.
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    /**
     * Strips only leading and trailing occurrences of c, not whitespace, and inner occurrences
     * stay. For example, trim("--a-b--", '-') gives "a-b".
     */
    @JvmStatic fun trim(text: String, c: Char): String = text.trim(c)
    /**
     * Unwrapped overload: the TextStyle and Composer go to textOf exactly as given. Java chooses
     * between the two text methods by the types of the style and composer parameters.
     */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int): Unit = textOf(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, mask)
}
