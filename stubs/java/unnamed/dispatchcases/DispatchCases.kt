// Stand-ins: the names of DispatchAction's uncalled kinds (2 to 7: a sync controller's refresh and
// cancel, a status channel's close; 25 to 27: a toggle view model's run, Room's database close;
// the default branch: an enabled flag's reset), which no file constructs. DispatchAction imports
// them from here (a subpackage, so that they shadow the like-named classes of unnamed only in that
// file, whose members these bodies do not match). Nothing builds them.
package unnamed.dispatchcases

abstract class SyncController {
    abstract fun refresh()
    abstract fun cancelSync()
}

class StatusHolder(@JvmField val updates: Updates) {
    class Updates { fun send(value: Any?): Unit = throw UnsupportedOperationException() }
}
class StatusUpdate(active: Boolean, kind: StatusKind)
enum class StatusKind { OPEN, CLOSED }

abstract class MutableFlow {
    abstract fun getValue(): Any?
    abstract fun setValue(value: Any?)
    abstract fun updateState(expected: Any?, value: Any?): Boolean
    abstract fun compareAndSet(expected: Any?, value: Any?): Boolean
}

open class ToggleViewModel(@JvmField val busy: MutableFlow) : androidx.lifecycle.ViewModel()
class ToggleCoroutine(model: ToggleViewModel, continuation: Any?, kind: Byte) : unnamed.SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException()
}

abstract class AppDatabase {
    @JvmField var coroutineScope: DatabaseScope? = null
    @JvmField var connectionManager: ConnectionManager? = null
    abstract fun onClose()
}
class DatabaseScope
class ConnectionManager(@JvmField val pool: Any?, @JvmField val socket: Any?)
interface ConnectionChannel { fun close() }
interface SocketWrapper : java.io.Closeable
object CoroutineFunctions { @JvmStatic fun cancel(scope: DatabaseScope, cause: Any?): Unit = throw UnsupportedOperationException() }

open class EnabledViewModel(@JvmField val store: Store) {
    class Store(@JvmField val state: MutableFlow)
}
class EnabledState(@JvmField val enabled: Boolean, second: Boolean)
