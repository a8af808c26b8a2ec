/*
 * Sits between a StreamExtractor and a Holder of track outputs. The extractor reports tracks,
 * formats and its seek map to this object, and each track is bound to an output from the Holder
 * given to the latest seek call. seek must come first: the first call initialises the extractor
 * with this object, and later calls seek it to 0 and rebind every known track to the new Holder.
 * endTracks fixes the track set by collecting each track's format into formats, after which track
 * can only return bindings that already exist.
 */
package unnamed;

import android.util.SparseArray;

public final class ExtractorOutputAdapter implements ExtractorOutput {
   public static final ExtractorsFactory FACTORY = new ExtractorsFactory();
   /**
    * Matched against the type argument of track, not the id: a new track of this type starts with
    * defaultFormat, others with no format.
    */
   public final int defaultTrackId;
   public final Format defaultFormat;
   public final StreamExtractor extractor;
   /**
    * Bindings keyed by extractor track id; SparseArray keeps them in ascending key order, which is
    * also the order of formats.
    */
   public final SparseArray tracks;
   /**
    * Stays null until endTracks runs; once set, the check in track blocks new tracks.
    */
   public Format[] formats;
   public Holder extractorOutput;
   public SeekMap seekMap;
   /**
    * Start position given to bindings created or rebound while a Holder is present.
    */
   public long positionUs;
   public boolean prepared;

   public ExtractorOutputAdapter(StreamExtractor extractor, int defaultTrackId, Format defaultFormat) {
      super();
      this.extractor = extractor;
      this.defaultTrackId = defaultTrackId;
      this.defaultFormat = defaultFormat;
      this.tracks = new SparseArray();
   }

   /**
    * Returns the seek map itself when it is a SeekableMap, the delegate of a WrappingSeekMap, and
    * null for any other map or when none has been set.
    */
   public final SeekableMap getSeekMap() {
      SeekMap seekMap = this.seekMap;
      if (seekMap instanceof SeekableMap) {
         return (SeekableMap)seekMap;
      } else {
         return seekMap instanceof WrappingSeekMap ? ((WrappingSeekMap)seekMap).delegate : null;
      }
   }

   public final void seek(Holder holder, long timeUs, long positionUs) {
      extractorOutput = holder;
      this.positionUs = positionUs;
      if (!prepared) {
         extractor.init(this);
         // On the first call the sentinel timeUs means no seek at all, while later calls seek to 0
         // for it.
         if (timeUs != -9223372036854775807L) {
            extractor.seek(0L, timeUs);
         }

         prepared = true;
      } else {
         StreamExtractor extractor = this.extractor;
         long seekTimeUs;
         if (timeUs != -9223372036854775807L) {
            seekTimeUs = timeUs;
         } else {
            seekTimeUs = 0L;
         }

         extractor.seek(0L, seekTimeUs);
         int count = tracks.size();

         for(int i = 0; i < count; ++i) {
            TrackBinding binding = (TrackBinding)tracks.valueAt(i);
            // With no holder each track falls back to its own placeholder output, so it still has
            // somewhere to write.
            if (holder == null) {
               binding.output = binding.placeholder;
            } else {
               binding.startPositionUs = positionUs;
               TrackOutput output = holder.createTrackOutput(binding.type);
               binding.output = output;
               Format format = binding.format;
               if (format != null) {
                  // Sends the known format again so the newly created output starts with it.
                  output.setFormat(format);
               }
            }
         }

      }
   }

   @Override
   public final void endTracks() {
      int count = tracks.size();
      Format[] trackFormats = new Format[count];

      for(int i = 0; i < count; ++i) {
         Format format = ((TrackBinding)tracks.valueAt(i)).format;
         // Every track needs a format by now; if one lacks it, this throws before formats is
         // assigned, so formats keeps its old value.
         if (format == null) {
            throw new NullPointerException();
         }

         trackFormats[i] = format;
      }

      formats = trackFormats;
   }

   @Override
   public final TrackOutput track(int id, int type) {
      SparseArray tracks = this.tracks;
      TrackBinding binding = (TrackBinding)tracks.get(id);
      if (binding == null) {
         // New tracks are checked against formats still being null, that is, endTracks not having
         // run yet.
         StateChecks.checkState(formats == null);
         Format format;
         if (type == defaultTrackId) {
            format = defaultFormat;
         } else {
            format = null;
         }

         binding = new TrackBinding(id, type, format);
         Holder holder = extractorOutput;
         long startPositionUs = positionUs;
         if (holder == null) {
            binding.output = binding.placeholder;
         } else {
            binding.startPositionUs = startPositionUs;
            TrackOutput output = holder.createTrackOutput(type);
            binding.output = output;
            Format bindingFormat = binding.format;
            if (bindingFormat != null) {
               output.setFormat(bindingFormat);
            }
         }

         // Cached, so a repeated id returns the same binding and its type argument is ignored.
         tracks.put(id, binding);
      }

      return binding;
   }

   @Override
   public final void setSeekMap(SeekMap seekMap) {
      this.seekMap = seekMap;
   }
}
