/*
 * A single ProgressListener whose byte id selects one of 29 numbered operations or a default, all
 * keyed by the stored long. The operations are: writing key as the active provider into
 * preferences or settings, single-column provider, series and movie lookups, counts, a provider
 * delete, related-movie and poster queries, building a ChannelRelatedLoader from the app graph,
 * drawing a dashed line, or binding key to a caller's statement. invoke switches on id and casts
 * its Object input to the type each branch needs, so an id paired with the wrong input fails at
 * the cast. Every statement prepared here is closed in a finally block, and any Throwable leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import android.content.Context;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import kotlin.Unit;
import unnamed.relatedcases.AppComponent;
import unnamed.relatedcases.AppGraph;
import unnamed.relatedcases.ChannelRelatedLoader;
import unnamed.relatedcases.ContentRepository;
import unnamed.relatedcases.ExecutorProvider;
import unnamed.relatedcases.ImageLoader2;
import unnamed.relatedcases.ProgressRepository;
import unnamed.relatedcases.ServiceFactory;

public final class RelatedMovieQuery implements ProgressListener {
   /**
    * Selects the branch of invoke; any value other than 0 to 28 reaches the default branch.
    */
   public final byte $id;
   /**
    * Used as the SQL parameter, the settings value or the drawLine argument, depending on the
    * branch.
    */
   public final long key;

   public RelatedMovieQuery(long key, byte id) {
      this.$id = id;
      this.key = key;
   }

   /**
    * The Object argument is ignored; both constructors store only key and id.
    */
   public RelatedMovieQuery(long key, Object unused, byte id) {
      this.$id = id;
      this.key = key;
   }

   /**
    * Returns up to 20 other movies from the same provider and category as movie key. Only rows in
    * the provider's active generation are kept, and categories marked hidden in
    * user_category_prefs are left out. The result is in sortIndex order and is empty when key
    * matches no movie.
    */
   private final Object queryRelatedMovies(Object input) throws Exception {
      long key = this.key;
      SQLiteConnection connection = (SQLiteConnection)input;
      // favorite, playback_progress and user_category_prefs are LEFT JOINed on the provider's
      // sourceKey and kind 'MOVIE'. A movie with none of those rows still appears, with isFavorite
      // 0, null positionMs and durationMs, and isLocked 0. youtube is always the constant 0.
      SQLiteStatement statement = connection.prepare("SELECT \n    m.id AS id, m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.year AS year, m.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, pr.positionMs AS positionMs, pr.durationMs AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, m.quality AS quality, 0 AS youtube\n FROM movie src JOIN movie m ON m.providerId = src.providerId AND m.categoryId = src.categoryId AND m.id != src.id\n        \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n WHERE src.id = ? AND COALESCE(lk.hidden, 0) = 0 ORDER BY m.sortIndex LIMIT ?");
      ArrayList<MediaItem> items;
      try {
         statement.bindLong(1, key);
         // Parameter 2 feeds LIMIT, so 20 caps the list size.
         statement.bindLong(2, 20L);
         items = new ArrayList<>();
         // Columns are read by position in SELECT order, 0 through 11. Each nullable column is
         // checked with isNull first, so a missing year or rating becomes null rather than 0.
         while (statement.step()) {
            long id = statement.getLong(0);
            String stableKey = statement.getText(1);
            String name = statement.getText(2);
            String posterUrl = statement.isNull(3) ? null : statement.getText(3);
            Integer year = statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4));
            Float rating = statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5));
            // SQLite stores these flags as integers, so any nonzero value reads as true.
            boolean isFavorite = (int)statement.getLong(6) != 0;
            Long positionMs = statement.isNull(7) ? null : Long.valueOf(statement.getLong(7));
            Long durationMs = statement.isNull(8) ? null : Long.valueOf(statement.getLong(8));
            boolean isLocked = (int)statement.getLong(9) != 0;
            String quality = statement.isNull(10) ? null : statement.getText(10);
            boolean youtube = (int)statement.getLong(11) != 0;
            items.add(new MediaItem(id, stableKey, name, posterUrl, year, rating, isFavorite, positionMs, durationMs, isLocked, quality, youtube));
         }
      } finally {
         // Closing in finally releases the statement even when a read or the MediaItem constructor
         // throws, and the list is returned only after that.
         statement.close();
      }
      return items;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         byte id = this.$id;
         // done is the Unit value returned by branches that act only through side effects.
         Unit done = UnitResult.INSTANCE;
         long key = this.key;
         switch (id) {
            // Stores key under ACTIVE_PROVIDER_ID in the preferences being edited; the lambda
            // result is null.
            case 0:
               ((MutablePreferences)input).set(SettingsKeys.ACTIVE_PROVIDER_ID, key);
               return null;
            case 1:
               // Copies the settings with key as the fifth constructor value. In a Kotlin
               // copy$default mask, a set bit means "keep the current value". -17 has every bit
               // set except bit 4 (value 16), so only the fifth of the first 32 values is
               // replaced. 511 has nine bits set and keeps the remaining nine of the 41 values as
               // they are.
               return AppSettings.copy$default((AppSettings)input, null, null, null, null, key, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -17, 511);
            case 2: {
               // Each single-column lookup gives null both when no provider row has this id and
               // when the column is NULL. step() is evaluated first, so the column is read only
               // when a row exists.
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT expiresAt FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
               } finally {
                  statement.close();
               }
            }
            case 3: {
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT maxConnections FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  // The 64-bit column value is cast to int for the Integer result.
                  return statement.step() && !statement.isNull(0) ? Integer.valueOf((int)statement.getLong(0)) : null;
               } finally {
                  statement.close();
               }
            }
            case 4: {
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT channelCount FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? Integer.valueOf((int)statement.getLong(0)) : null;
               } finally {
                  statement.close();
               }
            }
            case 5: {
               // In SQL, NULL plus anything is NULL, so if any of the three counts is NULL the sum
               // is NULL and this branch returns null.
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT channelCount + movieCount + seriesCount FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? Integer.valueOf((int)statement.getLong(0)) : null;
               } finally {
                  statement.close();
               }
            }
            case 6: {
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT serverTimeZone FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
               } finally {
                  statement.close();
               }
            }
            case 7: {
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT name FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
               } finally {
                  statement.close();
               }
            }
            case 8: {
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT status FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  // The stored status text is turned into its typed form by StatusParser.parse; a
                  // NULL column is never passed to it.
                  return statement.step() && !statement.isNull(0) ? StatusParser.parse(statement.getText(0)) : null;
               } finally {
                  statement.close();
               }
            }
            case 9: {
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT activeGeneration FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? Integer.valueOf((int)statement.getLong(0)) : null;
               } finally {
                  statement.close();
               }
            }
            case 10: {
               // Counts provider key's channels in its active generation that user_channel_prefs
               // does not mark hidden; a channel with no prefs row counts as visible through
               // COALESCE. COUNT(*) always yields one row, so the 0 fallback covers only a step()
               // that returns false.
               SQLiteStatement statement = ((SQLiteConnection)input)
                  .prepare(
                     "\n        SELECT COUNT(*) FROM channel c\n        JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n        LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n        WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0\n        "
                  );
               int count;
               try {
                  statement.bindLong(1, key);
                  count = statement.step() ? (int)statement.getLong(0) : 0;
               } finally {
                  statement.close();
               }
               return count;
            }
            case 11: {
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT sourceKey FROM provider WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
               } finally {
                  statement.close();
               }
            }
            case 12: {
               // Counts watch_history rows of kind LIVE for the provider whose id is key, matched
               // through the provider's sourceKey because history rows store providerKey rather
               // than the id.
               ContentType kind = ContentType.LIVE;
               SQLiteStatement statement = ((SQLiteConnection)input)
                  .prepare(
                     "\n        SELECT COUNT(*) FROM watch_history h JOIN provider p ON p.sourceKey = h.providerKey\n        WHERE p.id = ? AND h.kind = ?\n        "
                  );
               int count;
               try {
                  statement.bindLong(1, key);
                  // The kind's stored text is bound as parameter 2.
                  statement.bindText(2, ContentKindConverter.toText(kind));
                  count = statement.step() ? (int)statement.getLong(0) : 0;
               } finally {
                  statement.close();
               }
               return count;
            }
            case 13: {
               // Same counting as case 12, but over favorite rows of kind LIVE.
               ContentType kind = ContentType.LIVE;
               SQLiteStatement statement = ((SQLiteConnection)input)
                  .prepare(
                     "\n        SELECT COUNT(*) FROM favorite f JOIN provider p ON p.sourceKey = f.providerKey\n        WHERE p.id = ? AND f.kind = ?\n        "
                  );
               int count;
               try {
                  statement.bindLong(1, key);
                  statement.bindText(2, ContentKindConverter.toText(kind));
                  count = statement.step() ? (int)statement.getLong(0) : 0;
               } finally {
                  statement.close();
               }
               return count;
            }
            case 14:
               // Cases 14 and 15 hand key to the given DAO's find and return whatever it returns.
               return ((ChannelDao)input).find(key);
            case 15:
               return ((FavoriteDao)input).find(key);
            case 16: {
               // The Context and executor come from the root graph to build a new ImageLoader2 per
               // call. The repositories and services come from component.graph. The loader
               // receives this.key, the same value as the local key.
               AppComponent component = ((ServiceFactory)input).component;
               AppGraph rootGraph = component.scope.rootGraph;
               Context context = (Context)rootGraph.contextModule.context;
               ExecutorProvider executorProvider = (ExecutorProvider)rootGraph.executorProviderRef.get();
               ImageLoader2 imageLoader = new ImageLoader2(context, executorProvider);
               AppGraph graph = component.graph;
               ContentRepository contentRepository = graph.contentRepository();
               MimeTypeResolver mimeTypeResolver = (MimeTypeResolver)graph.mimeTypeResolverRef.get();
               PlaybackMonitor playbackMonitor = (PlaybackMonitor)graph.playbackMonitorRef.get();
               SettingsRepository settingsRepository = graph.settingsRepository();
               ProgressRepository progressRepository = graph.progressRepository();
               return new ChannelRelatedLoader(
                  this.key,
                  imageLoader,
                  contentRepository,
                  mimeTypeResolver,
                  playbackMonitor,
                  settingsRepository,
                  progressRepository
               );
            }
            case 17: {
               // Column positions are looked up by name with CursorColumns.indexOf before
               // stepping, so the mapping does not depend on the column order that SELECT *
               // produces.
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT * FROM provider WHERE id = ?");
               ProviderRecord record;
               try {
                  statement.bindLong(1, key);
                  int idIndex = CursorColumns.indexOf(statement, "id");
                  int nameIndex = CursorColumns.indexOf(statement, "name");
                  int typeIndex = CursorColumns.indexOf(statement, "type");
                  int sourceKeyIndex = CursorColumns.indexOf(statement, "sourceKey");
                  int displayAddressIndex = CursorColumns.indexOf(statement, "displayAddress");
                  int isUnencryptedIndex = CursorColumns.indexOf(statement, "isUnencrypted");
                  int statusIndex = CursorColumns.indexOf(statement, "status");
                  int lastSyncAtIndex = CursorColumns.indexOf(statement, "lastSyncAt");
                  int lastErrorIndex = CursorColumns.indexOf(statement, "lastError");
                  int activeGenerationIndex = CursorColumns.indexOf(statement, "activeGeneration");
                  int sortIndexIndex = CursorColumns.indexOf(statement, "sortIndex");
                  int createdAtIndex = CursorColumns.indexOf(statement, "createdAt");
                  int epgOffsetMinutesIndex = CursorColumns.indexOf(statement, "epgOffsetMinutes");
                  int headersJsonIndex = CursorColumns.indexOf(statement, "headersJson");
                  int channelCountIndex = CursorColumns.indexOf(statement, "channelCount");
                  int movieCountIndex = CursorColumns.indexOf(statement, "movieCount");
                  int seriesCountIndex = CursorColumns.indexOf(statement, "seriesCount");
                  int epgProgramCountIndex = CursorColumns.indexOf(statement, "epgProgramCount");
                  int expiresAtIndex = CursorColumns.indexOf(statement, "expiresAt");
                  int maxConnectionsIndex = CursorColumns.indexOf(statement, "maxConnections");
                  int serverTimeZoneIndex = CursorColumns.indexOf(statement, "serverTimeZone");
                  // Only the first row is read; if the id matches nothing the result is null.
                  // Nullable columns go through isNull, and all others are read directly.
                  if (statement.step()) {
                     record = new ProviderRecord(
                        statement.getLong(idIndex),
                        statement.getText(nameIndex),
                        ProviderMapper.toType(statement.getText(typeIndex)),
                        statement.getText(sourceKeyIndex),
                        statement.getText(displayAddressIndex),
                        (int)statement.getLong(isUnencryptedIndex) != 0,
                        ProviderMapper.toStatus(statement.getText(statusIndex)),
                        statement.isNull(lastSyncAtIndex) ? null : Long.valueOf(statement.getLong(lastSyncAtIndex)),
                        statement.isNull(lastErrorIndex) ? null : statement.getText(lastErrorIndex),
                        (int)statement.getLong(activeGenerationIndex),
                        (int)statement.getLong(sortIndexIndex),
                        statement.getLong(createdAtIndex),
                        statement.isNull(epgOffsetMinutesIndex) ? null : Integer.valueOf((int)statement.getLong(epgOffsetMinutesIndex)),
                        statement.isNull(headersJsonIndex) ? null : statement.getText(headersJsonIndex),
                        (int)statement.getLong(channelCountIndex),
                        (int)statement.getLong(movieCountIndex),
                        (int)statement.getLong(seriesCountIndex),
                        (int)statement.getLong(epgProgramCountIndex),
                        statement.isNull(expiresAtIndex) ? null : Long.valueOf(statement.getLong(expiresAtIndex)),
                        statement.isNull(maxConnectionsIndex) ? null : Integer.valueOf((int)statement.getLong(maxConnectionsIndex)),
                        statement.isNull(serverTimeZoneIndex) ? null : statement.getText(serverTimeZoneIndex)
                     );
                  } else {
                     record = null;
                  }
               } finally {
                  statement.close();
               }
               return record;
            }
            case 18: {
               // Same query and mapping as case 17.
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT * FROM provider WHERE id = ?");
               ProviderRecord record;
               try {
                  statement.bindLong(1, key);
                  int idIndex = CursorColumns.indexOf(statement, "id");
                  int nameIndex = CursorColumns.indexOf(statement, "name");
                  int typeIndex = CursorColumns.indexOf(statement, "type");
                  int sourceKeyIndex = CursorColumns.indexOf(statement, "sourceKey");
                  int displayAddressIndex = CursorColumns.indexOf(statement, "displayAddress");
                  int isUnencryptedIndex = CursorColumns.indexOf(statement, "isUnencrypted");
                  int statusIndex = CursorColumns.indexOf(statement, "status");
                  int lastSyncAtIndex = CursorColumns.indexOf(statement, "lastSyncAt");
                  int lastErrorIndex = CursorColumns.indexOf(statement, "lastError");
                  int activeGenerationIndex = CursorColumns.indexOf(statement, "activeGeneration");
                  int sortIndexIndex = CursorColumns.indexOf(statement, "sortIndex");
                  int createdAtIndex = CursorColumns.indexOf(statement, "createdAt");
                  int epgOffsetMinutesIndex = CursorColumns.indexOf(statement, "epgOffsetMinutes");
                  int headersJsonIndex = CursorColumns.indexOf(statement, "headersJson");
                  int channelCountIndex = CursorColumns.indexOf(statement, "channelCount");
                  int movieCountIndex = CursorColumns.indexOf(statement, "movieCount");
                  int seriesCountIndex = CursorColumns.indexOf(statement, "seriesCount");
                  int epgProgramCountIndex = CursorColumns.indexOf(statement, "epgProgramCount");
                  int expiresAtIndex = CursorColumns.indexOf(statement, "expiresAt");
                  int maxConnectionsIndex = CursorColumns.indexOf(statement, "maxConnections");
                  int serverTimeZoneIndex = CursorColumns.indexOf(statement, "serverTimeZone");
                  if (statement.step()) {
                     record = new ProviderRecord(
                        statement.getLong(idIndex),
                        statement.getText(nameIndex),
                        ProviderMapper.toType(statement.getText(typeIndex)),
                        statement.getText(sourceKeyIndex),
                        statement.getText(displayAddressIndex),
                        (int)statement.getLong(isUnencryptedIndex) != 0,
                        ProviderMapper.toStatus(statement.getText(statusIndex)),
                        statement.isNull(lastSyncAtIndex) ? null : Long.valueOf(statement.getLong(lastSyncAtIndex)),
                        statement.isNull(lastErrorIndex) ? null : statement.getText(lastErrorIndex),
                        (int)statement.getLong(activeGenerationIndex),
                        (int)statement.getLong(sortIndexIndex),
                        statement.getLong(createdAtIndex),
                        statement.isNull(epgOffsetMinutesIndex) ? null : Integer.valueOf((int)statement.getLong(epgOffsetMinutesIndex)),
                        statement.isNull(headersJsonIndex) ? null : statement.getText(headersJsonIndex),
                        (int)statement.getLong(channelCountIndex),
                        (int)statement.getLong(movieCountIndex),
                        (int)statement.getLong(seriesCountIndex),
                        (int)statement.getLong(epgProgramCountIndex),
                        statement.isNull(expiresAtIndex) ? null : Long.valueOf(statement.getLong(expiresAtIndex)),
                        statement.isNull(maxConnectionsIndex) ? null : Integer.valueOf((int)statement.getLong(maxConnectionsIndex)),
                        statement.isNull(serverTimeZoneIndex) ? null : statement.getText(serverTimeZoneIndex)
                     );
                  } else {
                     record = null;
                  }
               } finally {
                  statement.close();
               }
               return record;
            }
            case 19: {
               SQLiteConnection connection = (SQLiteConnection)input;
               // Deletes the provider row whose id is key.
               SQLiteStatement statement = connection.prepare("DELETE FROM provider WHERE id = ?");
               int changes;
               try {
                  statement.bindLong(1, key);
                  statement.step();
                  // The change count is read from the connection right after step() and before the
                  // statement is closed, so it reports this DELETE: 1 for a removed row, 0 when no
                  // provider has this id.
                  changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
               } finally {
                  statement.close();
               }
               return changes;
            }
            case 20:
               // Same settings copy as case 1.
               return AppSettings.copy$default((AppSettings)input, null, null, null, null, key, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -17, 511);
            case 21: {
               // packedSize holds the width in the high 32 bits and the height in the low 32 bits
               // as float bits. For a 200 by 40 area, the line runs from (0, 20) to (200, 20).
               DrawScope scope = (DrawScope)input;
               // Offsets are packed as (x bits << 32 | y bits); the line runs across the vertical middle.
               float startY = Float.intBitsToFloat((int)(PackedPoint.packedSize(scope) & 0xffffffffL)) / 2.0F;
               long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
               float width = Float.intBitsToFloat((int)(PackedPoint.packedSize(scope) >> 32));
               float endY = Float.intBitsToFloat((int)(PackedPoint.packedSize(scope) & 0xffffffffL)) / 2.0F;
               long end = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
               // The stroke width is the full height taken from the low half, so in the 200 by 40
               // example a 40-wide stroke centred at y 20 covers the area from 0 to 40.
               float strokeWidth = Float.intBitsToFloat((int)(0xffffffffL & PackedPoint.packedSize(scope)));
               // Dash pattern of 14 drawn and 10 skipped, starting at phase 0.
               DashPathEffect effect = new DashPathEffect(new float[]{14.0F, 10.0F}, 0.0F);
               PathEffectWrapper pathEffect = new PathEffectWrapper(effect);
               PackedPoint.drawLine(scope, this.key, start, end, strokeWidth, 0, pathEffect, 464);
               // Drawing returns Unit because the effect is on the scope.
               return done;
            }
            case 22: {
               AppSettings settings = (AppSettings)input;
               Long activeProviderId = settings.activeProviderId;
               // A new copy is made only when no provider is active or a different one is. When it
               // already equals key, the same settings instance is returned unchanged.
               return activeProviderId == null || activeProviderId.longValue() != key
                  ? AppSettings.copy$default(settings, null, null, null, null, Long.valueOf(key), null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -17, 511)
                  : settings;
            }
            case 23: {
               // Collects up to 6 non-empty poster URLs from other series that share the provider,
               // generation and category of series key, in sortIndex order. The generation is
               // matched to the source series rather than to the provider's active generation.
               SQLiteStatement statement = ((SQLiteConnection)input)
                  .prepare(
                     "SELECT o.posterUrl FROM series s JOIN series o ON o.providerId = s.providerId AND o.generation = s.generation AND o.categoryId = s.categoryId\n        WHERE s.id = ? AND o.id != s.id AND o.posterUrl IS NOT NULL AND o.posterUrl != '' ORDER BY o.sortIndex LIMIT ?"
                  );
               ArrayList<String> posters;
               try {
                  statement.bindLong(1, key);
                  statement.bindLong(2, 6L);
                  posters = new ArrayList<>();
                  while (statement.step()) {
                     posters.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }
               return posters;
            }
            case 24: {
               // Gives null when series key does not exist or has a NULL providerId.
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT providerId FROM series WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
               } finally {
                  statement.close();
               }
            }
            case 25: {
               // Same as case 23, for movies instead of series.
               SQLiteStatement statement = ((SQLiteConnection)input)
                  .prepare(
                     "SELECT o.posterUrl FROM movie m JOIN movie o ON o.providerId = m.providerId AND o.generation = m.generation AND o.categoryId = m.categoryId\n        WHERE m.id = ? AND o.id != m.id AND o.posterUrl IS NOT NULL AND o.posterUrl != '' ORDER BY o.sortIndex LIMIT ?"
                  );
               ArrayList<String> posters;
               try {
                  statement.bindLong(1, key);
                  statement.bindLong(2, 6L);
                  posters = new ArrayList<>();
                  while (statement.step()) {
                     posters.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }
               return posters;
            }
            case 26: {
               // Cases 26 and 28 return the movie or series remoteId, or null when the row or
               // value is missing.
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT remoteId FROM movie WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
               } finally {
                  statement.close();
               }
            }
            case 27:
               // The related-movie query lives in its own method because of its length; its
               // checked Exception reaches the catch below.
               return this.queryRelatedMovies(input);
            case 28: {
               SQLiteStatement statement = ((SQLiteConnection)input).prepare("SELECT remoteId FROM series WHERE id = ?");
               try {
                  statement.bindLong(1, key);
                  return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
               } finally {
                  statement.close();
               }
            }
            default: {
               // Binds key as parameter 1 of a statement the caller prepared and returns Unit.
               // This branch neither steps nor closes it.
               SQLiteStatement statement = (SQLiteStatement)input;
               statement.bindLong(1, key);
               return done;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, checked ones included, is rethrown as the same object instead of being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to T is erased at runtime, so the original Throwable is thrown unchanged while the
    * compiler treats the call as throwing only T. The RuntimeException return type lets callers
    * write throw rethrow(...) so their branch ends with a throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
