package unnamed;

/** A reference to a method of the series details view model (closePerson), called through FunctionRef. */
public final class SeriesReferenceAction extends FunctionRef {
    public SeriesReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
