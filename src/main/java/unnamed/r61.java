package unnamed;

import com.lorreza.skyiptv.player.api.PlaybackError;

/**
 * The player's diagnostics snapshot (SkyUiKt.PlayerDiagnosticsScreen): a content title, b source,
 * c stream type, d playback state, e the last error (or null), f retries so far, g the stream's
 * statistics.
 */
public final class r61 {
    public final String a;
    public final String b;
    public final String c;
    public final Object d;
    public final PlaybackError e;
    public final int f;
    public final vh4 g;

    public r61(String a, String b, String c, Object d, PlaybackError e, int f, vh4 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
