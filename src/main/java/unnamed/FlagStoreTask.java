/*
 * One ValueMapper whose byte id picks among three unrelated jobs, with $value cast to whatever
 * that job needs: id 0 wraps a map entry with a CacheConfig, id 1 logs a failed flags commit and
 * returns null, and every other id writes a FlagsSnapshot's ce and de data to disk under two
 * separate static locks.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

public final class FlagStoreTask implements ValueMapper {
   public final byte $id;
   public final Object $value;

   public FlagStoreTask(Object value, byte id) {
      this.$id = id;
      this.$value = value;
   }

   @Override
   public final Object apply(Object input) {
      switch(this.$id) {
      case 0:
         Map.Entry entry = (Map.Entry)input;
         CacheConfig config = (CacheConfig)this.$value;
         return new EntryWrapper(entry, config);
      case 1:
         Throwable error = (Throwable)input;
         FlagsUpdater updater = (FlagsUpdater)this.$value;
         StringBuilder message = new StringBuilder("Failed to commit to updated flags for ");
         message.append(updater.configName);
         Log.w("FlagStore", message.toString(), error);
         return null;
      default:
         FlagsSnapshot flags = (FlagsSnapshot)input;
         FlagStore store = (FlagStore)this.$value;
         // Disk writes are allowed on this thread only for the commit; the finally block puts back
         // the earlier policy even when a write throws.
         StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();

         try {
            synchronized(FlagStore.ceLock) {
               // The ce file is written first and the in-memory copy is updated only after the
               // write succeeds, so a failed write leaves currentCeData as it was.
               FlagStore.writeFile((String)store.cePath.get(), flags.ceData(), "ce-tmp");
               store.currentCeData = flags.ceData();
            }

            synchronized(FlagStore.deLock) {
               FlagStore.writeFile((String)store.dePath.get(), flags.deData(), "de-tmp");
               flags.deData();
            }

            return null;
         } catch (IOException e) {
            // IOException is checked and apply cannot declare it, so it leaves wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
         } finally {
            StrictMode.setThreadPolicy(policy);
         }
      }
   }
}
