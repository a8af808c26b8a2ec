package unnamed;

/** A reference to a method of the movie details view model (closePerson), called through FunctionRef. */
public final class MovieReferenceAction extends FunctionRef {
    public MovieReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
