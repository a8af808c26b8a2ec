package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.getEmpty(), the value rememberedValue() gives for a slot not yet filled. */
public final class bm0 {
    public static final Object a = Composer.Companion.getEmpty();

    private bm0() {
    }
}
