package unnamed

/** What the connection test has measured so far; null means not measured (yet). */
data class SpeedTestState(
    @JvmField val phase: SpeedTestPhase = SpeedTestPhase.REACHABILITY,
    @JvmField val internetReachable: Boolean? = null,
    @JvmField val internetLatency: Long? = null,
    @JvmField val serverReachable: Boolean? = null,
    @JvmField val serverLatency: Long? = null,
    @JvmField val pingMs: Long? = null,
    @JvmField val jitterMs: Long? = null,
    @JvmField val downloadMbps: Double? = null,
    @JvmField val uploadMbps: Double? = null,
) {
    fun isComplete(): Boolean = phase == SpeedTestPhase.DONE

    // jshared: the name the speed test screen asks by (SwitchableComposeLambda case 5).
    fun isFinished(): Boolean = isComplete()

    // settings part: the measures under the names the score (RiskScorer.computeScore) reads.
    @JvmField val enabled: Boolean? = internetReachable
    @JvmField val download: Double? = downloadMbps
    @JvmField val upload: Double? = uploadMbps
    @JvmField val ping: Long? = pingMs

    companion object {
        /** copy() in its compiled form: a field whose bit is set in mask keeps the value of state. */
        @JvmStatic
        fun copy(
            state: SpeedTestState?, phase: SpeedTestPhase?, internetReachable: Boolean?, internetLatency: Long?,
            serverReachable: Boolean?, serverLatency: Long?, pingMs: Long?, jitterMs: Long?,
            downloadMbps: Double?, uploadMbps: Double?, mask: Int,
        ): SpeedTestState {
            val s = state!!
            return SpeedTestState(
                if (mask and 1 != 0) s.phase else phase!!,
                if (mask and 2 != 0) s.internetReachable else internetReachable,
                if (mask and 4 != 0) s.internetLatency else internetLatency,
                if (mask and 8 != 0) s.serverReachable else serverReachable,
                if (mask and 16 != 0) s.serverLatency else serverLatency,
                if (mask and 32 != 0) s.pingMs else pingMs,
                if (mask and 64 != 0) s.jitterMs else jitterMs,
                if (mask and 128 != 0) s.downloadMbps else downloadMbps,
                if (mask and 256 != 0) s.uploadMbps else uploadMbps,
            )
        }
    }
}

typealias GoPlaceholder = SpeedTestState
