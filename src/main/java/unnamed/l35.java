package unnamed;

/** A rectangle of float edges: a left, b top, c right, d bottom. */
public class l35 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public l35(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
