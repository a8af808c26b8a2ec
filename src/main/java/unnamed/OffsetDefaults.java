package unnamed;

import java.util.ArrayList;

/** The guide time offsets a playlist can take, in minutes: automatic (null), then -12 h to +12 h. */
public final class OffsetDefaults {
    private OffsetDefaults() {
    }

    public static final ArrayList OFFSET_OPTIONS = new ArrayList();

    static {
        OFFSET_OPTIONS.add(null);
        for (int minutes = -720; minutes <= 720; minutes += 30) {
            if (minutes != 0) {
                OFFSET_OPTIONS.add(minutes);
            }
        }
    }
}
