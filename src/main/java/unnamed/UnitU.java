package unnamed;

/** A signed unit step (PlayerUtils2.negativeUnitU, positiveUnitU): -1 or 1. */
public final class UnitU {
    public final float value;

    public UnitU(float value) {
        this.value = value;
    }
}
