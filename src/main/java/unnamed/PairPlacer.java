/*
 * A layout spec whose emit passes the first two objects of the measure data to the emitter's place
 * call.
 */
package unnamed;

public final class PairPlacer extends LayoutSpec {
    public static final PairPlacer Default = new PairPlacer(0, 2, 1);

    @Override
    public final void emit(MeasureData data, ChildEmitter emitter, FontSpec fontSpec, DensityInfo density, EmitScope scope) {
        emitter.place(data.objectAt(0), data.objectAt(1));
    }

    public PairPlacer(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }
}
