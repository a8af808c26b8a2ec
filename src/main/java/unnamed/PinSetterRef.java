package unnamed;

/** The settings screen's reference to PinController.setPin (mode 4), called on its bound receiver. */
public final class PinSetterRef extends FunctionRef {
    public PinSetterRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }
}
