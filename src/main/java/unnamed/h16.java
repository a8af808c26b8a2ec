package unnamed;

/** A player's subtitle settings over the saved ones (CoroutineFunctions.applyOverrides): a size, b style, c position. */
public final class h16 {
    public final SubtitleSize a;
    public final SubtitleStyle b;
    public final int c;

    public h16(SubtitleSize size, SubtitleStyle style, int position) {
        this.a = size;
        this.b = style;
        this.c = position;
    }
}
