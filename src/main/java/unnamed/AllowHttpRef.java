package unnamed;

/** A bound function reference of the playlist form (see FunctionRef): calls the method it names on the view model. */
public class AllowHttpRef extends FunctionRef {
    public AllowHttpRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
