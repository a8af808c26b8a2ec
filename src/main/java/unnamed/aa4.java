package unnamed;

import androidx.work.Data;

/** WorkManager's Data reader under the name QueryArgs calls. */
public final class aa4 {
    private aa4() {}

    public static Data z(byte[] bytes) { return Data.fromByteArray(bytes); }

    // jshared:
    /** drawWithContent(onDraw). */
    public static androidx.compose.ui.Modifier w(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
