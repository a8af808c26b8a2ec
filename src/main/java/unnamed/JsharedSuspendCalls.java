package unnamed;

import androidx.compose.material3.SheetState;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend calls in their compiled form (the caller's continuation passed in), for x85's holders:
 * a bottom sheet's hide and Room's transaction.
 */
public final class JsharedSuspendCalls {
    private JsharedSuspendCalls() {
    }

    /** SheetState.hide() in the caller's coroutine; any other state: nothing to do. */
    public static Object hideSheet(Object state, Continuation continuation) {
        if (state instanceof SheetState) {
            return ((SheetState) state).hide(continuation);
        }
        return Unit.INSTANCE;
    }

    /** Room's withTransactionContext(db, block) in the caller's coroutine. */
    public static Object transaction(RoomDatabase db, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransactionContext(db, block, continuation);
    }

    /** coroutineScope(block) in the caller's coroutine. */
    public static Object scope(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
