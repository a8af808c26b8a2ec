/*
 * Runs a network speed test as phases (latency, repeated latency samples, download, upload, done),
 * emitting an updated SpeedTestState to scope.collector after each. The current state lives in
 * stateRef, which the progress callbacks also receive, and each phase copies from
 * stateRef.element. A missing first latency ends the run early. runLocked runs an action while
 * holding holder's mutex and an owner entry in holder.ref.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal suspend fun runSpeedTest(probe: NetworkProbe, scope: StateScope) {
    val stateRef = ObjectRef<Any?>()
    val initialState = SpeedTestState()
    stateRef.element = initialState
    scope.collector.emit(initialState)

    // The result is read as a pair: first is the internet latency, second the server latency, and
    // either may be null.
    val latencyPair = ScopeBuilders.runInScope(LatencyBlock(0, null, probe)) as BackupSection
    val latency: Long? = latencyPair.first as Long?
    val secondaryLatency: Long? = latencyPair.second as Long?

    // Latency phase
    stateRef.element = (stateRef.element as SpeedTestState).copy(
        phase = SpeedTestPhase.LATENCY,
        internetReachable = latency != null,
        internetLatency = latency,
        serverReachable = secondaryLatency != null,
        serverLatency = secondaryLatency
    )
    scope.collector.emit(stateRef.element)

    // Without an internet latency, the remaining phases are skipped and DONE is emitted at once.
    if (latency == null) {
        stateRef.element = (stateRef.element as SpeedTestState).copy(phase = SpeedTestPhase.DONE)
        scope.collector.emit(stateRef.element)
        return
    }

    // Repeated latency samples
    val list = ArrayList<Long>()
    // Null samples are dropped, so the list holds between zero and eight values.
    for (i in 1..8) {
        val sample = probe.measureLatency("https://www.google.com/generate_204")
        if (sample != null) {
            list.add(sample)
        }
    }
    val aggregator = LatencyAggregator(list, 2)
    stateRef.element = aggregator.applyTo(stateRef.element)
    scope.collector.emit(stateRef.element)

    // Download phase
    val executor = probe.executor
    val probeFactory = ProbeFactory(probe, 15)
    // The server list is fetched on probe.executor; a null result means no list and selects the
    // single default URL below.
    val serverResult = withContext(executor, SuspendWorker(5, null, probeFactory))

    @Suppress("UNCHECKED_CAST")
    val iterable = serverResult as List<String>?

    val factory = if (iterable != null) {
        // Each server URL has "/speedtest" rewritten to a byte-range path, e.g. "host/speedtest"
        // becomes "host/speedtest/range/0-26214400".
        val rangeUrls = ArrayList<String>(iterable.size)
        for (url in iterable) {
            rangeUrls.add(StringNumbers.replace(url, "/speedtest", "/speedtest/range/0-26214400"))
        }
        rangeUrls
    } else {
        listOf("https://speed.cloudflare.com/__down?bytes=25000000")
    }

    val downloadRef = ObjectRef<Any?>()
    val downloadProgress = PlaybackSpeedContinuation(stateRef, scope, null, 2)
    val downloadTransfer = TransferBlock(probe, 0)
    downloadRef.element = ScopeBuilders.runInScope(
        ThroughputProbe(9000, downloadProgress as suspend (Double) -> Unit, probe, factory, downloadTransfer)
    )

    val downloadResult = downloadRef.element

    // Retry with the default download URL if the server list gave no result
    if (downloadResult == null && iterable != null) {
        val fallbackFactory = listOf("https://speed.cloudflare.com/__down?bytes=25000000")
        val fallbackProgress = PlaybackSpeedContinuation(stateRef, scope, null, 0)
        val fallbackTransfer = TransferBlock(probe, 1)
        downloadRef.element = ScopeBuilders.runInScope(
            ThroughputProbe(9000, fallbackProgress as suspend (Double) -> Unit, probe, fallbackFactory, fallbackTransfer)
        )
    }

    // downloadMbps stays null if both attempts gave no result.
    stateRef.element = (stateRef.element as SpeedTestState).copy(
        phase = SpeedTestPhase.UPLOAD,
        downloadMbps = downloadRef.element as Double?
    )
    scope.collector.emit(stateRef.element)

    // Upload phase
    val factory2 = if (iterable != null) {
        val rangeUrls = ArrayList<String>(iterable.size)
        for (url in iterable) {
            // Same rewrite as for download, with the smaller range 0-2097152.
            rangeUrls.add(StringNumbers.replace(url, "/speedtest", "/speedtest/range/0-2097152"))
        }
        rangeUrls
    } else {
        listOf("https://speed.cloudflare.com/__up")
    }

    val uploadRef = ObjectRef<Any?>()
    val uploadProgress = PlaybackSpeedContinuation(stateRef, scope, null, 3)
    val uploadTransfer = TransferBlock(probe, 2)
    uploadRef.element = ScopeBuilders.runInScope(
        ThroughputProbe(6000, uploadProgress as suspend (Double) -> Unit, probe, factory2, uploadTransfer)
    )

    val uploadResult = uploadRef.element

    // Retry with the default upload URL if the server list gave no result
    if (uploadResult == null && iterable != null) {
        val fallbackFactory2 = listOf("https://speed.cloudflare.com/__up")
        val fallbackProgress2 = PlaybackSpeedContinuation(stateRef, scope, null, 1)
        val fallbackTransfer2 = TransferBlock(probe, 3)
        uploadRef.element = ScopeBuilders.runInScope(
            ThroughputProbe(6000, fallbackProgress2 as suspend (Double) -> Unit, probe, fallbackFactory2, fallbackTransfer2)
        )
    }

    stateRef.element = (stateRef.element as SpeedTestState).copy(
        phase = SpeedTestPhase.DONE,
        uploadMbps = uploadRef.element as Double?
    )
    scope.collector.emit(stateRef.element)
}

/**
 * Records a LockOwner for the current Job in holder, then holds holder.mutex while action runs.
 * The inner finally clears the owner entry before the outer finally unlocks the mutex, and both
 * run even if action throws.
 */
internal suspend fun CoroutineScope.runLocked(
    config: SpeedTestConfig,
    holder: LockHolder,
    action: SuspendAction,
    receiver: ReceiverScope
): Any? {
    val job = coroutineContext[FilterConstants.jobKey] as Job
    val owner = LockOwner(config, job)

    holder.acquire(owner)

    val mutex = holder.mutex
    mutex.lock()

    try {
        try {
            return action.invoke(receiver)
        } finally {
            // CAS release: only clear if we still own the lock
            while (!holder.ref.compareAndSet(owner, null)) {
                if (holder.ref.get() !== owner) break
            }
        }
    } finally {
        mutex.unlock(null)
    }
}
