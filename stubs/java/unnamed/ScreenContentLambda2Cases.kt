// Stand-ins: the names that only the uncalled variants of the merged ScreenContentLambda2 use
// (0, 1, 3, 4, 5, 6: no file of the first commit constructs them; variant 2, the root screen, is
// built by ActivityContent, and variant 6, the welcome header, by AppRouteScreens). They are restart and submit bodies of screens the first commit
// lacks (a group section, a language row, the premium account's sign-in, a text header); nothing
// builds them, and the composables draw nothing.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Variant 1's row (a Category with a selected flag). */
object ScreenContentLambda2Cases {
    @JvmStatic fun CategoryRow(category: Category, selected: Boolean, onClick: ActionCallback, modifier: Modifier, composer: Composer, changed: Int) {}
}

/** Variant 3's group. */
class GroupData

/** Variant 3's section. */
object GroupSectionKt {
    @JvmStatic fun groupSection(group: GroupData, selected: Boolean, onClick: ActionCallback, onLongClick: ActionCallback, composer: Composer, changed: Int) {}
}

/** Variant 4's account form mode. */
enum class LoginState { LOGIN, CREATE }

/** Variant 4's account view model: its loading flag and its result state. */
open class SessionViewModel : ViewModel() {
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val state = SessionState()

    class SessionState {
        fun reset(value: Any?) {}
    }
}

/** Variant 4's submit job: does nothing. */
class SubmitAction(
    create: Boolean,
    model: SessionViewModel,
    email: String,
    password: String,
    onDone: Any?,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any = Unit
}

/** Variant 5's header. */
object TextHeader {
    @JvmStatic fun show(title: String, subtitle: String, flag: Boolean, onClick: ActionCallback, composer: Composer, changed: Int) {}
}

/** Variant 6's semantics block: sets nothing. */
class DismissListener(kind: Byte) : ProgressListener {
    override fun invoke(receiver: Any?): Any = Unit
}
