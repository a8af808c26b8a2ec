/*
 * Mutable measuring inputs: weight, density, alignment and constraints, where constraints start
 * from cq0.b(0, 0, 0, 0, 15).
 */
package unnamed;

public final class MeasureState {
    public float weight;
    public final f52 density;
    public ImageLoader2 alignment;
    public long constraints;

    public MeasureState(f52 density) {
        this.density = density;
        this.constraints = cq0.b(0, 0, 0, 0, 15);
    }
}
