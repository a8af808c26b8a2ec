package unnamed;

/** A pair key of two parts a and b, nested pairs forming a tree (SkyUiKt.findPairContaining). */
public class co2 {
    public final Object a;
    public final Object b;

    public co2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
