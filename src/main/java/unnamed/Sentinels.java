package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.getEmpty(), the value rememberedValue() gives for a slot not yet filled. */
public final class Sentinels {
    public static final Object UNINITIALIZED = Composer.Companion.getEmpty();
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();

    private Sentinels() {
    }
}
