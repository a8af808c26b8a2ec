package unnamed;

import kotlin.LazyThreadSafetyMode;

/** The kotlin.LazyThreadSafetyMode constants the files use. */
public final class LazyMode {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private LazyMode() {
    }
}
