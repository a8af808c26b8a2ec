package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import java.io.Closeable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;

/** kotlin.lazy(mode, initializer), the use { } helpers and painterResource under the names the Java files use. */
public final class CloseableHelpers {
    private CloseableHelpers() {
    }

    public static <T> LazyAdapter<T> lazyAdapter(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyFactory.create(mode, initializer);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            // The close error is attached to cause as a suppressed exception instead of being
            // thrown, so cause stays the exception the caller goes on to rethrow.
            closeable.close();
        } catch (Throwable closeError) {
            ExceptionsKt.addSuppressed(cause, closeError);
        }
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return Painters.painterResource(id, composer, changed);
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return Painters.painterResource(id, composer, changed);
    }

    public static Painter loadPainter(int id, Composer composer, int changed) {
        return Painters.painterResource(id, composer, changed);
    }

    /** Waits for a done future; its failure comes out as the ExecutionException, undeclared. */
    public static void closeQuietly(java.util.concurrent.Future<?> future) {
        try {
            future.get();
        } catch (InterruptedException e) {
            // The blocking get clears the interrupt flag, so it is set again for code further up
            // the stack; the method then returns normally.
            Thread.currentThread().interrupt();
        } catch (java.util.concurrent.ExecutionException e) {
            // The explicit RuntimeException type argument makes the compiler treat this call as
            // throwing an unchecked exception, so the checked ExecutionException can leave without
            // a throws clause.
            CloseableHelpers.<RuntimeException>throwUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }

    // ---- Room's table reader (PlayerUtils.readTableInfo) ----

    /** The column pairs of PRAGMA foreign_key_list's rows (id, seq, from, to), ordered by id then seq. */
    public static java.util.List<ForeignKeyColumns> readForeignKeys(androidx.sqlite.SQLiteStatement statement) {
        // Column positions are looked up by name once, before stepping, so each row is read by
        // index.
        int idIndex = Sentinels.columnIndexOf(statement, "id");
        int seqIndex = Sentinels.columnIndexOf(statement, "seq");
        int fromIndex = Sentinels.columnIndexOf(statement, "from");
        int toIndex = Sentinels.columnIndexOf(statement, "to");
        java.util.ArrayList<ForeignKeyColumns> result = new java.util.ArrayList<>();
        while (statement.step()) {
            result.add(new ForeignKeyColumns((int) statement.getLong(idIndex), (int) statement.getLong(seqIndex),
                    statement.getText(fromIndex), statement.getText(toIndex)));
        }
        // Rows are ordered by id, then by seq, so each key's columns stay together and in order:
        // (id, seq) rows (1,0), (0,1), (0,0) come out as (0,0), (0,1), (1,0).
        result.sort((a, b) -> a.id != b.id ? Integer.compare(a.id, b.id) : Integer.compare(a.seq, b.seq));
        return result;
    }

    /** An index of the table by name (PRAGMA index_xinfo), or null when it cannot be read. */
    public static androidx.room.util.TableInfo.Index readIndex(androidx.sqlite.SQLiteConnection connection, String name, boolean unique) {
        // The backticks quote the index name, so names with spaces or keywords still parse as an
        // identifier.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = Sentinels.columnIndexOf(statement, "seqno");
            int cidIndex = Sentinels.columnIndexOf(statement, "cid");
            int nameIndex = Sentinels.columnIndexOf(statement, "name");
            int descIndex = Sentinels.columnIndexOf(statement, "desc");
            // If any expected column is absent, the rows cannot be read, so null is returned; the
            // finally block still closes the statement.
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            java.util.TreeMap<Integer, String> columns = new java.util.TreeMap<>();
            java.util.TreeMap<Integer, String> orders = new java.util.TreeMap<>();
            while (statement.step()) {
                // A negative cid marks an entry that is not a table column, so only named key
                // columns enter the index.
                if ((int) statement.getLong(cidIndex) < 0) {
                    continue;
                }
                // Both maps are keyed by seqno, so their values come out in the same key order and
                // line up by position, pairing each column with its sort order.
                int seq = (int) statement.getLong(seqnoIndex);
                columns.put(seq, statement.getText(nameIndex));
                // Any positive desc value gives DESC; zero gives ASC.
                orders.put(seq, statement.getLong(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new androidx.room.util.TableInfo.Index(name, unique, new java.util.ArrayList<>(columns.values()),
                    new java.util.ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
    }

    /** A column pair of a foreign key (PRAGMA foreign_key_list). */
    public static final class ForeignKeyColumns {
        public final int id;
        public final int seq;
        public final String from;
        public final String to;

        public ForeignKeyColumns(int id, int seq, String from, String to) {
            this.id = id;
            this.seq = seq;
            this.from = from;
            this.to = to;
        }
    }
}
