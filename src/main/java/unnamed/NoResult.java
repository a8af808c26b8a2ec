package unnamed;

import kotlin.Unit;

/** kotlin's Unit under the name KeyAndSubtitleHandler returns (NoResult.INSTANCE). */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
