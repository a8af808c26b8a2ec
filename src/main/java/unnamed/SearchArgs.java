package unnamed;

import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * Binds the arguments of a search list query: the full-text MATCH text first, then the provider id.
 */
public final class SearchArgs implements oz1 {
    public final String text;
    public final long id;
    public final byte kind;

    public SearchArgs(String text, long id, byte kind) {
        this.text = text;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object b(Object statement) {
        SQLiteStatement st = (SQLiteStatement) statement;
        st.bindText(1, text);
        st.bindLong(2, id);
        return Unit.INSTANCE;
    }
}
