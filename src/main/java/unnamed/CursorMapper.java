/*
 * Turns a database handle into mapped query results, and the kind byte fixed at construction picks
 * the mapping. Every path except kind 5 follows the same steps: prepare context.sql on the given
 * connection, let context.binder fill the parameters, step through all rows building one object
 * per row into a list, and close the statement in a finally block. Kinds 0 through 4 build
 * ChannelItem rows from 14 columns, while kinds 6 through 14 and any unlisted value build
 * MediaItem rows from 12 columns. Kinds 10 through 14 go through private helpers. Kind 5 binds a
 * statement the caller already prepared and reads a single integer from it, and every throwable
 * leaves through rethrow unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

// Runs the bound query and maps its rows; kind selects the row type.
public final class CursorMapper implements ProgressListener {

    /**
     * Set once in the constructor and never changed, so one instance always runs the same branch.
     * Values the switch does not list, including negative bytes, fall through to the default
     * MediaItem mapping.
     */
    public final byte kind;

    /**
     * Supplies the SQL text and the parameter binder, both read again on each invoke. Kind 5 uses
     * only the binder.
     */
    public final QueryContext context;

    /**
     * Stores both arguments without checking them. A null context fails only later, when invoke
     * first reads context.sql or context.binder.
     */
    public CursorMapper(final QueryContext context, final byte kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * For every kind except 5, value must be a SQLiteConnection. Kind 5 takes an already prepared
     * SQLiteStatement instead. A value of the wrong type fails with ClassCastException. Any failure,
     * checked or not, leaves through rethrow as the original throwable.
     */
    @Override
    public final Object invoke(final Object value) {
        // The try spans the whole switch, so checked exceptions from the helper methods and
        // unchecked ones from the casts or the driver all reach the same catch.
        try {
        switch (this.kind) {
            case 0: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                // Dereferences the connection so that a null value fails with NullPointerException
                // before any SQL is prepared.
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                // Binding must happen before the first step call, because step runs the statement
                // with whatever values are bound at that point.
                context.binder.apply(statement);
                // The try opens only after binding. From here on, finally closes the statement
                // whether stepping finishes or a column read throws.
                try {
                    final ArrayList rows = new ArrayList<>();
                    // step returns true while another row is available. A query with no rows
                    // leaves the loop at once, so the result is an empty list, never null.
                    while (statement.step()) {
                        // Column positions follow the constructor's argument order. Columns 0 and
                        // 1 are longs, and 2 and 3 are text read without a null check. Columns 4,
                        // 5, 7, 12 and 13 are text that becomes null for SQL NULL, and 6 and 11
                        // are Integer narrowed from long, or null. Columns 8 to 10 are booleans
                        // that are true when the int-cast value is nonzero, so 1 gives true and 0
                        // gives false.
                        rows.add(new ChannelItem(
                                statement.getLong(0),
                                statement.getLong(1),
                                statement.getText(2),
                                statement.getText(3),
                                statement.isNull(4) ? null : statement.getText(4),
                                statement.isNull(5) ? null : statement.getText(5),
                                statement.isNull(6) ? null : Integer.valueOf((int)statement.getLong(6)),
                                statement.isNull(7) ? null : statement.getText(7),
                                ((int)statement.getLong(8)) != 0,
                                ((int)statement.getLong(9)) != 0,
                                ((int)statement.getLong(10)) != 0,
                                statement.isNull(11) ? null : Integer.valueOf((int)statement.getLong(11)),
                                statement.isNull(12) ? null : statement.getText(12),
                                statement.isNull(13) ? null : statement.getText(13)
                        ));
                    }
                    // The list is fully built from extracted values before finally runs, so
                    // closing the statement afterwards does not change what is returned.
                    return rows;
                } finally {
                    // Releases the per-call statement on both the normal and the failing path. No
                    // statement is kept in a field between calls.
                    statement.close();
                }
            }
            // Repeats the kind 0 steps exactly, including the 14-column ChannelItem layout. Only
            // the SQL held in context decides which rows come back.
            case 1: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        // Same layout as kind 0. A change to ChannelItem's constructor has to be
                        // made in each of the five ChannelItem branches.
                        rows.add(new ChannelItem(
                                statement.getLong(0),
                                statement.getLong(1),
                                statement.getText(2),
                                statement.getText(3),
                                statement.isNull(4) ? null : statement.getText(4),
                                statement.isNull(5) ? null : statement.getText(5),
                                statement.isNull(6) ? null : Integer.valueOf((int)statement.getLong(6)),
                                statement.isNull(7) ? null : statement.getText(7),
                                ((int)statement.getLong(8)) != 0,
                                ((int)statement.getLong(9)) != 0,
                                ((int)statement.getLong(10)) != 0,
                                statement.isNull(11) ? null : Integer.valueOf((int)statement.getLong(11)),
                                statement.isNull(12) ? null : statement.getText(12),
                                statement.isNull(13) ? null : statement.getText(13)
                        ));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Kind 2 uses the identical prepare, bind, step and close sequence with the
            // ChannelItem mapping.
            case 2: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        rows.add(new ChannelItem(
                                statement.getLong(0),
                                statement.getLong(1),
                                statement.getText(2),
                                statement.getText(3),
                                statement.isNull(4) ? null : statement.getText(4),
                                statement.isNull(5) ? null : statement.getText(5),
                                statement.isNull(6) ? null : Integer.valueOf((int)statement.getLong(6)),
                                statement.isNull(7) ? null : statement.getText(7),
                                ((int)statement.getLong(8)) != 0,
                                ((int)statement.getLong(9)) != 0,
                                ((int)statement.getLong(10)) != 0,
                                statement.isNull(11) ? null : Integer.valueOf((int)statement.getLong(11)),
                                statement.isNull(12) ? null : statement.getText(12),
                                statement.isNull(13) ? null : statement.getText(13)
                        ));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Kind 3 follows the same ChannelItem path. A value that is not a connection fails on
            // the cast just above the null check.
            case 3: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        rows.add(new ChannelItem(
                                statement.getLong(0),
                                statement.getLong(1),
                                statement.getText(2),
                                statement.getText(3),
                                statement.isNull(4) ? null : statement.getText(4),
                                statement.isNull(5) ? null : statement.getText(5),
                                statement.isNull(6) ? null : Integer.valueOf((int)statement.getLong(6)),
                                statement.isNull(7) ? null : statement.getText(7),
                                ((int)statement.getLong(8)) != 0,
                                ((int)statement.getLong(9)) != 0,
                                ((int)statement.getLong(10)) != 0,
                                statement.isNull(11) ? null : Integer.valueOf((int)statement.getLong(11)),
                                statement.isNull(12) ? null : statement.getText(12),
                                statement.isNull(13) ? null : statement.getText(13)
                        ));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Kind 4 is the last ChannelItem branch, and its column layout matches kind 0.
            case 4: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        rows.add(new ChannelItem(
                                statement.getLong(0),
                                statement.getLong(1),
                                statement.getText(2),
                                statement.getText(3),
                                statement.isNull(4) ? null : statement.getText(4),
                                statement.isNull(5) ? null : statement.getText(5),
                                statement.isNull(6) ? null : Integer.valueOf((int)statement.getLong(6)),
                                statement.isNull(7) ? null : statement.getText(7),
                                ((int)statement.getLong(8)) != 0,
                                ((int)statement.getLong(9)) != 0,
                                ((int)statement.getLong(10)) != 0,
                                statement.isNull(11) ? null : Integer.valueOf((int)statement.getLong(11)),
                                statement.isNull(12) ? null : statement.getText(12),
                                statement.isNull(13) ? null : statement.getText(13)
                        ));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Unlike every other branch, value must be an already prepared SQLiteStatement.
            // context.sql is not used, and the statement is neither prepared nor closed here, so
            // the caller owns its lifetime.
            case 5: {
                final SQLiteStatement statement = (SQLiteStatement)value;
                // Binds onto the caller's statement, with the same binder used by the other
                // branches.
                context.binder.apply(statement);
                // Reads only the first row's first column, narrowed to int and boxed. For example,
                // a first row holding 42 returns 42, and a query producing no rows returns 0. Any
                // further rows are left unread.
                return statement.step() ? (int) statement.getLong(0) : 0;
            }
            // Kinds 6 through 9, the five helpers and the default branch all use one 12-column
            // MediaItem mapping. This branch is the first of them.
            case 6: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        // Column 0 is a long, and 1 and 2 are text read without a null check.
                        // Columns 3 and 10 are nullable text, and 4 is a nullable Integer. Column
                        // 5 is a nullable Float narrowed from the stored double, and 7 and 8 stay
                        // nullable Long with no narrowing. Columns 6, 9 and 11 are booleans that
                        // are true when the low 32 bits of the stored value are nonzero.
                        rows.add(new MediaItem(
                                statement.getLong(0),
                                statement.getText(1),
                                statement.getText(2),
                                statement.isNull(3) ? null : statement.getText(3),
                                statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                                statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                                ((int)statement.getLong(6)) != 0,
                                statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                                statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                                ((int)statement.getLong(9)) != 0,
                                statement.isNull(10) ? null : statement.getText(10),
                                ((int)statement.getLong(11)) != 0
                        ));
                    }
                    // As in the ChannelItem branches, the list is complete before finally closes
                    // the statement.
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Kind 7 runs the same MediaItem path as kind 6.
            case 7: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        rows.add(new MediaItem(
                                statement.getLong(0),
                                statement.getText(1),
                                statement.getText(2),
                                statement.isNull(3) ? null : statement.getText(3),
                                statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                                statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                                ((int)statement.getLong(6)) != 0,
                                statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                                statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                                ((int)statement.getLong(9)) != 0,
                                statement.isNull(10) ? null : statement.getText(10),
                                ((int)statement.getLong(11)) != 0
                        ));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Kind 8, same MediaItem layout. Only context.sql varies the rows returned.
            case 8: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        rows.add(new MediaItem(
                                statement.getLong(0),
                                statement.getText(1),
                                statement.getText(2),
                                statement.isNull(3) ? null : statement.getText(3),
                                statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                                statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                                ((int)statement.getLong(6)) != 0,
                                statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                                statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                                ((int)statement.getLong(9)) != 0,
                                statement.isNull(10) ? null : statement.getText(10),
                                ((int)statement.getLong(11)) != 0
                        ));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Kind 9, the last inline MediaItem branch before the helpers take over.
            case 9: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        rows.add(new MediaItem(
                                statement.getLong(0),
                                statement.getText(1),
                                statement.getText(2),
                                statement.isNull(3) ? null : statement.getText(3),
                                statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                                statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                                ((int)statement.getLong(6)) != 0,
                                statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                                statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                                ((int)statement.getLong(9)) != 0,
                                statement.isNull(10) ? null : statement.getText(10),
                                ((int)statement.getLong(11)) != 0
                        ));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            // Kinds 10 through 14 each delegate to a private helper. The helpers declare throws
            // Exception, which compiles because the surrounding try catches Throwable.
            case 10:
                return this.queryEntries(value);
            case 11:
                return this.queryHistory(value);
            case 12:
                return this.queryRecent(value);
            case 13:
                return this.queryFavorites(value);
            case 14:
                return this.queryPending(value);
            // Reached for 15 and for every byte value the switch does not name, such as -1. These
            // values get the MediaItem mapping rather than an error.
            default: {
                final SQLiteConnection connection = (SQLiteConnection)value;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare(context.sql);
                context.binder.apply(statement);
                try {
                    final ArrayList rows = new ArrayList<>();
                    while (statement.step()) {
                        rows.add(new MediaItem(
                                statement.getLong(0),
                                statement.getText(1),
                                statement.getText(2),
                                statement.isNull(3) ? null : statement.getText(3),
                                statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                                statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                                ((int)statement.getLong(6)) != 0,
                                statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                                statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                                ((int)statement.getLong(9)) != 0,
                                statement.isNull(10) ? null : statement.getText(10),
                                ((int)statement.getLong(11)) != 0
                        ));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
        }
        } catch (final Throwable error) {
            // Passes the original throwable on without wrapping, so callers see the type and stack
            // trace produced by the driver or the cast. The throw keyword only tells the compiler
            // this path ends.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails and the throwable
        // is thrown as is. The compiler infers T as RuntimeException at the call site, so invoke
        // needs no throws clause. This method never returns normally.
        throw (T) thrown;
    }

    /**
     * Serves kind 10 with the same connection, prepare, bind, step and close sequence and the same
     * MediaItem layout as kinds 6 through 9.
     */
    private final Object queryEntries(final Object value) throws Exception {
        final SQLiteConnection connection = (SQLiteConnection) value;
        // A null connection fails here with NullPointerException, before anything is prepared.
        connection.getClass();
        final SQLiteStatement statement = connection.prepare(context.sql);
        context.binder.apply(statement);
        try {
            final ArrayList rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new MediaItem(
                        statement.getLong(0),
                        statement.getText(1),
                        statement.getText(2),
                        statement.isNull(3) ? null : statement.getText(3),
                        statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                        statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                        ((int)statement.getLong(6)) != 0,
                        statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                        statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                        ((int)statement.getLong(9)) != 0,
                        statement.isNull(10) ? null : statement.getText(10),
                        ((int)statement.getLong(11)) != 0
                ));
            }
            return rows;
        } finally {
            // Closes the statement even when a column read inside the loop throws.
            statement.close();
        }
    }

    /**
     * Serves kind 11. Its steps and columns match queryEntries, so context.sql alone determines
     * what it returns.
     */
    private final Object queryHistory(final Object value) throws Exception {
        final SQLiteConnection connection = (SQLiteConnection) value;
        connection.getClass();
        final SQLiteStatement statement = connection.prepare(context.sql);
        context.binder.apply(statement);
        try {
            final ArrayList rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new MediaItem(
                        statement.getLong(0),
                        statement.getText(1),
                        statement.getText(2),
                        statement.isNull(3) ? null : statement.getText(3),
                        statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                        statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                        ((int)statement.getLong(6)) != 0,
                        statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                        statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                        ((int)statement.getLong(9)) != 0,
                        statement.isNull(10) ? null : statement.getText(10),
                        ((int)statement.getLong(11)) != 0
                ));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Serves kind 12 with the shared MediaItem mapping. Its checked exceptions surface through the
     * catch in invoke.
     */
    private final Object queryRecent(final Object value) throws Exception {
        final SQLiteConnection connection = (SQLiteConnection) value;
        connection.getClass();
        final SQLiteStatement statement = connection.prepare(context.sql);
        context.binder.apply(statement);
        try {
            final ArrayList rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new MediaItem(
                        statement.getLong(0),
                        statement.getText(1),
                        statement.getText(2),
                        statement.isNull(3) ? null : statement.getText(3),
                        statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                        statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                        ((int)statement.getLong(6)) != 0,
                        statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                        statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                        ((int)statement.getLong(9)) != 0,
                        statement.isNull(10) ? null : statement.getText(10),
                        ((int)statement.getLong(11)) != 0
                ));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Serves kind 13. Binding happens before the try, as in every connection branch.
     */
    private final Object queryFavorites(final Object value) throws Exception {
        final SQLiteConnection connection = (SQLiteConnection) value;
        connection.getClass();
        final SQLiteStatement statement = connection.prepare(context.sql);
        context.binder.apply(statement);
        try {
            final ArrayList rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new MediaItem(
                        statement.getLong(0),
                        statement.getText(1),
                        statement.getText(2),
                        statement.isNull(3) ? null : statement.getText(3),
                        statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                        statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                        ((int)statement.getLong(6)) != 0,
                        statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                        statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                        ((int)statement.getLong(9)) != 0,
                        statement.isNull(10) ? null : statement.getText(10),
                        ((int)statement.getLong(11)) != 0
                ));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Serves kind 14, the last helper. An empty result yields an empty list.
     */
    private final Object queryPending(final Object value) throws Exception {
        final SQLiteConnection connection = (SQLiteConnection) value;
        connection.getClass();
        final SQLiteStatement statement = connection.prepare(context.sql);
        context.binder.apply(statement);
        try {
            final ArrayList rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new MediaItem(
                        statement.getLong(0),
                        statement.getText(1),
                        statement.getText(2),
                        statement.isNull(3) ? null : statement.getText(3),
                        statement.isNull(4) ? null : Integer.valueOf((int)statement.getLong(4)),
                        statement.isNull(5) ? null : Float.valueOf((float)statement.getDouble(5)),
                        ((int)statement.getLong(6)) != 0,
                        statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)),
                        statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                        ((int)statement.getLong(9)) != 0,
                        statement.isNull(10) ? null : statement.getText(10),
                        ((int)statement.getLong(11)) != 0
                ));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

}
