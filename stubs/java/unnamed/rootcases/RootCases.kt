// Stand-ins: names that uncalled kinds of root's merged classes use and the first commit lacks, in
// a subpackage that the files import by single-type imports (they shadow a like-named app or
// library class in that file only, whose call forms these uncalled kinds do not match):
// - ComposeBlockLambda kind 1 (a series details screen's content over a load state, its seasons
//   and progress; no file constructs it);
// - ActionBlock kinds 1, 11 (copies of Compose's animation frame and transition bodies), 15 (the
//   modern home's group lock check) and 19 (a group rename task), which no file constructs;
// - ComposeLambda kind 11 (a drag step), which no file constructs.
// Nothing builds them; each kind compiles against them and does nothing.
package unnamed.rootcases

import androidx.compose.runtime.Composer
import unnamed.AnimationFrame
import unnamed.AnimationHolder

// ComposeBlockLambda kind 1
interface SelectionHandler
interface UiState
object Loading : UiState
object Empty : UiState
class Success(@JvmField val data: Any?) : UiState
class Seasons
class ProgressInfo
/** A bound function reference of one argument (never made). */
open class FunctionRef2(vararg args: Any?)
/** A bound suspend function reference (never made). */
open class SuspendFunctionRef(vararg args: Any?)
object Queries {
    @JvmStatic fun emptyState(changed: Int, composer: Composer): Unit = throw UnsupportedOperationException()
    @JvmStatic fun content(vararg args: Any?): Unit = throw UnsupportedOperationException()
}
object BitHashUtil {
    /** The error of an unknown state branch (the app's own, unnamed.BitHashUtil.invalidStateError). */
    @JvmStatic fun invalidState(composer: Composer, key: Int, unused: Boolean): IllegalStateException =
        unnamed.BitHashUtil.invalidStateError(composer, key, unused)
}

// ActionBlock kinds 1, 11, 15, 19
object ComposeUiKt {
    @JvmStatic fun updateState(frame: AnimationFrame, state: AnimationHolder): Unit = throw UnsupportedOperationException()
    /** The motion duration scale of a coroutine context (the app's own, unnamed.getDensityScale). */
    @JvmStatic fun getDensityScale(context: kotlin.coroutines.CoroutineContext): Float = unnamed.getDensityScale(context)
}
interface LockState { fun isActive(): Boolean }
/** A group task's coroutine body (never made). */
open class SuspendBlock(vararg args: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}

// ComposeLambda kind 11
interface PointerScope
