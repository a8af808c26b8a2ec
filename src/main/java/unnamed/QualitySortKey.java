package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort keys, by kind: 18 a video quality's height. */
public final class QualitySortKey implements Function1 {
    public final byte kind;

    public QualitySortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return Integer.valueOf(((VideoQuality) item).height);
    }
}
