package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

/** The theme motion scheme's keys that SkyUiKt reads. */
public final class pq3 {
    public static final MotionSchemeKeyTokens FastSpatial = MotionSchemeKeyTokens.FastSpatial;
    public static final MotionSchemeKeyTokens FastEffects = MotionSchemeKeyTokens.FastEffects;

    private pq3() {
    }
}
