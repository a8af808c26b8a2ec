package unnamed;

/** A rectangle of int edges: a left, b top, c right, d bottom. */
public class ml2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public ml2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
