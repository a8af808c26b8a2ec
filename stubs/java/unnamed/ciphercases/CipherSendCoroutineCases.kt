// Stand-ins: the names that only the cases of the merged CipherSendCoroutine name that are not the
// app's own code or whose body the first commit lacks: case 1 is datastore-core's
// DataStoreImpl.writeData write-scope lambda (the version counter's increment, the file's write, the
// in-memory cache's update), and case 0's block on the backup manager's dispatcher with the account's
// email (a kind of the merged SuspendWorker whose body is not in the first commit). Nothing builds
// those cases; each compiles against these and runs nothing. The package keeps them from standing for
// those types elsewhere.
package unnamed.ciphercases

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import unnamed.CloudBackupManager
import unnamed.Counter
import unnamed.PageSource
import unnamed.StateAction

private fun uncalled(): Nothing = throw UnsupportedOperationException("a CipherSendCoroutine case that nothing constructs")

// case 0: the block run on the backup manager's dispatcher with the account's email
class AccountBlock(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") manager: CloudBackupManager,
    @Suppress("UNUSED_PARAMETER") email: String?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = uncalled()
}

// case 1: the data store's version counter, write scope, file write and cache
class VersionSequence { val counter: VersionCell get() = uncalled() }
class VersionCell { val value: Any? get() = uncalled() }
fun PageSource.sequence(): VersionSequence = uncalled()
var Counter.value: Int
    get() = uncalled()
    set(@Suppress("UNUSED_PARAMETER") value) = uncalled()
val StateAction.closed: java.util.concurrent.atomic.AtomicBoolean get() = uncalled()
val StateAction.dispatcher: CoroutineContext get() = uncalled()
class WriteFileContinuation(
    @Suppress("UNUSED_PARAMETER") scope: StateAction,
    @Suppress("UNUSED_PARAMETER") value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = uncalled()
}
class VersionedValue(@Suppress("UNUSED_PARAMETER") hashCode: Int, @Suppress("UNUSED_PARAMETER") version: Int, @Suppress("UNUSED_PARAMETER") value: Any?)
class VersionedEvents { fun publish(@Suppress("UNUSED_PARAMETER") value: VersionedValue): Unit = uncalled() }
val PageSource.events: VersionedEvents get() = uncalled()
