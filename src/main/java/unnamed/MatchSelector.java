package unnamed;

import kotlin.jvm.functions.Function1;

/** The step of a match sequence: from one match to the next. */
public final class MatchSelector implements Function1<Object, Object> {
    public static final MatchSelector IDENTITY = new MatchSelector();

    private MatchSelector() {
    }

    @Override
    public Object invoke(Object match) {
        return ((p83) match).c();
    }
}
