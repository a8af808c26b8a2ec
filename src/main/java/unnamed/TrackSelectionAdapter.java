/*
 * Turns a track group into one TrackSelectionTask per track. All tasks share one AdaptiveContext
 * built from the source factory and the chunk extractor factory. Each task gets the track
 * position, its saved position, the enabled flag and the value found in indices for trackIndex.
 */
package unnamed;

public final class TrackSelectionAdapter implements TrackSelectionFactory {
   public final ChunkExtractorFactory adapter;
   public final SourceFactory factory;
   public final int[] indices;
   public final boolean enabled;

   public TrackSelectionAdapter(SourceFactory factory, ChunkExtractorFactory adapter, boolean enabled, int[] indices) {
      super();
      this.factory = factory;
      this.adapter = adapter;
      this.enabled = enabled;
      this.indices = indices;
   }

   @Override
   public final EmptyCollection createTracks(int trackIndex, TrackGroup trackGroup, int[] savedPositions) {
      SourceFactory factory = this.factory;
      // A null factory throws before any context or task is built.
      if (factory == null) {
         throw new NullPointerException();
      }

      ChunkExtractorFactory adapter = this.adapter;
      // One context per call, shared by every task of this group.
      AdaptiveContext context = new AdaptiveContext(factory, adapter);
      // Example: trackIndex 2 with indices {5, 6, 7} gives 7; indices needs an entry for
      // trackIndex and savedPositions one per track, or the array reads throw.
      int index = indices[trackIndex];
      ValueCollectionBuilder builder = ValueCollection.builder();

      for(int i = 0; i < trackGroup.length; ++i) {
         builder.add(
                 new TrackSelectionTask(
                         trackIndex
                         ,trackGroup
                         ,i
                         ,adapter
                         ,savedPositions[i]
                         ,enabled
                         ,context
                         ,index)
         );
      }

      return builder.build();
   }
}
