package unnamed;

/** The kinds of SkyUiKt.StatusBanner (g04) under another name. */
public final class BannerStyle {
    public static final g04 INFO = g04.INFO;
    public static final g04 WARNING = g04.WARNING;
    public static final g04 DANGER = g04.DANGER;
    public static final g04 SUCCESS = g04.SUCCESS;

    private BannerStyle() {
    }
}
