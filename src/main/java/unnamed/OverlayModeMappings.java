package unnamed;

/**
 * The player screen's dialog cases by overlay mode (PlayerScreenKt switches on them): 1 tracks,
 * 2 subtitle settings, 3 aspect, 4 diagnostics, 5 sleep timer, 6 record; the options sheet has none.
 */
public final class OverlayModeMappings {
    public static final int[] $SwitchMap$unnamed$OverlayMode;

    static {
        int[] map = new int[OverlayMode.values().length];
        map[OverlayMode.TRACKS.ordinal()] = 1;
        map[OverlayMode.SUBTITLES.ordinal()] = 2;
        map[OverlayMode.ASPECT.ordinal()] = 3;
        map[OverlayMode.DIAGNOSTICS.ordinal()] = 4;
        map[OverlayMode.SLEEP_TIMER.ordinal()] = 5;
        map[OverlayMode.RECORD.ordinal()] = 6;
        $SwitchMap$unnamed$OverlayMode = map;
    }

    private OverlayModeMappings() {
    }
}
