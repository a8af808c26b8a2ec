/*
 * Five phases of a speed test. Ordinals follow the declared order, REACHABILITY first and DONE
 * last.
 */
package unnamed;

public enum SpeedTestPhase {
    REACHABILITY,
    LATENCY,
    DOWNLOAD,
    UPLOAD,
    DONE
}
