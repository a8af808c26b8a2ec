package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** One transfer of a throughput probe, counting its bytes into total until the deadline. */
interface ProbeCallback {
    fun transfer(url: String, total: AtomicLong, deadline: Long, calls: MutableList<Call>)
}

/** Kinds 0 and 1 download, 2 and 3 upload. */
class TransferBlock(private val probe: NetworkProbe, private val kind: Int) : ProbeCallback {
    override fun transfer(url: String, total: AtomicLong, deadline: Long, calls: MutableList<Call>) {
        if (kind < 2) probe.downloadAndCount(url, total, deadline, calls) else probe.postPayload(url, total, deadline, calls)
    }
}

/**
 * One of the probe's parallel workers: repeats transfers from its server (the servers taken in
 * turn by worker index) until the deadline; a failed transfer ends the worker.
 */
fun CoroutineScope.probeWorker(
    servers: List<*>,
    index: Int,
    deadline: Long,
    callback: ProbeCallback,
    total: AtomicLong,
    calls: MutableList<Call>,
) {
    val url = servers[index % servers.size] as String
    while (isActive && System.nanoTime() < deadline) {
        try {
            callback.transfer(url, total, deadline, calls)
        } catch (e: IOException) {
            return
        }
    }
}
