package unnamed;

/** A semantics action: a its label. */
public class u2 {
    public final String a;

    public u2(String a) {
        this.a = a;
    }
}
