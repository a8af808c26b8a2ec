/*
 * Builds a DefaultBandwidthMeter once, at construction, and forwards every BandwidthMeter call to
 * it through Kotlin delegation.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/** The player's bandwidth meter (DefaultBandwidthMeter) with an initial estimate per network type. */
class BandwidthEstimator(context: Context, initialEstimates: Map<Int, Long>) :
    BandwidthMeter by build(context, initialEstimates) {
    private companion object {
        fun build(context: Context, initialEstimates: Map<Int, Long>): BandwidthMeter {
            val builder = DefaultBandwidthMeter.Builder(context)
            // Each map entry seeds the starting estimate for one network type. Types missing from
            // the map keep the meter's own defaults, and an empty map gives a plain meter.
            for ((networkType, estimate) in initialEstimates) {
                builder.setInitialBitrateEstimate(networkType, estimate)
            }
            return builder.build()
        }
    }
}
