/*
 * Keeps the Android TV home screen in step with app data through the TvContract content provider.
 * updateFavoritesChannel finds or creates one preview channel and replaces all of its programs.
 * updateWatchNext merges up to 10 movie and series entries into the Watch Next row. Both match
 * provider rows by an internal id built as kind|serverId|key. The id of the created channel is
 * kept in SharedPreferences, so later calls reuse it instead of creating a new channel each time.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.tv.TvContract;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorreza.zapo.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TvHomeUpdater {
	public final Context context;
	public final ArchiveLoader channelStore;
	public final SettingsRepository repository;
	public final MediaRepository imageLoader;
	public final ChannelRepository scheduler;
	public final EngagePublisher executor;
	public final PackageProvider packageProvider;
	public final CoroutineScope2 scope;
	/**
	 * SharedPreferences are opened on first getValue through the Lazy, not in the constructor.
	 */
	public final Lazy getPreferences;

	public TvHomeUpdater(final Context context, final ArchiveLoader archiveLoader, final SettingsRepository holder,
			final MediaRepository mediaRepository, final ChannelRepository repository, final EngagePublisher engagePublisher, final PackageProvider packageProvider,
			final CoroutineDispatcher coroutineDispatcher) {
		super();
		archiveLoader.getClass();
		engagePublisher.getClass();
		packageProvider.getClass();
		this.context = context;
		this.channelStore = archiveLoader;
		this.repository = holder;
		this.imageLoader = mediaRepository;
		this.scheduler = repository;
		this.executor = engagePublisher;
		this.packageProvider = packageProvider;
		// Work in this scope runs on the given dispatcher; adding it after the default dispatcher
		// lets it replace the default.
		this.scope = new CoroutineScope2(Scope2.plus(Dispatchers2.getDefault(), coroutineDispatcher));
		final Function0 callback = () -> context.getSharedPreferences("tv_home", Context.MODE_PRIVATE);
		this.getPreferences = new Lazy(callback);
	}

	/**
	 * Builds the provider values for one Watch Next program and returns them named by their
	 * internal id, so updateWatchNext can match them to existing rows. b selects series over
	 * movie. n is the entry's position, and n2 is the current time in milliseconds.
	 */
	public static NamedValue buildWatchNextEntry(final long serverId, final WatchNextItem item, final boolean b, final int n,
			final long n2) {
		String s = "movie";
		if(b) {
			s = "series";
		}
		final ProgramBuilder builder = new ProgramBuilder();
		// The type column is 1 for series and 0 for movies.
		final Integer n4 = b ? 1 : 0;
		final ContentValues values = builder.values;
		values.put("type", n4);
		values.put("watch_next_type", 0);
		// Each position is one second older than the one before, so the list order is kept as
		// engagement order. With n2 = 1,000,000 and n = 3 the value is 997,000.
		values.put("last_engagement_time_utc_millis", n2 - n * 1000L);
		final String title = item.title;
		final String key = item.key;
		values.put("title", title);
		final String posterUri = item.posterUri;
		if(posterUri != null) {
			final Uri parse = Uri.parse(posterUri);
			String string;
			if(parse == null) {
				string = null;
			} else {
				string = parse.toString();
			}
			values.put("poster_art_uri", string);
			values.put("poster_art_aspect_ratio", 4);
		}
		final Number duration = item.duration;
		if(duration != null) {
			Number positiveDuration = null;
			// A duration of zero or less is left out entirely. A larger one is clamped to
			// Integer.MAX_VALUE because the column is stored as an int.
			if(duration.longValue() > 0L) {
				positiveDuration = duration;
			}
			if(positiveDuration != null) {
				final long longValue = positiveDuration.longValue();
				values.put("duration_millis", (int)Math.min(longValue, Integer.MAX_VALUE));
			}
		}
		final Number position = item.position;
		if(position != null) {
			// Clamped the same way as duration, but zero or negative positions are still written.
			final int min = (int)Math.min(position.longValue(), Integer.MAX_VALUE);
			values.put("last_playback_position_millis", min);
		}
		final Number releaseYear = item.releaseYear;
		if(releaseYear != null) {
			values.put("release_date", String.valueOf(releaseYear.intValue()));
		}
		// key must not be null: it goes into both the deep link and the internal id.
		key.getClass();
		final Uri.Builder uriBuilder = new Uri.Builder();
		uriBuilder.scheme("zapo");
		uriBuilder.authority("open");
		uriBuilder.appendQueryParameter("kind", s);
		uriBuilder.appendQueryParameter("p", String.valueOf(serverId));
		uriBuilder.appendQueryParameter("k", key);
		final Uri build = uriBuilder.build();
		build.getClass();
		final String string2 = build.toString();
		values.put("intent_uri", string2);
		// For example, "series|5|abc". This string is also the name of the returned pair.
		final String string3 = s + "|" + serverId + "|" + key;
		values.put("internal_provider_id", string3);
		final ProgramValues programValues = new ProgramValues();
		programValues.values = values;
		return new NamedValue(s + "|" + serverId + "|" + key, programValues);
	}

	/**
	 * Keeps the favorites preview channel and its programs in step with items. id is the server id
	 * put into each program's link. A null id clears the channel's programs but keeps the channel.
	 * A channel is created only when there is at least one visible item. Any checked exception is
	 * rethrown unchecked.
	 */
	public final void updateFavoritesChannel(final Long id, final List<PreviewItem> items) {
		try {
			final Context context = this.context;
			final ChannelBuilder channel = new ChannelBuilder(context, (byte) 2);
			final SharedPreferences sharedPreferences = (SharedPreferences) this.getPreferences.getValue();
			// -1 means no channel has been stored yet.
			long channelId = sharedPreferences.getLong("favorites_channel_id", -1L);
			if(channelId != -1L) {
				Object value;
				try {
					value = channel.getChannel(channelId);
				} catch(Throwable t) {
					value = new Failure(t);
				}
				// A stored id whose channel can no longer be read, whether the read fails or
				// returns null, is treated as missing, so a new channel gets created.
				if(value instanceof Failure) {
					value = null;
				}
				if(value == null) {
					channelId = -1L;
				}
			}
			List list;
			if(id == null) {
				list = EmptyList.INSTANCE;
			} else {
				final ArrayList list2 = new ArrayList<>();
				for(final PreviewItem key : items) {
					if(!key.hidden) {
						list2.add(key);
					}
				}
				list = list2;
			}
			// With no channel and nothing to show, the method returns without creating an empty
			// channel.
			if(channelId == -1L) {
				if(list.isEmpty()) {
					return;
				}
				final ContentValues contentValues = new ContentValues();
				contentValues.put("display_name", (context.getString(R.string.tvhome_favorites)).toString());
				final Uri parse = Uri.parse("zapo://open");
				String string;
				if(parse == null) {
					string = null;
				} else {
					string = parse.toString();
				}
				contentValues.put("app_link_intent_uri", string);
				contentValues.put("type", "TYPE_PREVIEW");
				final Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getPackageName());
				applicationIcon.getClass();
				// Draws the app icon into a 256×256 ARGB bitmap, which becomes the channel logo.
				final Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
				applicationIcon.setBounds(0, 0, 256, 256);
				applicationIcon.draw(new Canvas(bitmap));
				bitmap.getClass();
				final String asString = contentValues.getAsString("display_name");
				// Both checks mirror the channel builder's rules. The values were set just above,
				// so these branches return only if the name resource or the URI comes out empty.
				if(TextUtils.isEmpty((CharSequence)asString)) {
					Errors.warn("Need channel name. Use method setDisplayName(String) to set it.");
					return;
				} else {
					final String asString2 = contentValues.getAsString("app_link_intent_uri");
					if(TextUtils.isEmpty((CharSequence)asString2)) {
						Errors.warn("Need app link intent uri for channel. Use method setAppLinkIntent or setAppLinkIntentUri to set it.");
						return;
					} else {
						final ChannelRequest channelRequest = new ChannelRequest();
						channelRequest.values = contentValues;
						channelRequest.bitmap = bitmap;
						channelRequest.hasBitmap = (channelRequest.bitmap != null);
						long parseId2;
						try {
							final ContentResolver contentResolver = context.getContentResolver();
							final Uri insert = contentResolver.insert(ChannelUris.CONTENT_URI, new ContentValues(channelRequest.values));
							// A null or empty insert URI fails with NullPointerException. The
							// outer catch rethrows it to the caller.
							if(insert != null && !insert.equals(Uri.EMPTY)) {
								final long parseId = ContentUris.parseId(insert);
								// If the logo cannot be stored, the new channel row is deleted
								// first, so no channel without a logo is left behind, and then an
								// IOException is raised.
								if(channel.setLogo(parseId, channelRequest)) {
									parseId2 = parseId;
								} else {
									this.context.getContentResolver().delete(TvContract.buildChannelUri(parseId), null, null);
									throw new IOException("Failed to add logo, so channel (ID=" + parseId + ") was not created");
								}
							} else {
								throw new NullPointerException("Channel insertion failed");
							}
						} catch(SecurityException ex) {
							Log.e("PreviewChannelHelper", "Your app's ability to insert data into the TvProvider may have been revoked.", ex);
							return;
						}
						// Saving the new id means the next call reuses this channel.
						channelId = parseId2;
						((SharedPreferences) this.getPreferences.getValue()).edit().putLong("favorites_channel_id", parseId2).apply();
						final Context context2 = this.context;
						// Errors from the extra channel setup are ignored, because the channel
						// already exists and its id is saved.
						try {
							ChannelSetup.setup(context2, parseId2);
						} catch(Throwable t2) {}
					}
				}
			}
			final ContentResolver contentResolver2 = context.getContentResolver();
			// Lists every program already on the channel, then deletes each one by id, so the
			// inserts below fully replace the channel's contents.
			final Uri build = PreviewUris.CONTENT_URI.buildUpon().appendQueryParameter("channel", String.valueOf(channelId)).build();
			final String[] array = { "_id" };
			final Cursor query = contentResolver2.query(build, array, null, null, null);
			if(query != null) {
				try {
					while(query.moveToNext()) {
						final long long1 = query.getLong(0);
						final Context context3 = this.context;
						context3.getContentResolver().delete(ContentUris.withAppendedId(PreviewUris.CONTENT_URI, long1), null, null);
					}
				} catch(Throwable t5) {
					// On failure the cursor is closed, with any close error added as suppressed,
					// and the original throwable is rethrown. On success it is closed normally
					// below.
					try {
						throw t5;
					} finally {
						CloseableHelpers.closeWithSuppressed(query, t5);
					}
				}
				query.close();
			}
			int j = 0;
			for(final Object next : list) {
				final int k = j + 1;
				// Guards against the index wrapping past Integer.MAX_VALUE.
				if(j < 0) {
					CollectionsKt.throwIndexOverflow();
				}
				final PreviewItem channelItem = (PreviewItem) next;
				final ChannelProgramBuilder channelProgramBuilder = new ChannelProgramBuilder();
				channelProgramBuilder.values.put("channel_id", channelId);
				channelProgramBuilder.values.put("type", 6);
				final String title = channelItem.title;
				final String key2 = channelItem.key;
				channelProgramBuilder.values.put("title", title);
				final String description = channelItem.description;
				if(description != null) {
					channelProgramBuilder.values.put("short_description", description);
				}
				final String logoUri = channelItem.logoUri;
				if(logoUri != null) {
					final Uri parse = Uri.parse(logoUri);
					String string;
					if(parse == null) {
						string = null;
					} else {
						string = parse.toString();
					}
					channelProgramBuilder.values.put("poster_art_uri", string);
					channelProgramBuilder.values.put("poster_art_aspect_ratio", 0);
				}
				// list is non-empty only when id is not null, so unboxing here cannot hit null.
				final long longValue = id;
				key2.getClass();
				final Uri.Builder uriBuilder = new Uri.Builder();
				uriBuilder.scheme("zapo");
				uriBuilder.authority("open");
				uriBuilder.appendQueryParameter("kind", "channel");
				uriBuilder.appendQueryParameter("p", String.valueOf(longValue));
				uriBuilder.appendQueryParameter("k", key2);
				final Uri build2 = uriBuilder.build();
				build2.getClass();
				final String string4 = build2.toString();
				channelProgramBuilder.values.put("intent_uri", string4);
				final String string5 = "channel|" + id + "|" + key2;
				channelProgramBuilder.values.put("internal_provider_id", string5);
				// Earlier items get higher weights: with 3 items the weights are 3, 2 and 1.
				final int n5 = list.size() - j;
				channelProgramBuilder.values.put("weight", n5);
				final ProgramRequest programRequest = new ProgramRequest();
				programRequest.values = channelProgramBuilder.values;
				// A permission failure on one insert is logged, and the remaining items are still
				// tried.
				try {
					ContentUris.parseId(context.getContentResolver().insert(PreviewUris.CONTENT_URI, programRequest.build()));
				} catch(SecurityException ex) {
					Log.e("PreviewChannelHelper", "Your app's ability to insert data into the TvProvider may have been revoked.", ex);
				}
				j = k;
			}
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Merges the visible movies, then the visible series, into the Watch Next row. New entries are
	 * inserted, and matching rows that can be browsed are updated. Rows with no matching entry are
	 * deleted. A null serverId deletes every row that has an internal id.
	 */
	public final void updateWatchNext(final Long serverId, final List<WatchNextItem> movies, final List<WatchNextItem> series) throws IOException {
		final ContentResolver contentResolver = context.getContentResolver();
		final HashMap<String, WatchNextRow> hashMap = new HashMap<String, WatchNextRow>();
		final String[] projection = { "_id", "internal_provider_id", "browsable" };
		// Indexes the existing rows by internal id. Rows without one are skipped, so they are
		// never updated or deleted.
		final Cursor query = contentResolver.query(WatchNextUris.CONTENT_URI, projection, null, null, null);
		if(query != null) {
			try {
				while(query.moveToNext()) {
					final String string = query.getString(1);
					if(string == null) {
						continue;
					}
					// browsable is true only when the column holds exactly 1.
					final WatchNextRow backupSection = new WatchNextRow(query.getLong(0), Boolean.valueOf(query.getInt(2) == 1));
					hashMap.put(string, backupSection);
				}
			} catch(Throwable t3) {
				try {
					throw t3;
				} finally {
					CloseableHelpers.closeWithSuppressed(query, t3);
				}
			}
			query.close();
		}
		final long now = System.currentTimeMillis();
		List list;
		if(serverId == null) {
			list = EmptyList.INSTANCE;
		} else {
			final ArrayList entries = new ArrayList();
			final ArrayList<WatchNextItem> list2 = new ArrayList<WatchNextItem>();
			for(final WatchNextItem key : movies) {
				if(!key.hidden) {
					list2.add(key);
				}
			}
			for(int size = list2.size(), i = 0; i < size; ++i) {
				final WatchNextItem content = list2.get(i);
				// The position passed is the entry's index across movies and series together, so
				// series are dated older than every movie.
				final int size2 = entries.size();
				entries.add(buildWatchNextEntry(serverId.longValue(), content, false, size2, now));
			}
			final ArrayList<WatchNextItem> list3 = new ArrayList<WatchNextItem>();
			for(final WatchNextItem key2 : series) {
				if(!key2.hidden) {
					list3.add(key2);
				}
			}
			for(int size3 = list3.size(), j = 0; j < size3; ++j) {
				final WatchNextItem content2 = list3.get(j);
				final int size4 = entries.size();
				entries.add(buildWatchNextEntry(serverId.longValue(), content2, true, size4, now));
			}
			// Only the first 10 entries are written, so when there are more, movies take up the
			// slots before series.
			list = Collections2.take(entries, 10);
		}
		for(final Object next : list) {
			final NamedValue namedValue = (NamedValue) next;
			final String s = (String)namedValue.name;
			final ContentValues build = ((ProgramValues)namedValue.value).build();
			// The row is removed from the map before the browsable check. A row that cannot be
			// browsed is therefore neither updated nor deleted later.
			final WatchNextRow o = hashMap.remove(s);
			if(o == null) {
				contentResolver.insert(WatchNextUris.CONTENT_URI, build);
			} else {
				if(!(boolean)o.browsable) {
					continue;
				}
				final long longValue = (long)o.id;
				contentResolver.update(ContentUris.withAppendedId(WatchNextUris.CONTENT_URI, longValue), build, null, null);
			}
		}
		// Whatever is left in the map matched no entry, so those rows are deleted.
		for(final WatchNextRow backupSection2 : hashMap.values()) {
			final long longValue2 = (long)backupSection2.id;
			contentResolver.delete(ContentUris.withAppendedId(WatchNextUris.CONTENT_URI, longValue2), null, null);
		}
		// Logs the number of titles written and the number of rows removed.
		Log.i("TvHome", BitHashUtil.format(list.size(), hashMap.size(), "Watch Next updated: ", " titles, ", " removed"));
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable passes through unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
