/*
 * Measures throughput by launching four workers on the client's executor, which share a byte
 * counter and a list of calls. The counter is sampled every 250 ms until the deadline passes or no
 * worker is active. Each positive rate goes to the reporter, and the last one is returned. Calls
 * and workers are cancelled however sampling ends.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThroughputProbe(
    private val durationMillis: Short,
    private val reporter: suspend (Double) -> Unit,
    private val client: NetworkProbe,
    private val servers: List<*>,
    private val _description: ProbeCallback
) : suspend (CoroutineScope) -> Double?
{
    override suspend fun invoke(scope: CoroutineScope): Double? = run(scope)

    suspend fun run(scope: CoroutineScope): Double?
    {
        val total = AtomicLong()
        val cancellables = CopyOnWriteArrayList<Call>()
        val startNanos = System.nanoTime()
        // durationMillis is a Short, so the window is at most 32767 ms; 10000 ms puts the deadline
        // 10,000,000,000 ns after the start.
        val deadlineNanos = (this.durationMillis.toLong() * 1000000L) + startNanos
        val workers = ArrayList<Job>()
        val workerCount = 4
        for (workerIndex in 0 until workerCount) {
            workers.add(scope.launch(
                  context = this.client.executor,
                  block = { probeWorker(this@ThroughputProbe.servers, workerIndex, deadlineNanos, this@ThroughputProbe._description, total, cancellables) }
            )
            )
        }
        var lastBytes = -1L
        // Samples taken during the first second are ignored; the first later sample sets the baseline.
        val sampleEndNanos = startNanos + 1000000000L
        var lastSampleNanos = 0L
        var latestMbps: Double? = null
        try {
            while (System.nanoTime() < deadlineNanos && workers.any { it.isActive }) {
                delay(250L)
                val now = System.nanoTime()
                if (now < sampleEndNanos) {
                    continue
                }
                if (lastBytes >= 0L) {
                    val delta = total.get() - lastBytes
                    val elapsedSeconds = (now - lastSampleNanos) / 1E9
                    if (delta > 0L) {
                        // The baseline is never moved, so each figure is the average since it:
                        // 2,500,000 bytes over 2 s gives 2,500,000 × 8 / 2 / 1,000,000 = 10 Mbps.
                        val mbps = delta * 8L / elapsedSeconds / 1E6
                        latestMbps = mbps
                        this@ThroughputProbe.reporter.invoke(mbps)
                    }
                } else {
                    lastBytes = total.get()
                    lastSampleNanos = now
                }
            }
        } finally {
            // Runs on normal exit, exception or cancellation; the listed calls are cancelled
            // before the jobs.
            for (call in cancellables) {
                call.cancel()
            }

            for (worker in workers) {
                worker.cancel()
            }
        }

        // Null when no positive delta was seen after the baseline.
        return latestMbps
    }
}
