/*
 * Runs a block against a statement prepared from the database driver, then closes that statement.
 * invoke makes a fresh instance bound to the given continuation and runs it at once. invokeSuspend
 * does the work and returns the block's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LoadKeyedValueCoroutine extends SuspendLambda2 implements Function1 {
    public final Function1 block;
    public final Database database;
    public final String key;

    public LoadKeyedValueCoroutine(Database database, String key, Function1 block, Continuation continuation) {
        super(1, continuation);
        this.database = database;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        String str = this.key;
        Function1 function1 = this.block;
        // A new instance for each call keeps each run's continuation separate from this one.
        return new LoadKeyedValueCoroutine(this.database, str, function1, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RegexKt.throwOnFailure(obj);
        // The key string itself is what gets passed to prepareStatement.
        SqlStatement statement = this.database.sqlDriver.prepareStatement(this.key);
        Function1 function1 = this.block;
        Object result;
        try {
            result = function1.invoke(statement);
        } catch (Throwable e) {
            // Close the statement, attaching any close failure to the original error
            ColorFactory.closeSuppressed(statement, e);
            throw e;
        }
        // On success the statement is closed with no error to attach.
        ColorFactory.closeSuppressed(statement, null);
        return result;
    }
}
