package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.IOException;

public final class AsyncCodecAdapterFactory implements AdapterFactory {
   public final Object context;
   public byte mode;

   public AsyncCodecAdapterFactory(Context context) {
      super();
      this.context = context;
      this.mode = 0;
   }

   public AsyncCodecAdapterFactory(int mode, Option... options) {
      super();
      this.mode = (byte)mode;
      this.context = options;
   }

   @Override
   public CodecAdapter createAdapter(ClockSource2 expected) throws IOException {
      byte mode = this.mode;
      boolean async = true;
      if (mode != 1) {
         if (mode != 0) {
            async = false;
         } else if (Build.VERSION.SDK_INT < 31) {
            Context context = (Context)this.context;
            if (context == null || Build.VERSION.SDK_INT < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
               async = false;
            }
         }
      }

      if (!async) {
         return (new DefaultAdapterFactory((byte)24)).createAdapter(expected);
      } else {
         int trackType = TrackTypes.fromFormat(((Format)expected.format).sampleMimeType);
         CoroutineFunctions.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(Strings.trackTypeName(trackType)));
         InputSource source = new InputSource(new CodecSelector(trackType, (byte)0), new CodecSelector(trackType, (byte)1));
         source.fallbackEnabled = true;
         return source.createAdapter(expected);
      }
   }
}
