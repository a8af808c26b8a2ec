/*
 * Bundles many small functions behind one ProgressListener and picks one on each invoke by the
 * variant byte. Some variants return a constant or their input. Others act on the input (setting
 * semantics markers or flags, posting helper work, processing or resetting a node) and return
 * Unit. Variants 21 to 26 read a whole table from an SQLiteConnection into a list of row objects.
 * The caller must pass the input type its variant casts to; a wrong type fails with
 * ClassCastException, which is rethrown like any other failure.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import kotlin.Unit;

public final class DatabaseLoader implements ProgressListener {
   public final byte variant;

   /**
    * Variant values outside 0 to 28, negative bytes included, all reach the default branch, which
    * resets a NodeHandle.
    */
   public DatabaseLoader(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         byte variant = this.variant;
         // The shared Unit value, returned by the variants that only act on their input or do
         // nothing.
         Unit unit = UnitResult.INSTANCE;
         switch (variant) {
            // Variants 0 and 5 both yield a boxed true; here it comes from autoboxing.
            case 0:
               return true;
            // Variants 1, 2, 4, 11, 13, 14, 16, 17 and 18 ignore the input and return Unit.
            case 1:
               return unit;
            case 2:
               return unit;
            case 3:
               // Returns UiState.copy of the input with these literal arguments; each position
               // maps to one copy parameter, so keep the list aligned with copy's parameter order
               // when changing any value.
               return UiState.copy((UiState) input, null, null, null, null, null, null, null, null, null, null, null, null, null,
                     false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false,
                     false, null, 0, 0, null, null, 0, 0, true, null, null, null, null, -1, 495);
            case 4:
               return unit;
            case 5:
               return Boolean.TRUE;
            case 6:
               // Variants 6 and 9 share this same mapping from ItemState.
               return StateMapper.map((ItemState) input);
            case 7:
               // Variants 7 and 20 return the input unchanged.
               return input;
            case 8: {
               LocalConsumerNode node = (LocalConsumerNode) input;
               LocalKey configurationKey = AndroidLocals.configuration;
               // The configuration local is looked up and its value dropped; the returned
               // Resources come from the context local of the same node.
               NodeLocals.currentValueOf(node, configurationKey);
               return ((Context) NodeLocals.currentValueOf(node, AndroidLocals.context)).getResources();
            }
            case 9:
               return StateMapper.map((ItemState) input);
            case 10: {
               PropertyReceiver receiver = (PropertyReceiver) input;
               PropertyRef[] properties = SemanticsDelegates.properties;
               // Sets the secondary marker key on the receiver, with Unit as its value.
               receiver.set(SemanticsKeys.secondaryMarker, unit);
               return unit;
            }
            case 11:
               return unit;
            case 12: {
               PropertyReceiver receiver = (PropertyReceiver) input;
               PropertyRef[] properties = SemanticsDelegates.properties;
               // Same as variant 10 but sets the primary marker key instead.
               receiver.set(SemanticsKeys.primaryMarker, unit);
               return unit;
            }
            case 13:
               return unit;
            case 14:
               return unit;
            case 15: {
               HostView view = (HostView) input;
               Handler handler = view.getHandler();
               HostViewHelper helper = view.helper;
               // The helper task runs later on the view's handler, not within this call, so its
               // effects are not visible when invoke returns.
               handler.post(new HelperTask(helper, (byte) 4));
               return unit;
            }
            case 16:
               return unit;
            case 17:
               return unit;
            case 18:
               return unit;
            case 19:
               // Null input is not an ExcludedEntry, so null yields true; only ExcludedEntry
               // instances yield false.
               return !(input instanceof ExcludedEntry);
            case 20:
               return input;
            case 21: {
               SQLiteConnection connection = (SQLiteConnection) input;
               // SELECT * is read by column name through CursorColumns, so the table's column
               // order does not matter.
               SQLiteStatement statement = connection.prepare("SELECT * FROM watch_history");
               ArrayList list;
               try {
                  // Column indexes are resolved once, before stepping, and reused for every row.
                  int providerKeyIndex = CursorColumns.columnIndex(statement, "providerKey");
                  int kindIndex = CursorColumns.columnIndex(statement, "kind");
                  int stableKeyIndex = CursorColumns.columnIndex(statement, "stableKey");
                  int lastWatchedAtIndex = CursorColumns.columnIndex(statement, "lastWatchedAt");
                  int watchCountIndex = CursorColumns.columnIndex(statement, "watchCount");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String providerKey = statement.getText(providerKeyIndex);
                     // The kind text goes through Converters.toContentType, not an inline hash
                     // switch.
                     ContentType kind = Converters.toContentType(statement.getText(kindIndex));
                     String stableKey = statement.getText(stableKeyIndex);
                     long lastWatchedAt = statement.getLong(lastWatchedAtIndex);
                     int watchCount = (int) statement.getLong(watchCountIndex);
                     // The constructor order differs from the column order: count and time come
                     // first, then kind and the two keys.
                     list.add(new WatchHistoryEntry(watchCount, lastWatchedAt, kind, providerKey, stableKey));
                  }
               } finally {
                  // Closing in finally releases the statement if a column lookup, a step or a
                  // conversion throws.
                  statement.close();
               }
               return list;
            }
            case 22: {
               SQLiteConnection connection = (SQLiteConnection) input;
               SQLiteStatement statement = connection.prepare("SELECT * FROM user_category_prefs");
               ArrayList list;
               try {
                  int providerKeyIndex = CursorColumns.columnIndex(statement, "providerKey");
                  int kindIndex = CursorColumns.columnIndex(statement, "kind");
                  int categoryKeyIndex = CursorColumns.columnIndex(statement, "categoryKey");
                  int hiddenIndex = CursorColumns.columnIndex(statement, "hidden");
                  int lockedIndex = CursorColumns.columnIndex(statement, "locked");
                  int customNameIndex = CursorColumns.columnIndex(statement, "customName");
                  int sortIndexIndex = CursorColumns.columnIndex(statement, "sortIndex");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String providerKey = statement.getText(providerKeyIndex);
                     ContentType kind = Converters.toContentType(statement.getText(kindIndex));
                     String categoryKey = statement.getText(categoryKeyIndex);
                     // Booleans are stored as integers, and any non-zero value reads as true.
                     boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
                     boolean locked = (int) statement.getLong(lockedIndex) != 0;
                     // Nullable columns are checked with isNull first, so NULL stays null instead
                     // of being read as 0 by getLong.
                     String customName = statement.isNull(customNameIndex) ? null : statement.getText(customNameIndex);
                     Integer sortIndex = statement.isNull(sortIndexIndex) ? null : Integer.valueOf((int) statement.getLong(sortIndexIndex));
                     list.add(new UserCategoryPrefs(providerKey, kind, categoryKey, hidden, locked, customName, sortIndex));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 23: {
               SQLiteConnection connection = (SQLiteConnection) input;
               // With an explicit column list the loop can read by position 0 to 5; providers come
               // back ordered by sortIndex, then by id for ties.
               SQLiteStatement statement = connection.prepare("SELECT id, name, type, sourceKey, sortIndex, epgOffsetMinutes FROM provider ORDER BY sortIndex, id");
               ArrayList list;
               try {
                  list = new ArrayList<>();
                  while (statement.step()) {
                     long id = statement.getLong(0);
                     String name = statement.getText(1);
                     String type = statement.getText(2);
                     String sourceKey = statement.getText(3);
                     int sortIndex = (int) statement.getLong(4);
                     // A NULL epgOffsetMinutes stays null, which keeps it distinct from an offset
                     // of 0.
                     Integer epgOffsetMinutes = statement.isNull(5) ? null : Integer.valueOf((int) statement.getLong(5));
                     list.add(new ProviderSummary(id, name, type, sourceKey, sortIndex, epgOffsetMinutes));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 24: {
               SQLiteConnection connection = (SQLiteConnection) input;
               SQLiteStatement statement = connection.prepare("SELECT * FROM playback_progress");
               ArrayList list;
               try {
                  int providerKeyIndex = CursorColumns.columnIndex(statement, "providerKey");
                  int kindIndex = CursorColumns.columnIndex(statement, "kind");
                  int stableKeyIndex = CursorColumns.columnIndex(statement, "stableKey");
                  int positionMsIndex = CursorColumns.columnIndex(statement, "positionMs");
                  int durationMsIndex = CursorColumns.columnIndex(statement, "durationMs");
                  int completedIndex = CursorColumns.columnIndex(statement, "completed");
                  int updatedAtIndex = CursorColumns.columnIndex(statement, "updatedAt");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String providerKey = statement.getText(providerKeyIndex);
                     ContentType kind = Converters.toContentType(statement.getText(kindIndex));
                     String stableKey = statement.getText(stableKeyIndex);
                     long positionMs = statement.getLong(positionMsIndex);
                     long durationMs = statement.getLong(durationMsIndex);
                     boolean completed = (int) statement.getLong(completedIndex) != 0;
                     long updatedAt = statement.getLong(updatedAtIndex);
                     // positionMs and durationMs stay long here and are not narrowed like the
                     // integer columns.
                     list.add(new PlaybackProgress(providerKey, kind, stableKey, positionMs, durationMs, completed, updatedAt));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 25: {
               SQLiteConnection connection = (SQLiteConnection) input;
               SQLiteStatement statement = connection.prepare("SELECT * FROM favorite");
               ArrayList list;
               try {
                  int providerKeyIndex = CursorColumns.columnIndex(statement, "providerKey");
                  int kindIndex = CursorColumns.columnIndex(statement, "kind");
                  int stableKeyIndex = CursorColumns.columnIndex(statement, "stableKey");
                  int sortIndexIndex = CursorColumns.columnIndex(statement, "sortIndex");
                  int addedAtIndex = CursorColumns.columnIndex(statement, "addedAt");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String providerKey = statement.getText(providerKeyIndex);
                     ContentType kind = Converters.toContentType(statement.getText(kindIndex));
                     String stableKey = statement.getText(stableKeyIndex);
                     int sortIndex = (int) statement.getLong(sortIndexIndex);
                     long addedAt = statement.getLong(addedAtIndex);
                     // As with watch history, sortIndex and addedAt come before kind and the keys
                     // in the constructor.
                     list.add(new FavoriteEntry(sortIndex, addedAt, kind, providerKey, stableKey));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 26: {
               SQLiteConnection connection = (SQLiteConnection) input;
               SQLiteStatement statement = connection.prepare("SELECT * FROM user_channel_prefs");
               ArrayList list;
               try {
                  int providerKeyIndex = CursorColumns.columnIndex(statement, "providerKey");
                  int stableKeyIndex = CursorColumns.columnIndex(statement, "stableKey");
                  int hiddenIndex = CursorColumns.columnIndex(statement, "hidden");
                  int lockedIndex = CursorColumns.columnIndex(statement, "locked");
                  int customNameIndex = CursorColumns.columnIndex(statement, "customName");
                  int sortIndexIndex = CursorColumns.columnIndex(statement, "sortIndex");
                  int customGroupIdIndex = CursorColumns.columnIndex(statement, "customGroupId");
                  int audioDelayMsIndex = CursorColumns.columnIndex(statement, "audioDelayMs");
                  int aspectModeIndex = CursorColumns.columnIndex(statement, "aspectMode");
                  int manualEpgSourceIdIndex = CursorColumns.columnIndex(statement, "manualEpgSourceId");
                  int manualXmltvIdIndex = CursorColumns.columnIndex(statement, "manualXmltvId");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String providerKey = statement.getText(providerKeyIndex);
                     String stableKey = statement.getText(stableKeyIndex);
                     boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
                     boolean locked = (int) statement.getLong(lockedIndex) != 0;
                     String customName = statement.isNull(customNameIndex) ? null : statement.getText(customNameIndex);
                     Integer sortIndex = statement.isNull(sortIndexIndex) ? null : Integer.valueOf((int) statement.getLong(sortIndexIndex));
                     Long customGroupId = statement.isNull(customGroupIdIndex) ? null : Long.valueOf(statement.getLong(customGroupIdIndex));
                     Integer audioDelayMs = statement.isNull(audioDelayMsIndex) ? null : Integer.valueOf((int) statement.getLong(audioDelayMsIndex));
                     // aspectMode text is converted only when present; NULL gives a null mode
                     // without calling the converter.
                     AspectMode aspectMode = statement.isNull(aspectModeIndex) ? null : Converters.toAspectMode(statement.getText(aspectModeIndex));
                     Long manualEpgSourceId = statement.isNull(manualEpgSourceIdIndex) ? null : Long.valueOf(statement.getLong(manualEpgSourceIdIndex));
                     String manualXmltvId = statement.isNull(manualXmltvIdIndex) ? null : statement.getText(manualXmltvIdIndex);
                     // Eleven columns map one to one onto the UserChannelPrefs constructor in read
                     // order, and every column after locked may be null.
                     list.add(new UserChannelPrefs(providerKey, stableKey, hidden, locked, customName, sortIndex, customGroupId, audioDelayMs, aspectMode, manualEpgSourceId, manualXmltvId));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 27: {
               FlagPair flags = (FlagPair) input;
               // Both flags are set together on the given FlagPair.
               flags.secondary = true;
               flags.primary = true;
               return unit;
            }
            case 28: {
               NodeHandle node = (NodeHandle) input;
               // Hands the node to NodeOps.process and returns Unit whatever that call does.
               NodeOps.process(node);
               return unit;
            }
            default:
               ((NodeHandle) input).reset();
               return unit;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Stores only the variant, so it behaves the same as the one-argument constructor.
    */
   public DatabaseLoader(Converters converters, byte variant) {
      this.variant = variant;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
