/*
 * Writes one provider row's sync result to SQLite. The connection arrives through b, as the
 * untyped object it receives. The method prepares a single UPDATE that sets the generation, the
 * three content counts, the status and the sync time, clears lastError, and targets the row whose
 * id is providerId. All values are captured in final fields at construction, so b can run later on
 * whatever connection it is handed.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ProviderStatusUpdater implements oz1 {
   public final int activeGeneration;
   public final int channelCount;
   public final int movieCount;
   public final int seriesCount;
   public final ProviderStatus status;
   public final long lastSyncAt;
   public final long providerId;

   public ProviderStatusUpdater(int activeGeneration, int channelCount, int movieCount, int seriesCount, ContentProvider owner, ProviderStatus status, long lastSyncAt, long providerId) {
      this.activeGeneration = activeGeneration;
      this.channelCount = channelCount;
      this.movieCount = movieCount;
      this.seriesCount = seriesCount;
      this.status = status;
      this.lastSyncAt = lastSyncAt;
      this.providerId = providerId;
   }

   @Override
   public final Object b(Object $this$useConnection) {
      try {
         int activeGeneration = this.activeGeneration;
         int channelCount = this.channelCount;
         int movieCount = this.movieCount;
         int seriesCount = this.seriesCount;
         ProviderStatus status = this.status;
         long lastSyncAt = this.lastSyncAt;
         long providerId = this.providerId;
         SQLiteConnection connection = (SQLiteConnection)$this$useConnection;
         // The seven placeholders are bound by position below, so their order must match this SQL
         // exactly. lastError is set to NULL literally rather than bound.
         SQLiteStatement statement = connection.prepare("\n        UPDATE provider SET activeGeneration = ?, channelCount = ?, movieCount = ?,\n            seriesCount = ?, status = ?, lastSyncAt = ?, lastError = NULL\n        WHERE id = ?\n        ");

         try {
            statement.bindLong(1, (long)activeGeneration);
            statement.bindLong(2, (long)channelCount);
            statement.bindLong(3, (long)movieCount);
            statement.bindLong(4, (long)seriesCount);
            // Position 5 binds the text form of status produced by ContentProvider.a.
            statement.bindText(5, ContentProvider.a(status));
            statement.bindLong(6, lastSyncAt);
            statement.bindLong(7, providerId);
            statement.step();
         } finally {
            // Closing in finally releases the prepared statement even when a bind or step throws.
            statement.close();
         }

         return kl6.a;
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown unchanged instead of being wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without having to declare checked exceptions.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
