/*
 * Four separate suspend helpers. One runs a DAO block in a database transaction, one emits a held
 * value downstream and then clears it, one swaps a host's command target before collecting events,
 * and one hands text to a processor.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

suspend fun runDaoTransaction(repository: LocalRepository, items: ArrayList<*>) {
	val dao = repository.dao
	performSuspending(dao.db, false, true, DaoTransactionBlock(dao, items, 22))
}

suspend fun emitLatest(downstream: FlowCollector<Any?>, lastValue: Ref.ObjectRef<Any?>) {
	val value = lastValue.element
	// a14.a is the sentinel that stands for a null value.
	downstream.emit(if (value === a14.a) null else value)
	// Clearing after the emit means a later call emits null rather than the old value again.
	lastValue.element = null
}

suspend fun bindCommandTarget(host: CommandTargetHost, binding: TargetBinding) {
	val target = binding.target
	val previous = host.target
	host.target = target
	// Replay the requests recorded before the real target was attached.
	if (previous is RecordingCommandTarget) {
		// Activation is replayed before release, so a target that was asked for both ends up
		// released.
		if (previous.activateRequested) {
			target.activate()
		}
		if (previous.releaseRequested) {
			target.release()
		}
	}
	binding.events.collect(TargetEventCollector(host, binding, 10))
}

suspend fun processText(processor: StringProcessor, text: String) {
	processor.process(text)
}
