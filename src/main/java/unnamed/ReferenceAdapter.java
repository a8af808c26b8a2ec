package unnamed;

/**
 * The settings screen's two-argument references to PinController, picked by mode: 18 unlock, 19
 * removePin, 20 removeProvider; each calls the method it names on its bound receiver.
 */
public final class ReferenceAdapter extends FunctionRef {
    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
