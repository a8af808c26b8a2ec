package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin runtime checks and a modifier step that PlayerUtils2 calls. */
public final class SupportFns {
    private SupportFns() {
    }

    public static Object throwIfNotFunctionOfArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The modifier as it is (the cast controls' full-screen backdrop). */
    public static Modifier decorate(Modifier modifier) {
        return modifier;
    }
}
