/*
 * Bundles unrelated small behaviours behind one class and a kind byte. Static helpers build a
 * message and throw; an identity double function; a consumer that runs a held action; a query that
 * reads transport contexts from SQLite; a migration factory whose result depends on kind; and a
 * flag that reads as off. Only createMigrations reads kind, and the other methods work the same
 * for every instance.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

public final class ErrorsAndQueries implements MigrationProvider, DoubleFunction, ResultConsumer, QueryFunction, FeatureFlag {
	public static final int DEFAULT_VERSION = 0;
	/**
	 * Read only by createMigrations: 2 picks the single simple extractor, and any other value
	 * picks the pipeline.
	 */
	public final byte kind;

	public ErrorsAndQueries(byte kind) {
		this.kind = kind;
	}

	/**
	 * Each throw helper below always throws and never returns normally; callers use it where
	 * control must not continue.
	 */
	public static void throwIllegalArgument() {
		throw new IllegalArgumentException();
	}

	public static void throwIllegalArgumentWithValue(Object value, String prefix) {
		// The value and a closing period go after the prefix; for example, prefix "bad: " with
		// value 5 gives "bad: 5.".
		throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append('.').toString());
	}

	public static void throwNullPointer(String message) {
		throw new NullPointerException(message);
	}

	public static void throwIllegalStateWithValue(String prefix, int value) {
		throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
	}

	public static void throwWithValues(String prefix, Object first, Object second) {
		// The two values are appended straight after the prefix, with no separator.
		throw new PositionedException(new StringBuilder(prefix).append(first).append(second).toString(), (byte) 1);
	}

	public static void throwWithFourValues(String prefix, Object first, Object second, Object third, Object fourth) {
		String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
		throw new IllegalArgumentException(message.toString());
	}

	public static void throwWithCause(String prefix, Object value, Throwable e) {
		throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), e);
	}

	public static void throwWithCauseOnly(String message, Throwable e) {
		throw new RuntimeException(message, e);
	}

	public static void throwIllegalState() {
		throw new IllegalStateException();
	}

	public static void throwIllegalStateWithValueFirst(Object value, String prefix) {
		throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
	}

	public static void throwIllegalStateNumber(String prefix, int value) {
		String message = new StringBuilder(prefix).append(value).toString();
		throw new IllegalStateException(message.toString());
	}

	public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
		String message = new StringBuilder(prefix).append(first).append(second).toString();
		throw new IllegalArgumentException(message.toString());
	}

	public static void throwIllegalArgumentPairDirect(String prefix, Object first, Object second) {
		throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
	}

	@Override
	public double passThroughDouble(double d) {
		return d;
	}

	@Override
	public void accept(Object o) {
		((RunnableHolder) o).action.run();
	}

	@Override
	public Object apply(Object o) {
		// DISTINCT plus the join on context_id yields each transport context that has at least one
		// event, once, however many events point at it.
		Cursor cursor = ((SQLiteDatabase) o).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
		try {
			ArrayList list = new ArrayList();
			while (cursor.moveToNext()) {
				// One entry is built per row, filled from backend name, priority and extras.
				TransportEntry entry = TransportEntry.create();
				entry.setBackendName(cursor.getString(1));
				// The priority is stored as an int and turned back into its priority value here.
				entry.priority = PriorityConverter.fromInt(cursor.getInt(2));
				String extras = cursor.getString(3);
				// Extras are stored as Base64 text and decoded with default flags; a null column
				// stays null, and malformed text makes Base64.decode throw
				// IllegalArgumentException.
				entry.extras = extras == null ? null : Base64.decode(extras, 0);
				list.add(entry.build());
			}
			return list;
		} finally {
			// Closing in finally releases the cursor even when reading or decoding a row throws.
			cursor.close();
		}
	}

	@Override
	public StreamExtractor[] createMigrations() {
		StreamExtractor[] extractors = switch (kind) {
			case 2 -> new StreamExtractor[]{new SimpleExtractor()};
			default -> {
				// The pipeline starts from a timestamp of 0 and an empty indexed list at position
				// 0, and uses the shared clock.
				TimestampHolder timestamp = new TimestampHolder(0L);
				ListType emptyList = ListConstants.EMPTY;
				EmptyList emptyEntries = EmptyList.INSTANCE;
				IndexedList indexedList = new IndexedList(0, emptyEntries);
				Clock clock = ClockHolder.CLOCK;
				yield new StreamExtractor[]{new ExtractorPipeline(1, 1, clock, timestamp, indexedList)};
			}
		};
		return extractors;
	}

	@Override
	public boolean isEnabled() {
		// Always reports the feature as off.
		return false;
	}
}
