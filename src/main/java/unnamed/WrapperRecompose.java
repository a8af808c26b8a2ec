/*
 * Replays one MainActivity.wrapContent call: the constructor captures the activity, the wrapped
 * flag, the content lambda and the changed bits, and invoke runs the call again in the Composer
 * given as first argument. The second argument is only cast to Integer, so a null or non-Integer
 * value throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.lorreza.skyiptv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MainActivity.wrapContent with the arguments of its last run. */
public final class WrapperRecompose implements Function2 {
    public final MainActivity activity;
    public final boolean wrapped;
    public final ComposableLambdaImpl content;
    public final int changed;

    public WrapperRecompose(MainActivity activity, boolean wrapped, ComposableLambdaImpl content, int changed) {
        this.activity = activity;
        this.wrapped = wrapped;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The captured flags are used, not the second argument; OR with 1 sets bit 0 on every
        // replay, so a captured 6 goes on as 7.
        activity.wrapContent(wrapped, content, (Composer) obj, Preconditions3.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
