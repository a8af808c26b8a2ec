package unnamed;

/**
 * How the player draws subtitles (CueStyler): the caption style, the text size and the bottom padding
 * in percent of the view's height.
 */
public final class CueConfig {
    public final SubtitleStyle style;
    public final SubtitleSize size;
    public final float bottomPaddingPercent;

    public CueConfig(SubtitleStyle style, SubtitleSize size, float bottomPaddingPercent) {
        this.style = style;
        this.size = size;
        this.bottomPaddingPercent = bottomPaddingPercent;
    }

    /** The player's subtitle settings as drawn: each position step raises the text by 4 percent from the default 8. */
    public static CueConfig of(SubtitleSettings settings) {
        return new CueConfig(settings.style, settings.size, 8.0f + 4.0f * settings.position);
    }
}
