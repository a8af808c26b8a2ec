/*
 * Lifecycle-aware source that reports its current TrackInfo on request.
 */
package unnamed;

public interface TrackSource extends Lifecycle {
	TrackInfo getTrackInfo();
}
