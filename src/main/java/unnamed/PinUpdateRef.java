package unnamed;

/** The settings screen's reference to PinController.update (mode 12): the settings rows' onUpdate. */
public final class PinUpdateRef extends FunctionRef implements oz1 {
    public PinUpdateRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }

    @Override
    public Object b(Object change) {
        return invoke(change);
    }
}
