package unnamed;

import kotlin.ranges.RangesKt;

/** Static helpers the files call under this name; each hands on to kotlin.ranges. */
public final class MathUtil {
    private MathUtil() {
    }

    public static kotlin.ranges.IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** settings part: the speed test's running indicator (SpeedTestPartJoins.kt). */
    public static void runningIndicator(int changed, androidx.compose.runtime.Composer composer) {
        SettingsBaseJoinsKt.speedTestRunningIndicatorOf(composer);
    }

    /** root: a boxed float coerced (ColorPaletteKt's progress track: the float and comparable forms are both applicable). */
    public static float coerceIn(Float value, float min, float max) {
        return RangesKt.coerceIn(value.floatValue(), min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return clampFloat(value, min, max);
    }

    // ---- The live player screen's dialogs and effects (PlayerScreenKt; see LivePlayerUi). ----

    public static void sleepTimerPrompt(ActionCallback onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.sleepPrompt(onDismiss, composer);
    }

    public static GroupState rememberGroupState(androidx.compose.runtime.Composer composer) {
        return LivePlayerCalls.rememberGroupState(composer);
    }

    /** The group gate's PIN prompt; verify checks an entered PIN (suspending). */
    public static void groupStateEffect(GroupState state, kotlin.jvm.functions.Function2 verify, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.groupGate(state, verify, composer);
    }

    public static void pinDialog(String name, ProgressListener onSubmit, ActionCallback onBack, String title, String error, boolean checking, int defaults,
            androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.pinDialog(name, onSubmit, onBack, title, error, checking, composer);
    }

    public static void sleepTimerDialog(SleepTimerState state, Long programmeEnd, boolean offerProgrammeEnd, ProgressListener onChoose, ActionCallback onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.sleepTimerDialog(state, programmeEnd, offerProgrammeEnd, onChoose, onDismiss, composer);
    }

    /** The player's full-screen effects: the system bars hide while it shows. */
    public static void screenEffects(int changed, androidx.compose.runtime.Composer composer) {
        LivePlayerCalls.immersive(composer);
    }

    /** rememberGroupState under the name the home screen calls. */
    public static GroupState rememberState(androidx.compose.runtime.Composer composer) {
        return LivePlayerCalls.rememberGroupState(composer);
    }

    /** groupStateEffect under the name the home screen calls (the PIN prompt of its gate). */
    public static void UnlockHost(GroupState state, kotlin.jvm.functions.Function2 unlock, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        LivePlayerCalls.groupGate(state, unlock, composer);
    }

    /** coerceIn of comparable values (VodScreens' card width, as boxed Dps). */
    public static <T extends Comparable<? super T>> T coerceIn(T value, T min, T max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // vod: the VOD player's sleep timer sheet (the live player's dialog) and the remaining time in ms.
    public static void sleepTimerSheet(SleepTimerState state, Long playbackEnd, boolean offerPlaybackEnd, ProgressListener onChoose, ActionCallback onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        sleepTimerDialog(state, playbackEnd, offerPlaybackEnd, onChoose, onDismiss, composer, changed);
    }

    public static long toMillisOffset(long millis) {
        return millis < 0L ? 0L : millis;
    }
}
