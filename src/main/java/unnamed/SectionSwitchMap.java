package unnamed;

/** The case numbers of settingsContent's switch over the open dialog: ordinal + 1 (a when's switch map). */
public final class SectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$km5;

    static {
        PinDialogAction[] actions = PinDialogAction.values();
        $SwitchMap$unnamed$km5 = new int[actions.length];
        for (int i = 0; i < actions.length; i++) {
            $SwitchMap$unnamed$km5[i] = i + 1;
        }
    }

    private SectionSwitchMap() {
    }
}
