package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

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
        this.dateFormat = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "EEEdMMM"), locale);
        this.dayFormat = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "EEE"), locale);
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

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        return map.containsKey(key) ? map.get(key) : defaultValue;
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
}
