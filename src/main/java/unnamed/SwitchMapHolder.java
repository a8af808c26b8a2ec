/*
 * Maps MappedKind ordinals to switch case numbers; only ordinal 0 maps to 1, and the rest stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        int[] ordinals = new int[MappedKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedKind = ordinals;
    }
}
