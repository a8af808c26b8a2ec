package unnamed;

/** A signed unit step (PlayerUtils2.negativeUnitF, positiveUnitF): -1 or 1. */
public final class UnitF {
    public final float value;

    public UnitF(float value) {
        this.value = value;
    }
}
