package unnamed;

public final class OffsetRendererWrapper implements Renderer {
   public final Renderer delegate;
   public final OffsetProvider offsetProvider;

   public OffsetRendererWrapper(Renderer delegate, OffsetProvider offsetProvider) {
      super();
      this.delegate = delegate;
      this.offsetProvider = offsetProvider;
   }

   @Override
   public final long advanceTo(long positionUs, long elapsedRealtimeUs) {
      return delegate.advanceTo(positionUs, elapsedRealtimeUs);
   }

   @Override
   public final void disable() {
      delegate.disable();
   }

   @Override
   public final void enable(FlagKey configuration, Format[] formats, StreamSet stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, SourceType mediaPeriodId) throws PlaybackFailure {
      delegate.enable(configuration, formats, stream, positionUs, joining, mayRenderStartOfStream, startPositionUs, offsetUs, mediaPeriodId);
   }

   @Override
   public final void flush() {
      delegate.flush();
   }

   @Override
   public final Capabilities getCapabilities() {
      return delegate.getCapabilities();
   }

   @Override
   public final MediaClock getMediaClock() {
      return delegate.getMediaClock();
   }

   @Override
   public final long getReadingPositionUs() {
      return delegate.getReadingPositionUs();
   }

   @Override
   public final StreamSet getStream() {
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
   public final boolean hasReadStreamToEnd() {
      return delegate.hasReadStreamToEnd();
   }

   @Override
   public final void init(int index, RendererContext context) {
      delegate.init(index, context);
   }

   @Override
   public final boolean isCurrentStreamFinal() {
      return delegate.isCurrentStreamFinal();
   }

   @Override
   public final boolean isEnded() {
      Renderer delegate = this.delegate;
      boolean ended;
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

   @Override
   public final boolean isSourceReady(long positionUs) {
      return delegate.isSourceReady(positionUs);
   }

   @Override
   public final void maybeThrowStreamError() {
      delegate.maybeThrowStreamError();
   }

   @Override
   public final void release() {
      delegate.release();
   }

   @Override
   public final void render(long timeUs, long elapsedRealtimeUs) throws PlaybackFailure {
      long shiftedTimeUs = timeUs - ((Number)offsetProvider.get()).longValue();
      if (shiftedTimeUs < 0L) {
         shiftedTimeUs = 0L;
      }

      delegate.render(shiftedTimeUs, elapsedRealtimeUs);
   }

   @Override
   public final void replaceStream(Format[] formats, StreamSet stream, long startPositionUs, long offsetUs, SourceType mediaPeriodId) {
      delegate.replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
   }

   @Override
   public final void reset() {
      delegate.reset();
   }

   @Override
   public final void resetPosition(long positionUs, boolean joining) throws PlaybackFailure {
      long shiftedPositionUs = positionUs - ((Number)offsetProvider.get()).longValue();
      if (shiftedPositionUs < 0L) {
         shiftedPositionUs = 0L;
      }

      delegate.resetPosition(shiftedPositionUs, joining);
   }

   @Override
   public final void setCurrentStreamFinal() {
      delegate.setCurrentStreamFinal();
   }

   @Override
   public final void setOutput(int messageType, Object message) throws PlaybackFailure {
      delegate.setOutput(messageType, message);
   }

   @Override
   public final void setPlaybackSpeed(float currentSpeed, float targetSpeed) {
      delegate.setPlaybackSpeed(currentSpeed, targetSpeed);
   }

   @Override
   public final void setPlayerId(PlayerId playerId) {
      delegate.setPlayerId(playerId);
   }

   @Override
   public final void start() {
      delegate.start();
   }

   @Override
   public final void stop() {
      delegate.stop();
   }
}
