/*
 * Captures every argument of one CoroutineFunctions.YoutubePlayer call, so the player can run
 * again on a new Composer with the same inputs. o uses only the composer it is handed and never
 * reads its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Restart lambda of the trailer player (CoroutineFunctions.YoutubePlayer). */
public final class bl4 implements c02 {
    private final String videoId;
    private final String title;
    private final mz1 onBack;
    private final String subtitle;
    private final boolean isTrailer;
    /**
     * Boxed, so a null progress id is kept and passed on as null, unlike the primitive
     * startPosition.
     */
    private final Long progressId;
    private final long startPosition;
    private final int changed;

    public bl4(String videoId, String title, mz1 onBack, String subtitle, boolean isTrailer, Long progressId, long startPosition, int changed) {
        this.videoId = videoId;
        this.title = title;
        this.onBack = onBack;
        this.subtitle = subtitle;
        this.isTrailer = isTrailer;
        this.progressId = progressId;
        this.startPosition = startPosition;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object force) {
        // Bit 0 is ORed into the captured changed flags before they go through zl5.a0 on each run.
        CoroutineFunctions.YoutubePlayer(this.videoId, this.title, this.onBack, this.subtitle, this.isTrailer, this.progressId, this.startPosition,
                (Composer) composer, zl5.a0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
