/*
 * Picks a synchronous or an asynchronous MediaCodec adapter for each codec configuration, based on
 * a mode byte. Mode 1 always goes asynchronous. Mode 0 goes asynchronous on API 31 and later, and
 * on API 28 to 30 only when the context reports a TV-screen system feature. Any other mode stays
 * synchronous. The asynchronous path builds a DefaultMediaCodecAdapterFactory with forced
 * asynchronous mode and delegates creation to it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import java.io.IOException;

public final class AsyncCodecAdapterFactory implements MediaCodecAdapter.Factory {
   /**
    * Holds a Context from the first constructor or the varargs array from the second;
    * createAdapter casts it to Context only in mode 0 below API 31.
    */
   public final Object context;
   public byte mode;

   public AsyncCodecAdapterFactory(Context context) {
      super();
      this.context = context;
      this.mode = 0;
   }

   /**
    * The mode is cut to a byte, so only its low 8 bits count; for example 257 becomes 1 and takes
    * the always-asynchronous path.
    */
   public AsyncCodecAdapterFactory(int mode, Object... options) {
      super();
      this.mode = (byte)mode;
      this.context = options;
   }

   @Override
   public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration expected) throws IOException {
      byte mode = this.mode;
      boolean async = true;
      if (mode != 1) {
         if (mode != 0) {
            async = false;
         } else if (Build.VERSION.SDK_INT < 31) {
            Context context = (Context)this.context;
            // On API 28 to 30, a null context or a missing feature falls back to synchronous; for
            // example API 29 with the feature goes asynchronous, while API 27 is never
            // asynchronous in mode 0.
            if (context == null || Build.VERSION.SDK_INT < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
               async = false;
            }
         }
      }

      if (!async) {
         return (new SynchronousMediaCodecAdapter.Factory()).createAdapter(expected);
      } else {
         int trackType = MimeTypes.getTrackType(expected.format.sampleMimeType);
         Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(Util.getTrackTypeString(trackType)));
         // Both CodecSelector objects get the same track type and differ only in their second
         // argument, 0 or 1.
         DefaultMediaCodecAdapterFactory source = new DefaultMediaCodecAdapterFactory(null, new CodecSelector(trackType, (byte)0), new CodecSelector(trackType, (byte)1)).forceEnableAsynchronous();
         source.experimentalSetAsyncCryptoFlagEnabled(true);
         return source.createAdapter(expected);
      }
   }
}
