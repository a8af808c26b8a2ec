// Stand-ins: the names of UiLambdaDispatcher's uncalled kinds (3 to 13: list items of screens the
// first commit holds elsewhere or lacks, such as the home's "back again to exit" pill, empty
// states, the search toast, an accent dot), which no file constructs. UiLambdaDispatcher imports
// them from here (a subpackage: they shadow the app's like-named helpers in that file only, whose
// call forms these uncalled kinds do not match). Nothing builds them.
package unnamed.uicases

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object BuilderUtil { @JvmStatic fun stringRes(vararg args: Any?): String = throw UnsupportedOperationException() }
class ScreenState
class ScreenModel
class SearchScreen
class ItemModel(@JvmField val color: Long)
class RoundedShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = throw UnsupportedOperationException()
}
object RoundedCornerShapes {
    @JvmStatic fun fullyRounded(): RoundedShape = throw UnsupportedOperationException()
    @JvmField val circle: Shape = RoundedShape()
}
object SpacingValues {
    @JvmField val horizontal = 0f
    @JvmField val vertical = 0f
}
object AlignmentValue { @JvmField val center: Shape = androidx.compose.ui.graphics.RectangleShape }
object SettingsItemKt { @JvmStatic fun <T> SettingsItem(vararg args: Any?): T = throw UnsupportedOperationException() }
object ToastKt { @JvmStatic fun <T> showToast(vararg args: Any?): T = throw UnsupportedOperationException() }
object DataConverter { @JvmStatic fun convert(value: Any?): Converted = throw UnsupportedOperationException() }
class Converted(@JvmField val color: Long)
object UiUtils { @JvmStatic fun <T> DotIndicator(vararg args: Any?): T = throw UnsupportedOperationException() }
