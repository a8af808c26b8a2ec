/*
 * Renderer wrapper that shifts the playback position one renderer sees back by an offset read from
 * offsetProvider. render and resetPosition subtract the current offset and clamp the result at
 * zero before passing it on. Every other Renderer method forwards unchanged to the delegate.
 * isEnded also counts as ended once the offset is positive and the delegate is ready, even if the
 * delegate itself has not ended.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;
import java.io.IOException;

public final class OffsetRendererWrapper implements Renderer {
   public final Renderer delegate;
   /**
    * Returns the offset as a Number in the same microsecond units as the positions; it is read
    * anew on each render, resetPosition and isEnded call, so a new value applies from the next
    * call.
    */
   public final OffsetProvider offsetProvider;

   public OffsetRendererWrapper(Renderer delegate, OffsetProvider offsetProvider) {
      super();
      this.delegate = delegate;
      this.offsetProvider = offsetProvider;
   }

   @Override
   public final long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
      return delegate.getDurationToProgressUs(positionUs, elapsedRealtimeUs);
   }

   @Override
   public final void disable() {
      delegate.disable();
   }

   @Override
   public final void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId mediaPeriodId) throws ExoPlaybackException {
      // positionUs, startPositionUs and offsetUs reach the delegate unshifted here; only render
      // and resetPosition apply the offset.
      delegate.enable(configuration, formats, stream, positionUs, joining, mayRenderStartOfStream, startPositionUs, offsetUs, mediaPeriodId);
   }

   @Override
   public final void enableMayRenderStartOfStream() {
      delegate.enableMayRenderStartOfStream();
   }

   @Override
   public final RendererCapabilities getCapabilities() {
      return delegate.getCapabilities();
   }

   @Override
   public final MediaClock getMediaClock() {
      // The delegate's media clock is returned as is, so any position it reports is not adjusted
      // by the offset.
      return delegate.getMediaClock();
   }

   @Override
   public final long getReadingPositionUs() {
      // Returned as the delegate reports it, in the shifted time base, without adding the offset
      // back.
      return delegate.getReadingPositionUs();
   }

   @Override
   public final SampleStream getStream() {
      return delegate.getStream();
   }

   @Override
   public final int getState() {
      return delegate.getState();
   }

   @Override
   public final int getTrackType() {
      return delegate.getTrackType();
   }

   @Override
   public final String getName() {
      return delegate.getName();
   }

   @Override
   public final boolean hasReadStreamToEnd() {
      return delegate.hasReadStreamToEnd();
   }

   @Override
   public final void init(int index, PlayerId playerId, Clock clock) {
      delegate.init(index, playerId, clock);
   }

   @Override
   public final boolean isCurrentStreamFinal() {
      return delegate.isCurrentStreamFinal();
   }

   @Override
   public final boolean isEnded() {
      Renderer delegate = this.delegate;
      boolean ended;
      // Example: with an offset of 500000 and a ready delegate this returns true though the
      // delegate has not ended; with an offset of 0 it matches delegate.isEnded.
      if (delegate.isEnded() || ((Number)offsetProvider.get()).longValue() > 0L && delegate.isReady()) {
         ended = true;
      } else {
         ended = false;
      }

      return ended;
   }

   @Override
   public final boolean isReady() {
      return delegate.isReady();
   }

   /**
    * Ignores positionUs and reports the same readiness as isReady.
    */
   public final boolean isSourceReady(long positionUs) {
      return delegate.isReady();
   }

   @Override
   public final void maybeThrowStreamError() throws IOException {
      delegate.maybeThrowStreamError();
   }

   @Override
   public final void release() {
      delegate.release();
   }

   @Override
   public final void render(long timeUs, long elapsedRealtimeUs) throws ExoPlaybackException {
      // Example: timeUs 1000000 with offset 250000 renders at 750000; timeUs 100000 with the same
      // offset gives -150000, which is clamped to 0. A negative offset moves the time later and is
      // not clamped.
      long shiftedTimeUs = timeUs - ((Number)offsetProvider.get()).longValue();
      if (shiftedTimeUs < 0L) {
         shiftedTimeUs = 0L;
      }

      delegate.render(shiftedTimeUs, elapsedRealtimeUs);
   }

   @Override
   public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId mediaPeriodId) throws ExoPlaybackException {
      // As in enable, the new stream's positions are passed without the offset.
      delegate.replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
   }

   @Override
   public final void reset() {
      delegate.reset();
   }

   @Override
   public final void resetPosition(long positionUs) throws ExoPlaybackException {
      // Same shift and clamp as render; for example, a reset to 300000 with an offset of 500000
      // resets the delegate to 0.
      long shiftedPositionUs = positionUs - ((Number)offsetProvider.get()).longValue();
      if (shiftedPositionUs < 0L) {
         shiftedPositionUs = 0L;
      }

      delegate.resetPosition(shiftedPositionUs);
   }

   @Override
   public final void setCurrentStreamFinal() {
      delegate.setCurrentStreamFinal();
   }

   @Override
   public final void handleMessage(int messageType, Object message) throws ExoPlaybackException {
      delegate.handleMessage(messageType, message);
   }

   @Override
   public final void setPlaybackSpeed(float currentSpeed, float targetSpeed) throws ExoPlaybackException {
      delegate.setPlaybackSpeed(currentSpeed, targetSpeed);
   }

   @Override
   public final void setTimeline(Timeline timeline) {
      delegate.setTimeline(timeline);
   }

   @Override
   public final void start() throws ExoPlaybackException {
      delegate.start();
   }

   @Override
   public final void stop() {
      delegate.stop();
   }
}
