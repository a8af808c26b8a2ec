package unnamed;

/** A modifier node that delegates to others: J the first of them, linked through z. */
public class w31 extends sp3 {
    public sp3 J;
}
