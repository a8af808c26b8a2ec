package unnamed;

import android.content.Context;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.core.content.ContextCompat;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Formats the guide's and the player's times in the device's locale; clock times follow the
 * device's 12/24-hour setting. Also holds a few static helpers the screens call under this name.
 */
public final class TimeFormatter {
    public final DateFormat timeFormat;
    public final DateFormat dateFormat;
    public final DateFormat dayFormat;

    public TimeFormatter(Context context) {
        Locale locale = Locale.getDefault();
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        this.dateFormat = new SimpleDateFormat(formatPattern(android.text.format.DateFormat.getBestDateTimePattern(locale, "EEEdMMM")), locale);
        this.dayFormat = new SimpleDateFormat(formatPattern(android.text.format.DateFormat.getBestDateTimePattern(locale, "EEE")), locale);
    }

    /**
     * The best pattern in java.text's letters: ICU's stand-alone day and month ('c', 'L') read as 'E'
     * and 'M' (java.text.SimpleDateFormat off Android refuses them: "Illegal pattern character 'c'").
     */
    private static String formatPattern(String pattern) {
        return pattern.replace('c', 'E').replace('L', 'M');
    }

    public final String formatTime(long timeMs) {
        return this.timeFormat.format(new Date(timeMs));
    }

    public final String format(long timeMs) {
        return formatTime(timeMs);
    }

    public final String formatDate(long timeMs) {
        return this.dateFormat.format(new Date(timeMs));
    }

    public final String formatDay(long timeMs) {
        return this.dayFormat.format(new Date(timeMs));
    }

    public final String formatRange(long startMs, long endMs) {
        return formatTime(startMs) + " – " + formatTime(endMs);
    }

    /** settings part: Modifier.aspectRatio under the name the speed test's card calls. */
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return a17.q(modifier, ratio);
    }

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    // switch: SwitchLambda kind 19 reads the preferences it edits by its StorageKey.
    public static Object getOrDefault(KeyedWriter preferences, unnamed.switchcases.StorageKey key, Object defaultValue) {
        return preferences.contains(key.key) ? preferences.get(key.key) : defaultValue;
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
        }
    }

    /** Modifier.onKeyEvent: the handler gets each key event and returns whether it consumed it. */
    public static Modifier onKeyEvent(Modifier modifier, Function1 handler) {
        return KeyInputModifierKt.onKeyEvent(modifier, handler);
    }

    public static Modifier keyHandler(Function1 handler) {
        return KeyInputModifierKt.onKeyEvent(Modifier.Companion, handler);
    }

    public static Modifier withHandler(Modifier modifier, Function1 handler) {
        return KeyInputModifierKt.onKeyEvent(modifier, handler);
    }

    /** activity-compose's BackHandler (mask bit 0: enabled takes its default, true). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int mask) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, mask);
    }

    /** The group editor under the name ComposeLambda kind 8 (its restart block) calls (GroupEditorScreen). */
    public static void timeLabel(ActionCallback onBack, SuspendFunction2 verifyPin, PlaybackViewModel viewModel, Composer composer, int changed) {
        GroupEditorScreen.show(onBack, verifyPin, viewModel, composer, changed);
    }
}
