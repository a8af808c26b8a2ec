package unnamed;

import androidx.compose.runtime.Composer;

public final class Sentinels {
    /**
     * Shared marker compared by reference to detect that nothing has been remembered yet.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    public static final Object UNINITIALIZED = EMPTY;

    public static final Object empty = EMPTY;
}
